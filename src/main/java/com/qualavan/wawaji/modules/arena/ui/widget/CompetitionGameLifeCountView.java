/*
 * Shows a horizontal row of heart icons for a life count. setRedHeartCount stores the total, the
 * red count, the style and the icon size, then rebuildHearts replaces every child with redCount
 * red hearts followed by totalCount minus redCount other hearts. Circle style inflates the win and
 * lose layouts with a 2 dp gap before each icon. Plain style inflates the no-circle red and gray
 * layouts with no gap. addHeart relies on a total that setRedHeartCount has already stored.
 */
package com.qualavan.wawaji.modules.arena.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

import app.util.DensityUtils;

public class CompetitionGameLifeCountView extends LinearLayout {

    /**
     * 普通红心
     */
    public final static int PLAIN_HEART_SIZE = DensityUtils.dp2px(20);

    /**
     * 带圈的心
     */
    public final static int CIRCLE_HEART_SIZE = DensityUtils.dp2px(30);

    /**
     * 红心总数
     */
    private int totalCount = 0;
    /**
     * 实际红心数量
     */
    private int redCount = 0;

    /**
     * 是否带圈
     * true:带圈
     * false:普通
     */
    private boolean hasCircle = false;

    /**
     * Width and height in pixels given to every heart child; setRedHeartCount replaces it, picking
     * the circle or plain constant when passed 0.
     */
    private int heartSize = PLAIN_HEART_SIZE;



    public CompetitionGameLifeCountView(Context context) {
        this(context, null, 0);
    }

    public CompetitionGameLifeCountView(Context context, @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompetitionGameLifeCountView(Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Both counts are still 0 here, so this leaves the row empty until setRedHeartCount is
        // called.
        rebuildHearts();
    }

    private void rebuildHearts() {
        // Children are rebuilt from scratch on each call, so repeated updates never stack icons.
        removeAllViews();

        if (hasCircle) {
            int i;
            for (i = 0; i < redCount; i++) {
                View heart = LayoutInflater.from(SameApplication.getApplication()).inflate(R.layout.competition_game_item_heart_red_win, null);
                LinearLayout.LayoutParams heartP = new LinearLayout.LayoutParams(heartSize, heartSize);
                heartP.leftMargin = DensityUtils.dp2px(2);
                addView(heart, heartP);
            }

            // When redCount exceeds totalCount the difference is negative and this loop adds
            // nothing; for example, total 3 with red 1 gives one red heart and then two lose
            // hearts.
            for (i = 0; i < totalCount - redCount; i++) {
                View heart = LayoutInflater.from(SameApplication.getApplication()).inflate(R.layout.competition_game_item_heart_lose, null);
                LinearLayout.LayoutParams heartP = new LinearLayout.LayoutParams(heartSize, heartSize);
                heartP.leftMargin = DensityUtils.dp2px(2);
                addView(heart, heartP);
            }
        } else {
            int i;
            for (i = 0; i < redCount; i++) {
                addView(LayoutInflater.from(SameApplication.getApplication()).inflate(R.layout.competition_game_item_heart_red_win_no_circle, null), new LinearLayout.LayoutParams(heartSize, heartSize));
            }

            for (i = 0; i < totalCount - redCount; i++) {
                addView(LayoutInflater.from(SameApplication.getApplication()).inflate(R.layout.competition_game_item_heart_gray_win_no_circle, null), new LinearLayout.LayoutParams(heartSize, heartSize));
            }
        }
    }

    /**
     * 红心数量设为1并重新绘制
     */
    public void addHeart() {

        // Hides the row when no total has been stored yet; otherwise it keeps the stored total and
        // style and makes only the first heart red.
        if (totalCount == 0) {
            setVisibility(View.GONE);
            return;
        }

        redCount = 1;

        rebuildHearts();
    }

    /**
     * @param heartSize     指定一个心的大小，可以是2个值：
     *                      PLAIN_HEART_SIZE - 普通心
     *                      CIRCLE_HEART_SIZE - 带圈的心
     *                      如果heartSize=0，则根据 `hasCircle` 来决定显示哪种图标
     */
    public void setRedHeartCount(int totalCount, int redHeartCount, boolean hasCircle, int heartSize) {
        // A zero total hides the view and returns before any field is stored or any child is
        // removed, so the earlier hearts stay as children of the hidden view.
        if (totalCount == 0) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }

        this.totalCount = totalCount;
        this.redCount = redHeartCount;
        this.hasCircle = hasCircle;
        // Example: hasCircle true with heartSize 0 gives CIRCLE_HEART_SIZE (30 dp in pixels); any
        // nonzero value, including one that matches neither constant, is used as given.
        if (heartSize == 0) {
            this.heartSize = hasCircle ? CIRCLE_HEART_SIZE : PLAIN_HEART_SIZE;
        } else {
            this.heartSize = heartSize;
        }

        rebuildHearts();
    }
}
