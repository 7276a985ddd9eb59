/*
 * Shows game history in swipeable tabs under a title bar, with one history fragment per tab.
 * onCreate sets the layout, binds the views, sets the title and then builds the tabs from the
 * intent's "type" flag: true gives a single tab and false gives three. The flag is also kept in a
 * static field that other code reads through getType.
 */
package com.qualavan.wawaji.my.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.my.fragment.CapsuleToysHistoryFragment;
import com.qualavan.wawaji.my.fragment.CompetitionHistoryFragment;
import com.qualavan.wawaji.my.fragment.ScratchWawaHistoryFragment;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseFragment;
import app.base.BaseTitleActivity;
import app.ui.tabs.SimpleTabPagerAdapter;
import app.util.TabLayoutUtils;

import java.util.ArrayList;

public class ScratchRecordActivity extends BaseTitleActivity {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.history_tabs)
    public TabLayout historyTabs;
    @BindView(R.id.history_viewpager)
    public ViewPager historyViewpager;

    /**
     * Kept in matching order with tabFragments and handed together to the pager adapter.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<BaseFragment> tabFragments = new ArrayList<>();

    /**
     * Static, so its value is shared by every instance and reflects the most recently created
     * activity.
     */
    public static boolean singleMode;

    public static boolean getType(){
        return singleMode;
    }

    private void initTabs() {
        // A missing extra counts as false and gives the full three-tab view.
        singleMode = getIntent().getBooleanExtra("type", false);
        if (singleMode) {
            tabTitles.add("抓娃娃");
            tabFragments.add(new ScratchWawaHistoryFragment());
        } else {
            tabTitles.add("抓娃娃");
            tabTitles.add("竞技场");
            tabTitles.add("扭蛋");
            tabFragments.add(new ScratchWawaHistoryFragment());
            tabFragments.add(new CompetitionHistoryFragment());
            tabFragments.add(new CapsuleToysHistoryFragment());
        }
        SimpleTabPagerAdapter pagerAdapter = new SimpleTabPagerAdapter(
                getSupportFragmentManager(), tabTitles, tabFragments);
        historyViewpager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are created from the adapter's page titles.
        historyTabs.setupWithViewPager(historyViewpager);
        // Fixed mode spreads the one or three tabs across the full width.
        historyTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_record);
        // Must run after setContentView and before titleBar is used, since the fields are null
        // until bound.
        ButterKnife.bind(this);
        titleBar.setTitleBarText(getString(R.string.game_records));

        initTabs();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on the UI thread 100 ms after each start, by which time the tabs exist; it repeats
        // on every return to the screen.
        historyTabs.postDelayed(() -> TabLayoutUtils.setIndicator(historyTabs, 20, 20), 100);
    }
}
