/*
 * Builds a poster image of a capsule-toy result, captures it and opens the share sheet. share
 * parses the JSON result, inflates the single or multi layout into root, and hands off to
 * shareSingle or shareMulti. Those two load the product images and call prepareShare once every
 * counted image has finished or failed. prepareShare sizes the poster, draws the QR code, nickname
 * and avatar, and then finishShare snapshots root, saves the snapshot when storage permission is
 * granted and opens ShareDialogHelper. loadingView stays visible through the chain and is hidden
 * on failure, at capture, or by a five-second timeout.
 */
package app.capsule.share;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.capsuletoys.Bean.EggsResultShareBean;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.RoundCornerImageView;

import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpRunnableJob;
import app.util.AndroidUtils;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.QrCodeUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static, so state travels only through root, loadingView and the parsed bean
 * passed from call to call.
 */
public class EggsResultShare {

    /**
     * Second stage, called once the product images are placed: it lays out the poster and then
     * leads to the capture.
     */
    public static void prepareShare(RelativeLayout contentView, View loadingView, EggsResultShareBean eggsResultShareBean) {
        setupShareLayout(contentView, loadingView, eggsResultShareBean);
    }

    /**
     * Final stage, called from the avatar callbacks after the avatar is set, so the snapshot
     * includes it.
     */
    public static void finishShare(RelativeLayout contentView, View loadingView, EggsResultShareBean eggsResultShareBean) {
        captureAndShowDialog(contentView, loadingView, eggsResultShareBean);
    }

    public static boolean isSingle(EggsResultShareBean eggsResultShareBean) {
        return isSingleResult(eggsResultShareBean);
    }

    /**
     * The work runs in the callback of a job posted to HttpJobManager. The result list must hold
     * at least one item with an image, because the dialog cover is read from the first image of
     * the first item.
     */
    private static void captureAndShowDialog(final RelativeLayout
                                                     root, final View loadingView, final
                                             EggsResultShareBean eggsResultShareBean) {
        //截图保存后弹出分享框
        HttpJobManager.getInstance().postRunnable(new MvpRunnableJob() {
            @Override
            public void callback() {
                loadingView.setVisibility(View.GONE);
                // Caching was enabled in share, so this returns root's current rendering; a null
                // bitmap only skips the save.
                Bitmap bitmap = root.getDrawingCache();
                String openPermission = "android.permission.WRITE_EXTERNAL_STORAGE";
                // 0 is PackageManager.PERMISSION_GRANTED, so any other value means the permission
                // is missing; the dialog below opens either way, and only the file save depends on
                // the permission.
                if (ContextCompat.checkSelfPermission(SameApplication.getApplication(), openPermission) != 0) {
                    ToastUtils.showToast("请在设置中打开读取存储权限");
                } else {
                    LogUtils.e("wawaji-debug", "bitmap " + bitmap);
                    if (bitmap != null) {
                        // Every share uses this one fixed file name inside the directory from
                        // getSaveVideoDirectory.
                        FileUtils.saveBitmapToSD(bitmap, FileUtils.getSaveVideoDirectory() + "capsule_joys_recommd_share.jpg");
                    }
                    LogUtils.e("wawaji-debug", "低版本 或者权限关闭 图片分享");
                }
                // Frees the cached bitmap so the next share renders root afresh instead of reusing
                // this snapshot.
                root.destroyDrawingCache();
                // single picks the link wording in the sheet; the cover is the first image of the
                // first result item.
                ShareDialogHelper.dialogShow(root.getContext(), String.valueOf(eggsResultShareBean.getRoom().getId()), eggsResultShareBean.getResult().getLists().get(0).getImages().get(0), isSingle(eggsResultShareBean));
            }
        });
    }

    //没有结果或总数不超过1 都按单个处理
    private static boolean isSingleResult(EggsResultShareBean eggsResultShareBean) {
        // For example, a total of 1 or a missing result gives the single layout, and a total of 3
        // gives the multi layout.
        return eggsResultShareBean == null || eggsResultShareBean.getResult() == null || eggsResultShareBean.getResult().getTotal() <= 1;
    }

    /**
     * 设置分享布局：尺寸、二维码、昵称和头像
     */
    private static void setupShareLayout(final RelativeLayout root, final View loadingView, final EggsResultShareBean eggsResultShareBean) {
        //设置自适应
        RelativeLayout idContainer = root.findViewById(R.id.id_container);
        // Heights follow a 360 x 640 design. On a 1080-pixel-wide screen the container becomes
        // 1080 * 640 / 360 = 1920 px and the background 1080 * 532 / 360 = 1596 px; multiplying
        // before dividing keeps integer precision.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) idContainer.getLayoutParams();
        rlp.height = ScreenUtils.getScreenWidth() * 640 / 360;
        idContainer.setLayoutParams(rlp);

        ImageView idBg = root.findViewById(R.id.id_bg);
        RelativeLayout.LayoutParams imRlp = (RelativeLayout.LayoutParams) idBg.getLayoutParams();
        imRlp.height = ScreenUtils.getScreenWidth() * 532 / 360;
        idBg.setLayoutParams(imRlp);

        //获取二维码
        Bitmap qrBitmap = QrCodeUtils.createQRImage("https://gacha.example/gacha/home.html?room_id=" + eggsResultShareBean.getRoom().getId(), AndroidUtils.dpToPx(60), AndroidUtils.dpToPx(60));
        // The QR bitmap, 60 dp square, encodes the same room page URL that ShareDialogHelper puts
        // in the share links.
        ImageView qrIV = root.findViewById(R.id.qrcode_img);
        qrIV.setImageBitmap(qrBitmap);

        TextView nameTv = root.findViewById(R.id.id_name_txt);
        nameTv.setText(UserManager.getCurUserNickName());
        CommRoundAngleImageView commRoundAngleImageView = root.findViewById(R.id.id_avator_iv);
        // The default avatar is set first, so the poster has one even without an avatar URL or
        // when the load fails.
        commRoundAngleImageView.setImageResource(R.mipmap.icon_user_default);

        // The capture waits for the avatar: finish and failed each call finishShare, and with no
        // avatar URL the capture runs at once.
        if (StringUtils.isNotBlank(UserManager.getCurUserAvator())) {
            ImageUtils.displayImage(UserManager.getCurUserAvator(), new ImageUtils.ImageLoadCallback() {
                @Override
                public void start(Drawable placeholder) {
                    commRoundAngleImageView.setImageResource(R.mipmap.icon_user_default);
                }

                @Override
                public void finish(Bitmap bitmap) {
                    if (bitmap != null) {
                        commRoundAngleImageView.setImageBitmap(bitmap);
                    } else {
                        commRoundAngleImageView.setImageResource(R.mipmap.icon_user_default);
                    }
                    finishShare(root, loadingView, eggsResultShareBean);
                }

                @Override
                public void failed(Drawable errorDrawable) {
                    loadingView.setVisibility(View.GONE);
                    commRoundAngleImageView.setImageResource(R.mipmap.icon_user_default);
                    ToastUtils.showToast("异常");
                    finishShare(root, loadingView, eggsResultShareBean);
                }
            });
        } else {
            captureAndShowDialog(root, loadingView, eggsResultShareBean);
        }
    }

    /**
     * Entry point; eggsResult is the JSON of an EggsResultShareBean. A null root, an empty string
     * or a null parse result returns before loadingView is shown. An exception thrown in this
     * method hides loadingView and shows its message in a toast.
     */
    public static void share(final RelativeLayout root, final View loadingView, String eggsResult) {
        try {
            if (root == null) {
                return;
            }
            if (TextUtils.isEmpty(eggsResult)) {
                return;
            }
            final EggsResultShareBean eggsResultShareBean = JsonUtils.fromJsonString(eggsResult, EggsResultShareBean.class);
            if (eggsResultShareBean == null) {
                return;
            }
            loadingView.setVisibility(View.VISIBLE);
            // Clears any poster from an earlier share, so the findViewById calls below only find
            // the newly inflated views.
            root.removeAllViews();
            // Enables caching now so captureAndShowDialog can read root's rendering through
            // getDrawingCache.
            root.setDrawingCacheEnabled(true);
            root.buildDrawingCache();
            // Inflated without a parent, so the MATCH_PARENT params below set its size inside
            // root.
            View shareInvisibleView = LayoutInflater.from(SameApplication.getApplication()).inflate(isSingleResult(eggsResultShareBean) ? R.layout.share_single_egg_invisible_view : R.layout.share_multi_egg_invisible_view, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            root.addView(shareInvisibleView, params);

            if (isSingleResult(eggsResultShareBean)) {
                shareSingle(root, loadingView, eggsResultShareBean);
            } else {
                shareMulti(root, loadingView, eggsResultShareBean);
            }
            // Five seconds after the start, the spinner is hidden if nothing else has hidden it,
            // for example when a guard returned early or an image never reported back. It does not
            // stop a capture that is still pending.
            root.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (root != null) {
                        if (loadingView.getVisibility() == View.VISIBLE) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                }
            }, 5000);

        } catch (Exception e) {
            e.printStackTrace();
            loadingView.setVisibility(View.GONE);
            LogUtils.d(e.getMessage());
            ToastUtils.showToast("异常:" + e.getMessage());
        }
    }

    /**
     * Fills up to five slots with the first image of each result item; items past the fifth are
     * not shown.
     */
    public static void shareMulti(final RelativeLayout root, final View loadingView, final EggsResultShareBean eggsResultShareBean) {
        if (eggsResultShareBean == null || root == null) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        //多个得蛋
        RoundCornerImageView iv1 = root.findViewById(R.id.id_image_1);
        RoundCornerImageView iv2 = root.findViewById(R.id.id_image_2);
        RoundCornerImageView iv3 = root.findViewById(R.id.id_image_3);
        RoundCornerImageView iv4 = root.findViewById(R.id.id_image_4);
        RoundCornerImageView iv5 = root.findViewById(R.id.id_image_5);
        final List<RoundCornerImageView> imageViewList = new ArrayList<>();
        imageViewList.add(iv1);
        imageViewList.add(iv2);
        imageViewList.add(iv3);
        imageViewList.add(iv4);
        imageViewList.add(iv5);

        // With no room, no result, a total of zero or an empty list, nothing loads and
        // prepareShare is never called, so only the timeout in share hides loadingView.
        if (eggsResultShareBean.getRoom() == null || eggsResultShareBean.getResult() == null || eggsResultShareBean.getResult().getTotal() <= 0) {
            return;
        }
        if (eggsResultShareBean.getResult().getLists() != null && eggsResultShareBean.getResult().getLists().size() > 0 && eggsResultShareBean.getResult().getLists() != null) {
            final int count;
            // count = min(items, 5): 3 items fill 3 slots and 8 items fill 5. The capture trigger
            // compares against count, not the list size.
            if (eggsResultShareBean.getResult().getLists().size() > imageViewList.size()) {
                count = imageViewList.size();
            } else {
                count = eggsResultShareBean.getResult().getLists().size();
            }
            ToastUtils.showToast(count + "张图片");
            // A one-element array, because the anonymous callbacks can capture only effectively
            // final locals but must raise a shared counter.
            final int[] loaded = {0};
            for (int i = 0; i < count; i++) {
                final RoundCornerImageView imageView = imageViewList.get(i);
                final int index = i;
                // Each item needs at least one image, since get(0) is read without a check.
                ImageUtils.displayImage(eggsResultShareBean.getResult().getLists().get(i).getImages().get(0), new ImageUtils.ImageLoadCallback() {
                    @Override
                    public void start(Drawable placeholder) {

                    }

                    @Override
                    public void finish(Bitmap bitmap) {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                        // The capture runs once every image has finished or failed, so each
                        // loaded image is in the snapshot and one share produces one capture.
                        if (++loaded[0] == count) {
                            prepareShare(root, loadingView, eggsResultShareBean);
                        }
                    }

                    @Override
                    public void failed(Drawable errorDrawable) {
                        // A failed image leaves its slot empty but still counts toward count, so
                        // the capture still happens.
                        loadingView.setVisibility(View.GONE);
                        if (++loaded[0] == count) {
                            prepareShare(root, loadingView, eggsResultShareBean);
                        }
                        ToastUtils.showToast("异常");


                    }
                });

            }
        }


    }


    /**
     * Shows the first result item's image in the centre and a row of thumbnails, one per entry in
     * the room's user collection, then calls prepareShare once every thumbnail has finished or
     * failed.
     */
    public static void shareSingle(final RelativeLayout root, final View loadingView, final EggsResultShareBean eggsResultShareBean) {
        if (eggsResultShareBean == null || root == null) {
            loadingView.setVisibility(View.GONE);
            return;
        }

        final RoundCornerImageView centerImageView = root.findViewById(R.id.id_center_iv);
        final LinearLayout otherProducts = root.findViewById(R.id.id_other_products_ll);

        // Same guard as in shareMulti: on this path the method returns with loadingView still
        // visible, and the timeout in share hides it.
        if (eggsResultShareBean.getRoom() == null || eggsResultShareBean.getResult() == null || eggsResultShareBean.getResult().getTotal() <= 0) {
            return;
        }
        if (eggsResultShareBean.getResult().getLists() != null && eggsResultShareBean.getResult().getLists().size() > 0) {
            // The centre image does not trigger the capture. The capture is triggered only by the
            // collection handling below.
            ImageUtils.displayImage(eggsResultShareBean.getResult().getLists().get(0).getImages().get(0), new ImageUtils.ImageLoadCallback() {
                @Override
                public void start(Drawable placeholder) {

                }

                @Override
                public void finish(Bitmap bitmap) {
                    if (bitmap != null) {
                        centerImageView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void failed(Drawable errorDrawable) {
                    loadingView.setVisibility(View.GONE);
                    ToastUtils.showToast("异常");
                }
            });
            // Throws if getUser_gacha() is null. If the collection is null or empty, the capture
            // runs right away.
            final List<EggsResultShareBean.RoomBean.UserGachaBean.CollectionBean> collectionBeenList = eggsResultShareBean.getRoom().getUser_gacha().getCollection();
            final int[] loaded = {0};
            // Both checks are needed: an empty list triggers the capture here, and a null list
            // must also skip the loop below.
            if (collectionBeenList == null || collectionBeenList.isEmpty()) {
                prepareShare(root, loadingView, eggsResultShareBean);
            }
            if (collectionBeenList != null) {
                for (int i = 0; i < collectionBeenList.size(); i++) {
                    // Thumbnails are built in code with a radius argument of 20 dp, FIT_XY
                    // scaling, a size of 40 x 40 dp and 6 dp margins on each side.
                    final CommRoundAngleImageView productImageView = new CommRoundAngleImageView(SameApplication.getApplication());
                    productImageView.setRadiusAndSpaceSize((int) ScreenUtils.dip2px(20), 0);
                    productImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ScreenUtils.dip2px(40), (int) ScreenUtils.dip2px(40));
                    params.leftMargin = (int) ScreenUtils.dip2px(6);
                    params.rightMargin = (int) ScreenUtils.dip2px(6);
                    final int index = i;
                    ImageUtils.displayImage(collectionBeenList.get(i).getImages().get(0), new ImageUtils.ImageLoadCallback() {
                        @Override
                        public void start(Drawable placeholder) {

                        }

                        @Override
                        public void finish(Bitmap bitmap) {
                            LogUtils.e("wawaji-debug", "finish product " + bitmap);
                            // Sets the bitmap even when it is null, whereas the centre image keeps
                            // its earlier content in that case.
                            productImageView.setImageBitmap(bitmap);
                            // The capture runs once every thumbnail has finished or failed.
                            if (++loaded[0] == collectionBeenList.size()) {
                                prepareShare(root, loadingView, eggsResultShareBean);
                            }
                        }

                        @Override
                        public void failed(Drawable errorDrawable) {
                            loadingView.setVisibility(View.GONE);
                            // As in finish, a failure still counts, so a broken thumbnail does not
                            // block the capture.
                            if (++loaded[0] == collectionBeenList.size()) {
                                prepareShare(root, loadingView, eggsResultShareBean);
                            }
                            ToastUtils.showToast("异常");
                        }
                    });
                    // Each view is added right away, before its image arrives, so the thumbnails
                    // keep the collection's order whatever order the loads finish in.
                    otherProducts.addView(productImageView, params);
                }
            }
        }
    }
}
