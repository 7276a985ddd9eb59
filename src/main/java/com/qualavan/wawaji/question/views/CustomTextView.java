/*
 * Text view that sets its own height from the number of lines its text needs at a fixed width. The
 * width is the display width from the three-argument constructor, and fixViewWidth can replace it.
 * onMeasure passes that width into calculateTextHeight once a text layout exists.
 */
package com.qualavan.wawaji.question.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView {
    private float fixedWidth = 0f;

    public CustomTextView(Context context){
        this(context,null,0);
    }

    public CustomTextView(Context context, AttributeSet attributeSet){
        super(context,attributeSet,0);
    }

    /**
     * The one-argument constructor also ends up here, and the context must be an Activity for the
     * cast. The two-argument constructor skips this step and leaves fixedWidth at 0 until
     * fixViewWidth is called.
     */
    public CustomTextView(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        Activity activity = (Activity) context;
        fixedWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
    }
    /**
     * The line count is the measured text width divided by the usable width, rounded up, and each
     * line is one ascent-to-descent height. E.g. a width of 1080, parent padding of 20+20 and own
     * padding of 10+10 leave 1020; text measuring 2500 needs 3 lines, and a 40 px line gives 120.
     * The parent must be a LinearLayout.
     */
    private float calculateTextHeight(String text){
        float singleTextviewHeight;
        int lines;
        float textWidth;
        float textHeight;
        float leftPadding = ((LinearLayout)this.getParent()).getPaddingLeft();
        float rightPadding = ((LinearLayout)this.getParent()).getPaddingRight();

        textWidth = fixedWidth - leftPadding - rightPadding - this.getPaddingLeft()-this.getPaddingRight();
        lines = (int)Math.ceil(getPaint().measureText(text) / textWidth);
        singleTextviewHeight = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;

        textHeight = (singleTextviewHeight * lines) ;

        return textHeight;
    }

    //设置View的固定宽度
    public void fixViewWidth(float width){
        fixedWidth = width;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float height = 0;

        // Until a text layout exists the height from super is kept. After that, the computed text
        // height plus compound top and bottom padding replaces it, and the width stays unchanged.
        if(getLayout()!=null){
            height = (int)Math.ceil(calculateTextHeight(getText().toString()))+ getCompoundPaddingTop() + getCompoundPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), (int)height) ;
        }
    }

}
