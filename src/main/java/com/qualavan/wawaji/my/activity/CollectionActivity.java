/*
 * Shows the user's favorites as two tabs, brands and rooms, each a fragment in a ViewPager, with
 * titles that carry counts. The counts arrive by two paths. onResume fetches user info and
 * overwrites both counts, while EventBus messages between resumes add signed deltas. Both paths
 * end in updateTabTitles, which refills the title list the pager adapter was built with. The
 * title-bar menu toggles the room fragment's edit mode and is visible only on page 1 while
 * menuEnabled holds.
 */
package com.qualavan.wawaji.my.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.my.fragment.CollectBrandFrament;
import com.qualavan.wawaji.my.fragment.CollectRoomFrament;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseFragment;
import app.base.BaseTitleActivity;
import app.ui.tabs.WebTabPagerAdapter;
import app.util.TabLayoutUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/***
 * 我的收藏页面
 */
public class CollectionActivity extends BaseTitleActivity implements SameTitleBarView.SameTitleBarListener {
    @BindView(R.id.collect_tl)
    public TabLayout       collectTl;
    @BindView(R.id.collect_vp)
    public ViewPager       collectVp;
    private int     productCount;                          //商品收藏总个数
    private int     brandCount;                            //品牌收藏总个数
    private boolean editing     = false;                   //房间收藏是否编辑状态
    private boolean menuEnabled = true;                    //是否可编辑
    /**
     * Mirrors the pager's selected page, starting at 0; message 82 reads it to decide whether to
     * show the menu.
     */
    private int     currentPage;
    /**
     * The adapter receives this same list instance. updateTabTitles refills it in place, with
     * index 0 for brands and index 1 for rooms, matching the fragment order.
     */
    private ArrayList<String>            tabTitles= new ArrayList<String>(){//Tabs 名称
        {add("品牌");add("娃娃机");}};
    private ArrayList<BaseFragment>      fragments = new ArrayList<>();
    private WebTabPagerAdapter           pagerAdapter;
    private CollectRoomFrament           roomFragment;    //娃娃机Fragment
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so messages still arrive while the activity is
        // stopped behind another screen.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        setupViewPager();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 异步刷新收藏个数
     */
    private void loadUserInfo() {
        // Errors and completion are ignored, so a failed request leaves the tabs showing their
        // previous counts.
        HttpMethods.getInstance().getUserInfo(UserManager.getCurUserId(), new SameSubscriber<UserInfo>
                () {
            @Override
            public void onComplete() {
            }
            @Override
            public void onError(Throwable e) {
            }
            @Override
            public void onNext(UserInfo userInfo) {
                // The destroyed check stops a response that arrives after the activity has
                // finished from touching its views.
                if (null != userInfo && userInfo.isSucceed() && !isActivityDestroyed()) {
                    // Server values replace the counts outright, discarding any deltas added by
                    // messages 83 and 84 since the last resume.
                    productCount = userInfo.getData().getPrd_favorite_cnt();
                    brandCount = userInfo.getData().getTag_follow_cnt();
                    //刷新收藏个数
                    updateTabTitles();
                }

            }
        });
    }

    /***
     * 初始化tab下标 / viewpager
     */
    private void setupViewPager() {
        CollectBrandFrament collectBrandFrament = new CollectBrandFrament();
        fragments.add(collectBrandFrament);
        roomFragment = new CollectRoomFrament();
        fragments.add(roomFragment);
        pagerAdapter = new WebTabPagerAdapter(getSupportFragmentManager(),tabTitles,fragments);
        collectVp.setAdapter(pagerAdapter);
        collectTl.setupWithViewPager(collectVp);
        collectTl.setTabMode(TabLayout.MODE_FIXED);
        // Page 0 is shown first and the menu belongs to page 1, so the menu starts hidden.
        getTitleBar().getMenuView().setVisibility(View.GONE);
        collectVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // For example, selecting position 1 while menuEnabled is false leaves the menu
                // hidden. A later message 82 then shows it, because currentPage is 1.
                currentPage = position;
                if(position ==0){
                    getTitleBar().getMenuView().setVisibility(View.GONE);
                }else {
                    if(menuEnabled){
                        if (position == 1) {
                            getTitleBar().getMenuView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /***
     * 设置tab下标
     */
    private void setTabIndicator() {
        // Queued on the view's thread rather than run inline, so it runs after the current UI
        // work, such as rebuilding tabs from new titles.
        collectTl.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(collectTl, 60, 60);
            }
        });
    }

    /**
     * 更新Tab标题
     */
    private void updateTabTitles() {
        // Clearing and re-adding keeps the list instance the adapter holds; setTitleList then
        // passes it again.
        tabTitles.clear();
        tabTitles.add(getString(R.string.collect_brand_count, brandCount));
        tabTitles.add(getString(R.string.collect_product_count, productCount));
        pagerAdapter.setTitleList(tabTitles);
        setTabIndicator();
    }


    /***
     * 房间收藏 编辑切换
     */
    @Override
    public void menuListener(View view) {
        super.menuListener(view);
        // editing starts false, so the first tap sets the menu text to "complete" and puts the
        // room fragment into edit mode. The second tap reverts both, and editing flips after each
        // tap.
        if(editing){
            getTitleBar().setMenuText(getString(R.string.edit));
            roomFragment.setCollectionRoomStatus(false);
        }else {
            getTitleBar().setMenuText(getString(R.string.complete));
            roomFragment.setCollectionRoomStatus(true);
        }
        editing = !editing;
    }

    /**
     * With no thread mode set, EventBus delivers on the posting thread; this handler touches
     * views, so messages must be posted from the main thread.
     */
    @Subscribe
    public void onEventMainThread(Message message){
        if (message != null) {
            switch (message.what) {
                case 81: // hide and disable the edit menu
                    getTitleBar().getMenuView().setVisibility(View.GONE);
                    menuEnabled = false;
                    break;
                case 82: // enable the edit menu again
                    if(currentPage==1){
                        getTitleBar().getMenuView().setVisibility(View.VISIBLE);
                    }
                    if(!menuEnabled){
                        menuEnabled = true;
                    }
                    break;
                case 83: // brand collection count changed
                    // getData() supplies an empty Bundle if none was set, and a missing key reads
                    // as 0. For example, brandCount 5 with collect_count -1 gives 4, then the
                    // titles are rebuilt.
                    brandCount +=message.getData().getInt("collect_count");
                    updateTabTitles();
                    break;
                case 84: // product collection count changed
                    productCount += message.getData().getInt("collect_count");
                    updateTabTitles();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so counts changed on other screens show when the user returns.
        loadUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on each start, and again after every title refresh.
        setTabIndicator();
    }
}
