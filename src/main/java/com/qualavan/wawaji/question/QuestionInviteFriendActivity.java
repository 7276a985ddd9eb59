/*
 * Screen that shows the user's invitation code and extra-life count and lets them share the code
 * as an image. The code, count and optional ad image URL come from the launching intent. The count
 * is refreshed from the server on each resume, and the nickname and avatar are fetched during
 * creation, with the avatar cached as a bitmap. The share button needs both a network connection
 * and that cached avatar before it opens the share dialog and builds the share image. The title
 * bar's menu opens the code-entry screen.
 */
package com.qualavan.wawaji.question;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.AnswerIndexBean;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleBarActivity;
import app.base.BaseTitleActivity;
import ui.share.ShareImageHelper;
import app.util.AndroidUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.ShareImageFactory;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionInviteFriendActivity extends BaseTitleActivity {

    /**
     * nickname and avatarBitmap are filled asynchronously by loadUserInfo and read by
     * questionShareOnClick; avatarBitmap stays null until a load callback has run.
     */
    private String nickname;
    private Bitmap avatarBitmap;
    private String invitationCode;
    /**
     * Only tested for emptiness, to pick which share-image builder runs.
     */
    private String shareAdImageUrl;
    /**
     * Starts from the intent, is overwritten by each successful refresh, and is passed on to the
     * code-entry screen.
     */
    private int extraLife;

    /**
     * Text handed to both share-image builders.
     */
    private String shareText = "最近在玩「黄金答人」，通关12道题就能分大奖，知识来赚钱，别说我没告诉你哦~";

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.question_invite_tips)
    public TextView questionInviteTips;
    @BindView(R.id.invite_code)
    public TextView inviteCode;
    @BindView(R.id.question_extra_life)
    public TextView questionExtraLife;
    @BindView(R.id.question_extra_life_heart)
    public ImageView questionExtraLifeHeart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_invite_friend);
        ButterKnife.bind(this);
        // readIntentExtras must run before setupViews, which copies invitationCode into its view,
        // and both need binding done first.
        readIntentExtras();
        setupViews();

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.question_status_bar_color));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseTitleBarActivity.fixInputMethodLeak(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a count changed while away, such as after submitting a code on
        // the screen opened by menuListener, is shown on return.
        refreshExtraLife();
        //隐藏软键盘
        {
            // Hides any keyboard still shown; it needs an active input method and a focused view
            // with a window token.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            if (imm.isActive() && getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }


    /**
     * Same update as the code-entry screen, but the health is also stored in extraLife so later
     * menu taps pass the fresh value.
     */
    private void refreshExtraLife() {
        HttpMethodsQuestion.getInstance()
                .getAnswerIndex(new SameSubscriber<AnswerIndexBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AnswerIndexBean answerIndexBean) {
                        if (answerIndexBean.isSucceed() && answerIndexBean.getData() != null) {
                            extraLife = answerIndexBean.getData().getHealth();

                            if (extraLife == 0) {
                                questionExtraLifeHeart.setImageResource(R.mipmap.question_invite_heart1);
                            } else {
                                questionExtraLifeHeart.setImageResource(R.mipmap.question_invite_heart2);
                            }

                            questionExtraLife.setText(String.valueOf(extraLife));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests user info passing 0L; a succeeded reply sets nickname and produces avatarBitmap,
     * and errors are ignored, so the bitmap may stay null.
     */
    private void loadUserInfo() {
        HttpMethods.getInstance()
                .getUserInfo(0L, new SameSubscriber<UserInfo>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        if (userInfo != null && userInfo.isSucceed()) {
                            nickname = userInfo.getData().getNickname();
                            String avatarUrl = userInfo.getData().getAvatar();
                            // A blank avatar URL falls back to the launcher icon scaled to 125 dp
                            // square; if dpToPx(125) gives 250 and the icon is 192 px wide, the x
                            // scale is 250/192 ≈ 1.30.
                            if (StringUtils.isBlank(avatarUrl)) {
                                Bitmap bitmap = BitmapFactory.decodeResource(QuestionInviteFriendActivity.this.getResources(),
                                        R.mipmap.ic_launcher);

                                // 设置想要的大小
                                int newWidth = AndroidUtils.dpToPx(125.0F);
                                int newHeight = AndroidUtils.dpToPx(125.0F);

                                // 计算缩放比例
                                float scaleWidth = ((float) newWidth) / bitmap.getWidth();
                                float scaleHeight = ((float) newHeight) / bitmap.getHeight();

                                // 取得想要缩放的matrix参数
                                Matrix matrix = new Matrix();

                                matrix.postScale(scaleWidth, scaleHeight);

                                // 得到缩放后的图片
                                avatarBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            } else {
                                // Each callback overwrites avatarBitmap, so whichever runs last
                                // decides which image is shared.
                                ImageUtils.displayImage(avatarUrl, 240, 240, new ImageUtils.ImageLoadCallback() {
                                    @Override
                                    public void start(Drawable placeHolderDrawable) {
                                        // The placeholder is drawn into a 240 by 240 bitmap, using
                                        // ARGB_8888 when the drawable is not opaque so
                                        // transparency is kept, else RGB_565.
                                        Bitmap defaultBitmap = Bitmap.createBitmap(240,
                                                240, placeHolderDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                                        : Bitmap.Config.RGB_565);

                                        Canvas canvas = new Canvas(defaultBitmap);

                                        // Bounds are 90 dp square from the top-left corner; if
                                        // dpToPx(90) returns 270, the drawable is clipped by the
                                        // 240 px canvas.
                                        placeHolderDrawable.setBounds(0, 0, AndroidUtils.dpToPx(90.0F), AndroidUtils.dpToPx(90.0F));

                                        placeHolderDrawable.draw(canvas);

                                        avatarBitmap = defaultBitmap;
                                    }

                                    @Override
                                    public void failed(Drawable errorDrawable) {
                                        // A failed load uses the same scaled launcher icon as the
                                        // blank-URL path.
                                        Bitmap bitmap = BitmapFactory.decodeResource(QuestionInviteFriendActivity.this.getResources(),
                                                R.mipmap.ic_launcher);

                                        // 设置想要的大小
                                        int newWidth = AndroidUtils.dpToPx(125.0F);
                                        int newHeight = AndroidUtils.dpToPx(125.0F);

                                        // 计算缩放比例
                                        float scaleWidth = ((float) newWidth) / bitmap.getWidth();
                                        float scaleHeight = ((float) newHeight) / bitmap.getHeight();

                                        // 取得想要缩放的matrix参数
                                        Matrix matrix = new Matrix();
                                        matrix.postScale(scaleWidth, scaleHeight);

                                        // 得到缩放后的图片
                                        avatarBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                    }

                                    @Override
                                    public void finish(Bitmap bmp) {
                                        avatarBitmap = bmp;

                                        LogUtils.e("wawaji-debug", "bmp w " + avatarBitmap.getWidth() + " h " + avatarBitmap.getHeight());
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Missing extras leave invitationCode and shareAdImageUrl null and extraLife 0, and the heart
     * icon and count are drawn at once from these values.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        if (intent != null) {
            invitationCode = intent.getStringExtra("inviteCode");
            extraLife = intent.getIntExtra("extraLife", 0);
            shareAdImageUrl = intent.getStringExtra("shareAdImg");
            if (extraLife == 0) {
                questionExtraLifeHeart.setImageResource(R.mipmap.question_invite_heart1);
            } else {
                questionExtraLifeHeart.setImageResource(R.mipmap.question_invite_heart2);
            }

            questionExtraLife.setText(String.valueOf(extraLife));

        }
    }

    private void setupViews() {
        titleBar.setBackgroundColor(Color.parseColor("#00000000"));
        titleBar.setTitleTextColor(Color.WHITE);
        titleBar.setMenuTextColor(Color.WHITE);
        titleBar.setTitlebarImgVisible(View.GONE);

        // Html.fromHtml turns the br tags into line breaks and the font tags into colored spans
        // for the highlighted phrases.
        questionInviteTips.setText(Html.fromHtml("复活生命值可以帮您在答错题的时候<br>" +
                " <font color=\"#ff8ca5\">自动复活 继续答题</font><br>" +
                " 当新用户使用您的邀请码注册后，<br> " +
                "您将获得<font color=\"#ff8ca5\">1</font>个复活生命值，<br>" +
                " 快分享给好友一起来答题吧！" +
                ""));

        // A null invitationCode leaves the view empty.
        inviteCode.setText(invitationCode);

        // Started during creation so the avatar has time to load before the share button is
        // tapped.
        loadUserInfo();
    }

    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        // Passes the current extraLife and comefrom 0; onResume refreshes the count when the user
        // comes back.
        Intent intent = new Intent(this, QuestionInputInviteCodeActivity.class);
        intent.putExtra("extraLife", extraLife);
        intent.putExtra("comefrom", 0);
        startActivity(intent);
    }

    @OnClick(R.id.question_share_btn)
    public void questionShareOnClick() {

        // The body text is "邀请码  " followed by the code; a null code becomes the text "null".
        ActionBean.BodyBean body = new ActionBean.BodyBean("text/plain",
                "邀请码  " + invitationCode, "xxxxxx");

        // Five options are added, each with a label, icon URL, style "default" and an action URI;
        // optionsBean3 is added second and optionsBean2 third, so list order, not variable
        // numbering, sets their order.
        List<OptionsBean> options = new ArrayList<>();
        OptionsBean optionsBean1 = new OptionsBean("微信",
                "https://static.example/other/image/3uasuo2ec2q.png",
                "default",
                "wowow://claw.app.example/share-image?to=weixin_friend");

        options.add(optionsBean1);

        OptionsBean optionsBean3 = new OptionsBean("朋友圈",
                "https://static.example/other/image/l6re1tbslh.png",
                "default",
                "wowow://claw.app.example/share-image?to=weixin_timeline");

        options.add(optionsBean3);

        OptionsBean optionsBean2 = new OptionsBean("微博",
                "https://static.example/other/image/yippyz9r5b.png",
                "default",
                "wowow://claw.app.example/share-image?to=sina_weibo");

        options.add(optionsBean2);

        OptionsBean optionsBean4 = new OptionsBean("直接复制",
                "https://static.example/other/image/krlmkkmly1f.png",
                "default",
                "wowow://claw.app.example/copy");

        options.add(optionsBean4);

        OptionsBean optionsBean5 = new OptionsBean("保存图片",
                "https://static.example/other/image/ik6imhll4z9.png",
                "default",
                "wowow://claw.app.example/saveImage");

        options.add(optionsBean5);

        // Wraps the body and options under the "shareActionSheet" action for DialogManager.
        ActionBean shareActionBean = new ActionBean("shareActionSheet", body, options);

        // The action is built before this check, but nothing is shown or sent while the device is
        // offline.
        boolean netAvailble = NetworkUtils.checkNetWork(this);

        if (!netAvailble) {
            ToastUtils.showToast(getString(R.string.error_network));
            return;
        }

        // A null avatarBitmap means no load callback has set an image yet, and the network error
        // toast is shown instead of the dialog.
        if (avatarBitmap != null) {
            // 弹出对话框
            new DialogManager(this, invitationCode, shareActionBean, "questionShare")
                    .show();
            // The dialog is shown first, then the share image is composed: ShareImageFactory
            // builds it without an ad URL, otherwise ShareImageHelper.overlayPicWithAd runs with
            // the application context and a final 0; shareAdImageUrl itself goes to neither.
            if (TextUtils.isEmpty(shareAdImageUrl)) {
                ShareImageFactory.getQuestionShareCode(invitationCode, nickname, avatarBitmap, shareText);
            } else {
                ShareImageHelper.overlayPicWithAd(getApplicationContext(), shareText, invitationCode, avatarBitmap, nickname, 0);
            }
        } else {
            ToastUtils.showToast(getString(R.string.error_network));
        }
    }
}
