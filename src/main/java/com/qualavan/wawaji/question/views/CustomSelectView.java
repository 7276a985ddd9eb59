/*
 * Renders one answer option as a progress bar with a tip text and a count, inflated from a layout
 * into this frame. Every constructor calls initViews to look up the child views.
 * setSelectViewStyle then sets, in one call, the progress drawable for the colour, the tip, the
 * shortened count and whether it shows, the progress value and the click listener. setIsCanClick
 * changes only the click listener afterwards.
 */
package com.qualavan.wawaji.question.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualavan.wawaji.R;

import app.util.LogUtils;

public class CustomSelectView extends FrameLayout implements View.OnClickListener {
    private CustomSelectView selectView;
    private ProgressBar progressBar;
    private TextView tipText;
    private TextView countText;

    public CustomSelectView(Context context) {
        super(context);
        initViews(context);
    }


    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout and returns the root, so selectView
        // is this view itself and a click listener on it covers the whole bar.
        selectView = (CustomSelectView) LayoutInflater.from(context).inflate(R.layout.interaction_result_bar, this);
        progressBar = findViewById(R.id.interaction_result_progressBar);
        tipText = findViewById(R.id.question_answer_tip);
        countText = findViewById(R.id.question_answer_count);

    }

    /**
     * Attaches the given listener when clickable and clears it otherwise, so a bar made
     * unclickable drops any listener set before.
     */
    public void setIsCanClick(boolean isCanClick, OnClickListener onClickListener) {
        if (isCanClick) {
            selectView.setOnClickListener(onClickListener);
        } else {
            selectView.setOnClickListener(null);
        }
    }

    public enum ProgressColor {
        RED, GARY,BLUE,YELLOW
    }


    public void setSelectViewStyle(ProgressColor progressColor, String tipStr, int countNum, boolean isShowC, int progressNum, boolean isCanClick, OnClickListener onClickListener) {

        if (progressColor == ProgressColor.BLUE) {

            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_interaction_result_progress_blue_1));

            // Blue, red and gray raise any progress under 5 to 5. For example, 2 becomes 5 for
            // red, while yellow has no such floor and keeps 2.
            if (progressNum < 5) {
                progressNum = 5;
            }


        } else if (progressColor == ProgressColor.RED) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_interaction_result_progress_1));

            if (progressNum < 5) {
                progressNum = 5;
            }
        } else if (progressColor == ProgressColor.GARY) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_interaction_result_progress_gray_1));


            if (progressNum < 5) {
                progressNum = 5;
            }
        } else if (progressColor == ProgressColor.YELLOW) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_interaction_result_progress_yellow));


        }

        tipText.setText(tipStr);

        String countW;
        // Counts of 100000 or more are shown in units of ten thousand using integer division, so
        // 123456 gives "12w" while 99999 is shown in full.
        if (countNum >= 100000) {
            countW = countNum / 10000 + "w";
        } else {
            countW = String.valueOf(countNum);
        }
        LogUtils.d("kkkkkkkk", "countNum --> " + countW);
        countText.setText(countW);

        // The count is set even when it is hidden, so showing it later needs no new text.
        if (!isShowC) {

            countText.setVisibility(GONE);
        } else {

            countText.setVisibility(VISIBLE);
        }

        progressBar.setProgress(progressNum);

        // Same rule as setIsCanClick: the listener is attached only when clickable and cleared
        // otherwise.
        if (isCanClick) {
            selectView.setOnClickListener(onClickListener);
        } else {
            selectView.setOnClickListener(null);
        }


    }



    public CustomSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CustomSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public void onClick(View v) {

    }
}
