/*
 * Takes a friend's invite code, sends it to the server and reports success. The heart image and
 * count start from the extraLife extra and are replaced on every resume by the health value from
 * the competition user info request, so the count is current after returning from other screens.
 * Submitting trims the input and rejects an empty code with a toast. On a succeeded response it
 * hides the keyboard, either opens the invite screen or sets RESULT_OK, and finishes; failed or
 * errored requests leave the screen open and unchanged.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.CompetitionUserInfoBean;

import app.base.BaseTitleActivity;
import app.base.BaseTitleBarActivity;
import app.util.AnalyticsUtils;
import app.util.ToastUtils;

/**
 * Entry of a friend's arena invite code, which earns a life card. Extras: "extraLife" (count shown
 * until the server answers) and "from" ("setting_invite_from" when opened from the settings).
 * A successful code returns RESULT_OK, or from the settings opens the invite screen in its
 * success state.
 */
public class CompetitionInputInviteCodeActivity extends BaseTitleActivity {

    /**
     * Compared with the "from" extra; only this value sends success on to the invite screen
     * instead of returning a result.
     */
    private static final String FROM_SETTING = "setting_invite_from";

    private EditText invitationCodeTxt;
    private ImageView inviteExtraLifeIv;
    private TextView inviteExtraLifeTv;
    /**
     * The "from" extra; null when absent, which counts as not coming from the settings.
     */
    private String source;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_invite_code);
        invitationCodeTxt = findViewById(R.id.invitation_code_txt);
        inviteExtraLifeIv = findViewById(R.id.invite_extra_life_iv);
        inviteExtraLifeTv = findViewById(R.id.invite_extra_life_tv);
        findViewById(R.id.input_invitation_code_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickInviteBtn();
            }
        });

        source = getIntent().getStringExtra("from");
        showExtraLife(getIntent().getIntExtra("extraLife", 0));
        setBarTitle(getString(R.string.competition_input_invite_code_title));
        // setStatusBarColor exists from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.competition_status_bar_color));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshExtraLife();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseTitleBarActivity.fixInputMethodLeak(this);
    }

    @Override
    public void backListener(View v) {
        // The keyboard is hidden before the base back handling closes the screen.
        hideKeyboard();
        super.backListener(v);
    }

    private void showExtraLife(int extraLife) {
        // Same heart images as the invite screen: empty for none, full otherwise.
        if (extraLife == 0) {
            // Any non-zero value, negative ones included, shows the full heart; e.g. 0 gives the
            // empty heart and "0", 3 gives the full heart and "3".
            inviteExtraLifeIv.setImageResource(R.mipmap.question_invite_heart1);
        } else {
            inviteExtraLifeIv.setImageResource(R.mipmap.question_invite_heart2);
        }
        inviteExtraLifeTv.setText(String.valueOf(extraLife));
    }

    private void refreshExtraLife() {
        // Errors and completion are ignored, so a failed request leaves the count from the intent
        // or from the previous resume.
        HttpMethods.getInstance().getCompetitionUserInfo(new SameSubscriber<CompetitionUserInfoBean>() {
            @Override
            public void onNext(CompetitionUserInfoBean competitionUserInfoBean) {
                // The count changes only on a succeeded response with data, and then health
                // replaces it.
                if (competitionUserInfoBean != null && competitionUserInfoBean.isSucceed() && competitionUserInfoBean.getData() != null) {
                    showExtraLife(competitionUserInfoBean.getData().getHealth());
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

    private void clickInviteBtn() {
        // Whitespace around the code is trimmed, so a code of only spaces counts as empty and
        // never reaches the server.
        String code = invitationCodeTxt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getString(R.string.competition_input_invite_code_empty));
            return;
        }
        AnalyticsUtils.YouMengOnEvent("kUMEarenaInputInviteCodeSubmitClicked");
        // The code goes as the last argument; the BaseObject reply's isSucceed alone decides the
        // outcome.
        HttpMethods.getInstance().getCompetitionUseInvite(new SameSubscriber<BaseObject>() {
            @Override
            public void onNext(BaseObject baseObject) {
                // A failed code has already been toasted by the response filter.
                if (baseObject == null || !baseObject.isSucceed()) {
                    return;
                }
                ToastUtils.showToast(getString(R.string.invitation_success));
                hideKeyboard();
                // From the settings, success continues to the invite screen with the same "from"
                // value; from anywhere else the caller gets RESULT_OK.
                if (FROM_SETTING.equals(source)) {
                    Intent intent = new Intent(CompetitionInputInviteCodeActivity.this, CompetitionInviteFriendActivity.class);
                    intent.putExtra("from", source);
                    startActivity(intent);
                } else {
                    setResult(Activity.RESULT_OK);
                }
                // Runs in both branches, so the screen never stays open after a successful code.
                finish();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, code);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The service, the focused view and its window token can each be missing, and the call is
        // skipped in any of those cases.
        if (imm != null && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
