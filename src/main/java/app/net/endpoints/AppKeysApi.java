package app.net.endpoints;

import com.qualavan.wawaji.newmode.AppKeysBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface AppKeysApi {

    /**
     * Posts a prebuilt body to the app keys path.
     */
    @o("api/v1/app/keys")
    j_2<AppKeysBean> getAppKeys(@a_2 f0 body);
}
