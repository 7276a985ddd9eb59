/*
 * Hosts three pages behind a tab strip: two ShareMachineOtherScratchingFragment instances told
 * apart by setType(0) and setType(1), and one ShareMachineBrandFragment. onCreate sets the layout,
 * binds the views and builds the pager, in that order, since initPages needs the bound ViewPager
 * and TabLayout. onStart then adjusts the tab indicator once the tabs exist.
 */
package com.qualavan.wawaji.modules.tasksystem.ui;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;

import ui.chat.TabPagerAdapter;
import app.base.BaseFragment;
import app.base.BaseTitleActivity;
import app.util.TabLayoutUtils;

import java.util.ArrayList;

public class NewTaskSystemShareMachineActivity extends BaseTitleActivity {

    @BindView(R.id.id_share_machine_fragment_vp)
    public ViewPager viewPager;

    @BindView(R.id.id_share_machine_fragment_tl)
    public TabLayout tabLayout;

    private ShareMachineOtherScratchingFragment scratchingFragment;
    private ShareMachineOtherScratchingFragment hotFragment;
    private ShareMachineBrandFragment brandFragment;

    /**
     * fragments and titles are parallel lists: the title at index i labels the fragment at index
     * i, so both must be added in the same order.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
    private ArrayList<String> titles = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_machine);
        ButterKnife.bind(this);

        initPages();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Posting defers the indicator change until the TabLayout has been attached and laid out;
        // it runs again on every onStart.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(tabLayout, 20, 20);
            }
        });
    }

    private void initPages() {
        scratchingFragment = new ShareMachineOtherScratchingFragment();
        scratchingFragment.setType(0);
        hotFragment = new ShareMachineOtherScratchingFragment();
        hotFragment.setType(1);
        brandFragment = new ShareMachineBrandFragment();

        fragments.add(scratchingFragment);
        titles.add("大家都在抓");

        fragments.add(hotFragment);
        titles.add("热门新品");

        fragments.add(brandFragment);
        titles.add("品牌商品");

        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
          // With three pages, a limit of 3 keeps every page alive, so switching tabs doesn't
          // rebuild a fragment's views or reload its data.
          viewPager.setOffscreenPageLimit(3);
      tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Builds the tabs from the pager's adapter, so tab order follows the fragments list.
        tabLayout.setupWithViewPager(viewPager);
    }
}
