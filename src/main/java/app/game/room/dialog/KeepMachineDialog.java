/*
 * Shows a dialog that cannot be cancelled while a machine-hold countdown runs, and ends in either
 * a hold-succeeded view with a start button or a timed-out view with a return button. prepare()
 * builds an interval job and posts it to HttpJobManager. On each tick, the job redraws the dialog
 * through showResult while it is showing and passes the count to the callback. The success flag,
 * set from outside through setSuccess, picks the branch that showResult draws. finish() forces the
 * failure view. Every exit path (start button, return button, close image, finish) removes the job
 * through removeCountDown, so prepare() must have run first.
 */
package app.game.room.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

import app.dialog.CommonDialog2;
import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpIntervalJob;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.util.ViewUtils;

/**
 * 霸机弹窗
 */
public class KeepMachineDialog extends CommonDialog2 {

    private ImageView iconView;
    private TextView timeView;
    private TextView startButton;
    private MvpIntervalJob countDownJob;
    private KeepMachineCallback callback;
    /**
     * Total hold time given to the interval job in prepare(); it is fixed at construction.
     */
    private int totalKeepMachineTime = 0;
    /**
     * Span applied to the first four characters of the success tips text on every tick.
     */
    public ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.BLACK);

    private Context context;

    /**
     * The title passed to the parent is replaced by setTitleContent on the first tick.
     */
    public KeepMachineDialog(Context context, int totalKeepMachineTime) {
        super(context, context.getString(R.string.game_room_keep_machine_dialog_success), R.layout.game_room_keep_machine_dialog_layout
                , true);
        this.context = context;
        this.totalKeepMachineTime = totalKeepMachineTime;
    }

    /**
     * Copies the current window attributes and then overrides only size, gravity and background,
     * so other attributes are kept.
     */
    private void adjustWindowSize() {
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

        windowParams.copyFrom(getWindow().getAttributes());

        // Leaves 40dp of horizontal margin, which centered gravity splits equally: for example, on
        // a 1080px-wide screen at density 3 this gives 1080 - 120 = 960px.
        windowParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40);
        windowParams.height = (int) (ScreenUtils.getScreenHeight() * 0.7);
        windowParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(windowParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Read by showResult on every tick; finish() resets it to false, so the final redraw always
     * shows failure.
     */
    private boolean success;

    /**
     * Runs on every countdown tick and reapplies title, text, icon and button listener. Success
     * needs both the flag and curTime > 0. For example, success=true with curTime=5 draws the
     * success view, while finish's call with 0 always draws failure. Any exception is caught and
     * printed, so the caller still goes on to notify the callback.
     */
    private void showResult(long curTime) {
        try {
            if (success && curTime > 0) {
                setTitleContent("霸机成功");
                String strTime = SameApplication.getApplication().getString(R.string.game_room_keep_machine_tips, curTime);
                SpannableString spanTimeString = new SpannableString(strTime);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.BLACK);
                // setSpan throws if the formatted text is shorter than four characters; the
                // surrounding catch absorbs that exception.
                spanTimeString.setSpan(blackSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Colors only the last character of the formatted string.
                spanTimeString.setSpan(redSpan, spanTimeString.length() - 1, spanTimeString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                timeView.setText(spanTimeString);
                iconView.setImageResource(R.mipmap.game_room_keep_machine_success_icon);
                startButton.setText("立刻上机");
                startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a second tap within 1000 ms, so click(true) is not delivered
                        // twice before the dialog closes.
                        if (ViewUtils.isFastDoubleClick(1000)) {
                            return;
                        }
                        if (null != callback) {
                            callback.click(true);
                        }
                        removeCountDown();
                        dismiss();
                    }
                });
            } else {
                setTitleContent("霸机失败");
                iconView.setImageResource(R.mipmap.image_failed);
                timeView.setText("已超时");
                timeView.setTextColor(Color.RED);
                startButton.setText("返回房间");
                this.getCustomView().requestLayout();
                // Unlike the success button, this path stops the job and dismisses before it
                // reports click(false).
                startButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeCountDown();
                        dismiss();
                        if (null != callback) {
                            callback.click(false);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        adjustWindowSize();
        iconView = getCustomView().findViewById(R.id.id_game_room_keep_machine_icon);
        timeView = getCustomView().findViewById(R.id.id_game_room_keep_machine_time);
        startButton = getCustomView().findViewById(R.id.id_game_room_keep_machine_start_btn);
        // Notifies close() first, then stops the countdown so no further ticks reach the callback.
        getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callback) {
                    callback.close();
                }
                removeCountDown();
                dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void prepare() {
        // The job gets an interval argument of 1 and the stored total. The isShowing() guards skip
        // redrawing while the dialog is hidden, but the callback is still told the count.
        countDownJob = new MvpIntervalJob(1, totalKeepMachineTime) {
            @Override
            public void countdown(long curTime) {
                if (isShowing()) {
                    showResult(curTime);
                }
                if (null != callback) {
                    callback.countDown((int) curTime);
                }
            }

            @Override
            public void finish(long curTime) {
                success = false;
                if (isShowing()) {
                    showResult(0);
                }
                if (null != callback) {
                    callback.countDown(0);
                }
                removeCountDown();
            }
        };
        HttpJobManager.getInstance().postRunnable(countDownJob);
    }


    public void removeCountDown() {
        HttpJobManager.getInstance().removeJob(countDownJob);
    }

    public void setKeepMachineDialogCallback(KeepMachineCallback keepMachineDialogCallback) {
        this.callback = keepMachineDialogCallback;
    }

    /**
     * countDown receives the job's long count cast to int; click reports which button closed the
     * dialog; close reports the close image.
     */
    public interface KeepMachineCallback {
        public void countDown(int curTime);

        public void click(boolean success);

        public void close();
    }

    /**
     * 是否霸机成功
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void show() {
        super.show();
    }
}
