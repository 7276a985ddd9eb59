/*
 * Shows a small centered dialog reporting a finished task and closes it on its own. show()
 * schedules a 3000 ms MvpDelayJob that calls dismiss(), and onDetachedFromWindow removes that job,
 * so a dialog closed by hand gets no late dismiss. onCreate inflates the layout, fills it from the
 * bean and sizes the window last.
 */
package app.task.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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
import com.qualavan.wawaji.newmode.NewTaskNormalAlertBean;

import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpDelayJob;
import app.util.ScreenUtils;

public class NewTaskNormalAlertDialog extends AlertDialog {

    private View contentView;
    private Context context;
    private NewTaskNormalAlertBean normalAlertBean;
    private TextView titleView;
    private TextView scoreView;
    private ImageView topImageView;
    private ImageView scoreIconView;
    /**
     * Replaced on each show(); the current one is removed from the job manager on detach.
     */
    private MvpDelayJob job;

    public NewTaskNormalAlertDialog(Context context, NewTaskNormalAlertBean normalAlertBean) {
        super(context);
        this.context = context;
        this.normalAlertBean = normalAlertBean;
    }

    /**
     * Sizes the window from the screen, not from its content: half the screen width and three
     * tenths of the height, so a 1080x1920 screen gives 540x576. The transparent drawable removes
     * the default dialog background behind the layout.
     */
    private void setDialogWindowSize() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = (int) ((double) ScreenUtils.getScreenWidth() * 0.5);
        layoutParams.height = (int) ((double) ScreenUtils.getScreenHeight() * 0.3);
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = LayoutInflater.from(SameApplication.getApplication()).inflate(R.layout.new_task_system_normal_alert_layout, null);
        setContentView(contentView);
        titleView = contentView.findViewById(R.id.id_new_task_system_normal_alert_title);
        scoreView = contentView.findViewById(R.id.id_new_task_system_normal_alert_score);
        topImageView = contentView.findViewById(R.id.id_new_task_system_normal_alert_top_iv);
        scoreIconView = contentView.findViewById(R.id.id_new_task_system_normal_alert_score_icon);
        // A null bean leaves the layout's default texts and images.
        if (normalAlertBean != null) {
            // A nonzero coin reward shows the coin text and swaps in the completion and coin
            // images; otherwise the score line uses getBpCnt and the layout's default images stay.
            if (normalAlertBean.getReward() != null && normalAlertBean.getReward().getCoins() != 0) {
                scoreView.setText(SameApplication.getApplication().getString(R.string.new_task_system_add_coins, normalAlertBean.getReward().getCoins()));
                topImageView.setImageResource(R.mipmap.one_task_system_alert_complete_icon);
                scoreIconView.setImageResource(R.mipmap.one_task_system_alert_coin);
            } else {
                scoreView.setText(SameApplication.getApplication().getString(R.string.new_task_system_add_score, normalAlertBean.getBpCnt()));
            }
            titleView.setText(normalAlertBean.getTitle());
        }
        setDialogWindowSize();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        HttpJobManager.getInstance().removeJob(job);
    }

    @Override
    public void show() {
        super.show();
        // Each call posts a fresh 3000 ms dismiss job and overwrites the field, so only the latest
        // job is removed on detach.
        job = new MvpDelayJob(3000) {
            @Override
            public void callback() {
                dismiss();
            }
        };
        HttpJobManager.getInstance().postRunnable(job);
    }
}
