/*
 * Shows a share sheet for a screenshot file and builds a combined image from it. screenShotDialog
 * fills a four-column grid with fixed share targets and a help entry, and draws a QR code for the
 * given content. After a delay, it loads the screenshot file into the static screenBitmap and into
 * the preview. It then stacks the screenshot above the drawing cache of the dialog's
 * screen_shot_layout and saves the result as screen_shot_share.jpg in the save directory. The help
 * entry opens an about page in CommWebActivity instead of sharing.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.adapter.ScreenShotShareAdapter;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.ShareManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.OptionsBean;

import app.util.AndroidUtils;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.QrCodeUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScreenShotDialog {
    /**
     * Last decoded screenshot, shared across calls; it is replaced only when the file exists, so a
     * missing file leaves the previous bitmap in place.
     */
    public static Bitmap screenBitmap;
    public static void openAboutPage(Context context) {
        startAboutWeb(context);
    }


    public static Bitmap mergeScreenAndCode(Bitmap screen, Bitmap code) {
         return combineScreenAndCode(screen,code);
    }
    /**
     * Makes a canvas one screen wide and one screen plus 104 (converted by dip2px) tall, in the
     * code image's pixel config. The screenshot is drawn at the top left and the code image from
     * the screen height down, filling the extra band. Example: on a 1080 by 1920 screen, the code
     * image starts at y = 1920. If either bitmap is null, the screenshot is returned unchanged,
     * which may be null.
     */
    private static Bitmap combineScreenAndCode(Bitmap screen, Bitmap qrCode) {
        if (screen != null && qrCode != null) {
            Bitmap bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight()+ScreenUtils.dip2px(104)), qrCode.getConfig());
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(screen, 0, 0, null);
            canvas.drawBitmap(qrCode, 0, ScreenUtils.getScreenHeight(), null);
            return bitmap;
        } else {
            return screen;
        }

    }


    /**
     * Opens the help page, with its title taken from the application's strings.
     */
    private static void startAboutWeb(Context context) {
        Intent intent = new Intent(context, CommWebActivity.class);
        intent.putExtra("web_url", "https://t.link.example/s/-1j59");
        intent.putExtra("web_title", SameApplication.getApplication().getString(R.string.about_problem));
        context.startActivity(intent);
    }


    public static void screenShotDialog(final FragmentManager fragmentManager, final String filePath, boolean joinRoom,final String QRContent) {

        // Body of type text/plain with empty values; only the option list is read in this method.
        ActionBean.BodyBean bodyBean = new ActionBean.BodyBean("text/plain", "", "");
        List<OptionsBean> data = new ArrayList<>();
        // Each option has a label, an icon, a style and a scheme URL, and the scheme decides what
        // a tap does.
        data.add(new OptionsBean("微信", R.mipmap.icon_weixin_friend, "default", "wowow://app.vendor.example/share-image?to=weixin_friend"));
        data.add(new OptionsBean("朋友圈", R.mipmap.icon_weixin_timeline, "default", "wowow://app.vendor.example/share-image?to=weixin_timeline"));
        data.add(new OptionsBean("微博", R.mipmap.icon_sina_weibo, "default", "wowow://app.vendor.example/share-image?to=sina_weibo"));
        data.add(new OptionsBean("帮助", R.mipmap.icon_feedback, "default", "wowow://app.vendor.example/kefu?to=help"));
        final ActionBean action = new ActionBean("shareActionSheet", bodyBean, data);
        CommDialogFragment dialogFragment = CommDialogFragment.newInstance(R.layout.dialog_screen_shot_share, true, new CommDialogFragment.CommDialogFragmentListener() {
            @Override
            public void onCreate(View dialogView, final CommDialogFragment fragment) {
                RecyclerView recyclerView = dialogView.findViewById(R.id.comm_share_recycler_view);
                final ScreenShotShareAdapter callShotShareAdapter = new ScreenShotShareAdapter(action.getOptions());
                // Four columns, so the four options sit in one row.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
                recyclerView.setAdapter(callShotShareAdapter);
                callShotShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Looks up the scheme at the tapped position. The help scheme opens the
                        // about page; any other scheme goes to ShareManager with the screenshot
                        // path and the source tag screen_shot_share.
                        String scheme = action.getOptions().get(position).getUrl();
                        if (StringUtils.isNotBlank(scheme) && StringUtils.isNotBlank(scheme)) {
                            if (scheme.contains("app.vendor.example/kefu")) {
                                openAboutPage(fragment.getContext());
                            } else {
                                ShareManager shareManager = new ShareManager(fragment.getContext(), scheme, "screen_shot_share", filePath);
                                shareManager.startShare();
                            }
                        }

                    }
                });

                dialogView.findViewById(R.id.comm_dialog_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                    }
                });
                final RelativeLayout relativeLayout = dialogView.findViewById(R.id.screen_shot_layout);
                final ImageView screenShotBottom = dialogView.findViewById(R.id.screen_shot_bottom_img);
                final ImageView screenShotImg = dialogView.findViewById(R.id.screen_shot_img);
                ImageView qrcodeImg = dialogView.findViewById(R.id.screen_shot_qrcode_img);
                // The QR code is generated 64 dp square from QRContent.
                qrcodeImg.setImageBitmap(QrCodeUtils.createQRImage(QRContent, AndroidUtils.dpToPx(64F), AndroidUtils.dpToPx(64F)));

                // Delay before the file is read and merged: 1000 ms, or 2000 ms below Lollipop.
                int time = 1000;
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                        time =2000;

                // Runs after the delay: it decodes the screenshot if the file exists, then, if a
                // bitmap is available, shows it and saves the merged image.
                relativeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        File f = new File(filePath);
                        if (f.exists()) {
                            screenBitmap = BitmapFactory.decodeFile(filePath);
                            LogUtils.e("wawaji-debug", "screenBmp 1 "+ screenBitmap);
                        }
                        // 合并截图和房间码
                        if (screenBitmap != null) {
                            screenShotImg.setImageBitmap(screenBitmap);
                            // The drawing cache of screen_shot_layout is passed as the code image,
                            // so it fills the band below the screenshot.
                            FileUtils.saveBitmapToSD(mergeScreenAndCode(screenBitmap,relativeLayout.getDrawingCache()), FileUtils.getSaveVideoDirectory() + "screen_shot_share.jpg");
                        }
                    }
                },time);

                // joinRoom chooses which banner image the bottom of the layout shows.
                if (joinRoom) {
                    screenShotBottom.setImageResource(R.mipmap.screen_shot_join_room);
                } else {
                    screenShotBottom.setImageResource(R.mipmap.screen_shot_download);
                }
                // The cache is enabled and built while the listener runs, so getDrawingCache in
                // the delayed task has an image to return.
                relativeLayout.setDrawingCacheEnabled(true);
                relativeLayout.buildDrawingCache();
            }
        });
        dialogFragment.show(fragmentManager, "ScreenShotDialog");
    }

}
