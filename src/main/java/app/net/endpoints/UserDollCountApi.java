package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserDollCountBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface UserDollCountApi {


    /**
     * The status value is sent as the "status" field.
     */
    @e_2
    @o("api/v1/user/doll-count")
    j_2<UserDollCountBean> getUserDollCount(@c_2("status") int status);


}
