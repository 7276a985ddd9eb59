/*
 * Lets the user enter and submit an invitation code, and links to separate competition and
 * question invite screens. onCreate binds the views, then asks the server for the code already
 * applied and puts it in the field. It also shows each extra link only when its stored flag equals
 * 1. Submitting sends non-blank input and shows a toast on success.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.modules.arena.ui.CompetitionInputInviteCodeActivity;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.UserAppliedInvitationCodeBean;
import com.qualavan.wawaji.question.QuestionInputInviteCodeActivity;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.util.StringUtils;
import app.util.ToastUtils;

public class SettingInputInvitationCodeActivity extends BaseTitleActivity {
    @BindView(R.id.invitation_tips)
    public TextView invitationTips;
    @BindView(R.id.invitation_code_txt)
    public EditText invitationCodeTxt;
    @BindView(R.id.input_invitation_code_submit)
    public Button inputInvitationCodeSubmit;
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.input_competition_invitation_code_txt)
    public TextView inputCompetitionInvitationCodeTxt;
    @BindView(R.id.input_question_invitation_code_txt)
    public TextView inputQuestionInvitationCodeTxt;
    
    /**
     * Prefills the field with the code the server holds for this user; request errors are ignored.
     */
    private void loadInvitationCode() {
        HttpMethods.getInstance()
                .getUserAppliedInvitationCode(new SameSubscriber<UserAppliedInvitationCodeBean>() {
                    @Override public void onComplete() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(
                            UserAppliedInvitationCodeBean userAppliedInvitationCodeBean) {
                        // A null or failed reply leaves the field as the user left it.
                        if (userAppliedInvitationCodeBean == null || !userAppliedInvitationCodeBean.isSucceed()) {
                            return;
                        }
                        invitationCodeTxt.setText(userAppliedInvitationCodeBean.getData().getCodeX());
                        // Puts the cursor after the last character so typing continues the code;
                        // for example, a six-character code gives selection 6.
                        invitationCodeTxt.setSelection(userAppliedInvitationCodeBean.getData().getCodeX().length());
                    }
                });

    }

    @OnClick(R.id.input_invitation_code_submit)
    public void inputInvitationCodeSubmitClick(){
        String invitationCodeText = invitationCodeTxt.getText().toString();
        // Blank or whitespace-only input shows a fixed prompt toast and is not sent.
        if(StringUtils.isNotBlank(invitationCodeText)){
            HttpMethods.getInstance().getUserApplyInvitationCode(invitationCodeText, new SameSubscriber<BaseObject>() {
                @Override public void onComplete() {

                }

                @Override public void onError(Throwable e) {

                }

                @Override public void onNext(BaseObject baseObject) {
                 // Only a successful reply shows a message, read from the invitation_success
                 // string resource.
                 if(baseObject!=null ){
                     if(baseObject.isSucceed()){
                         ToastUtils.showToast(getResources().getString(R.string.invitation_success));
                     }
                 }
                }
            });
        }else{
            ToastUtils.showToast("请输入邀请码");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_input_invitation_code);
        ButterKnife.bind(this);
        // The views must be bound before this request, since its reply writes into
        // invitationCodeTxt.
        loadInvitationCode();
        // With any other flag value, the link keeps the visibility set in the layout.
        if(PreferenceManager.getInstance().getCompetitionEnable()==1){
            inputCompetitionInvitationCodeTxt.setVisibility(View.VISIBLE);
        }
        if(PreferenceManager.getInstance().getQustitionEnable()==1){
            inputQuestionInvitationCodeTxt.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.input_competition_invitation_code_txt)
    public void jumpCompetitionInvitationCodeOnClick(){
        Intent intent = new Intent(SettingInputInvitationCodeActivity.this,CompetitionInputInviteCodeActivity.class);
        // Passes a fixed "from" extra; the question screen below is opened with no extra.
        intent.putExtra("from","setting_invite_from");
        startActivity(intent);
    }

    @OnClick(R.id.input_question_invitation_code_txt)
    public void jumpQuestionInvitationCodeOnClick(){
        startActivity(new Intent(SettingInputInvitationCodeActivity.this, QuestionInputInviteCodeActivity.class));
    }
}
