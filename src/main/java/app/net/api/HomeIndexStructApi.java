package app.net.api;

import com.qualavan.wawaji.home.bean.HomeIndexStructBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

/**
 * Retrofit service for the home page structure; the paging parameters go in a JSON request body.
 */
public interface HomeIndexStructApi {
    @o("api/v1/room/index-struct")
    j_2<HomeIndexStructBean> getHomeIndexStruct(@a_2 f0 body);
}
