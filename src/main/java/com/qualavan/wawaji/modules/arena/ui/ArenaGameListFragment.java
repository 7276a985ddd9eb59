/*
 * Shows a two-column grid of arena games beneath a header that holds a banner carousel with arrow
 * buttons and a container for the last game and game history. ArenaHomePresenter owns the data and
 * calls back into this view: updateBannerView, updateGameListView, loadMoreGameListView,
 * updateGameRecordView and finishUpdateGameListView each read the presenter's data or flag and
 * update the header, the adapter or the refresh indicators. Pull-to-refresh asks the presenter for
 * the game list and the game record, and pulling up for more asks for the list only. initViews
 * must run before any of these callbacks and before onStart, because it builds the header, creates
 * the adapter and looks up every header view used later. The arrow buttons rely on the
 * currentBannerPosition and bannerCount fields, which are kept up to date by setupBanners and the
 * banner's page listener.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.modules.arena.adapter.ArenaGameListAdapter;
import com.qualavan.wawaji.newmode.BannersBean;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import com.qualavan.wawaji.view.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.mvp.base2.MvpBaseTitleFragment;
import app.arena.result.presenter.ArenaHomePresenter;
import app.arena.view.GameListView;
import app.util.AnalyticsUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ViewUtils;
import com.youth.banner.listener.OnBannerListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArenaGameListFragment extends MvpBaseTitleFragment<ArenaHomePresenter> implements OnRefreshListener, OnLoadmoreListener,
        GameListView {

    /**
     * Public so ArenaGameListFragment_ViewBinding can assign these fields directly from the
     * layout.
     */
    @BindView(R.id.id_competition_game_list_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.id_competition_game_list_rv)
    public RecyclerView gameListRecyclerView;

    private Banner banner;
    /**
     * Last page reported by onPageSelected; the arrow buttons step from it.
     */
    private int currentBannerPosition;
    /**
     * Stays 0 until setupBanners receives banners, and while it is 0 the arrow clicks do nothing.
     */
    private int bannerCount;
    private ArenaGameListAdapter gameListAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Inflated once in initViews and attached to the adapter as its list header; every other
     * header field below is looked up inside it.
     */
    private View headerView;

    private View extraContainer;
    private View lastGameContainer;
    private View historyContainer;
    private View bannerLeft;
    private View bannerRight;

    /**
     * Returns without touching the banner for a null or empty list. A single banner hides both
     * arrows; more than one shows them. Each image URL gets the same fixed suffix appended before
     * it is handed to the banner with a 3000 ms autoplay delay.
     */
    private void setupBanners(final List<BannersBean> bannersBeans) {
        if (bannersBeans == null || bannersBeans.size() < 1) {
            return;
        }

        if (bannersBeans.size() == 1) {
            bannerRight.setVisibility(View.GONE);
            bannerLeft.setVisibility(View.GONE);
        } else {
            bannerRight.setVisibility(View.VISIBLE);
            bannerLeft.setVisibility(View.VISIBLE);
        }

        bannerCount = bannersBeans.size();
        List<String> imageList = new ArrayList<>();
        for (BannersBean bean : bannersBeans) {
            imageList.add(bean.getImg() + "?imageView2/1/w/1120/h/520");
        }
        LogUtils.e("wawaji-debug", "imageList " + imageList.toString());
        if (imageList.size() == 0) {
            return;
        }
        banner.startAutoPlay();
        banner.setDelayTime(3000);
        banner.setImages(imageList)
                .setImageLoader(new SameImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                LogUtils.e("wawaji-debug", "setOnBannerListener " + position);
                // Clicks within 1000 ms of the previous one are dropped, so a double tap opens
                // only one screen.
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                // The click position is used as an index into the same list the images came from,
                // so position 0 is the first bean.
                String url = bannersBeans.get(position).getUrl();
                if (StringUtils.isBlank(url)) {
                    return;
                }
                // The banner URL is passed as the Intent data, and CommonInvokerActivity receives
                // it from there.
                Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                intent.setData(Uri.parse(url));
                startActivity(intent);

                Map<String, String> params = new HashMap<>();
                params.put("url", url);
                // The map is flattened with toString, so the event receives a single string such
                // as "{url=...}".
                AnalyticsUtils.YouMengOnEventParams("kUMEarenaHomeBannerClicked", params.toString());
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept so bannerLeftOnClick and bannerRightOnClick can step from the page on
                // screen.
                currentBannerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.start();
    }
    /**
     * Wraps the banner inside the header; its height is set in initViews, and it is hidden
     * entirely when there are no banners.
     */
    private View bannerLayout;
    @Override
    public void updateBannerView() {
        // Reads the banners again from the presenter's data on each call, so a later empty result
        // hides a banner area that was shown before.
        if (getPresenter().getData().getBanners() != null && getPresenter().getData().getBanners().size() > 0) {
            bannerLayout.setVisibility(View.VISIBLE);
            setupBanners(getPresenter().getData().getBanners());
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more passes false and refresh passes true, which is how the presenter tells the two
        // requests apart.
        getPresenter().requestGameList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getPresenter().requestGameList(true);
        // A refresh also reloads the game record, which comes back through updateGameRecordView.
        getPresenter().requestGameRecord();
    }

    @Override
    public void finishUpdateGameListView() {
        // Stops both indicators, so the same call ends either a refresh or a load-more.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void updateGameListView() {
        // Only a non-null first page with at least one game replaces the list; otherwise the
        // adapter and the refresh indicators are left as they are here.
        if (getPresenter().getData().getGameListData().getData() != null &&
                getPresenter().getData().getGameListData().getData().getLists().size() >= 1) {
            // Removing before adding keeps exactly one copy of the header when the list is
            // refreshed again.
            gameListAdapter.removeHeaderView(headerView);
            gameListAdapter.addHeaderView(headerView);
            gameListAdapter.setNewData(getPresenter().getData().getGameListData().getData().getLists());
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void loadMoreGameListView() {
        // Appends the page now held in the presenter's data, with no null check, so it relies on
        // the presenter having loaded a page first.
        gameListAdapter.addData(getPresenter().getData().getGameListData().getData().getLists());
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Autoplay follows visibility: it resumes in onStart and stops in onStop.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void updateGameRecordView(boolean canShow) {
        refreshLayout.finishRefresh();
        // Each call with canShow true shows the container and sets the two click handlers again,
        // replacing any earlier ones.
        if (canShow) {
            extraContainer.setVisibility(View.VISIBLE);
            lastGameContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().continueLastGame();
                }
            });

            historyContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().showGameHistory();
                    AnalyticsUtils.YouMengOnEvent("kUMEarenaHomeGameHistoryClicked");
                }
            });
        } else {
            extraContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition;
    }

    @Override
    public ArenaHomePresenter createPresenter() {
        return new ArenaHomePresenter(this);
    }

    @Override
    public void initViews() {
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.themeYellow));
        }

        getTitleBar().setBackIcon(null);

        // Two columns laid out top to bottom; the header row is added through the adapter.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gameListRecyclerView.setLayoutManager(gridLayoutManager);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        // The adapter starts with no data; updateGameListView fills it on the first non-empty
        // page.
        gameListAdapter = new ArenaGameListAdapter(getActivity(), null);
        gameListRecyclerView.setAdapter(gameListAdapter);

        // The header is inflated without a parent, and the cast below requires banner_layout to
        // sit inside a LinearLayout in that header layout.
        headerView = LayoutInflater.from(SameApplication.getApplication()).inflate(R.layout.arena_game_list_header_layout, null);
        bannerLayout = headerView.findViewById(R.id.banner_layout);

        // keep the banner at a 1120x480 aspect ratio
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerLayout.getLayoutParams();
        // Example: on a 1080 px wide screen where dip2px(10) gives 30 px, the height is (1080 -
        // 30) * 480 / 1120 = 450 px.
        params.height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(10)) * 480.0f / 1120.0f);
        bannerLayout.setLayoutParams(params);

        banner = headerView.findViewById(R.id.banner);

        extraContainer = headerView.findViewById(R.id.id_game_list_extra_container);
        lastGameContainer = headerView.findViewById(R.id.id_arena_game_last_container);
        historyContainer = headerView.findViewById(R.id.id_arena_game_history_container);
        bannerLeft = headerView.findViewById(R.id.banner_left);
        bannerRight = headerView.findViewById(R.id.banner_right);

        bannerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerLeftOnClick();
            }
        });

        bannerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bannerRightOnClick();
            }
        });
    }

    /**
     * Steps back one page and wraps to the end: with 4 banners at position 0 the target is 3, and
     * from 2 it is 1.
     */
    public void bannerLeftOnClick() {
        if (bannerCount == 0) {
            return;
        }
        int position;
        if (currentBannerPosition == 0) {
            position = bannerCount - 1;
        } else {
            position = currentBannerPosition - 1;
        }
        banner.setBannerPosition(position);
    }

    /**
     * Steps forward one page and wraps to the start: with 4 banners at position 3 the target is 0,
     * and from 1 it is 2.
     */
    public void bannerRightOnClick() {
        if (bannerCount == 0) {
            return;
        }

        int position;
        if (currentBannerPosition == bannerCount - 1) {
            position = 0;
        } else {
            position = currentBannerPosition + 1;
        }
        banner.setBannerPosition(position);
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void release() {

    }
}
