/*
 * Builds the capsule room's share sheet: a header plus two options whose deep links carry a
 * target, weixin_friend or weixin_timeline, and the room page URL with title and desc. The sheet
 * opens through DialogManager only when a network is available; otherwise a network-error toast
 * appears.
 */
package app.capsule.share;

import android.content.Context;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.OptionsBean;

import app.util.NetworkUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogHelper {

    public static void dialogShow(Context contenxt, String gachaRoomId, String cover, boolean single) {
        ActionBean.BodyBean text = new ActionBean.BodyBean("text/plain", "选择分享方式", "xxxxxx");
        List<OptionsBean> options = new ArrayList<>();
        String url = "https://gacha.example/gacha/home.html?room_id=" + gachaRoomId;
        String title = "";
        final String text_single = "&title=刚刚扭到了一款好玩的扭蛋&desc=我在「天天抓娃娃」玩扭蛋，快来一起玩吧！立即点击>>";
        final String text_multi = "&title=刚刚扭到了好多好玩的扭蛋&desc=我在「天天抓娃娃」玩扭蛋，快来一起玩吧！立即点击>>";
        // A single result gets the one-toy title, and anything else gets the many-toys title.
        if (single) {
            title = text_single;
        } else {
            title = text_multi;
        }
        // url is appended without encoding, so its room_id and the title and desc pairs all end up
        // as parameters of the one deep-link query string.
        options.add(new OptionsBean("微信", "https://images.example/other/image/83a78d2xve.png", "default", "wowow://app.vendor.example/share-web-link?to=weixin_friend&url=" + url + title));
        options.add(new OptionsBean("朋友圈", "https://images.example/other/image/e2nk611sqy.png", "default", "wowow://app.vendor.example/share-image?to=weixin_timeline&url=" + url + title));
        ActionBean actionBean = new ActionBean("shareActionSheetNew", text, options);
        if (NetworkUtils.checkNetWork(SameApplication.getApplication())) {
            // Share tips are turned off before the dialog opens; the key passed to DialogManager
            // matches the snapshot file name used in EggsResultShare.
            PreferenceManager.getInstance().toggleShareTips(false);
            new DialogManager(contenxt, actionBean, "capsule_joys_recommd_share", url, cover).show();
        } else {
            ToastUtils.showToast(contenxt.getString(R.string.error_network));
        }
    }
}
