/*
 * Non-cancelable result dialog that shows a coin amount under a title built from the sender's
 * nickname. It sets no click listeners itself. Callers fetch the close and receive views through
 * the getters after show() and attach their own.
 */
package app.danmaku;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

import app.util.DensityUtils;

/**
 * Dialog for Opened bonus pack
 */
public class LoginGiftResultDialog extends Dialog {
    private View rootView;
    private ImageView closeButton;

    private TextView receiveTv;
    private TextView titleTv;
    private TextView coinTv;

    private int inviteCoin;
    private String nickName;
    public Typeface typeface = Typeface.createFromAsset(
            SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
    /**
     * Uses the default dialog theme; window size and background are set later, in show().
     */
    public LoginGiftResultDialog(Context context,String nickName,int inviteCoin) {
        super(context);
        this.nickName = nickName;
        this.inviteCoin = inviteCoin;
    }

    /**
     * Fixed 300x450 dp centered window on a transparent background.
     */
    private void setWindowParams() {
        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.copyFrom(getWindow().getAttributes());
        mLayoutParams.width = DensityUtils.dp2px(300);
        mLayoutParams.height = DensityUtils.dp2px(450);
        mLayoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(mLayoutParams);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Both getters return null until onCreate has run, which first happens inside show().
     */
    public View getCloseView(){
        return closeButton;
    }

    public View getReceiveTv(){
        return receiveTv;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(SameApplication.getApplication()).inflate(
                R.layout.scratch_room_login_gift_result_dialog_layout, null);
        closeButton = rootView.findViewById(R.id.id_close);

        receiveTv = rootView.findViewById(R.id.id_login_gift_result_get_tv);

        coinTv = rootView.findViewById(R.id.id_login_gift_result_coin_tv);
        coinTv.setTypeface(typeface);

        titleTv = rootView.findViewById(R.id.id_login_gift_result_title_tv);
        setContentView(rootView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Window params are applied after super.show(). The title is the nickname followed by a fixed
     * suffix, so a null nickname shows as the text "null".
     */
    @Override
    public void show() {
        super.show();
        setWindowParams();
        titleTv.setText(nickName + "送的红包");
        coinTv.setText(String.valueOf(inviteCoin));
    }

}
