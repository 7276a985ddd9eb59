/*
 * Shows a bottom sheet of share options taken from an ActionBean and reports the tapped position
 * to an ItemClickListener. An optional invite block highlights the numbers in its message. The
 * constructor builds the whole view tree, so the sheet is ready before show(). If setProductId
 * sets outOfRoom before the first show(), onCreate also reveals a share card and fills it
 * asynchronously with product images, user avatars, a QR code and the current user's avatar.
 * show() then writes the names and, 3000 ms later, saves a snapshot of the card if storage
 * permission is granted.
 */
package app.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.adapter.CommBottomShareAdapter;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.modules.scratchgame.data.ProductCrawedRecordBean;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.RoomInfoBean;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.ShareImgProductAdapter;
import com.qualavan.wawaji.view.TheyScratchingProductAdapter;

import app.analytics.AppConfig;
import app.mvp.job.HttpJobManager;
import game.request.ProductCrawedRequest;
import game.request.RoomInfoRequest;
import app.util.ActivityJumper;
import app.util.AndroidUtils;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.AnalyticsUtils;
import app.util.QrCodeUtils;
import app.util.ScreenUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.List;

/**
 * 分享dialog
 */

public class ShareDialog extends Dialog {
    private List<String> list;
    private TextView titleTv, cancelTv;
    private ItemClickListener itemClickListener;
    private boolean inviteFriendVisible;
    private RecyclerView recyclerView;
    private CommBottomShareAdapter shareAdapter;

    /**
     * Set through setProductId. productId feeds the record request, roomId the room request and
     * the QR code, wawaName the card text, and outOfRoom decides whether the card is shown and
     * captured.
     */
    private int productId;
    private String roomId;
    private String wawaName;
    private boolean outOfRoom;
    /**
     * Filled by the asynchronous request callbacks; each stays null until its response arrives
     * with data.
     */
    public List<ProductCrawedRecordBean.DataBean.ListsBean> crawedRecordList;
    public List<String> productImages;

    /**
     * appContext is used only to inflate the layout. context, the one passed in, is used for views
     * added later, the permission check and the page jump.
     */
    private Context appContext;
    private Context context;
    private RelativeLayout rootLayout;
    private LinearLayout productImgsContainer;
    private LinearLayout scratchingContainer;
    private ImageView qrCodeImg;
    private ShareImgProductAdapter productAdapter;
    private TheyScratchingProductAdapter scratchingAdapter;

    /**
     * Static accessors that the anonymous callbacks use to reach private state through the dialog
     * instance.
     */
    public static ItemClickListener getItemClickListener(ShareDialog shareDialog) {
        return shareDialog.itemClickListener;
    }

    public static Context getDialogContext(ShareDialog shareDialog) {
        return shareDialog.context;
    }

    public static LinearLayout getScratchingContainer(ShareDialog shareDialog) {
        return shareDialog.scratchingContainer;
    }

    public static LinearLayout getProductImgsContainer(ShareDialog shareDialog) {
        return shareDialog.productImgsContainer;
    }

    public static RelativeLayout getRootLayout(ShareDialog shareDialog) {
        return shareDialog.rootLayout;
    }







    /**
     * position is the adapter position of the tapped option in the share list.
     */
    public interface ItemClickListener {
        /**
         * item被点击
         * @param position
         */
        void onItemClick(int position);
    }

    /**
     * Window setup, inflation and view lookups all happen here rather than in onCreate, so the
     * views are valid right after construction.
     */
    public ShareDialog(final Context context, ActionBean actionBean, boolean inviteFriendVisible) {
        super(context, R.style.CommDialogStyle);
        appContext = context.getApplicationContext();
        this.context = context;
        this.inviteFriendVisible = inviteFriendVisible;

        // A tap outside the sheet cancels it. The window is pinned to the bottom, its decor
        // padding is zeroed and its width is MATCH_PARENT, so the sheet runs edge to edge while
        // its height fits the content.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        View v = w.getDecorView();
        v.setPadding(0, 0, 0, 0);
        // 设置宽度
        wl.copyFrom(w.getAttributes());
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        w.setAttributes(wl);

        // Inflated through the application context, not the context passed in.
        LayoutInflater inflater = LayoutInflater.from(appContext);
        View contentView = inflater.inflate(R.layout.comm_question_bottom_share_digalog, null);
        setContentView(contentView);
        contentView.setBackgroundColor(Color.TRANSPARENT);
        rootLayout = contentView.findViewById(R.id.root_scratch_success);
        productImgsContainer = contentView.findViewById(R.id.id_product_imgs_rv);
        scratchingContainer = contentView.findViewById(R.id.id_they_scratching_rv);
        qrCodeImg = contentView.findViewById(R.id.qrcode_img);


        productAdapter = new ShareImgProductAdapter();
        scratchingAdapter = new TheyScratchingProductAdapter();

        recyclerView = contentView.findViewById(R.id.comm_recycler_view_dialog);
        cancelTv = contentView.findViewById(R.id.comm_cancel_tv);
        titleTv = contentView.findViewById(R.id.comm_title_tv);
        // In invite mode the invite block is shown and the split line and title are hidden. The
        // title step below only sets text, so in this mode the title never appears.
        if (inviteFriendVisible) {
            // 有邀请好友 显示邀请好友的文字
            AppKeysBean.DataBean.ShareProfitConfigBean shareProfitConfigBean = PreferenceManager.getInstance().getShareProfitConfigBean();
            // A missing config leaves the tips text at its layout default and the more link
            // without a click handler.
            if (shareProfitConfigBean != null) {
                if (!TextUtils.isEmpty(shareProfitConfigBean.getShareMsg())) {
                    TextView tipsTv = contentView.findViewById(R.id.id_scratch_game_room_invite_friend_dialog_tips_tv);
                    tipsTv.setText(getSpannableShareMsg(shareProfitConfigBean.getShareMsg()));
                }

                // With an empty URL the more link gets no listener. Otherwise a tap logs an
                // analytics event first and then opens the URL through ActivityJumper.
                if (!TextUtils.isEmpty(shareProfitConfigBean.getUrl())) {
                    contentView.findViewById(R.id.id_scratch_game_room_invite_friend_dialog_more_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 友盟
                            AnalyticsUtils.YouMengOnEvent("kUMEshareProfitMoreDetailClick");
                            ActivityJumper.from(context).jumpToM(shareProfitConfigBean.getUrl());
                        }
                    });
                }

            }

            contentView.findViewById(R.id.id_invite_friend_container).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.id_invite_friend_split_line_view).setVisibility(View.GONE);
            titleTv.setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.id_invite_friend_container).setVisibility(View.GONE);
            contentView.findViewById(R.id.id_invite_friend_split_line_view).setVisibility(View.VISIBLE);
        }

        // A null body counts as no title, and a blank title hides the view.
        final String title = actionBean.getBody() == null ? null : actionBean.getBody().getTitle();
        if (StringUtils.isNotBlank(title)) {
            titleTv.setText(title);
        }else {
            titleTv.setVisibility(View.GONE);
        }
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The span count equals the number of options, so every option sits in one row. With no
        // options one span is still used, since StaggeredGridLayoutManager rejects a span count below 1.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(Math.max(1, actionBean.getOptions() == null ? 0 : actionBean.getOptions().size()), StaggeredGridLayoutManager.VERTICAL));
        // The adapter receives the options list as is.
        shareAdapter = new CommBottomShareAdapter(actionBean.getOptions());
        recyclerView.setAdapter(shareAdapter);
        // The outer listener is read at click time, so setOnListDialogItemClickListener may be
        // called before or after show(); with none set, taps are ignored.
        shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getItemClickListener(ShareDialog.this) != null) {
                    getItemClickListener(ShareDialog.this).onItemClick(position);
                }
            }
        });
    }

    // 加载商品图片
    private void loadProductImages() {
        // Sends a room info request. When the response holds a product with an image list, one 96
        // dp square view per URL, with 4 dp margins on every side, is added to the product
        // container. Errors are only logged, and a response without data, product or images adds
        // nothing. Called once per dialog, from onCreate.
        HttpJobManager.getInstance().netRequest(new RoomInfoRequest(roomId) {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }

            @Override
            public void onNext(RoomInfoBean roomInfoBean) {
                if (roomInfoBean != null && roomInfoBean.getData() != null
                        && roomInfoBean.getData().getProduct() != null) {
                    ShareDialog.this.productImages = roomInfoBean.getData().getProduct().getImages();
                    if (ShareDialog.this.productImages != null) {
                        for (int i = 0; i < ShareDialog.this.productImages.size(); i++) {
                            // Built with the dialog's own context, not the application context
                            // used for inflation.
                            ImageView productImg = new ImageView(getDialogContext(ShareDialog.this));
                            productImg.setScaleType(ImageView.ScaleType.FIT_XY);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ScreenUtils.dip2px(96.0F),
                                    (int) ScreenUtils.dip2px(96.0F));
                            params.leftMargin = (int) ScreenUtils.dip2px(4.0F);
                            params.rightMargin = (int) ScreenUtils.dip2px(4.0F);
                            params.topMargin = (int) ScreenUtils.dip2px(4.0F);
                            params.bottomMargin = (int) ScreenUtils.dip2px(4.0F);
                            ImageUtils.displayImage(ShareDialog.this.productImages.get(i), new ImageUtils.ImageLoadCallback() {
                                @Override
                                public void failed(Drawable drawable) {
                                    productImg.setImageResource(R.mipmap.icon_user_default);
                                }

                                @Override
                                public void finish(Bitmap bmp) {
                                    LogUtils.e("wawaji-debug", "finish product " + bmp);
                                    productImg.setImageBitmap(bmp);
                                }

                                @Override
                                public void start(Drawable placeholder) {
                                    productImg.setImageResource(R.mipmap.icon_user_default);
                                }
                            });
                            // Views are added in the order of the URLs, after any views already in
                            // the container.
                            getProductImgsContainer(ShareDialog.this).addView(productImg, params);
                        }
                    }
                }
            }

            @Override
            public void onComplete() {}
        });
    }

    // 生成分享二维码
    private void createQrCode() {
        // A stored share host takes precedence and uses type dashen. Otherwise the configured API
        // host picks one of two fixed share addresses with type roomShare. The current user id and
        // the room id go into the query, and the result is drawn as a 100 dp square QR bitmap.
        String shareHost = PreferenceManager.getInstance().getShareHost();
        String qrCodeContent;
        if (StringUtils.isNotBlank(shareHost)) {
            qrCodeContent = String.format(shareHost + "/wwj/h5WechatRedirect.html?type=dashen&uid=%d&invite_code=%s&room_id=%s",
                    Long.valueOf(UserManager.getCurUserId()), null, roomId);
        } else if (AppConfig.apiHost.equals("https://api-test.example")) {
            qrCodeContent = String.format("http://share-test.example/wwj/h5WechatRedirect.html?type=roomShare&uid=%d&invite_code=%s&room_id=%s",
                    Long.valueOf(UserManager.getCurUserId()), null, roomId);
        } else {
            qrCodeContent = String.format("https://share.example/wwj/h5WechatRedirect.html?type=roomShare&uid=%d&invite_code=%s&room_id=%s",
                    Long.valueOf(UserManager.getCurUserId()), null, roomId);
        }
        LogUtils.e("wawaji-debug", "qrCodeContent " + qrCodeContent);
        qrCodeImg.setImageBitmap(QrCodeUtils.createQRImage(qrCodeContent, AndroidUtils.dpToPx(100.0F), AndroidUtils.dpToPx(100.0F)));
    }

    // 加载正在抓的用户头像
    private void loadScratchingUsers() {
        // Requests the product's record list and adds one 40 dp avatar with 6 dp side margins per
        // record. A corner radius of 20 dp, half the size, makes each avatar round. Only a
        // response flagged as succeeded and carrying data is used; errors are ignored.
        HttpJobManager.getInstance().netRequest(new ProductCrawedRequest(productId) {
            @Override
            public void onNext(ProductCrawedRecordBean productCrawedRecordBean) {
                if (productCrawedRecordBean.isSucceed() && productCrawedRecordBean.getData() != null) {
                    ShareDialog.this.crawedRecordList = productCrawedRecordBean.getData().getLists();
                    if (ShareDialog.this.crawedRecordList != null) {
                        for (int i = 0; i < ShareDialog.this.crawedRecordList.size(); i++) {
                            CommRoundAngleImageView avatarImg = new CommRoundAngleImageView(getDialogContext(ShareDialog.this));
                            avatarImg.setRadiusAndSpaceSize((int) ScreenUtils.dip2px(20.0F), 0.0F);
                            avatarImg.setScaleType(ImageView.ScaleType.FIT_XY);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ScreenUtils.dip2px(40.0F),
                                    (int) ScreenUtils.dip2px(40.0F));
                            params.leftMargin = (int) ScreenUtils.dip2px(6.0F);
                            params.rightMargin = (int) ScreenUtils.dip2px(6.0F);
                            // The default icon is shown right away, so the slot is not empty while
                            // the image loads.
                            avatarImg.setImageResource(R.mipmap.icon_user_default);
                            ImageUtils.displayImage(ShareDialog.this.crawedRecordList.get(i).getUser().getAvatar(), new ImageUtils.ImageLoadCallback() {
                                @Override
                                public void failed(Drawable drawable) {
                                    avatarImg.setImageResource(R.mipmap.icon_user_default);
                                }

                                @Override
                                public void finish(Bitmap bmp) {
                                    LogUtils.e("wawaji-debug", "finish product " + bmp);
                                    avatarImg.setImageBitmap(bmp);
                                }

                                @Override
                                public void start(Drawable placeholder) {
                                    avatarImg.setImageResource(R.mipmap.icon_user_default);
                                }
                            });
                            getScratchingContainer(ShareDialog.this).addView(avatarImg, params);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {}
        });
    }

    /**
     * Colors the text from the first digit through the last digit. For "Invite 3 friends, earn 20
     * coins", the forward scan stops at the 3 (start 7) and the backward scan at the 0 of 20 (end
     * 25), so "3 friends, earn 20" is colored. With no digit, both stay 0 and the span is empty.
     */
    public SpannableString getSpannableShareMsg(String shareMsg) {
        SpannableString spannableString = new SpannableString(shareMsg);
        if (!TextUtils.isEmpty(shareMsg)) {
            int start = 0;
            int end = 0;
            for (int i = 0; i < shareMsg.length(); i++) {
                if (Character.isDigit(shareMsg.charAt(i))) {
                    start = i;
                    break;
                }
            }

            for (int i = shareMsg.length() - 1; i > 0; i--) {
                if (Character.isDigit(shareMsg.charAt(i))) {
                    end = i + 1;
                    break;
                }
            }

            if (start >= 0 && end <= shareMsg.length()) {
                // The color is an opaque ARGB value. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted
                // later at either edge uncolored.
                spannableString.setSpan(new ForegroundColorSpan(0xFFFB674C), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        return spannableString;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dialog runs onCreate only on the first show(), so setProductId has to come before that
        // for the card to be shown and filled.
        if (outOfRoom) {
            // The card above the sheet is only drawn (and saved as the share image) out of a room.
            rootLayout.setVisibility(View.VISIBLE);
            loadProductImages();
            loadScratchingUsers();
            createQrCode();
            // The card's avatar shows the default icon while loading and on failure, then the
            // current user's image.
            CircleImageView avatarImg = findViewById(R.id.name_iv);
            avatarImg.setImageResource(R.mipmap.icon_user_default);
            ImageUtils.displayImage(UserManager.getCurUserAvator(), new ImageUtils.ImageLoadCallback() {
                @Override
                public void failed(Drawable drawable) {
                    avatarImg.setImageResource(R.mipmap.icon_user_default);
                }

                @Override
                public void finish(Bitmap bmp) {
                    LogUtils.e("wawaji-debug", "finish product " + bmp);
                    avatarImg.setImageBitmap(bmp);
                }

                @Override
                public void start(Drawable placeholder) {
                    avatarImg.setImageResource(R.mipmap.icon_user_default);
                }
            });
        }
    }

    public void setOnListDialogItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the values; nothing loads until onCreate and show() read them.
     */
    public void setProductId(boolean outOfRoom, String wawaName, String roomId, int productId) {
        this.outOfRoom = outOfRoom;
        this.wawaName = wawaName;
        this.roomId = roomId;
        this.productId = productId;
    }


    /**
     * super.show() runs onCreate on the first display, so the card is set up before the names are
     * written. The drawing cache is enabled and built right away, and the capture runs on the main
     * thread 3000 ms later through postDelayed.
     */
    public void show() {
        super.show();
        if (outOfRoom) {
            ((TextView)findViewById(R.id.name_txt)).setText(UserManager.getCurUserNickName());
            ((TextView)findViewById(R.id.id_wawa_name)).setText(wawaName);
            rootLayout.postDelayed(() -> {
                int hasPermission = ContextCompat.checkSelfPermission(ShareDialog.this.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Without WRITE_EXTERNAL_STORAGE, only a toast appears and no file is written.
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast("请在设置中打开读取存储权限");
                } else {
                    // The bitmap is saved under a fixed file name in the directory from
                    // getSaveVideoDirectory, so each capture replaces the previous file. The cache
                    // is then destroyed to free its bitmap.
                    Bitmap bitmap = rootLayout.getDrawingCache();
                    LogUtils.e("wawaji-debug", "bitmap " + bitmap);
                    if (bitmap != null) {
                        FileUtils.saveBitmapToSD(bitmap, FileUtils.getSaveVideoDirectory()+"wawaRoomShareClick.jpg");
                    }

                    rootLayout.destroyDrawingCache();
                    LogUtils.e("wawaji-debug", "低版本 或者权限关闭 图片分享");
                }
            }, 3000);

            rootLayout.setDrawingCacheEnabled(true);
            rootLayout.buildDrawingCache();
        }

    }



}
