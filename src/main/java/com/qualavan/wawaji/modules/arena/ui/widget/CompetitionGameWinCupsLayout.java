/*
 * Shows a bar of cup slots with a cup badge over its left end that gives the number won.
 * updateCupCount clears the layout and hides it for a total of zero or less. Otherwise it sizes
 * the slots from the mode and a fixed share of the screen width. It then adds a bottom-aligned
 * CupsRow of filled and empty slots, followed by the icon and its count text. Mode 0 gives the
 * small style, and every other value gives the big one.
 */
package com.qualavan.wawaji.modules.arena.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

import app.util.DensityUtils;

public class CompetitionGameWinCupsLayout extends RelativeLayout {

    private static final int MAX_CUPS = 4;
    private int cupCount;
    private int totalCount;
    /**
     * 杯子的高度
     */
    private int cupHeight;

    private int itemWidth;

    private int mode = 0;

    private static final double BIG_CUP_HEIGHT = DensityUtils.dp2px(40);
    private static final double SMALL_CUP_HEIGHT = DensityUtils.dp2px(25);

    /**
     * Both row widths are computed once, when the class is initialised, from the screen width at
     * that time, so later width changes do not reach them.
     */
    private static final int BIG_ROW_WIDTH = DensityUtils.getScreenWidth(SameApplication.getApplication()) - DensityUtils.dp2px(200);
    private static final int SMALL_ROW_WIDTH = DensityUtils.getScreenWidth(SameApplication.getApplication()) / 4;


    public CompetitionGameWinCupsLayout(Context context) {
        this(context, null, 0);
    }

    public CompetitionGameWinCupsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompetitionGameWinCupsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void addCupsRow() {
        CupsRow row = new CupsRow(getContext());
        CupsRow.fill(row, itemWidth, cupHeight, totalCount, cupCount, mode);

        LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The left margin passes a tenth of itemWidth, truncated, through dp2px; for example,
        // itemWidth 45 gives dp2px(4).
        rowParams.leftMargin = DensityUtils.dp2px((int) (itemWidth * 0.1));
        rowParams.addRule(ALIGN_PARENT_BOTTOM);

        addView(row, rowParams);
    }

    private void addCupIcon() {
        ImageView cupIcon = new ImageView(getContext());
        cupIcon.setBackgroundResource(R.mipmap.competition_cup_icon_one);
        cupIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        TextView cupCountText = new TextView(getContext());
        cupCountText.setGravity(Gravity.CENTER);
        cupCountText.setText(cupCount + "");
        cupCountText.setTextColor(Color.BLACK);
        cupCountText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DensityUtils.dp2px(mode == 0 ? 3 : 4));
        // Both views share these params, so the count text sits exactly over the cup image and
        // draws above it because it is added later. The size keeps a 49:61 width-to-height ratio
        // at 1.2 times the cup height; for example, cupHeight 75 gives 72 by 90.
        RelativeLayout.LayoutParams iconParams = new LayoutParams((int) (1.2 * cupHeight * 49.0 / 61.0), (int) (1.2 * cupHeight));
        iconParams.addRule(ALIGN_PARENT_BOTTOM);

        addView(cupIcon, iconParams);
        addView(cupCountText, iconParams);

        // This requires the layout to already have layout params, for example when inflated from
        // XML; its height is set to the icon height so the layout matches the taller icon.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int) (1.2 * cupHeight);
    }

    public void updateCupCount(int totleCount, int cupCount, int mode) {
        //重新加载杯杯
        removeAllViews();

        if (totleCount <= 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        this.totalCount = totleCount;
        this.cupCount = cupCount;
        this.mode = mode;

        // The row width is split into totalCount + 2 shares; for example, a 1080 px wide screen in
        // mode 0 gives 270 / (4 + 2) = 45 px per slot for a total of 4.
        if (mode == 0) {
            cupHeight = (int) Math.floor(SMALL_CUP_HEIGHT);
            itemWidth = SMALL_ROW_WIDTH / (totleCount + 2);
        } else {
            cupHeight = (int) Math.floor(BIG_CUP_HEIGHT);
            itemWidth = BIG_ROW_WIDTH / (totleCount + 2);
        }

        //添加杯杯到行中
        addCupsRow();
        // The icon is added after the row, so the icon and its text draw on top of it.
        addCupIcon();
    }

    public static class CupsRow extends LinearLayout {

        private LayoutParams itemParams;

        public CupsRow(Context context) {
            this(context, null, 0);
        }

        public CupsRow(Context context, @NonNull AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public CupsRow(Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            setOrientation(LinearLayout.HORIZONTAL);
        }

        /**
         * Static entry point that builds the row's children; call it once per new row, because
         * buildCups only appends.
         */
        public static void fill(CupsRow cupsRow, int cupWidth, int cupHeight, int totalCount, int cupCount, int mode) {
            cupsRow.buildCups(cupWidth, cupHeight, totalCount, cupCount, mode);
        }

        private void buildCups(int cupWidth, int cupHeight, int totalCount, int cupCount, int mode) {

            itemParams = new LayoutParams(cupWidth, cupHeight);
            // The black end caps are a third of the cup height wide; the left one always comes
            // before the slots.
            LayoutParams borderParams = new LayoutParams(cupHeight / 3, cupHeight);
            View leftBorder = new View(getContext());
            leftBorder.setBackgroundColor(Color.BLACK);
            addView(leftBorder, borderParams);

            if (mode == 0) {
                // A negative left margin makes each slot overlap its left neighbour, the first one
                // included against the left cap, by 1 dp in small mode or 2 dp in big mode.
                itemParams.leftMargin = -DensityUtils.dp2px(1);
            } else {
                itemParams.leftMargin = -DensityUtils.dp2px(2);
            }

            int i;
            for (i = 0; i < cupCount; i++) {
                View cup = new View(getContext());
                cup.setBackgroundResource(mode == 0 ? R.drawable.competition_game_cups_small_item_bg_yellow : R.drawable.competition_game_cups_item_bg_yellow);
                addView(cup, itemParams);
            }

            // Empty slots fill out the total; a cupCount above totalCount adds no empty slots.
            for (i = 0; i < totalCount - cupCount; i++) {
                View cup = new View(getContext());
                cup.setBackgroundResource(mode == 0 ? R.drawable.competition_game_cups_small_item_bg_white : R.drawable.competition_game_cups_item_bg_white);
                addView(cup, itemParams);
            }

            // Small mode closes with a black cap matching the left one, while big mode uses an
            // image whose width is 85/120 of the cup height.
            if (mode == 0) {
                View rightBorder = new View(getContext());
                rightBorder.setBackgroundColor(Color.BLACK);
                addView(rightBorder, borderParams);
            } else {
                ImageView rightBorder = new ImageView(getContext());
                rightBorder.setBackgroundResource(R.mipmap.competition_game_item_award_right);
                rightBorder.setScaleType(ImageView.ScaleType.FIT_XY);
                addView(rightBorder, new LayoutParams(cupHeight * 85 / 120, cupHeight));
            }
        }

    }


}
