/*
 * Builds a discovery screen from a list of sections returned by the server. initViews sets up the
 * status bar, pull-to-refresh and the brand row, then calls loadDiscoveryPage. Each response is
 * passed to renderDiscoveryPage, which switches on each section's type number to fill one fixed
 * area of the layout and attach its click handlers. Pull-to-refresh reruns the same load, which
 * rebuilds the function, ranking and hot-room adapters but reuses the brand adapter.
 * rankingPosition links the ranking pager's page listener to the "show all" ranking click, and
 * view bindings exist only between onCreateView and onDestroyView.
 */
package com.qualavan.wawaji.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.adapter.BrandFindAdapter;
import com.qualavan.wawaji.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.adapter.FindFunctionAdapter;
import com.qualavan.wawaji.adapter.TabFragmentPagerAdapter;
import com.qualavan.wawaji.base.BaseFragment;
import com.qualavan.wawaji.base.BaseFragment2;
import com.qualavan.wawaji.controller.BrandDescriptionActivity;
import com.qualavan.wawaji.controller.CommonInvokerActivity;
import com.qualavan.wawaji.controller.RankingActivity;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.game.GameRoomActivity;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.DiscoveryPageBean;
import com.qualavan.wawaji.newmode.RoomBean;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.utils.ConvertUtils;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.TabLayoutUtils;
import com.qualavan.wawaji.view.CommPackageBar;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 找娃娃页面
 */
public class FindFragment extends BaseFragment2 implements OnRefreshListener {

    /**
     * The bound views are set by ButterKnife.bind in onCreateView and released by unbind in
     * onDestroyView, so they may only be touched between those two calls.
     */
    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.comm_refresh_header)
    CommRefreshHeader commRefreshHeader;
    @BindView(R.id.comm_list_refresh)
    SmartRefreshLayout commListRefresh;
    @BindView(R.id.find_scroll_view)
    ScrollView findScrollView;
    //品牌
    @BindView(R.id.brand_layout)
    RelativeLayout brandLayout;
    @BindView(R.id.brand_title_txt)
    TextView brandTitleTxt;
    @BindView(R.id.brand_show_all_txt)
    TextView brandShowAllTxt;
    @BindView(R.id.brand_recycler_view)
    RecyclerView brandRecyclerView;
    /**
     * The left and right arrows are shown only when the brand list has more than three entries,
     * and their click handlers scroll the brand row sideways.
     */
    @BindView(R.id.brand_left)
    ImageView brandLeft;
    @BindView(R.id.brand_right)
    ImageView brandRight;
    //功能
    @BindView(R.id.function_recycler_view)
    RecyclerView functionRecyclerView;
    //活动模块
    @BindView(R.id.activity_model_layout)
    LinearLayout activityModelLayout;
    //新品推荐
    @BindView(R.id.activity_new_title_txt)
    TextView activityNewTitleTxt;
    @BindView(R.id.activity_new_tips_txt)
    TextView activityNewTipsTxt;
    @BindView(R.id.activity_new_iv)
    ImageView activityNewIv;
    //限定特价
    @BindView(R.id.activity_special_offer_title_txt)
    TextView activitySpecialOfferTitleTxt;
    @BindView(R.id.activity_special_offer_tips_txt)
    TextView activitySpecialOfferTipsTxt;
    @BindView(R.id.activity_special_offer_one_iv)
    ImageView activitySpecialOfferOneIv;
    @BindView(R.id.activity_special_offer_two_iv)
    ImageView activitySpecialOfferTwoIv;
    //排行榜
    @BindView(R.id.ranking_viewpager)
    ViewPager rankingViewpager;
    @BindView(R.id.ranking_tabs)
    TabLayout rankingTabs;
    //本周惊喜
    @BindView(R.id.hot_wawa_layout)
    RelativeLayout hotWawaLayout;
    @BindView(R.id.hot_wawa_title_txt)
    TextView hotWawaTitleTxt;
    @BindView(R.id.hot_wawa_show_all_txt)
    TextView hotWawaShowAllTxt;
    @BindView(R.id.hot_wawa_banner)
    CommPackageBar hotWawaBanner;
    @BindView(R.id.hot_wawa_recycler_view)
    RecyclerView hotWawaRecyclerView;
    @BindView(R.id.check_all_wawa_txt)
    TextView checkAllWawaTxt;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release the view references.
     */
    Unbinder unbinder;
    //品牌列表adapter
    private BrandFindAdapter brandAdapter;
    //排行榜
    private TabFragmentPagerAdapter rankingPagerAdapter;
    /**
     * Index of the ranking tab the user last selected. It is reset to 0 in initViews, updated by
     * the pager listener, and passed to RankingActivity by rankingShowAllOnClick.
     */
    private int rankingPosition = 0;
    //本周新惊喜Adapter
    private CollectionRoomAdapter hotWawaAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * Left empty because loading starts from initViews and runs again on each pull-to-refresh.
     */
    @Override
    public void lazyFetchData() {
    }


    /**
     * Prepares view state, then starts the first discovery load. The brand adapter is created here
     * with no items and is only refilled by type 1 sections, so the same instance persists across
     * refreshes.
     */
    @Override
    public void initViews() {
        //状态栏背景颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.themeYellow));
        }
        // Resetting means "show all" for rankings opens the first tab until the user picks
        // another.
        rankingPosition = 0;
        getTitleBar().setBackIcon(null);
        findScrollView.scrollTo(0, 10);
        LogUtils.e("wawaji-debug", " initViews ");
        // The discovery request takes no page argument, so only pull-down refresh is enabled;
        // onRefresh handles it.
        commListRefresh.setEnableLoadmore(false);
        commListRefresh.setOnRefreshListener(this);

        //品牌初始化
        brandAdapter = new BrandFindAdapter(null);
        // A horizontal linear layout lets brands scroll sideways, which is what the arrow
        // handlers' horizontal smoothScrollBy relies on.
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        brandRecyclerView.setAdapter(brandAdapter);
        // Reads the tapped brand from the adapter's current data, so after a refresh it uses the
        // new list. It logs the tag id and passes it as the "TagId" extra.
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventTracker.wawaClickEvent("DiscoverCheckAllBrandClicked", brandAdapter.getData().get(position).getTag_id() + "");
                Intent intent = new Intent(getActivity(), BrandDescriptionActivity.class);
                intent.putExtra("TagId", brandAdapter.getData().get(position).getTag_id());
                startActivity(intent);
            }
        });
        // The result arrives later through the subscriber, not as a return value.
        loadDiscoveryPage();
    }

    /**
     * Called by initViews and by onRefresh. Every callback first checks isActivityDestroyed,
     * because the response can arrive after the screen has been closed.
     */
    private void loadDiscoveryPage() {
        HttpMethods.getInstance().getDiscoveryPage(new Subscriber<DiscoveryPageBean>() {
            @Override
            public void onCompleted() {
                if(isActivityDestroyed()){
                    return;
                }
                // Stops the pull-to-refresh spinner. It is called both on completion and on error,
                // so the header closes whichever way the request ends.
                commListRefresh.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug","e " + e.toString());
                if(isActivityDestroyed()){
                    return;
                }
                commListRefresh.finishRefresh();
            }

            @Override
            public void onNext(DiscoveryPageBean discoveryPageBean) {
                if(isActivityDestroyed()){
                    LogUtils.e("wawaji-debug","isActivityDestroyed");
                    return;
                }
                // A null or unsuccessful response leaves the current content as it was. The
                // spinner still closes through onCompleted or onError.
                if (discoveryPageBean == null || !discoveryPageBean.isSucceed()) {
                    return;
                }
                renderDiscoveryPage(discoveryPageBean);
            }
        });
    }

    /**
     * 渲染发现页
     */
    private void renderDiscoveryPage(final DiscoveryPageBean discoveryPageBean) {
        // Sections are handled in server order, and each type number maps to one fixed area of the
        // layout. Types outside 1 to 7 are ignored because the switch has no default. A type that
        // appears twice overwrites the same views, so the last one wins. For example, a response
        // of [type 1, type 4] refreshes only brands and rankings; the other areas keep whatever
        // they showed before.
        for (int i = 0; i < discoveryPageBean.getData().size(); i++) {
            // Declared final so each click listener created below captures the data of its own
            // section.
            final DiscoveryPageBean.DataBean dataBean = discoveryPageBean.getData().get(i);
            switch (dataBean.getType()) {
                case 1://品牌
                    brandTitleTxt.setText(dataBean.getName());
                    // "Show all" opens the section URL with ACTION_VIEW, so the system chooses
                    // which app or activity handles the URI.
                    brandShowAllTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventTracker.wawaClickEvent("BrandReadMoreClicked","");
                            Uri uri = Uri.parse(dataBean.getUrl());
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }
                    });
                    // setNewData replaces the whole brand list, so a refresh does not duplicate
                    // entries.
                    brandAdapter.setNewData(dataBean.getLists());
                    // For example, 4 brands show both arrows, while 3 or fewer hide them.
                    if (dataBean.getLists().size() > 3) {
                        brandLeft.setVisibility(View.VISIBLE);
                        brandRight.setVisibility(View.VISIBLE);
                    } else {
                        brandLeft.setVisibility(View.GONE);
                        brandRight.setVisibility(View.GONE);
                    }
                    break;
                case 2://功能列表 四列显示
                    // Lays the function items out in four vertical columns, and builds a new
                    // adapter on every render.
                    StaggeredGridLayoutManager decoration = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    functionRecyclerView.setLayoutManager(decoration);
                    FindFunctionAdapter functionAdapter = new FindFunctionAdapter(dataBean.getLists());
                    functionRecyclerView.setAdapter(functionAdapter);
                    functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Logs the item's URL and opens it with ACTION_VIEW.
                            EventTracker.wawaTypeClickEvent("DiscoverClassifyClicked",dataBean.getLists().get(position).getUrl());
                            Uri uri = Uri.parse(dataBean.getLists().get(position).getUrl());
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }
                    });
                    break;
                case 3://活动 new and special offer
                    // Each half of the activity block is filled only when its object is present.
                    // Otherwise the half keeps its earlier content and listeners.
                    if (dataBean.getTodayNew() != null) {
                        activityNewTitleTxt.setText(dataBean.getTodayNew().getName());
                        activityNewTipsTxt.setText(dataBean.getTodayNew().getDesc());
                        Picasso.with(SameApplication.getApplication()).load(dataBean.getTodayNew().getImage()).into(activityNewIv);
                        activityNewIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The today-new image opens the first room in its list. The id
                                // goes as a String "room_id" extra, together with "is_jump" set to
                                // true.
                                EventTracker.wawaClickEvent("DiscoverTodayRecommandClicked",dataBean.getTodayNew().getLists().get(0).getId() + "");
                                Intent gameRoomIntent = new Intent(getActivity(), GameRoomActivity.class);
                                gameRoomIntent.putExtra("room_id", dataBean.getTodayNew().getLists().get(0).getId() + "");
                                gameRoomIntent.putExtra("is_jump", true);
                                startActivity(gameRoomIntent);
                            }
                        });
                    }
                    if (dataBean.getLimitSpecial() != null) {
                        activitySpecialOfferTitleTxt.setText(dataBean.getLimitSpecial().getName());
                        activitySpecialOfferTipsTxt.setText(dataBean.getLimitSpecial().getDesc());
                        // Shows the covers of the first two rooms. Each image opens its own room,
                        // at index 0 and index 1.
                        Picasso.with(SameApplication.getApplication()).load(dataBean.getLimitSpecial().getRooms().get(0).getCover()).into(activitySpecialOfferOneIv);
                        Picasso.with(SameApplication.getApplication()).load(dataBean.getLimitSpecial().getRooms().get(1).getCover()).into(activitySpecialOfferTwoIv);
                        activitySpecialOfferOneIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventTracker.wawaClickEvent("DiscoverLimitPriceClicked",dataBean.getLimitSpecial().getRooms().get(0).getId() + "");
                                Intent gameRoomIntent = new Intent(getActivity(), GameRoomActivity.class);
                                gameRoomIntent.putExtra("room_id", dataBean.getLimitSpecial().getRooms().get(0).getId() + "");
                                gameRoomIntent.putExtra("is_jump", true);
                                startActivity(gameRoomIntent);
                            }
                        });
                        activitySpecialOfferTwoIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventTracker.wawaClickEvent("DiscoverLimitPriceClicked",dataBean.getLimitSpecial().getRooms().get(1).getId() + "");
                                Intent gameRoomIntent = new Intent(getActivity(), GameRoomActivity.class);
                                gameRoomIntent.putExtra("room_id", dataBean.getLimitSpecial().getRooms().get(1).getId() + "");
                                gameRoomIntent.putExtra("is_jump", true);
                                startActivity(gameRoomIntent);
                            }
                        });
                    }
                    break;
                case 4://排行榜 本周榜与充值榜
                    // Tab titles come from the section's list names. The two pages are fixed:
                    // FindRankingListFragment at index 0 and FindRankingRechargeListFragment at
                    // index 1. Titles and pages are paired by index.
                    ArrayList<String> titles = new ArrayList<>();
                    for (DiscoveryPageBean.DataBean.ListsBean listsBean : dataBean.getLists()) {
                        titles.add(listsBean.getName());
                    }
                    ArrayList<BaseFragment> fragments = new ArrayList<>();
                    fragments.add(new FindRankingListFragment());
                    fragments.add(new FindRankingRechargeListFragment());
                    // getChildFragmentManager is used because the pages are fragments nested
                    // inside this fragment.
                    rankingPagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), titles, fragments);
                    rankingViewpager.setAdapter(rankingPagerAdapter);
                    // setupWithViewPager builds the tabs from the adapter's page titles, and
                    // MODE_FIXED spreads them across the full width.
                    rankingTabs.setupWithViewPager(rankingViewpager);
                    rankingTabs.setTabMode(TabLayout.MODE_FIXED);
                    rankingViewpager.setCurrentItem(0);
                    // Only onPageSelected does work: it records the page so "show all" can open
                    // RankingActivity on the same tab.
                    rankingViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            LogUtils.e("wawaji-debug", "position " + position);
                            rankingPosition = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Adjusts the tab indicator 1000 ms later, and does nothing if the activity
                    // has been destroyed by then.
                    rankingTabs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isActivityDestroyed()){
                                return;
                            }
                            TabLayoutUtils.setIndicator(rankingTabs, 50, 50);
                        }
                    }, 1000);
                    break;
                case 5://本周新惊喜
                    hotWawaTitleTxt.setText(dataBean.getName());
                    hotWawaShowAllTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri uri = Uri.parse(dataBean.getUrl());
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }
                    });
                    // Shows hot rooms in three vertical columns. The adapter starts with no items,
                    // and loadHotWawaList fills it asynchronously.
                    StaggeredGridLayoutManager hotWawaDecoration = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                    hotWawaRecyclerView.setLayoutManager(hotWawaDecoration);
                    hotWawaAdapter = new CollectionRoomAdapter(getActivity(), null, 0);
                    hotWawaAdapter.setType(1);// 1 为发现的本周新惊喜列表
                    hotWawaRecyclerView.setAdapter(hotWawaAdapter);
                    loadHotWawaList();
                    break;
                case 6://惊喜广告
                    // The banner is made visible only when a type 6 section arrives; nothing in
                    // this class hides it again.
                    hotWawaBanner.setVisibility(View.VISIBLE);
                    hotWawaBanner.setPackageBarData(dataBean.getImage(), "", "");
                    hotWawaBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventTracker.wawaTypeClickEvent("DiscoverBannerClicked", dataBean.getUrl());
                            Uri uri = Uri.parse(dataBean.getUrl());
                            // Unlike the other links, the banner opens CommonInvokerActivity with
                            // the URI set as intent data, instead of using ACTION_VIEW.
                            Intent i = new Intent(getActivity(), CommonInvokerActivity.class);
                            i.setData(uri);
                            startActivity(i);
                        }
                    });
                    break;
                case 7://查看更多
                    // Type 7 only attaches the click handler; the "check all" text stays as it is
                    // in the layout.
                    checkAllWawaTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventTracker.wawaTypeClickEvent("DiscoverAllWaWaClicked", dataBean.getUrl());
                            Uri uri = Uri.parse(dataBean.getUrl());
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Each arrow click scrolls 100dp, converted to pixels so the distance matches screen density.
     * A positive x scrolls right and a negative x scrolls left.
     */
    @OnClick(R.id.brand_right)
    public void bannerRightOnClick() {
        brandRecyclerView.smoothScrollBy(ConvertUtils.dpToPx(100), 0);
    }

    @OnClick(R.id.brand_left)
    public void bannerLeftOnClick() {
        brandRecyclerView.smoothScrollBy(-ConvertUtils.dpToPx(100), 0);
    }

    /**
     * 本周新惊喜
     */
    private void loadHotWawaList() {
        // onCompleted and onError are empty, so a failed request just leaves the hot list without
        // items.
        HttpMethods.getInstance().getRoomSearchList(new Subscriber<RoomSearchListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RoomSearchListBean roomSearchListBean) {
                if (roomSearchListBean == null || !roomSearchListBean.isSucceed()) {
                    return;
                }
                // Appends to the adapter created just before this call in renderDiscoveryPage.
                // Because each render creates a fresh adapter, a refresh does not stack rooms onto
                // the old list.
                hotWawaAdapter.addData(roomSearchListBean.getData().getRooms());
            }
        }, "hot", "", 0, 6, "price_in_fen", "");
    }

    /**
     * 全部排行榜
     */
    @OnClick(R.id.ranking_show_all_txt)
    public void rankingShowAllOnClick() {
        // The same index is logged as a string and passed to RankingActivity as the int extra
        // "position".
        EventTracker.wawaClickIndexEvent("DiscoverRankCheckMoreClicked", rankingPosition + "");
        Intent intent = new Intent(getActivity(), RankingActivity.class);
        intent.putExtra("position", rankingPosition);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        EventTracker.wawaPageEvent("DiscoverVCPgaeView", "1");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventTracker.wawaPageEvent("DiscoverVCPgaeView", "0");
        // After unbind the bound view fields must not be used, including from late network
        // callbacks.
        unbinder.unbind();
    }

    /**
     * Reloads the whole page; loadDiscoveryPage's callbacks close the refresh header when the
     * request ends.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadDiscoveryPage();
    }
}
