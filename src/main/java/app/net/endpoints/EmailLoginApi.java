package app.net.endpoints;

import com.qualavan.wawaji.newmode.EmailLoginBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface EmailLoginApi {

    /**
     * Posts a prebuilt body to the email login path.
     */
    @o("api/v1/login/email")
    j_2<EmailLoginBean> getEmailLogin(@a_2 f0 body);
}
