/*
 * A small, centered loading dialog that plays a frame animation and can show a message. onCreate
 * sets the layout, a transparent background and a square window whose side is the R.dimen.dp200
 * size in pixels, read in the constructor. The dialog is its own show and cancel listener: onShow
 * starts the animation and onCancel clears it. onDetachedFromWindow removes both listeners and
 * onStart registers them again, so a dialog shown a second time still animates.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qualavan.wawaji.R;

public class ProgressDialog2 extends Dialog implements android.content.DialogInterface.OnCancelListener, android.content.DialogInterface.OnShowListener
{
	private int size;
	private TextView messageView;
	private View imageView;

	public ProgressDialog2(Context context)
	{
		// Cancelable, so the back key cancels the dialog and triggers onCancel.
		super(context, true, (OnCancelListener) null);
		size = 0;
		size = context.getResources().getDimensionPixelSize(R.dimen.dp200);
	}

	private void initViews()
	{
		imageView = findViewById(R.id.comm_progress_loading_img);
		messageView = findViewById(R.id.comm_progress_loading_message);
	}

	public void onCancel(DialogInterface dialoginterface)
	{
		imageView.clearAnimation();
	}

	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comm_view_progress_loading);
		setOnCancelListener(this);
		setOnShowListener(this);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.copyFrom(getWindow().getAttributes());
		// Width and height both equal size; e.g. a size of 400 px gives a 400 x 400 px window.
		layoutParams.width = layoutParams.height = size;
		layoutParams.gravity = Gravity.CENTER;
		getWindow().setAttributes(layoutParams);
		initViews();
	}

	protected void onStart()
	{
		super.onStart();
		setOnCancelListener(this);
		setOnShowListener(this);
	}

    public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		setOnCancelListener(null);
		setOnShowListener(null);
	}

	public void onShow(DialogInterface dialoginterface)
	{
		imageView.clearAnimation();
		// The background is set from the animation resource, cast to AnimationDrawable and
		// started, so the animation starts over on every show.
		imageView.setBackgroundResource(R.drawable.comm_loading_dialog_w_anim);
        AnimationDrawable animationDrawable = (AnimationDrawable)imageView.getBackground();
        if(animationDrawable != null)
        	animationDrawable.start();
	}

	/**
	 * Needs initViews to have run in onCreate; the message view becomes visible only once text is
	 * set.
	 */
	public void setContentMessage(String message)
	{
		messageView.setText(message);
		messageView.setVisibility(View.VISIBLE);
	}
}
