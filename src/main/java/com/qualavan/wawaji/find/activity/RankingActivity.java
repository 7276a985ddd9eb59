/*
 * Shows ranking pages in a ViewPager under a fixed-mode TabLayout, with one tab labelled by a
 * fixed string and backed by a RankingRechargeListFragment. initViews builds the pager adapter
 * from the parallel titles and fragments lists, links the tabs to the pager and selects the page
 * named by the "position" extra. onStart adjusts the tab indicator on a posted callback. The
 * current user's info is requested, but its result is not used.
 */
package com.qualavan.wawaji.find.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.fragment.RankingRechargeListFragment;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.base.BaseFragment;
import app.ranking.RankingPagerAdapter;
import app.util.TabLayoutUtils;

import java.util.ArrayList;

public class RankingActivity extends BaseTitleActivity {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.ranking_tabs)
    public TabLayout rankingTabs;
    @BindView(R.id.ranking_viewpager)
    public ViewPager rankingViewpager;

    private RankingPagerAdapter pagerAdapter;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i, so the two lists
     * must keep the same length.
     */
    private ArrayList<String> titles = new ArrayList<String>() {
        {
            add("充值榜");
        }
    };
    private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>() {
        {
            add(new RankingRechargeListFragment());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting runs the indicator adjustment later on the UI thread, after the tab views set up
        // in onCreate have been queued for layout.
        rankingTabs.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(rankingTabs, 50, 50);
            }
        });
    }

    private void initViews() {
        // Defaults to the first page; ViewPager clamps a larger position to the last page, and
        // with one fragment that is page 0.
        int position = getIntent().getIntExtra("position", 0);
        pagerAdapter = new RankingPagerAdapter(getSupportFragmentManager(), titles, fragments, 0, null);
        rankingViewpager.setAdapter(pagerAdapter);
        rankingTabs.setupWithViewPager(rankingViewpager);
        rankingTabs.setTabMode(TabLayout.MODE_FIXED);
        rankingViewpager.setCurrentItem(position);
        loadUserInfo();
    }

    private void loadUserInfo() {
        // The handlers are empty, so the response and any error are discarded.
        HttpMethods.getInstance().getUserInfo(UserManager.getCurUserId(), new SameSubscriber<UserInfo>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(UserInfo userInfo) {

            }
        });
    }
}
