/*
 * Non-cancelable gift dialog that shows the registration coin amount, offers an invite-code field
 * and reports button presses to a LoginGiftCallback. onCreate builds the views and sets up the
 * window. show fills in the texts from regCoin and inviteCoin and then raises the keyboard after a
 * delay, and callers read the entered code with getCodeString. The dialog never dismisses itself,
 * so whoever owns the callback must close it.
 */
package app.danmaku;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

import app.util.DensityUtils;
import app.util.LogUtils;

/**
 * Dialog for Opened bonus pack
 */
public class LoginGiftInputDialog extends Dialog {
    /**
     * Kept for formatting string resources in show(); the views themselves are inflated with the
     * application context.
     */
    private Context mContext;
    private View mDialogView;
    private LoginGiftCallback mCallback;

    private TextView coinText;
    private TextView tipsText;
    private EditText codeEdit;
    private int regCoin;
    private int inviteCoin;
    private TextView startButton;
    /**
     * Loaded from assets once per dialog instance, at construction, and applied only to the coin
     * number.
     */
    public Typeface typeface = Typeface.createFromAsset(
            SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
    public LoginGiftInputDialog(Context context,int regCoin,int inviteCoin) {
        super(context, R.style.NewTaskSystemDialogActivityStyle);
        mContext = context;
        this.regCoin = regCoin;
        this.inviteCoin = inviteCoin;
    }

    /**
     * Fixed 300x423 dp centered window on a transparent background, applied at the end of
     * onCreate.
     */
    private void setupWindow() {
        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.copyFrom(getWindow().getAttributes());
        mLayoutParams.width = DensityUtils.dp2px(300);
        mLayoutParams.height = DensityUtils.dp2px(423);
        mLayoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(mLayoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns null when the field is empty or when onCreate has not run yet, and never returns an
     * empty string.
     */
    public String getCodeString(){
        if(codeEdit != null && !TextUtils.isEmpty(codeEdit.getText().toString())){
            return codeEdit.getText().toString();
        }
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialogView = LayoutInflater.from(SameApplication.getApplication()).inflate(
                R.layout.scratch_room_login_gift_dialog_opened_layout, null);
        coinText = mDialogView.findViewById(R.id.id_login_gift_opened_coin_iv);
        coinText.setTypeface(typeface);
        tipsText = mDialogView.findViewById(R.id.id_login_gift_opened_tips_tv);
        codeEdit = mDialogView.findViewById(R.id.id_login_gift_opened_input_code_et);
        startButton = mDialogView.findViewById(R.id.id_login_gift_opened_start_play_tv);
        setContentView(mDialogView);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCallback != null){
                    mCallback.start();
                }
            }
        });

        mDialogView.findViewById(R.id.id_login_gift_opened_input_code_arrow_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCallback != null){
                    mCallback.send();
                }
            }
        });

        // Only the IME send action triggers send; returning false lets the editor still run its
        // default handling of the action.
        codeEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                LogUtils.e("wawaji-debug","setOnEditorActionListener " + i);
                if(i == EditorInfo.IME_ACTION_SEND){
                    if(mCallback != null) {
                        mCallback.send();
                    }
                }
                return false;
            }
        });

        // Neither back nor outside touches close the dialog, so only code holding a reference to
        // it can dismiss it.
        this.setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupWindow();
    }




    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public void setDialogCallback(LoginGiftCallback iDialogCallback) {
        mCallback = iDialogCallback;
    }

    /**
     * super.show() comes first because it runs onCreate on the first show, which creates the views
     * written below; setting them earlier would hit null fields.
     */
    @Override
    public void show() {
        super.show();
        codeEdit.setHint(mContext.getString(R.string.login_gift_dialog_input_tips,inviteCoin));
        coinText.setText(String.valueOf(regCoin));
        tipsText.setText(mContext.getString(R.string.login_gift_dialog_tips,regCoin));
        // The keyboard request waits 500 ms so it runs after the window has been shown and laid
        // out.
        codeEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm =
                        (InputMethodManager) SameApplication.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.showSoftInput(codeEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        },500);
    }


    /**
     * start comes from the start button; send comes from the arrow icon or the keyboard's send
     * action.
     */
    public interface LoginGiftCallback {
        void start();
        void send();
    }
}
