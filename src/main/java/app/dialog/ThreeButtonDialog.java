/*
 * Builds a centered custom dialog from layout comm_view_three_dialog. It shows a title, a body
 * that is plain text, HTML or a custom layout, and up to three buttons. Constructors only store
 * the title, message, HTML flag, custom layout id and single flag. onCreate inflates the layout,
 * binds every view, applies those stored values and sizes the window. Every setter that touches a
 * view relies on fields bound in onCreate, so it must run after the dialog has been created, for
 * example after show(). Button taps go through onClick, which hands each button to its listener or
 * dismisses the dialog when none is set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualavan.wawaji.R;

import app.util.ScreenUtils;
import app.util.ViewUtils;

public class ThreeButtonDialog extends Dialog implements View.OnClickListener {
    private String title;
    private boolean contentHtml;
    private String message;
    /**
     * Layout resource inflated into the custom container in onCreate; 0 means no custom layout,
     * and the message view stays visible.
     */
    private int customLayoutResId;
    /**
     * A null listener makes its button simply dismiss the dialog; a set listener is responsible
     * for dismissing it, since onClick then does not.
     */
    private DialogInterface.OnClickListener oneListener, twoListener, threeListener;
    private TextView titleView, messageView;
    private Button oneButton, twoButton, threeButton;
    private View contentView;
    private View customView;
    private FrameLayout containerLayout;

    /**
     * Looks the container up on each call instead of caching it.
     */
    public FrameLayout getCustomLayoutContainer() {
        return findViewById(R.id.comm_custom_layout_container);
    }

    public ImageView getCloseImg() {
        return closeImg;
    }

    private ImageView closeImg;
    private View line1,line3;
    private Context context;

    public void setTitleViewPadding(int l, int t, int r, int b){
        titleView.setPadding(l, t, r, b);
    }

    /**
     * Each constructor passes the CommDialogStyle theme and only stores values; nothing is
     * inflated until onCreate.
     */
    public ThreeButtonDialog(Context context, String title, String message, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.message = message;
        this.single = single;
        this.context = context;
    }

    public ThreeButtonDialog(Context context, String title, String message, boolean isContentHtml, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.message = message;
        this.single = single;
        this.context = context;
        this.contentHtml = isContentHtml;
    }

    public ThreeButtonDialog(Context context, String title, String message, int customLayoutResId, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.message = message;
        this.customLayoutResId = customLayoutResId;
        this.single = single;
        this.context = context;
    }

    public ThreeButtonDialog(Context context, String title, int customLayoutResId, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.customLayoutResId = customLayoutResId;
        this.single = single;
        this.context = context;
    }

    /**
     * Landscape width is 70% of the screen height and portrait width is 90% of the screen width,
     * e.g. a 1080-pixel-wide portrait screen gives (int)(1080 * 0.9) = 972. Height fills the
     * parent and the window is centered. Copying the current attributes first keeps the window's
     * other settings.
     */
    private void adjustWindowSize() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = (int) (ScreenUtils.getScreenHeight() * 0.7);
        } else {
            lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        }
        lp.height = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    public View getCustomView() {
        return customView;
    }

    public Button getTwoButton() {
        return twoButton;
    }

    /**
     * Routes taps by view id. Button one passes which = 1 to its listener, and buttons two and
     * three both pass 0, so a listener shared by those two cannot tell them apart by that
     * argument. Taps on the root view match no branch and are consumed without effect.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.comm_dialog_one_btn) {
            if (oneListener != null) {
                oneListener.onClick(this, 1);
            } else {
                dismiss();
            }

        } else if (id == R.id.comm_dialog_two_btn) {
            if (twoListener != null) {
                twoListener.onClick(this, 0);
            } else {
                dismiss();
            }

        }  else if (id == R.id.comm_dialog_three_btn) {
            if (threeListener != null) {
                threeListener.onClick(this, 0);
            } else {
                dismiss();
            }

        } else if (id == R.id.share_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background means only the inflated layout draws a background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.comm_view_three_dialog, null);
        setContentView(contentView);
        // Registering the root makes taps on it reach onClick, where no branch matches, so they
        // are swallowed; setDialogDismiss later replaces this listener on the same view.
        findViewById(R.id.comm_dialog_root).setOnClickListener(this);
        containerLayout = findViewById(R.id.comm_dialog_root) ;
        titleView = findViewById(R.id.comm_dialog_title);
        messageView = findViewById(R.id.comm_dialog_message);
        closeImg = findViewById(R.id.share_close);
        closeImg.setOnClickListener(this);
        line3 = findViewById(R.id.comm_dialog_line3);
        line1 = findViewById(R.id.comm_dialog_line1);
        // Lets a long message scroll inside the TextView itself.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // With a custom layout, the inflated view goes into the container and the message view is
        // hidden, although its text is still set below.
        if (customLayoutResId != 0) {
            customView = LayoutInflater.from(getContext()).inflate(customLayoutResId, null);
            FrameLayout container = findViewById(R.id.comm_custom_layout_container);
            container.addView(customView);
            messageView.setVisibility(View.GONE);
        }
        // A null or empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // A null message leaves the layout's text; contentHtml decides between rendered HTML and
        // literal text.
        if (message != null) {
            if (contentHtml) {
                messageView.setText(Html.fromHtml(message));
            } else {
                messageView.setText(message);
            }
        }
        oneButton = findViewById(R.id.comm_dialog_one_btn);
        oneButton.setOnClickListener(this);
        twoButton = findViewById(R.id.comm_dialog_two_btn);
        twoButton.setOnClickListener(this);
        threeButton = findViewById(R.id.comm_dialog_three_btn);
        threeButton.setOnClickListener(this);
        // The single flag hides button one and its divider. showSingleButton later toggles button
        // two instead.
        if (single) {
            oneButton.setVisibility(View.GONE);
            findViewById(R.id.comm_divider_view).setVisibility(View.GONE);
        }

        adjustWindowSize();
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * Drops references to the first two listeners when the dialog's window is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        oneListener = null;
        twoListener = null;
    }

    /**
     * Count 2 hides button three and its divider. Count 1 also hides button two and its divider.
     * Count 0 hides the whole button row through hideButtons. Any other value changes nothing, and
     * nothing hidden here is shown again by a later call with a larger count.
     */
    public void setButtonCount(int count) {
        if (count == 2) {
            threeButton.setVisibility(View.GONE);
            findViewById(R.id.comm_divider_two_view).setVisibility(View.GONE);
        } else if (count == 1) {
            threeButton.setVisibility(View.GONE);
            findViewById(R.id.comm_divider_two_view).setVisibility(View.GONE);
            twoButton.setVisibility(View.GONE);
            findViewById(R.id.comm_divider_one_view).setVisibility(View.GONE);
        } else if(count == 0){
            hideButtons();
        }
    }

    /**
     * 点击外部可以dismiss dialog
     *
     * @param listener
     */
    public void setDialogDismiss(final OnEventBackListener listener) {
        // Replaces the root click listener set in onCreate, so taps outside the content now
        // dismiss the dialog. ViewUtils.isFastDoubleClick lets a rapid repeat tap be ignored, and
        // the callback runs before dismiss.
        containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ViewUtils.isFastDoubleClick()){
                    return;
                }
                if(listener != null){
                    listener.setOnEventBack();
                }
                dismiss();
            }
        });
    }

    /**
     * Each of these two setters clears the other three drawable sides, so a top and a bottom
     * drawable cannot be shown together.
     */
    public void setDrawableTop(int drawableTop) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0);
    }

    public void setDrawableBottom(int drawableBottom) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableBottom);
    }

    /**
     * Colors button two with button_text_normal_2 and button one black; setRightButtonPositive
     * applies the same two colors the other way round.
     */
    public void setLeftButtonPositive(boolean isPositive) {
        twoButton.setTextColor(context.getResources().getColor(R.color.button_text_normal_2));
        oneButton.setTextColor(context.getResources().getColor(R.color.black));
    }

    public void setMessageGravity(int gravity){
        messageView.setGravity(gravity);
    }

    public void setRightButtonPositive(boolean isPositive) {
        oneButton.setTextColor(context.getResources().getColor(R.color.button_text_normal_2));
        twoButton.setTextColor(context.getResources().getColor(R.color.black));
    }

    /**
     * As a field initializer this is set to false before any constructor body runs, so the value
     * passed to a constructor stands.
     */
    private boolean single = false;

    public void setOneButtonText(String text) {
        oneButton.setText(text);

    }

    /**
     * The listeners are read only at tap time, so they can be set before or after show.
     */
    public void setOneListener(DialogInterface.OnClickListener oneListener) {
        this.oneListener = oneListener;

    }

    public void setThreeButtonText(String text) {
        threeButton.setText(text);

    }

    public void setThreeListener(DialogInterface.OnClickListener threeListener) {
        this.threeListener = threeListener;

    }

    public void setTwoButtonText(String text) {
        twoButton.setText(text);

    }

    public void setTwoButtonTextColor(int color) {
        twoButton.setTextColor(color);
    }

    public void setTwoListener(DialogInterface.OnClickListener twoListener) {
        this.twoListener = twoListener;

    }

    public String getOneButtonText() {
        return oneButton.getText().toString();
    }

    public String getThreeButtonText() {
        return threeButton.getText().toString();
    }

    public String getTwoButtonText() {
        return twoButton.getText().toString();
    }

    @Override
    public void show() {
        super.show();
    }
    /**
     * Hides the button row and line1; showButtons restores only the row.
     */
    public void hideButtons(){
        findViewById(R.id.comm_buttons_layout).setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
    }

    public void showButtons(){
        findViewById(R.id.comm_buttons_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Updates the stored flag, but onCreate has already read it, so only the visibility changes
     * made here take effect.
     */
    public void showSingleButton(boolean single) {
        this.single = single;
        twoButton.setVisibility(single ? View.GONE : View.VISIBLE);
        findViewById(R.id.comm_divider_view).setVisibility(single ? View.GONE : View.VISIBLE);
    }

    /**
     * Also hides line3, which showTitle does not bring back.
     */
    public void hideTitle(){
        titleView.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
    }

    public void showTitle(){
        titleView.setVisibility(View.VISIBLE);
    }

    public void hideMessageView(){
        messageView.setVisibility(View.GONE);
    }

    public void hideCloseImg(){
        closeImg.setVisibility(View.GONE);
    }

    /**
     * Callback for setDialogDismiss, run on an accepted root tap just before the dialog dismisses.
     */
    public interface OnEventBackListener{
        void setOnEventBack();
    }
}
