package app.net.endpoints;

import com.qualavan.wawaji.newmode.AppUploadBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface AppUploadApi {

    /**
     * Posts a prebuilt body to the app upload path.
     */
    @o("api/v1/app/upload")
    j_2<AppUploadBean> getAppUpload(@a_2 f0 body);

}
