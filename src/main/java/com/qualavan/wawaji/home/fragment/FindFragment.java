/*
 * Builds the discovery screen from one server response. initViews sets up the views and the brand
 * list, then loadDiscoveryPage fetches the page. bindDiscoveryPage fills each section by its
 * numeric type code and attaches click handlers that log an analytics event and open another
 * screen. Pull-to-refresh repeats the same fetch, and the subscriber's completion or error
 * callback stops the spinner. View fields are bound in onCreateView and released in onDestroyView,
 * and network callbacks check isActivityDestroyed before touching views. When a stored search flag
 * is on, a second request fills the search box hint.
 */
package com.qualavan.wawaji.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.activity.BrandDescriptionActivity;
import com.qualavan.wawaji.find.activity.HotWawaActivity;
import com.qualavan.wawaji.find.activity.RankingActivity;
import com.qualavan.wawaji.find.activity.SearchActivity;
import com.qualavan.wawaji.find.adapter.BrandFindAdapter;
import com.qualavan.wawaji.find.adapter.FindFunctionAdapter;
import com.qualavan.wawaji.find.fragment.FindRankingRechargeListFragment;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.qualavan.wawaji.newmode.DiscoveryPageBean;
import com.qualavan.wawaji.newmode.RoomBean;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.newmode.SearchHotItemsBean;
import com.qualavan.wawaji.view.CommPackageBar;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import app.ui.tabs.SimpleTabPagerAdapter;
import app.task.dialog.NewTaskDialogUtil;
import app.util.ActivityJumper;
import app.util.AnalyticsUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.TabLayoutUtils;
import app.base.BaseFragment;
import app.base.BaseTitleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发现
 */
public class FindFragment extends BaseTitleFragment implements OnRefreshListener {
    public Unbinder unbinder;
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    @BindView(R.id.hot_wawa_banner)
    public CommPackageBar hotWawaBanner;
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;
    @BindView(R.id.search_input_edit)
    public TextView searchInputEdit;
    @BindView(R.id.search_layout)
    public LinearLayout searchLayout;
    @BindView(R.id.find_scroll_view)
    public NestedScrollView findScrollView;
    @BindView(R.id.brand_title_txt)
    public TextView brandTitleTxt;
    @BindView(R.id.brand_show_all_txt)
    public TextView brandShowAllTxt;
    @BindView(R.id.brand_recycler_view)
    public RecyclerView brandRecyclerView;
    @BindView(R.id.function_recycler_view)
    public RecyclerView functionRecyclerView;
    @BindView(R.id.activity_new_iv)
    public ImageView activityNewIv;
    @BindView(R.id.activity_new_title_txt)
    public TextView activityNewTitleTxt;
    @BindView(R.id.activity_new_tips_txt)
    public TextView activityNewTipsTxt;
    @BindView(R.id.activity_special_offer_one_iv)
    public ImageView activitySpecialOfferOneIv;
    @BindView(R.id.activity_special_offer_two_iv)
    public ImageView activitySpecialOfferTwoIv;
    @BindView(R.id.activity_special_offer_title_txt)
    public TextView activitySpecialOfferTitleTxt;
    @BindView(R.id.activity_special_offer_tips_txt)
    public TextView activitySpecialOfferTipsTxt;
    @BindView(R.id.activity_model_layout)
    public LinearLayout activityModelLayout;
    @BindView(R.id.ranking_tabs)
    public TabLayout rankingTabs;
    @BindView(R.id.ranking_show_all_txt)
    public TextView rankingShowAllTxt;
    @BindView(R.id.ranking_viewpager)
    public ViewPager rankingViewpager;
    @BindView(R.id.hot_wawa_title_txt)
    public TextView hotWawaTitleTxt;
    @BindView(R.id.hot_wawa_show_all_txt)
    public TextView hotWawaShowAllTxt;
    @BindView(R.id.hot_wawa_recycler_view)
    public RecyclerView hotWawaRecyclerView;
    @BindView(R.id.brand_layout)
    public RelativeLayout brandLayout;
    @BindView(R.id.hot_wawa_layout)
    public RelativeLayout hotWawaLayout;
    @BindView(R.id.id_brand_more_all_tv)
    public TextView brandMoreAllTv;
    @BindView(R.id.check_all_wawa_txt)
    public TextView checkAllWawaTxt;
    /**
     * Replaced each time a type-4 section is bound. It holds one title and one ranking list
     * fragment.
     */
    private SimpleTabPagerAdapter rankingAdapter;
    /**
     * Index of the ranking page last reported as selected. It is reset to 0 in initViews and sent
     * by rankingShowAllOnClick so RankingActivity opens on the same page.
     */
    private int rankingPosition = 0;
    /**
     * Created anew for each type-5 section and then filled by loadHotRooms. It stays null until
     * such a section arrives.
     */
    private CollectionRoomAdapter roomAdapter;
    /**
     * Created once in initViews with no data. Each type-1 section replaces its contents through
     * setNewData.
     */
    private BrandFindAdapter brandAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * Left empty: loading starts from initViews and from pull-to-refresh.
     */
    @Override
    public void lazyFetchData() {

    }

    @Override
    public void initViews() {
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.themeYellow));
        }
        // A stored search flag of 1 hides the title bar, shows the search box and loads its hint.
        // Any other value keeps the title bar without a back icon and hides the search box.
        if (PreferenceManager.getInstance().getSearchEnable() == 1) {
            getTitleBar().setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            loadSearchHotItem();
        } else {
            getTitleBar().setBackIcon(null);
            searchLayout.setVisibility(View.GONE);
        }

        rankingPosition = 0;
        findScrollView.scrollTo(0, 10);

        LogUtils.e("wawaji-debug", " initViews ");

        // Only pull-down refresh is used. Load-more is off, and onRefresh reloads the whole page.
        commListRefresh.setEnableLoadmore(false);
        commListRefresh.setOnRefreshListener(this);


        // Turns off nested scrolling on the three lists so they do not take part in nested scroll
        // handling with a scrolling parent.
        brandRecyclerView.setNestedScrollingEnabled(false);
        functionRecyclerView.setNestedScrollingEnabled(false);
        hotWawaRecyclerView.setNestedScrollingEnabled(false);

        brandAdapter = new BrandFindAdapter(null);
        // Horizontal single-row brand list built with the application context.
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        brandRecyclerView.setAdapter(brandAdapter);
        // Reads the tapped brand by position from the adapter's current data, so it always follows
        // the last type-1 bind. It logs the tag id and opens BrandDescriptionActivity with the tag
        // id and description URL as extras.
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("id", "" + brandAdapter.getData().get(position).getTag_id());
                AnalyticsUtils.YouMengOnEventParams("kUMEDiscoverCheckAllBrandClicked", params.toString());

                Intent intent = new Intent(getActivity(), BrandDescriptionActivity.class);
                intent.putExtra("TagId", brandAdapter.getData().get(position).getTag_id());
                intent.putExtra("descUrl", brandAdapter.getData().get(position).getDesc_url());
                startActivity(intent);
            }
        });

        // First fetch of the page. onRefresh repeats this same call.
        loadDiscoveryPage();

        // Starts analytics page timing, which onPageEnd in onDestroyView closes.
        MobclickAgent.onPageStart(FindFragment.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and click handlers to the view the base class returns. Until
        // this runs, those fields are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound fields and handlers before the page-timing end is reported.
        unbinder.unbind();
        MobclickAgent.onPageEnd(FindFragment.class.getSimpleName());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadDiscoveryPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only when the fragment is first shown.
        NewTaskDialogUtil.showSavedDialog();
    }

    private void loadSearchHotItem() {

        // Only the first hot item is used. If the list has at least one entry, its name follows a
        // fixed prefix in the search box hint. An empty list leaves the hint as it was, and errors
        // are ignored.
        HttpMethods.getInstance().getSearchHotItem(new SameSubscriber<SearchHotItemsBean>() {
            @Override
            public void onNext(SearchHotItemsBean searchHotItemsBean) {
                // The response can arrive after the host activity is gone, and returning early
                // keeps it from touching views then.
                if (isActivityDestroyed()) {
                    return;
                }
                if (searchHotItemsBean != null && searchHotItemsBean.isSucceed()) {
                    if (searchHotItemsBean.getData().getList().size() >= 1) {
                        searchInputEdit.setHint("大家都在搜: " + searchHotItemsBean.getData().getList().get(0).getName());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void loadDiscoveryPage() {

        HttpMethods.getInstance().getDiscoveryPage(new SameSubscriber<DiscoveryPageBean>() {
            @Override
            public void onNext(DiscoveryPageBean discoveryPageBean) {
                if (isActivityDestroyed()) {
                    LogUtils.e("wawaji-debug", "isActivityDestroyed");
                    return;
                }
                // A null or unsuccessful response leaves the sections bound by the previous load
                // in place. The spinner is still stopped in onComplete or onError.
                if (discoveryPageBean != null && discoveryPageBean.isSucceed()) {
                    bindDiscoveryPage(discoveryPageBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
                if (isActivityDestroyed()) {
                    return;
                }
                // Stops the refresh animation on failure too, because onComplete is not called
                // after an error.
                commListRefresh.finishRefresh();
            }

            @Override
            public void onComplete() {
                if (isActivityDestroyed()) {
                    return;
                }
                commListRefresh.finishRefresh();
            }
        });
    }

    /**
     * Walks the sections in server order and chooses work by getType: 1 brands, 2 function grid, 3
     * new and limited-price cards, 4 ranking tabs, 5 hot rooms, 6 banner, 7 the all-dolls link.
     * Other codes are skipped. Each branch only overwrites views and listeners, so a type missing
     * from a refresh keeps what an earlier bind set, and a repeated type overwrites the earlier
     * one. Every click handler captures its own dataBean and so acts on that bind's data.
     */
    private void bindDiscoveryPage(DiscoveryPageBean discoveryPageBean) {
        for (int i = 0; i < discoveryPageBean.getData().size(); i++) {
            DiscoveryPageBean.DataBean dataBean = discoveryPageBean.getData().get(i);

            switch (dataBean.getType()) {
                case 1:
                    brandTitleTxt.setText(dataBean.getName());
                    // The more link is replaced on each bind and passes the section URL to
                    // ActivityJumper.
                    brandMoreAllTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityJumper.from(getActivity()).jump(dataBean.getUrl());
                        }
                    });
                    brandAdapter.setNewData(dataBean.getLists());
                    break;
                case 2:
                    // Four columns. A new layout manager and adapter are installed on every bind
                    // instead of updating the existing ones.
                    functionRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                    FindFunctionAdapter functionAdapter = new FindFunctionAdapter(dataBean.getLists());
                    functionRecyclerView.setAdapter(functionAdapter);
                    functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            //友盟 事件
                            HashMap<String, Object> params = new HashMap<>();
                            // Logs the tapped item's URL as the event type, then opens that URL
                            // with ACTION_VIEW, so whichever activity handles the link's scheme
                            // receives it.
                            params.put("type", dataBean.getLists().get(position).getUrl());
                            AnalyticsUtils.YouMengOnEventParams("kUMEDiscoverClassifyClicked", params.toString());

                            Uri uri = Uri.parse(dataBean.getLists().get(position).getUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    });

                    break;
                case 3:
                    // The new-items card is filled only when the section carries it. Its title,
                    // description and image come from that object.
                    if (dataBean.getTodayNew() != null) {
                        activityNewTitleTxt.setText(dataBean.getTodayNew().getName());
                        activityNewTipsTxt.setText(dataBean.getTodayNew().getDesc());
                        ImageUtils.displayImage(dataBean.getTodayNew().getImage() + "?imageView2/1/w/200/h/100", activityNewIv);
                        activityNewIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //友盟 事件
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("id", "" + dataBean.getTodayNew().getLists().get(0).getId());
                                AnalyticsUtils.YouMengOnEventParams("kUMEDiscoverTodayRecommandClicked", params.toString());
                                // Routing by tags: if the first room has operation tags, the tap
                                // opens HotWawaActivity as a tag-query search on the first tag's
                                // id and name. Otherwise it opens that room directly in
                                // ScratchDollsGameRoomActivity with is_jump set to true.
                                List<RoomBean.OperTagsBean> lists = dataBean.getTodayNew().getLists().get(0).getOper_tags();
                                if (lists != null && lists.size() > 0) {
                                    Intent intent = new Intent(getActivity(), HotWawaActivity.class);
                                    intent.putExtra("search_type", "tag-query");
                                    intent.putExtra("search_content", lists.get(0).getTag_id() + "");
                                    intent.putExtra("name", lists.get(0).getNameX());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), ScratchDollsGameRoomActivity.class);
                                    intent.putExtra("room_id", "" + dataBean.getTodayNew().getLists().get(0).getId());
                                    intent.putExtra("is_jump", true);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    if (dataBean.getLimitSpecial() != null){
                        // Only NullPointerException and IndexOutOfBoundsException are caught, so
                        // titles set before a missing field stay on screen; with fewer than two
                        // rooms, get(1) throws an IndexOutOfBoundsException, which is caught here.
                        try {
                            activitySpecialOfferTitleTxt.setText(dataBean.getLimitSpecial().getName());
                            activitySpecialOfferTipsTxt.setText(dataBean.getLimitSpecial().getDesc());
                            ImageUtils.displayImage(dataBean.getLimitSpecial().getRooms().get(0).getCover() + "?imageView2/1/w/150/h/150", activitySpecialOfferOneIv);
                            ImageUtils.displayImage(dataBean.getLimitSpecial().getRooms().get(1).getCover() + "?imageView2/1/w/150/h/150", activitySpecialOfferTwoIv);
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            LogUtils.d("find", "NullPointerException" + e.getMessage());
                        }
                        // Both offer images use the same tag-or-room routing as the new-items
                        // card, on room index 0 for the first image and room index 1 for the
                        // second. Rooms are read again at tap time rather than when the listener
                        // is set.
                        activitySpecialOfferOneIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //友盟 事件
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("id", "" + dataBean.getLimitSpecial().getRooms().get(0).getId());
                                AnalyticsUtils.YouMengOnEventParams("kUMEDiscoverLimitPriceClicked", params.toString());
                                List<RoomBean.OperTagsBean> lists = dataBean.getLimitSpecial().getRooms().get(0).getOper_tags();
                                if (lists != null && lists.size() > 0) {
                                    Intent intent = new Intent(getActivity(), HotWawaActivity.class);
                                    intent.putExtra("search_type", "tag-query");
                                    intent.putExtra("search_content", lists.get(0).getTag_id() + "");
                                    intent.putExtra("name", lists.get(0).getNameX());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), ScratchDollsGameRoomActivity.class);
                                    intent.putExtra("room_id", "" + dataBean.getLimitSpecial().getRooms().get(0).getId());
                                    intent.putExtra("is_jump", true);
                                    startActivity(intent);
                                }
                            }
                        });
                        activitySpecialOfferTwoIv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("id", "" + dataBean.getLimitSpecial().getRooms().get(1).getId());
                                AnalyticsUtils.YouMengOnEventParams("kUMEDiscoverLimitPriceClicked", params.toString());
                                List<RoomBean.OperTagsBean> lists = dataBean.getLimitSpecial().getRooms().get(1).getOper_tags();
                                if (lists != null && lists.size() > 0) {
                                    Intent intent = new Intent(getActivity(), HotWawaActivity.class);
                                    intent.putExtra("search_type", "tag-query");
                                    intent.putExtra("search_content", lists.get(0).getTag_id() + "");
                                    intent.putExtra("name", lists.get(0).getNameX());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), ScratchDollsGameRoomActivity.class);
                                    intent.putExtra("room_id", "" + dataBean.getLimitSpecial().getRooms().get(1).getId());
                                    intent.putExtra("is_jump", true);
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    break;
                case 4:
                    // Builds a pager with exactly one tab, whose title and recharge ranking list
                    // fragment are created anew on each bind under the child fragment manager.
                    ArrayList<String> titleList = new ArrayList<String>();
                    ArrayList<BaseFragment> fragmentList = new ArrayList<>();
                    titleList.add("充值榜");
                    fragmentList.add(new FindRankingRechargeListFragment());
                    rankingAdapter = new SimpleTabPagerAdapter(getChildFragmentManager(), titleList, fragmentList);
                    rankingViewpager.setAdapter(rankingAdapter);
                    rankingTabs.setupWithViewPager(rankingViewpager);
                    rankingTabs.setTabMode(TabLayout.MODE_FIXED);
                    rankingViewpager.setCurrentItem(0);
                    // Of the three callbacks, only onPageSelected does work: it stores the page so
                    // rankingShowAllOnClick can pass it on.
                    rankingViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            LogUtils.e("wawaji-debug", "position " + position);
                            rankingPosition = position;
                        }
                    });
                    // Styles the tab indicator 200 ms later. Because the posted task can run after
                    // the activity is gone, it checks isActivityDestroyed first.
                    rankingTabs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityDestroyed())
                                return;
                            TabLayoutUtils.setIndicator(rankingTabs, 50, 50);
                        }
                    }, 200);

                    break;
                case 5:
                    hotWawaTitleTxt.setText(dataBean.getName());
                    hotWawaShowAllTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityJumper.from(getActivity()).jump(dataBean.getUrl());
                        }
                    });
                    // Three-column grid with a new adapter on each bind. loadHotRooms then appends
                    // the fetched rooms to it.
                    hotWawaRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    roomAdapter = new CollectionRoomAdapter(getActivity(), null, 0);
                    roomAdapter.setType(1);
                    hotWawaRecyclerView.setAdapter(roomAdapter);
                    loadHotRooms();
                    break;

                case 6:
                    //banner
                    hotWawaBanner.setVisibility(View.VISIBLE);
                    hotWawaBanner.setPackageBarData(dataBean.getImage(), "", "");
                    hotWawaBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //友盟 事件
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("type", dataBean.getUrl());
                            AnalyticsUtils.YouMengOnEventParams("kUMEDiscoverBannerClicked", params.toString());

                            Uri uri = Uri.parse(dataBean.getUrl());
                            Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    break;
                case 7:
                    // Type 7 sets only a click target. The text logs its event and opens the
                    // section URL with ACTION_VIEW.
                    checkAllWawaTxt.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            AnalyticsUtils.YouMengOnEvent("kUMEDiscoverAllWaWaClicked");
                            Uri uri = Uri.parse(dataBean.getUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }

    private void loadHotRooms() {
        // Requests rooms with the fixed arguments "hot", an empty string, 0, 9 and "price_in_fen",
        // and appends them to the adapter the type-5 branch just created. Errors are ignored,
        // which leaves the grid empty.
        HttpMethods.getInstance().getRoomSearchList(new SameSubscriber<RoomSearchListBean>() {
            @Override
            public void onNext(RoomSearchListBean roomSearchListBean) {
                if (roomSearchListBean != null && roomSearchListBean.isSucceed()) {
                    roomAdapter.addData(roomSearchListBean.getData().getRooms());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }, "hot", "", 0, 9, "price_in_fen","");
    }

    @OnClick(R.id.search_layout)
    public void searchLayoutOnClick() {
        // Logs the search tap and opens SearchActivity. The handler is attached by
        // ButterKnife.bind.
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEDiscoverSearchClick");
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ranking_show_all_txt)
    public void rankingShowAllOnClick() {
        //友盟 事件
        HashMap<String, Object> params = new HashMap<>();
        // Sends the last selected ranking page both as the analytics index and as the position
        // extra. With the single tab built in bindDiscoveryPage, this is 0 unless the pager
        // reports another page.
        params.put("index", rankingPosition + "");
        AnalyticsUtils.YouMengOnEventParams("kUMEDiscoverRankCheckMoreClicked", params.toString());
        Intent intent = new Intent(getActivity(), RankingActivity.class);
        intent.putExtra("position", rankingPosition);
        startActivity(intent);
    }
}
