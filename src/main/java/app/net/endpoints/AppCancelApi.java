package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import m.a0.o;

public interface AppCancelApi {

    /**
     * Calls the user destroy path; the request takes no parameters.
     */
    @o("api/v1/user/destroy")
    j_2<BaseObject> appCancelApi();

}
