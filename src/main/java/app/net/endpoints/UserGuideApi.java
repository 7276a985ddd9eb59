package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGuideBean;

import g.a.j_2;

import m.a0.o;

public interface UserGuideApi {

    /**
     * Gets the user guide; the request takes no parameters.
     */
    @o("api/v1/user/guide")
    j_2<UserGuideBean> getUserGuide();

}
