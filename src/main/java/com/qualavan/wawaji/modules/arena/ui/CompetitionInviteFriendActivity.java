/*
 * Shows the signed-in user's competition invite code and extra-life count, lets them share the
 * code as an image, and lets them enter someone else's code. initViews starts two independent
 * requests: the user-info callback fills nickname and avatarBitmap, and the competition-info
 * callback fills extraLife, invitationCode and the header views. The share button needs both
 * results, since it builds a share image from the code, nickname and avatar. The title-bar menu
 * opens the code-entry screen. When that screen returns RESULT_OK, or when the page was opened
 * with "from" set to "setting_invite_from", the page switches to a success state whose go button
 * closes it.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.CompetitionUserInfoBean;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseTitleActivity;
import app.util.AndroidUtils;
import app.util.AnalyticsUtils;
import app.util.DensityUtils;
import app.util.ImageUtils;
import app.util.NetworkUtils;
import app.util.ShareImageFactory;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each field below that stays unset after onCreate is filled by one of the two asynchronous
 * callbacks started in initViews.
 */
public class CompetitionInviteFriendActivity extends BaseTitleActivity {
    /**
     * Side length in dp of the square avatar bitmap handed to the share image, whichever branch of
     * loadUserInfo produces it.
     */
    private static final int AVATAR_SIZE_DP = 105;
    /**
     * Request code for the code-entry screen, checked in onActivityResult before the success state
     * is shown.
     */
    private static final int REQUEST_INPUT_CODE = 1;

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;

    @BindView(R.id.competition_invite_code)
    public TextView inviteCode;

    @BindView(R.id.competition_extra_life)
    public TextView competitionExtraLife;

    @BindView(R.id.competition_extra_life_heart)
    public ImageView competitionExtraLifeHeart;

    @BindView(R.id.competition_top_bg)
    public ImageView competitionTopBg;

    @BindView(R.id.competition_invite_code_desc_iv)
    public ImageView competitionInviteCodeDescIv;

    @BindView(R.id.competition_invite_code_layout)
    public LinearLayout competitionInviteCodeLayout;

    @BindView(R.id.competition_go_btn)
    public Button competitionGoBtn;


    /**
     * Stays null until loadCompetitionUserInfo succeeds. The share button refuses to share while
     * it is still null.
     */
    private String invitationCode;
    /**
     * Remaining extra lives from the competition response, forwarded to the code-entry screen in
     * menuListener; stays 0 until the response arrives.
     */
    private int extraLife;
    /**
     * Set by every branch of loadUserInfo (fallback icon, loading placeholder, failure icon, or
     * loaded image); the share button refuses to share while it is null.
     */
    private Bitmap avatarBitmap;
    private String nickname;
    /**
     * Value of the "from" intent extra; "setting_invite_from" forces the success state and makes
     * the go button open the arena.
     */
    private String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_competition_invite_friend);
        ButterKnife.bind(this);
        initViews();
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color
                    .competition_status_bar_color));
        }
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEArenaInviteCodePageView");
        source = getIntent().getStringExtra("from");
    }

    private void initViews() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) competitionTopBg
                .getLayoutParams();
        // Setting the height to the screen width makes the top background square, assuming it
        // fills the width.
        layoutParams.height = DensityUtils.getScreenWidth(SameApplication.getApplication());
        competitionTopBg.setLayoutParams(layoutParams);
        // Alpha 00 makes the title bar fully transparent so the background image shows through it.
        titleBar.setBackgroundColor(Color.parseColor("#00000000"));
        titleBar.setTitlebarImgVisible(View.GONE);
        // invitationCode is still null here, so the code text stays empty until
        // loadCompetitionUserInfo's onNext fills it.
        inviteCode.setText(invitationCode);
        Typeface typeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(),
                "fonts/GothamRnd-Bold.ttf");
        inviteCode.setTypeface(typeface);
        competitionExtraLife.setTypeface(typeface);
        loadUserInfo();
        loadCompetitionUserInfo();
    }

    private void loadCompetitionUserInfo() {
        HttpMethods.getInstance().getCompetitionUserInfo(new SameSubscriber<CompetitionUserInfoBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CompetitionUserInfoBean competitionUserInfoBean) {
                if (competitionUserInfoBean != null) {
                    if (competitionUserInfoBean.isSucceed()) {
                        // Non-null only for a non-null, succeeded response; failed or null
                        // responses leave every view and field untouched.
                        extraLife = competitionUserInfoBean.getData().getHealth();
                        // A count of 0 selects the heart1 image and any other value selects
                        // heart2; for example, health 2 shows heart2 and the text "2".
                        if (extraLife == 0) {
                            competitionExtraLifeHeart.setImageResource(R.mipmap.question_invite_heart1);
                        } else {
                            competitionExtraLifeHeart.setImageResource(R.mipmap.question_invite_heart2);
                        }
                        competitionExtraLife.setText(String.valueOf(extraLife));
                        inviteCode.setText(competitionUserInfoBean.getData().getInvitation_code());
                        // Assigning the field here is what later lets the share button proceed.
                        invitationCode = competitionUserInfoBean.getData().getInvitation_code();
                        // A used_code of 1 hides the menu entry to the code-entry screen; any
                        // other value shows it.
                        if (competitionUserInfoBean.getData().getUsed_code() == 1) {
                            getTitleBar().getMenuView().setVisibility(View.GONE);
                        } else {
                            getTitleBar().getMenuView().setVisibility(View.VISIBLE);
                        }

                        // Checking isNotBlank before equals keeps a null source from throwing; a
                        // matching source overrides the views just filled with the success state.
                        if (StringUtils.isNotBlank(source) && source.equals("setting_invite_from")) {
                            showInviteSuccessState();
                        }
                    }
                }
            }
        });
    }

    private void loadUserInfo() {
        HttpMethods.getInstance().getUserInfo(0L, new SameSubscriber<UserInfo>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UserInfo userInfo) {
                if (userInfo != null) {
                    if (userInfo.isSucceed()) {
                        nickname = userInfo.getData().getNickname();
                        String avatar = userInfo.getData().getAvatar();
                        // With no avatar URL, the launcher icon is scaled to the avatar size; for
                        // example, a 192x192 icon with dpToPx(105) returning 315 gives a scale of
                        // 315/192 = 1.640625 on both axes.
                        if (StringUtils.isBlank(avatar)) {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                            int oldWidth = bitmap.getWidth();
                            int oldHeight = bitmap.getHeight();
                            int newWidth = AndroidUtils.dpToPx(AVATAR_SIZE_DP);
                            int newHeight = AndroidUtils.dpToPx(AVATAR_SIZE_DP);
                            Matrix matrix = new Matrix();
                            float widthScale = (float) newWidth / oldWidth;
                            float heightScale = (float) newHeight / oldHeight;
                            matrix.postScale(widthScale, heightScale);
                            avatarBitmap = Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight,
                                    matrix, true);
                        } else {
                            // With a URL, the loader's callbacks replace avatarBitmap in turn:
                            // start stores a placeholder, then failed or finish stores the final
                            // bitmap.
                            ImageUtils.displayImage(avatar, AndroidUtils.dpToPx(AVATAR_SIZE_DP), AndroidUtils.dpToPx(AVATAR_SIZE_DP), new ImageUtils.ImageLoadCallback() {
                                @Override
                                public void start(Drawable placeHolderDrawable) {
                                    // Draw the placeholder into an avatar-sized bitmap while loading
                                    Bitmap bitmap = Bitmap.createBitmap(AndroidUtils.dpToPx(AVATAR_SIZE_DP),
                                            AndroidUtils.dpToPx(AVATAR_SIZE_DP),
                                            placeHolderDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                                    : Bitmap.Config.RGB_565);
                                    Canvas canvas = new Canvas(bitmap);
                                    // The placeholder is drawn 15dp smaller than the bitmap,
                                    // anchored at the top-left corner, leaving a strip on the
                                    // right and bottom edges.
                                    placeHolderDrawable.setBounds(0, 0, AndroidUtils.dpToPx(AVATAR_SIZE_DP - 15),
                                            AndroidUtils.dpToPx(AVATAR_SIZE_DP - 15));
                                    placeHolderDrawable.draw(canvas);

                                    avatarBitmap = bitmap;
                                }

                                @Override
                                public void failed(Drawable errorDrawable) {
                                    // Same launcher-icon scaling as the blank-avatar branch above,
                                    // so a failed load still yields an avatar-sized bitmap.
                                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                    int oldWidth = bitmap.getWidth();
                                    int oldHeight = bitmap.getHeight();
                                    int newWidth = AndroidUtils.dpToPx(AVATAR_SIZE_DP);
                                    int newHeight = AndroidUtils.dpToPx(AVATAR_SIZE_DP);
                                    Matrix matrix = new Matrix();
                                    float widthScale = (float) newWidth / oldWidth;
                                    float heightScale = (float) newHeight / oldHeight;
                                    matrix.postScale(widthScale, heightScale);
                                    avatarBitmap = Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight,
                                            matrix, true);
                                }

                                @Override
                                public void finish(Bitmap bitmap) {
                                    // The loaded bitmap replaces the placeholder stored by start.
                                    avatarBitmap = bitmap;
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Reached from the competition callback (with a matching source) and from onActivityResult; it
     * swaps the code area for the go button, shows "+1" on a full heart and hides the menu so a
     * code cannot be entered again.
     */
    private void showInviteSuccessState() {
        competitionInviteCodeDescIv.setImageResource(R.mipmap.competition_invite_success_des);
        competitionInviteCodeLayout.setVisibility(View.GONE);
        competitionGoBtn.setVisibility(View.VISIBLE);
        competitionExtraLifeHeart.setImageResource(R.mipmap.question_invite_heart2);
        competitionExtraLife.setText("+1");
        getTitleBar().getMenuView().setVisibility(View.GONE);
    }

    /**
     * Builds a share sheet with five options (three share targets, copy, save image), each
     * carrying an app-scheme URI that the dialog receives inside the ActionBean.
     */
    @OnClick(R.id.competition_share_btn)
    public void questionShareOnClick() {
        ActionBean.BodyBean body = new ActionBean.BodyBean("text/plain", "选择分享方式", "xxxxxx");
        List<OptionsBean> list = new ArrayList<>();
        list.add(new OptionsBean("微信", "https://cdn.example/other/image/3uasuo2ec2q.png", "default",
                "wowow://app.example/share-image?to=weixin_friend"));
        list.add(new OptionsBean("朋友圈", "https://cdn.example/other/image/l6re1tbslh.png", "default",
                "wowow://app.example/share-image?to=weixin_timeline"));
        list.add(new OptionsBean("微博", "https://cdn.example/other/image/yippyz9r5b.png", "default",
                "wowow://app.example/share-image?to=sina_weibo"));
        list.add(new OptionsBean("直接复制", "https://cdn.example/other/image/krlmkkmly1f.png", "default",
                "wowow://app.example/copy"));
        list.add(new OptionsBean("保存图片", "https://cdn.example/other/image/ik6imhll4z9.png", "default",
                "wowow://app.example/saveImage"));
        ActionBean actionBean = new ActionBean("shareActionSheet", body, list);
        // Without a network connection the method stops here, so neither the dialog nor the
        // analytics event below happens.
        if (!NetworkUtils.checkNetWork(this)) {
            ToastUtils.showToast(getString(R.string.error_network));
            return;
        }
        // A null avatar or invite code means user or competition info has not loaded yet. The
        // network-error toast is reused for this case.
        if (avatarBitmap != null && invitationCode != null) {
            new DialogManager(this, invitationCode, actionBean, "competition_share_code").show();
            // The share image is built from the same code, plus the nickname, which may still be
            // null if user info returned without one.
            ShareImageFactory.getCompetitionShareCode(invitationCode, nickname, avatarBitmap);
        } else {
            ToastUtils.showToast(getString(R.string.error_network));
        }
        // Logged whenever the network check passed, even if the toast was shown instead of the
        // dialog.
        AnalyticsUtils.YouMengOnEvent("kUMEarenaInviteCodeShare");
    }

    @OnClick(R.id.competition_go_btn)
    public void competitionGoOnClick() {
        // Only pages opened with the settings source open the arena screen before closing.
        if (StringUtils.isNotBlank(source) && source.equals("setting_invite_from")) {
            Uri uri;
            // The arena deep link goes to CommonInvokerActivity as the intent's data.
            uri = Uri.parse("wowow://app.vendor.example" + "/arena");

            Intent intent = new Intent(CompetitionInviteFriendActivity.this, CommonInvokerActivity.class);
            intent.setData(uri);
            startActivity(intent);
            AnalyticsUtils.YouMengOnEvent("kUMEarenaInviteCodeTakePartClicked");
        }
        // The page closes on every go click, with or without the arena launch.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the code-entry screen with the current extraLife (0 if competition info has not
     * loaded) and waits for its result under REQUEST_INPUT_CODE.
     */
    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        Intent intent = new Intent(this, CompetitionInputInviteCodeActivity.class);
        intent.putExtra("extraLife", extraLife);
        startActivityForResult(intent, REQUEST_INPUT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK combined with REQUEST_INPUT_CODE switches to the success state; cancelled
        // or other results change nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == REQUEST_INPUT_CODE) {
                    showInviteSuccessState();
                }
                break;
            default:
                break;
        }
    }
}
