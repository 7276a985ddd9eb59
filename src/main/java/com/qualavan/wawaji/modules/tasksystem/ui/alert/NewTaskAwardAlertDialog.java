/*
 * Shows a reward notice as an Activity. It reads a serialized NewTaskAwardAlertBean from the
 * launching Intent under "awardAlertBean" and fills the title, subtitle and coin lines with partly
 * recolored text. It closes from the close control, from any touch the activity itself receives,
 * or after the bottom button opens the bean's link. ButterKnife.bind wires only the close control;
 * the four text views are looked up directly.
 */
package com.qualavan.wawaji.modules.tasksystem.ui.alert;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.NewTaskAwardAlertBean;
import com.umeng.analytics.MobclickAgent;

import app.util.ActivityJumper;
import app.util.DensityUtils;

public class NewTaskAwardAlertDialog extends Activity {

    private TextView titleTv;
    private TextView subTitleTv;
    private TextView addCoinsTv;
    private TextView bottomTv;

    private NewTaskAwardAlertBean awardAlertBean;

    /**
     * Called by the click listener that ButterKnife.bind attaches to the close control in
     * onCreate.
     */
    @OnClick(R.id.id_new_task_system_award_layout_close)
    public void close() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.new_task_system_award_alert_layout);

        ButterKnife.bind(this);

        awardAlertBean = (NewTaskAwardAlertBean) getIntent().getSerializableExtra("awardAlertBean");
        View rootView = findViewById(R.id.id_new_task_system_award_layout_root);
        FrameLayout.LayoutParams rootViewLp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // Places the card in the middle three quarters of the screen height. With a 1600 px
        // screen, the top and bottom margins are 200 px each and the height is 1200 px.
        rootViewLp.bottomMargin = DensityUtils.getScreenHeight(this) / 8;
        rootViewLp.topMargin = DensityUtils.getScreenHeight(this) / 8;
        rootViewLp.height = DensityUtils.getScreenHeight(this) * 6 / 8;
        rootView.setLayoutParams(rootViewLp);

        titleTv = findViewById(R.id.id_new_task_system_award_alert_title);
        subTitleTv = findViewById(R.id.id_new_task_system_award_alert_sub_stitle);
        addCoinsTv = findViewById(R.id.id_new_task_system_award_alert_add_coins);
        bottomTv = findViewById(R.id.id_new_task_system_award_alert_bottom);

        // Without a bean, the text views keep their layout text and the bottom button gets no
        // listener.
        if (awardAlertBean != null) {
            // An exception from formatting or span offsets is printed and skips every later step
            // in this block. Later views then keep their layout text, and the bottom button may
            // stay without a listener.
            try {
                SpannableString titleSpan = new SpannableString(getString(R.string.new_task_system_award_result,
                    awardAlertBean.getDailyBp()));
                // Blackens the first 10 characters of the formatted title, so the text with the
                // points inserted must be at least that long.
                titleSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 10,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                titleTv.setText(titleSpan);

                SpannableString subTitleSpan = new SpannableString(getString(R.string.new_task_system_award_exceed,
                    awardAlertBean.getExceed()));
                subTitleSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 5,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Together with the span above, blackens the first 5 and the last 4 characters of
                // the subtitle. The middle keeps the TextView's own color.
                subTitleSpan.setSpan(new ForegroundColorSpan(Color.BLACK), subTitleSpan.length() - 4, subTitleSpan.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                subTitleTv.setText(subTitleSpan);

                String addCoinTxt = getString(R.string.new_task_system_add_coins, awardAlertBean.getReward().getCoins());
                SpannableString coinSpan = new SpannableString(addCoinTxt);
                // Grays only the last 3 characters of the coin line.
                coinSpan.setSpan(new ForegroundColorSpan(Color.GRAY), coinSpan.length() - 3, coinSpan.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                addCoinsTv.setText(coinSpan);

                bottomTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logs an analytics click event, opens the bean's button link, then closes
                        // this activity.
                        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEtaskRewardClick");
                        ActivityJumper.from(NewTaskAwardAlertDialog.this).jumpSafely(awardAlertBean.getButtonLink());
                        finish();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }


}
