/*
 * Builds WeChat open-SDK requests and sends them through the IWXAPI held by the application
 * object.
 */
package app.framework.core.util;

import com.qualavan.wawaji.home.SameApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * WeChat calls made through the application's registered IWXAPI.
 */
public class WechatUtils {

    /**
     * Opens a mini program in WeChat. type: 0 release, 1 test, 2 preview (the SDK's
     * miniprogramType values).
     */
    public static void wxLaunchMiniProgram(String userName, String path, int type) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        // The result of sendReq is ignored, so a failed send never reaches the caller.
        SameApplication.getApplication().getmWxApi().sendReq(req);
    }
}
