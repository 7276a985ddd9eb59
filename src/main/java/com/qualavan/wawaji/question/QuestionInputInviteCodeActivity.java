/*
 * Screen where the user types an invitation code and sends it to the question service. On create
 * it binds views, shows the extra-life count passed in the launching intent, tints the status bar
 * and asks for the keyboard after a delay. On every resume it fetches the current count from the
 * server and redraws the heart icon and number. The submit button rejects an empty entry, then
 * sends the code; a successful reply hides the keyboard and closes the screen, while a failed one
 * shows the server's message.
 */
package com.qualavan.wawaji.question;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.AnswerIndexBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleBarActivity;
import app.base.BaseTitleActivity;
import app.util.LogUtils;
import app.util.ToastUtils;

public class QuestionInputInviteCodeActivity extends BaseTitleActivity {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.invitation_tips)
    public TextView invitationTips;
    @BindView(R.id.invitation_code_txt)
    public EditText invitationCodeTxt;
    @BindView(R.id.input_invitation_code_submit)
    public Button inputInvitationCodeSubmit;
    @BindView(R.id.invite_extra_life_iv)
    public ImageView inviteExtraLifeIv;
    @BindView(R.id.invite_extra_life_tv)
    public TextView inviteExtraLifeTv;
    /**
     * Read from the "comefrom" extra in setupViews, defaulting to 0 when absent.
     */
    private int comeFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_invite_code);
        // Binding must happen before setupViews and the delayed keyboard call, since both touch
        // the bound views.
        ButterKnife.bind(this);
        setupViews();
        // setStatusBarColor exists only from API 21, so older devices keep the default bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.question_status_bar_color));
        }
        // 延迟弹出软键盘
        invitationCodeTxt.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1000 ms after onCreate, once the window has had time to be shown;
                // SHOW_IMPLICIT is a soft request the system may ignore.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(invitationCodeTxt, InputMethodManager.SHOW_IMPLICIT);
            }
        },1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands this activity to BaseTitleBarActivity.fixInputMethodLeak only after the base
        // teardown has run.
        BaseTitleBarActivity.fixInputMethodLeak(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume replaces the intent-supplied count with the server's value
        // when a reply arrives.
        refreshExtraLife();
    }

    /**
     * Only a succeeded reply with non-null data updates the views; errors leave the last shown
     * count in place.
     */
    private void refreshExtraLife() {
        HttpMethodsQuestion.getInstance()
                .getAnswerIndex(new SameSubscriber<AnswerIndexBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AnswerIndexBean answerIndexBean) {
                        if(answerIndexBean.isSucceed() && answerIndexBean.getData() != null) {
                            int extraLife = answerIndexBean.getData().getHealth();

                            // Zero health picks the heart1 image and any other value heart2; a
                            // health of 3, for example, shows heart2 beside the text "3".
                            if(extraLife == 0) {
                                inviteExtraLifeIv.setImageResource(R.mipmap.question_invite_heart1);
                            } else {
                                inviteExtraLifeIv.setImageResource(R.mipmap.question_invite_heart2);
                            }

                            inviteExtraLifeTv.setText(String.valueOf(extraLife));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setupViews() {
        Intent intent = getIntent();

        if(intent != null) {
            int extraLife = intent.getIntExtra("extraLife",0);
            comeFrom= intent.getIntExtra("comefrom",0);

            if(extraLife == 0) {
                inviteExtraLifeIv.setImageResource(R.mipmap.question_invite_heart1);
            } else {
                inviteExtraLifeIv.setImageResource(R.mipmap.question_invite_heart2);
            }

            inviteExtraLifeTv.setText(String.valueOf(extraLife));

        }
        // "#00000000" parses to alpha 0, so the title bar is fully transparent, and the title text
        // is set white.
        titleBar.setBackgroundColor(Color.parseColor("#00000000"));
        titleBar.setTitleTextColor(Color.WHITE);
    }

    @Override
    public void backListener(View v) {
        // Base handling runs first, then the keyboard is hidden only when the input method is
        // active and a focused view has a window token, so no null token is passed.
        super.backListener(v);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @OnClick(R.id.input_invitation_code_submit)
    public void clickInviteBtn() {
        // An empty field shows a toast and sends nothing; whitespace-only text is not empty and is
        // submitted as typed.
        if(TextUtils.isEmpty(invitationCodeTxt.getText().toString())) {
            ToastUtils.showToast("输入的邀请码不能为空");
        } else {
            submitInviteCode(invitationCodeTxt.getText().toString());
        }
    }

    /**
     * Errors are only logged, and nothing on screen changes until a reply arrives.
     */
    private void submitInviteCode(String invitationCode) {
        HttpMethodsQuestion.getInstance()
                .inviteQuestionCode(invitationCode, new SameSubscriber<BaseObject>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("kkkkkkkk","requestInvitation onError e --> " + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseObject baseObject) {
                        LogUtils.d("kkkkkkkk","requestInvitation onNext  --> " + baseObject.toString());
                        // On success the keyboard is hidden before finish() is called; otherwise
                        // the server's message is toasted and the screen stays open for another
                        // try.
                        if(baseObject.isSucceed()) {
                            ToastUtils.showToast("输入邀请码成功");

                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                            if (imm.isActive() && getCurrentFocus() != null) {
                                if (getCurrentFocus().getWindowToken() != null) {
                                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            }
                            QuestionInputInviteCodeActivity.this.finish();
                        } else {
                            ToastUtils.showToast(baseObject.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
