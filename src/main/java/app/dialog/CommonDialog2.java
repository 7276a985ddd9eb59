/*
 * Shows a centered dialog built from one shared layout, with an optional title, a scrollable
 * plain-text or HTML message or a caller-supplied custom layout, and one or two buttons. The
 * constructors only store texts and flags. onCreate, which Dialog runs on the first show(),
 * inflates the layout, looks up the views, applies the stored values and sizes the window. Most
 * view accessors and the hide, show and set methods dereference those views, so they belong after
 * show(); only setTitleContent checks for null. Button clicks go through onClick to the caller's
 * listeners, which are dropped when the dialog leaves its window.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualavan.wawaji.R;

import app.util.ViewUtils;
import app.util.ScreenUtils;

/**
 * 一个设定了通用样式的Dialog，通过不同的标志位，可以显示成不同的样式，包括标题、按钮等
 */
public class CommonDialog2 extends Dialog implements View.OnClickListener {
    /**
     * Outer view of the inflated layout. onCreate registers the dialog as its click listener, but
     * onClick has no branch for it, so a tap here does nothing until setDialogDismiss installs its
     * own listener.
     */
    private FrameLayout dialogRoot;

    private TextView titleView;
    private TextView messageView;
    private View customView;
    private Button rightButton;
    private Button leftButton;
    private View titleLine;
    private ImageView closeImg;
    private RelativeLayout titleLayout;

    /**
     * Receive the dialog and a which value of 1 for the right button or 0 for the left. When a
     * listener is null, that button just dismisses. Both are reset to null in
     * onDetachedFromWindow, so they must be set again before the dialog is shown anew.
     */
    private OnClickListener rightListener;
    private OnClickListener leftListener;

    private String title;
    private String message;
    /**
     * Stored until onCreate: single hides the right button, contentHtml makes the message go
     * through Html.fromHtml, and the two positive flags are replayed through their setters at the
     * end of onCreate.
     */
    private boolean single = false;
    private boolean contentHtml = false;
    private boolean leftPositive = false;
    private boolean rightPositive = true;

    private Context context;
    private View contentView;

    /**
     * Zero means no custom layout. Any other value is inflated into the custom container, and the
     * message view is hidden.
     */
    private int customLayoutResId = 0;

    public Button getLeftButton() {
        return leftButton;
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * Plain-text message. No view exists yet, so this constructor only stores the values for
     * onCreate.
     */
    public CommonDialog2(Context context, String title, String message, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.message = message;
        this.single = single;
        this.context = context;
    }

    /**
     * Same as the constructor above, but isContentHtml makes onCreate render the message as HTML.
     */
    public CommonDialog2(Context context, String title, String message,
            boolean isContentHtml, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.message = message;
        this.single = single;
        this.context = context;
        this.contentHtml = isContentHtml;
    }

    /**
     * Custom layout plus a message. The message text is still set in onCreate, but its view stays
     * hidden because a custom layout is present.
     */
    public CommonDialog2(Context context, String title, String message,
            int customLayoutResId, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.message = message;
        this.customLayoutResId = customLayoutResId;
        this.single = single;
        this.context = context;
    }

    /**
     * Custom layout without a message. message stays null, so onCreate gives the message view no
     * text.
     */
    public CommonDialog2(Context context, String title, int customLayoutResId, boolean single) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.customLayoutResId = customLayoutResId;
        this.single = single;
        this.context = context;
    }

    /**
     * Copies the window's current attributes so only the size and gravity change. Landscape width
     * is 0.7 of ScreenUtils.getScreenHeight(), portrait width 0.9 of getScreenWidth(). For
     * example, a width of 1080 px in portrait gives (int)(0.9*1080) = 972 px.
     */
    private void adjustWindowSize() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());

        if (getContext().getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            params.width = (int) (0.7 * ScreenUtils.getScreenHeight());
        } else {
            // 竖屏
            params.width = (int) (0.9 * ScreenUtils.getScreenWidth());
        }
        // The height fills the screen, and the window background is set transparent in onCreate,
        // so only the layout's own views are drawn over that area.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    public ImageView getCloseImg() {
        return closeImg;
    }

    /**
     * Looked up on each call rather than cached; any custom layout from the constructor is added
     * as its child in onCreate.
     */
    public FrameLayout getCustomLayoutContainer() {
        return findViewById(R.id.comm_custom_layout_container);
    }

    public View getCustomView() {
        return this.customView;
    }

    public String getLeftButtonText() {
        return leftButton.getText().toString();
    }

    public String getRightButtonText() {
        return rightButton.getText().toString();
    }

    /**
     * Hides the button row together with the comm_dialog_line1 view. showButtons restores only the
     * row, not that line.
     */
    public void hideButtons() {
        findViewById(R.id.comm_buttons_layout).setVisibility(View.GONE);
        findViewById(R.id.comm_dialog_line1).setVisibility(View.GONE);
    }


    public void hideCloseImg() {
        closeImg.setVisibility(View.GONE);
    }

    public void hideMessageView() {
        messageView.setVisibility(View.GONE);
    }

    /**
     * Hides the title bar and its line. showTitle only makes titleView visible again, not
     * titleLayout or the line.
     */
    public void hideTitle() {
        titleLayout.setVisibility(View.GONE);
        titleLine.setVisibility(View.GONE);
    }

    public void hideTitleLine() {
        titleLine.setVisibility(View.GONE);
    }

    /**
     * The close image always dismisses. A button dismisses only when it has no listener, so a
     * listener has to call dismiss() itself to close the dialog.
     */
    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.comm_dialog_right_btn) {
            if (rightListener != null) {
                rightListener.onClick(this, 1);
            }else {
                dismiss();
            }
        } else if (viewId == R.id.comm_dialog_left_btn) {
            if (leftListener != null) {
                leftListener.onClick(this, 0);
            }else {
                dismiss();
            }
        } else if (viewId == R.id.share_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 因为伪装了Dialog内容显示区域，所以去掉默认标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //设置背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 内容区域整体设置
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.comm_view_dialog_share, null);
        // The content is set only after the no-title request above, because a window feature can't
        // be requested once content has been added.
        setContentView(contentView);

        findViewById(R.id.comm_dialog_root).setOnClickListener(this);
        dialogRoot = findViewById(R.id.comm_dialog_root);
        titleView = findViewById(R.id.comm_dialog_title);
        messageView = findViewById(R.id.comm_dialog_message);
        closeImg = findViewById(R.id.share_close);
        titleLayout = findViewById(R.id.title_layout);

        titleLine = findViewById(R.id.comm_dialog_line3);

        closeImg.setOnClickListener(this);
        //让TextView具有滚动效果
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The custom view takes the message's place: it is added to the container and the message
        // view is hidden. The message text below is still applied to the hidden view.
        if (customLayoutResId != 0) {
            customView = LayoutInflater.from(getContext())
                    .inflate(customLayoutResId, null);
            FrameLayout frameLayout = findViewById(R.id.comm_custom_layout_container);
            frameLayout.addView(customView);
            messageView.setVisibility(View.GONE);
        }

        // An empty or null title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // A null message leaves the view's text untouched.
        if (message != null) {
            if (contentHtml) {
                messageView.setText(Html.fromHtml(message));
            } else {
                messageView.setText(message);
            }

        }

        rightButton = findViewById(R.id.comm_dialog_right_btn);
        rightButton.setOnClickListener(this);
        leftButton = findViewById(R.id.comm_dialog_left_btn);
        leftButton.setOnClickListener(this);

        // Single mode hides the right button and the divider, leaving only the left button.
        // showSingleButton does the reverse and hides the left one.
        if (single) {
            rightButton.setVisibility(View.GONE);
            findViewById(R.id.comm_divider_view).setVisibility(View.GONE);
        }

        adjustWindowSize();

        // Each setter recolors both buttons, so order decides the outcome. The right setter runs
        // last and leaves the right button in button_text_normal_2 and the left in black.
        setLeftButtonPositive(leftPositive);
        setRightButtonPositive(rightPositive);
    }

    @Override
    public void onDetachedFromWindow() {
        // After this, a dismissed and re-shown dialog has no button listeners unless the caller
        // sets them again.
        super.onDetachedFromWindow();
        rightListener = null;
        leftListener = null;
    }

    /**
     * Replaces the root's listener. A tap on the outer area notifies the listener, if one is
     * given, and then dismisses. A repeat tap inside ViewUtils' fast-click window is ignored.
     * dialogRoot is set in onCreate, so call this after show().
     */
    public void setDialogDismiss(final EventBackListener listener) {
        dialogRoot.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //快速点击控制
                if (ViewUtils.isFastDoubleClick()) {
                    return;
                }
                if (listener != null) {
                    listener.setOnEventBack();
                }
                dismiss();
            }
        });
    }

    public void setDrawableBottom(int resId) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, resId);
    }

    public void setDrawableTop(int resId) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public void setMessageGravity(int messageGravity) {
        messageView.setGravity(messageGravity);
    }

    public void setLeftButtonClickcable(boolean clickcable) {
        leftButton.setEnabled(clickcable);
    }

    /**
     * Colors the left button with button_text_normal_2 and the right one black, then stores
     * positive in leftPositive, which onCreate replays.
     */
    public void setLeftButtonPositive(boolean positive) {
        leftButton.setTextColor(context.getResources().getColor(R.color.button_text_normal_2));
        rightButton.setTextColor(context.getResources().getColor(R.color.black));
        leftPositive = positive;
    }

    public void setLeftButtonText(String text) {
        leftButton.setText(text);
    }

    public void setLeftButtonTextColor(int color) {
        leftButton.setBackgroundColor(color);
    }

    public void setLeftListener(OnClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setRightButtonClickcable(boolean clickcable) {
        rightButton.setEnabled(clickcable);
    }

    /**
     * Mirror of setLeftButtonPositive: the right button gets button_text_normal_2, the left gets
     * black, and the flag goes to rightPositive.
     */
    public void setRightButtonPositive(boolean positive) {
        rightButton.setTextColor(context.getResources().getColor(R.color.button_text_normal_2));
        leftButton.setTextColor(context.getResources().getColor(R.color.black));
        rightPositive = positive;
    }

    public void setRightButtonText(String text) {
        rightButton.setText(text);
    }
    public void setRightButtonText(SpannableString text) {
        rightButton.setText(text);
    }

    public void setRightButtonTextColor(int color) {
        rightButton.setTextColor(color);
    }

    public void setRightListener(OnClickListener rightListener) {
        this.rightListener = rightListener;
    }

    /**
     * Unlike the other setters, this one checks for null, so calling it before onCreate does
     * nothing instead of throwing.
     */
    public void setTitleContent(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleViewPadding(int left, int top, int right, int bottom) {
        titleView.setPadding(left, top, right, bottom);
    }

    public void show() {
        super.show();
    }

    public void showButtons() {
        findViewById(R.id.comm_buttons_layout).setVisibility(View.VISIBLE);
    }
    /**
     * true hides the left button and the divider and stores the flag in single; false shows both
     * again. The right button is not touched here.
     */
    public void showSingleButton(boolean show) {
        this.single = show;
        leftButton.setVisibility(show ? View.GONE : View.VISIBLE);
        findViewById(R.id.comm_divider_view).setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void showTitle() {
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the root tap handler installed by setDialogDismiss, just before the dialog
     * dismisses.
     */
    public interface EventBackListener {
        void setOnEventBack();
    }

}
