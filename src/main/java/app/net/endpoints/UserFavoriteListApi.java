package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserFavoriteListBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface UserFavoriteListApi {

    /**
     * Posts a prebuilt body to the favorite list path.
     */
    @o("api/v1/user/favorite-list")
    j_2<UserFavoriteListBean> getUserFavoriteList(@a_2 f0 body);


}
