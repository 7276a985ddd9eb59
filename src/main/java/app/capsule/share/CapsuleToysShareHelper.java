/*
 * Renders a capsule-toy share card into a caller's container, then offers a share action sheet for
 * the same room. The constructor parses the share JSON, inflates the card, and fills in the
 * current user's name and avatar. When parsing succeeds it also fills in the product name, the
 * cover and a QR code for the room's share URL. Once the cover loads, the container is saved to a
 * JPEG and emptied. The room id and cover URL are kept in fields that dialogShow reads later, so
 * call dialogShow on the same instance after construction.
 */
package app.capsule.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.capsuletoys.Bean.CapsuleToysShareBean;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;

import app.util.AndroidUtils;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.QrCodeUtils;
import app.util.ToastUtils;

import app.util.json.JsonUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CapsuleToysShareHelper {
    /**
     * Set only when the share JSON parses. Otherwise it stays 0, and dialogShow then builds links
     * ending in room_id=0.
     */
    private int shareRoomId;
    /**
     * Stays null when parsing fails, and is then passed to the share dialog as null.
     */
    private String coverUrl;

    public CapsuleToysShareHelper(RelativeLayout shareContainerLayout, String data) {
        buildShareView(shareContainerLayout, data);
    }


    /**
     * A parse failure is caught and leaves the bean null. The card is still added with the user's
     * name and avatar, but it gets no QR code, no product details and no snapshot.
     */
    private void buildShareView(final RelativeLayout container, String data) {
        CapsuleToysShareBean capsuleToysShareBean;
        try {
            capsuleToysShareBean = JsonUtils.fromJsonString(data, CapsuleToysShareBean.class);
        } catch (JSONFormatExcetion jsonFormatExcetion) {
            jsonFormatExcetion.printStackTrace();
            capsuleToysShareBean = null;
        }

        final View view = LayoutInflater.from(SameApplication.getContext()).inflate(R.layout.share_capsule_joys_recommd_layout, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        container.addView(view);
        final CircleImageView avatar = view.findViewById(R.id.avatar_civ);
        final TextView nameTxt = view.findViewById(R.id.name_txt);
        final TextView productNameTxt = view.findViewById(R.id.product_name_txt);
        final ImageView productIv = view.findViewById(R.id.product_iv);
        final ImageView codeIv = view.findViewById(R.id.qrcode_img);

        nameTxt.setText(UserManager.getCurUserNickName());
        // The default avatar stays in place until the async load finishes, and it remains if the
        // load fails, because failed() does nothing.
        avatar.setImageResource(R.mipmap.icon_user_default);
        ImageUtils.displayImage(UserManager.getCurUserAvator(), new ImageUtils.ImageLoadCallback() {
            @Override
            public void start(Drawable drawable) {

            }

            @Override
            public void finish(Bitmap bitmap) {
                avatar.setImageBitmap(bitmap);
            }

            @Override
            public void failed(Drawable drawable) {

            }
        });

        if (capsuleToysShareBean != null) {
            shareRoomId = capsuleToysShareBean.getId();
            coverUrl = capsuleToysShareBean.getCover();
            // Encodes the same URL that dialogShow builds as sharelink. The image is 80dp square,
            // converted to pixels for this device.
            Bitmap qrImage = QrCodeUtils.createQRImage("https://share.example/gacha/home.html?room_id=" + capsuleToysShareBean.getId(), AndroidUtils.dpToPx(80.0F), AndroidUtils.dpToPx(80.0F));
            codeIv.setImageBitmap(qrImage);
            productNameTxt.setText(capsuleToysShareBean.getName());

            ImageUtils.displayImage(capsuleToysShareBean.getCover(), new ImageUtils.ImageLoadCallback() {

                @Override
                public void start(Drawable drawable) {

                }

                @Override
                public void finish(Bitmap bitmap) {
                    LogUtils.e("wawaji-debug", "bmp " + bitmap.toString());
                    productIv.setImageBitmap(bitmap);
                    // Snapshot the filled-in share layout to a file once the cover is shown
                    container.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs one second after the cover is set. The drawing cache captures
                            // the whole container and is written to a fixed name in the save-video
                            // directory, so each share overwrites the previous file.
                            // removeAllViews then leaves the container empty, so the card only
                            // exists as the saved image.
                            container.setDrawingCacheEnabled(true);
                            container.buildDrawingCache();
                            FileUtils.saveBitmapToSD(container.getDrawingCache(), FileUtils.getSaveVideoDirectory() + "capsule_joys_recommd_share" + ".jpg");
                            container.destroyDrawingCache();
                            container.removeAllViews();
                        }
                    }, 1000);

                }

                @Override
                public void failed(Drawable drawable) {

                }
            });

        }
    }



    /**
     * Builds the sheet from shareRoomId and coverUrl as the constructor left them. Without network
     * it shows a toast and returns before changing the share-tips preference or showing anything.
     */
    public void dialogShow(Context context) {
        ActionBean.BodyBean bodyBean = new ActionBean.BodyBean("text/plain", "选择分享方式",
                SameApplication.getApplication().getString(R.string.invite_friend_make_money_capusule_toys_content)
        );
        List<OptionsBean> optionsBeanList = new ArrayList<>();
        String sharelink = "https://share.example/gacha/home.html?room_id=" + shareRoomId;
        optionsBeanList.add(new OptionsBean("微信", "https://cdn.example/other/image/83a78d2xve.png", "default",
                "wowow://app.vendor.example/share-web-link?to=weixin_friend&url=" + sharelink
                        + "&title=推荐你一款值得收藏的扭蛋，快来看看吧！~&desc=我发现「天天抓娃娃」的扭蛋都好可爱，快来一起玩吧！立即点击>>"
        ));
        optionsBeanList.add(new OptionsBean("朋友圈", "https://cdn.example/other/image/e2nk611sqy.png", "default",
                "wowow://app.vendor.example/share-image?to=weixin_timeline&url=" + sharelink
                        + "&title=推荐你一款值得收藏的扭蛋，快来看看吧！~&desc=我发现「天天抓娃娃」的扭蛋都好可爱，快来一起玩吧！立即点击>>"
        ));
        ActionBean actionBean = new ActionBean("shareActionSheetNew", bodyBean, optionsBeanList);

        if (!NetworkUtils.checkNetWork(SameApplication.getApplication())) {
            ToastUtils.showToast(context.getString(R.string.error_network));
            return;
        }
        // Share tips are switched off only when the dialog is actually about to be shown.
        PreferenceManager.getInstance().toggleShareTips(false);
        // The key passed here is the same base name as the JPEG saved in buildShareView.
        new DialogManager(context, actionBean, "capsule_joys_recommd_share", sharelink, coverUrl).show();
    }
}
