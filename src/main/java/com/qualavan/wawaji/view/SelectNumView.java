/*
 * A counter widget that inflates a layout with add and subtract buttons and a number label. It
 * keeps an integer between minNum and maxNum. After each change it refreshes the label and button
 * states and then passes the value to an optional listener. Clicks reach add and sub through the
 * ButterKnife binding made in init, while initNum and setNum set the value from code.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;

public class SelectNumView extends LinearLayout {

    @BindView(R.id.slt_iv_add)
    public ImageView mBtnAdd;
    @BindView(R.id.slt_iv_subtract)
    public ImageView mBtnSub;
    @BindView(R.id.tv_num)
    public TextView mTvNum;
    /**
     * Starts at 0 with bounds 0 to 200. Only add, sub and initNum change it, and each of them
     * calls updateViews before notifying.
     */
    private int currentNum = 0;
    private int minNum = 0;
    private int maxNum = 200;
    private NumChangeListener listener;

    public SelectNumView(Context context) {
        super(context);
        init(context, null);
    }

    public SelectNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SelectNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_num_select, this);
        // Binding must follow inflation so that the views exist. updateViews then reads them, so
        // calling it earlier would hit null fields.
        ButterKnife.bind(this);
        updateViews();
    }

    private void notifyNumChange() {
        if (listener != null) {
            listener.onNumChange(currentNum);
        }
    }

    private void updateViews() {
        mTvNum.setText(String.valueOf(currentNum));
        // A button is disabled exactly at its limit. For example, a value of 0 with minNum 0
        // disables subtract.
        mBtnSub.setEnabled(currentNum > minNum);
        mBtnAdd.setEnabled(currentNum < maxNum);
    }

    @OnClick(R.id.slt_iv_add)
    public void add() {
        // At maxNum the value is left as it is, but the label refresh and the listener call still
        // happen.
        if (currentNum < maxNum) currentNum++;
        updateViews();
        notifyNumChange();
    }

    public int getNum() {
        return this.currentNum;
    }

    /**
     * If low is greater than high, the clamp yields low. For example, initNum(5, 10, 3) gives
     * min(5,3)=3, then max(3,10)=10.
     */
    public void initNum(int num, int low, int high) {
        this.minNum = low;
        this.maxNum = high;
        // clamp the value into [low, high]
        this.currentNum = Math.max(Math.min(num, high), low);
        updateViews();
        notifyNumChange();
    }

    public void setListener(NumChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the current bounds, so setNum(250) with a max of 200 stores 200 and notifies.
     */
    public void setNum(int num) {
        initNum(num,this.minNum,this.maxNum);
    }

    @OnClick(R.id.slt_iv_subtract)
    public void sub() {
        if (currentNum > minNum) currentNum--;
        updateViews();
        notifyNumChange();
    }

    public interface NumChangeListener {
        void onNumChange(int currentNum);
    }
}
