package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import m.a0.o;

public interface AppLogoutApi {

    /**
     * Calls the logout path; the request takes no parameters.
     */
    @o("api/v1/logout")
    j_2<BaseObject> appLogout();

}
