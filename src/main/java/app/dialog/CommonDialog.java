/*
 * A confirm-style dialog with a title, a plain or HTML message (or a custom inflated layout in its
 * place) and one or two buttons. The constructors only store texts and flags. onCreate inflates
 * the layout, fills the views, sizes the window and styles the buttons, so methods that touch a
 * view work only after the dialog has been shown. Button clicks go through onClick, which passes
 * the dialog and a 0 (left) or 1 (right) index to that side's listener, or dismisses when none is
 * set. Listeners are cleared when the window detaches, so a dialog shown again needs them set
 * again.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualavan.wawaji.R;

import app.util.ScreenUtils;
import app.util.ViewUtils;

public class CommonDialog extends Dialog implements android.view.View.OnClickListener
{
	private Button rightButton;
	private Button leftButton;
	private TextView messageView;
	private TextView titleView;
	private DialogInterface.OnClickListener rightListener;
	private DialogInterface.OnClickListener leftListener;
	private String title;
	private String message;
	private boolean singleButton;
	/**
	 * Remembered button styles that onCreate applies once the buttons exist; by default the left
	 * button is not positive and the right one is.
	 */
	private boolean leftPositive;
	private boolean rightPositive;
	private boolean messageIsHtml;
	/**
	 * 0 means no custom layout; any other value is inflated into the custom container, and the
	 * message view is hidden.
	 */
	private int customLayoutResId;
	private FrameLayout rootLayout;
	private View customView;
	private View contentView;
	private Context context;
	private boolean visible;
	
	/**
	 * Plain-text message dialog; singleButton true hides the left button and the divider in
	 * onCreate.
	 */
	public CommonDialog(Context context, String title, String message, boolean singleButton)
	{
		// Cancelable, so the back key cancels the dialog; no cancel listener is attached here.
		super(context, true, (OnCancelListener) null);
		messageIsHtml = false;
		leftPositive = false;
		rightPositive = true;
		customLayoutResId = 0;
		this.singleButton = false;
		visible = true;
		this.title = title;
		this.message = message;
		this.singleButton = singleButton;
		this.context = context;
	}

	/**
	 * Same as the first constructor, but isContentHtml true makes onCreate render the message
	 * through Html.fromHtml.
	 */
	public CommonDialog(Context context, String title, String message, boolean isContentHtml, boolean singletButton)
	{
		super(context, true, (OnCancelListener) null);
		messageIsHtml = false;
		leftPositive = false;
		rightPositive = true;
		customLayoutResId = 0;
		this.singleButton = false;
		visible = true;
		this.title = title;
		this.message = message;
		this.singleButton = singletButton;
		this.context = context;
		this.messageIsHtml = isContentHtml;
	}

	/**
	 * Dialog whose body is the given layout resource instead of a message; the message is left
	 * unset, so the message view keeps the layout's own text.
	 */
	public CommonDialog(Context context, String title, int customLayoutId, boolean singleButton)
	{
		super(context, true, (OnCancelListener) null);
		messageIsHtml = false;
		leftPositive = false;
		rightPositive = true;
		customLayoutResId = 0;
		this.singleButton = false;
		visible = true;
		this.title = title;
		customLayoutResId = customLayoutId;
		this.singleButton = singleButton;
		this.context = context;
	}

	/**
	 * Copies the current window attributes so that only width, height and gravity change.
	 */
	private void sizeWindow()
	{
		WindowManager.LayoutParams layoutparams = new WindowManager.LayoutParams();
		layoutparams.copyFrom(getWindow().getAttributes());
		// In landscape the screen height is the shorter side, so either way the width is 90% of
		// the short side, e.g. 1080 x 0.9 = 972 px.
		if(getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			layoutparams.width = (int)(ScreenUtils.getScreenHeight() * 0.9D);
		else
			layoutparams.width = (int)(ScreenUtils.getScreenWidth() * 0.9D);
		// The window's background is transparent (set in onCreate), so the full-height window only
		// shows the layout's own content.
		layoutparams.height = WindowManager.LayoutParams.MATCH_PARENT;
		layoutparams.gravity = Gravity.CENTER;
		getWindow().setAttributes(layoutparams);
	}

	private void applyTheme()
	{
		messageView.setTextColor(context.getResources().getColor(R.color.te_text_section_1));
		titleView.setTextColor(context.getResources().getColor(R.color.te_text_segment_1));
		contentView.findViewById(R.id.comm_dialog_line3).setBackgroundColor(context.getResources().getColor(R.color.button_text_normal_3));
		contentView.findViewById(R.id.comm_dialog_line1).setBackgroundColor(context.getResources().getColor(R.color.listview_line_1));
		rightButton.setTextColor(context.getResources().getColor(R.color.button_text_normal_1));
		rightButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.comm_bg_btn));
		leftButton.setTextColor(context.getResources().getColor(R.color.te_text_segment_1));
		leftButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.comm_bg_btn4));
	}

	public String getDialogName()
	{
		return getClass().getSimpleName();
	}

	public void dismiss(boolean animation)
	{
		if(animation)
		{
			dismiss();
			return;
		} else
		{
			super.dismiss();
			return;
		}
	}

	public FrameLayout getCustomLayoutContainer()
	{
		return findViewById(R.id.comm_custom_layout_container);
	}

	/**
	 * Null unless the dialog was built with a nonzero layout id and onCreate has run.
	 */
	public View getCustomView()
	{
		return customView;
	}

	public View getHeaderView()
	{
		return null;
	}

	public Button getLeftButton()
	{
		return leftButton;
	}

	public String getLeftButtonText()
	{
		return leftButton.getText().toString();
	}

	public String getRightButtonText()
	{
		return rightButton.getText().toString();
	}

	/**
	 * Hides the whole comm_buttons_layout row rather than a single button; showButtons brings it
	 * back.
	 */
	public void hideButtons()
	{
		findViewById(R.id.comm_buttons_layout).setVisibility(View.GONE);
	}

	public void hideMessageView()
	{
		messageView.setVisibility(View.GONE);
	}

	public void hideTitle()
	{
		titleView.setVisibility(View.GONE);
	}

	public void onClick(View view)
	{
		// The root view is also registered with this listener; its id matches neither branch, so
		// clicks on it do nothing.
		int id = view.getId();
		if(id == R.id.comm_dialog_right_btn)
		{
			// With a listener set, the dialog stays open unless the listener dismisses it.
			if(rightListener != null)
				rightListener.onClick(this, 1);
			else
				dismiss();
		}
		else if(id == R.id.comm_dialog_left_btn)
		{
			if(leftListener != null)
				leftListener.onClick(this, 0);
			else
				dismiss();
		}
	}

	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		// Window.FEATURE_NO_TITLE must be requested before setContentView. The transparent
		// ColorDrawable lets only the layout's own background show.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Inflated with a null parent and kept in contentView so that setShowLine can look up the
		// divider lines later.
		contentView = LayoutInflater.from(getContext()).inflate(R.layout.comm_edit_dialog, null);
		setContentView(contentView);
		findViewById(R.id.comm_dialog_root).setOnClickListener(this);
		rootLayout = findViewById(R.id.comm_dialog_root);
		titleView = findViewById(R.id.comm_dialog_title);
		messageView = findViewById(R.id.comm_dialog_message);
        // A custom layout replaces the message: it goes into comm_custom_layout_container and the
        // message view is hidden.
        if (customLayoutResId != 0) {
            customView = LayoutInflater.from(getContext()).inflate(customLayoutResId, null);
            FrameLayout frameLayout = findViewById(R.id.comm_custom_layout_container);
            frameLayout.addView(customView);
            messageView.setVisibility(View.GONE);
        }
		// A null or empty title leaves whatever text the layout gives the title view.
		if(!TextUtils.isEmpty(title))
			titleView.setText(title);
		// A null message keeps the layout's text; in HTML mode, tags such as <b> become styled
		// text.
		if(message != null)
			if(messageIsHtml)
				messageView.setText(Html.fromHtml(message));
			else
				messageView.setText(message);
		rightButton = findViewById(R.id.comm_dialog_right_btn);
		rightButton.setOnClickListener(this);
		leftButton = findViewById(R.id.comm_dialog_left_btn);
		leftButton.setOnClickListener(this);
		// Single-button mode hides the left button and the divider, leaving only the right button.
		if(singleButton)
		{
			leftButton.setVisibility(View.GONE);
			findViewById(R.id.comm_divider_view).setVisibility(View.GONE);
		}
		// Sizing and button styling run last, once the content and the button views exist.
		sizeWindow();
		setLeftButtonPositive(leftPositive);
		setRightButtonPositive(rightPositive);
	}

	/**
	 * After detach, button clicks fall back to dismiss() unless the listeners are set again.
	 */
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		rightListener = null;
		leftListener = null;
	}

	/**
	 * Both drawable setters replace all of the message's compound drawables, so setting the bottom
	 * one clears a top one set earlier, and the reverse.
	 */
	public void setDrawableBottom(int drawableId)
	{
		messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableId);
	}

	public void setDrawableTop(int drawableId)
	{
		messageView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
	}

	public void setLeftButtonClickcable(boolean clickable)
	{
		leftButton.setEnabled(clickable);
	}

	/**
	 * Positive draws button_text_normal_1 text on comm_bg_btn; otherwise it draws
	 * button_bg_normal_1 text on comm_bg_btn4. It needs leftButton, so call it after the dialog is
	 * shown.
	 */
	public void setLeftButtonPositive(boolean isPositive)
	{
		if(isPositive)
		{
			leftButton.setTextColor(context.getResources().getColor(R.color.button_text_normal_1));
			ViewUtils.setBackground(leftButton, context.getResources().getDrawable(R.drawable.comm_bg_btn));
		} else
		{
			leftButton.setTextColor(context.getResources().getColor(R.color.button_bg_normal_1));
			ViewUtils.setBackground(leftButton, context.getResources().getDrawable(R.drawable.comm_bg_btn4));
		}
		leftPositive = isPositive;
	}

	public void setLeftButtonText(String text)
	{
		leftButton.setText(text);
	}

	/**
	 * Only stores the listener, so it may be called before show().
	 */
	public void setLeftListener(DialogInterface.OnClickListener onClickListener)
	{
		leftListener = onClickListener;
	}

	public void setMessageGravity(int gravity)
	{
		messageView.setGravity(gravity);
	}

	public void setRightButtonClickcable(boolean clickable)
	{
		rightButton.setEnabled(clickable);
	}

	/**
	 * Same styling rule as setLeftButtonPositive, applied to the right button.
	 */
	public void setRightButtonPositive(boolean isPositive)
	{
		if(isPositive)
		{
			rightButton.setTextColor(context.getResources().getColor(R.color.button_text_normal_1));
			ViewUtils.setBackground(rightButton, context.getResources().getDrawable(R.drawable.comm_bg_btn));
		} else
		{
			rightButton.setTextColor(context.getResources().getColor(R.color.button_bg_normal_1));
			ViewUtils.setBackground(rightButton, context.getResources().getDrawable(R.drawable.comm_bg_btn4));
		}
		rightPositive = isPositive;
	}

	public void setRightButtonText(String text)
	{
		rightButton.setText(text);
	}

	public void setRightListener(DialogInterface.OnClickListener onClickListener)
	{
		rightListener = onClickListener;
	}

	/**
	 * Recolors both divider lines with view_bg_line_1 and makes them visible; it reads
	 * contentView, so it works only after onCreate.
	 */
	public void setShowLine()
	{
		View line3 = contentView.findViewById(R.id.comm_dialog_line3);
		line3.setBackgroundColor(context.getResources().getColor(R.color.view_bg_line_1));
		line3.setVisibility(View.VISIBLE);
		View line1 = contentView.findViewById(R.id.comm_dialog_line1);
		line1.setBackgroundColor(context.getResources().getColor(R.color.view_bg_line_1));
		line1.setVisibility(View.VISIBLE);
	}

	public void setTitleViewPadding(int left, int top, int right, int bottom)
	{
		titleView.setPadding(left, top, right, bottom);
	}

	public void showButtons()
	{
		findViewById(R.id.comm_buttons_layout).setVisibility(View.VISIBLE);
	}

	/**
	 * Same effect as the constructor's singleButton flag, but at runtime and reversible: false
	 * shows the left button and the divider again.
	 */
	public void showSingleButton(boolean isSingle)
	{
		singleButton = isSingle;
		int visiblity;
		if(isSingle)
			visiblity = View.GONE;
		else
			visiblity = View.VISIBLE;
		leftButton.setVisibility(visiblity);
		View view = findViewById(R.id.comm_divider_view);
		if(isSingle)
			visiblity = View.GONE;
		else
			visiblity = View.VISIBLE;
		view.setVisibility(visiblity);
	}

	public void showTitle()
	{
		titleView.setVisibility(View.VISIBLE);
	}
}
