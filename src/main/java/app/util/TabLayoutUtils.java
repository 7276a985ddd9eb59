/*
 * Reaches into the TabLayout's first child and lays out every tab view again with equal weight and
 * side margins.
 */
package app.util;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Narrows the TabLayout indicator by giving every tab view side margins, so the indicator (as wide
 * as the tab view) is shorter than the tab's share of the width.
 */
public class TabLayoutUtils {

    /**
     * Call after the tabs are added (callers post it). The margins are in dp.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        if (tabs == null || tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        // The first child of a TabLayout is the strip that holds the tab views.
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        // Converted once before the loop; every tab gets the same margins.
        int left = AndroidUtils.dpToPx(leftDip);
        int right = AndroidUtils.dpToPx(rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Padding is cleared so the text keeps the full width left inside the margins.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip equally: a 120 px share with 20 px margins on
            // each side leaves an 80 px tab view.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
