/*
 * Shows the user's invitation code, reward tiers and invite count, and lets the user share the
 * code once the needed data has arrived. onCreate binds views and builds the list, and starts the
 * one-time user-info request that fills nickname and avatar. onResume reloads the invitation data
 * each time, filling the tips, the tier list, the per-character code boxes and the share data.
 * Sharing reads fields from both requests and refuses with a network-error toast until both have
 * produced their values.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.adapter.InvitationListAdapter;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.newmode.UserInvitationCodeNewBean;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseTitleActivity;
import app.util.AndroidUtils;
import app.util.DensityUtils;
import app.util.ImageUtils;
import app.util.NetworkUtils;
import app.util.ShareImageFactory;
import app.util.StringUtils;
import app.util.ToastUtils;

public class SettingInvitationAwardNewActivity extends BaseTitleActivity {
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.invitation_code_layout)
    public LinearLayout invitationCodeLayout;
    @BindView(R.id.invitation_top_tips)
    public TextView invitationTopTips;
    @BindView(R.id.invitation_list_recycler)
    public RecyclerView invitationListRecycler;
    @BindView(R.id.invitation_bottom_tips)
    public TextView invitationBottomTips;
    @BindView(R.id.invitation_frient_count_txt)
    public TextView invitationFrientCountTxt;
    @BindView(R.id.invitation_continue_txt)
    public TextView invitationContinueTxt;
    /**
     * Created in setupList; loadInvitationCode writes into it, so onCreate must run before the
     * first onResume load.
     */
    private InvitationListAdapter invitationListAdapter;
    /**
     * Share payload from the invitation response; still null if that request failed or returned no
     * success.
     */
    private ActionBean actionBean;
    /**
     * Count of friends already invited; compared with each tier's min_num and with the tier count.
     */
    private int inviteNum;
    private String inviteCode;
    private String inviteMsg;
    private String nickname;
    /**
     * Filled asynchronously by loadUserInfo, either from the remote image or the scaled launcher
     * icon; sharing needs it to be non-null.
     */
    private Bitmap avatar;

    private void loadUserInfo(){
        // Errors are ignored, so on failure nickname and avatar stay unset and sharing keeps
        // showing the error toast.
        HttpMethods.getInstance().getUserInfo(0L,new SameSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                if(userInfo!=null&&userInfo.isSucceed()){
                    nickname = userInfo.getData().getNickname();
                    // With no avatar URL, the launcher icon is scaled to a 90dp square; for
                    // example, a 192px icon with 90dp equal to 270px is scaled by 270/192 =
                    // 1.40625 on each axis.
                    if(StringUtils.isBlank(userInfo.getData().getAvatar())) {
                        Bitmap tempAvatar = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        int w = tempAvatar.getWidth();
                        int h = tempAvatar.getHeight();
                        int newW = AndroidUtils.dpToPx(90.0F);
                        int newH = AndroidUtils.dpToPx(90.0F);
                        Matrix matrix = new Matrix();
                        matrix.postScale((float) newW / w, (float) newH / h);
                        avatar = Bitmap.createBitmap(tempAvatar, 0, 0, w, h, matrix, true);
                    }else{
                        // The remote image is requested at 90dp square; a load failure falls back
                        // to the same scaled launcher icon as the blank-URL case.
                        ImageUtils.displayImage(userInfo.getData().getAvatar(), AndroidUtils.dpToPx(90.0F), AndroidUtils.dpToPx(90.0F), new ImageUtils.ImageLoadCallback() {
                            @Override
                            public void failed(Drawable errorDrawable) {
                                Bitmap tempAvatar = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                int w = tempAvatar.getWidth();
                                int h = tempAvatar.getHeight();
                                int newW = AndroidUtils.dpToPx(90.0F);
                                int newH = AndroidUtils.dpToPx(90.0F);
                                Matrix matrix = new Matrix();
                                matrix.postScale((float) newW / w, (float) newH / h);
                                avatar = Bitmap.createBitmap(tempAvatar, 0, 0, w, h, matrix, true);
                            }

                            @Override
                            public void finish(Bitmap bitmap) {
                                avatar = bitmap;
                            }

                            @Override
                            public void start(Drawable placeHolder) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void loadInvitationCode(){
        HttpMethods.getInstance().getUserInvitationCodeV2(new SameSubscriber<UserInvitationCodeNewBean>() {
            @Override
            public void onNext(UserInvitationCodeNewBean invitationCodeBean) {
                // A null or unsuccessful response leaves every view and field as it was from the
                // previous load.
                if(invitationCodeBean==null||!invitationCodeBean.isSucceed()){
                    return;
                }
                invitationTopTips.setText(invitationCodeBean.getData().getTitle());
                invitationBottomTips.setText(invitationCodeBean.getData().getDescription());
                invitationListAdapter.setNewData(invitationCodeBean.getData().getLists());
                // The code boxes are rebuilt on every resume from the latest code.
                showInviteCode(invitationCodeBean.getData().getCodeX());
                inviteNum = invitationCodeBean.getData().getInvite_num();
                invitationListAdapter.setInviteNum(inviteNum);
                actionBean = invitationCodeBean.getData().getWeixin_share();
                inviteCode = invitationCodeBean.getData().getCodeX();
                inviteMsg = invitationCodeBean.getData().getInvite_msg();
                invitationFrientCountTxt.setText(String.format(getResources()
                        .getString(R.string.invite_firent), inviteNum));
                // The red span assumes the formatted number starts at character 5 and covers its
                // digit count; for example, inviteNum 12 colors characters 5 to 7.
                SpannableString spannableString = new SpannableString(getString(R.string.invite_firent, inviteNum));
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), 5, 5
                        + String.valueOf(inviteNum).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                invitationFrientCountTxt.setText(spannableString);
                // The continue link shows once the invite count reaches the number of tiers; for
                // example, with 3 tiers and inviteNum 3 it is visible, and with 2 it is gone.
                if(inviteNum>=invitationCodeBean.getData().getLists().size()) {
                    invitationContinueTxt.setVisibility(View.VISIBLE);
                }else{
                    invitationContinueTxt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    private void setupList(){
        invitationListAdapter = new InvitationListAdapter(null);
        // Uses the application context for the layout manager rather than the activity.
        invitationListRecycler.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication()));
        invitationListRecycler.setAdapter(invitationListAdapter);
        // User info is loaded once here, unlike the invitation data, which reloads on every
        // resume.
        loadUserInfo();
        invitationListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.invitation_click_txt:
                        // A tier's button starts sharing only while the user is still below that
                        // tier's min_num; for example, with min_num 5 and inviteNum 2 it shares,
                        // and with inviteNum 5 the click does nothing.
                        if(inviteNum<invitationListAdapter.getData().get(position).getMin_num()){
                            invitationCodeShareClick();
                        }

                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showInviteCode(String code){
        // An empty or null code leaves the previously drawn boxes in place.
        if(TextUtils.isEmpty(code)){
            return;
        }
        // Old boxes are removed first because this runs on every resume; without it the code would
        // be appended again each time.
        invitationCodeLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //针对每一个字符循环创建TextView
        for (int i = 0; i < code.length(); i++) {
            TextView txt = new TextView(getApplicationContext());
            txt.setWidth(DensityUtils.dp2px(26));
            txt.setGravity(Gravity.CENTER);
            txt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/GothamRnd-Bold.ttf"));
            txt.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_invitation_code_new));
            // One params object is shared by every box, and its margins are in pixels, not dp.
            params.setMargins(5, 0, 5, 0);
            txt.setLayoutParams(params);
            txt.setTextColor(getResources().getColor(R.color.black));
            txt.setTextSize(20);
            txt.setText(String.valueOf(code.charAt(i)));
            invitationCodeLayout.addView(txt);
        }
    }

    @OnClick(R.id.invitation_continue_txt)
    public void invitationCodeShareClick() {
        // Checks connectivity first, so no dialog opens while offline.
        if (!NetworkUtils.checkNetWork(this)) {
            ToastUtils.showToast(getString(R.string.error_network));
            return;
        }
        // Both values arrive from separate asynchronous requests; until both are set, the same
        // network-error toast is shown.
        if(actionBean==null||avatar==null){
            ToastUtils.showToast(getString(R.string.error_network));
        }else {
            // Opens the share dialog and builds the share image from the code, nickname, avatar
            // and invite message.
            new DialogManager(this,inviteCode,actionBean,"inviteCodeShare").show();
            ShareImageFactory.getScratchDollsShareCode(inviteCode,nickname, avatar,inviteMsg);
        }
    }

    @Override
    public void menuListener(View view) {
        // The title bar's menu action opens the screen for entering someone else's invitation
        // code.
        super.menuListener(view);
        //输入邀请码页面
        startActivity(new Intent(SettingInvitationAwardNewActivity.this, SettingInputInvitationCodeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, and binding must finish before
        // setupList, which uses the bound recycler.
        setContentView(R.layout.activity_setting_invitation_award_new);
        ButterKnife.bind(this);
        setupList();
        MobclickAgent.onEvent(SameApplication.getContext(),"kUMEEnvitePageView");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the count and tiers whenever the user comes back to this
        // screen.
        loadInvitationCode();
    }
}
