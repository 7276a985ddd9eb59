/*
 * Runs the shop screen: a tab strip and pager of goods lists built from server navigation data,
 * plus a chip counter in the toolbar. initViews registers for EventBus, listens for page changes,
 * then loads the chip count and the navigation list. Each navigation load replaces navigationList
 * and the pager adapter, and brings back the remembered tab. Page changes record currentPosition,
 * broadcast the tab name and log an analytics event. Incoming messages can switch to a tab by
 * navigation id. onDestroyView undoes the registration and bindings.
 */
package com.qualavan.wawaji.modules.shop.main;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.shop.quadaren.QuadaRenFragment;
import com.qualavan.wawaji.modules.shop.entity.NavigationBean;
import com.qualavan.wawaji.newmode.UserWalletBean;
import com.qualavan.wawaji.view.TabPageIndicator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import app.mvp.job.HttpJobManager;
import app.base.BaseFragment;
import app.home.tabs.HomePagerAdapter;
import app.shop.goods.api.GoodsJobs;
import app.shop.goodslist.data.GoodsListPagerAdapter;
import game.request.UserWalletRequest;
import app.util.AndroidUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.indicator)
    public TabPageIndicator indicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.id_home_indicator_left_arrow_iv)
    public ImageView leftArrow;
    @BindView(R.id.id_home_indicator_right_arrow_iv)
    public ImageView rightArrow;
    /**
     * Read by the page listener and the event handler by index, so it must match the adapter's
     * pages. It is replaced on each load and set to null in onDestroyView.
     */
    private List<HomePagerAdapter.PagerItemData> navigationList = new ArrayList<>();
    /**
     * 当前的tab位置 默认是 0
     */
    private int currentPosition = 0;
    @BindView(R.id.toolbar_chip_cnt)
    public TextView mTvChip;

    /**
     * Fetches the tab list and rebuilds the pager. It is called from initViews and from onRefresh.
     */
    private void loadNavigation() {
        HttpJobManager.getInstance().netRequest(new GoodsJobs.NavigationListJob() {
            @Override
            public void onSuccess(List<NavigationBean> data) {
                // The callback can arrive after the screen is gone, when the views are no longer
                // usable.
                if (isActivityDestroyed()){
                    return;
                }
                LogUtils.e("wawaji-debug", " TAG 数据有变");
                // A new list is built rather than cleared in place, so the previous adapter keeps
                // its own data until it is replaced.
                navigationList = new ArrayList<>();
                navigationList.addAll(data);
                // 第一个导航使用类型5
                if (!navigationList.isEmpty()) {
                    navigationList.get(0).setType(5);
                }
                // Each load makes a new adapter, so the pager's child fragments are rebuilt from
                // the new list.
                final HomePagerAdapter adapter = new GoodsListPagerAdapter(getChildFragmentManager(), navigationList);
                viewPager.setAdapter(adapter);
                // Keeps up to three pages on each side of the current one alive, so nearby tabs do
                // not reload on swipe.
                viewPager.setOffscreenPageLimit(3);
                indicator.setViewPager(viewPager);
                // 根据当前位置显示左右箭头
                indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixel) {
                        if (pos == 0) {
                            leftArrow.setVisibility(View.GONE);
                            rightArrow.setVisibility(View.VISIBLE);
                        } else if (pos == adapter.getCount() - 1) {
                            leftArrow.setVisibility(View.VISIBLE);
                            rightArrow.setVisibility(View.GONE);
                        } else {
                            leftArrow.setVisibility(View.VISIBLE);
                            rightArrow.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }
                });
                styleIndicator();
                // Brings back the tab last selected before this reload instead of jumping to the
                // first tab.
                indicator.setCurrentItem(currentPosition);
                LogUtils.e("wawaji-debug", "mNavigationList " + navigationList.toString());
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void styleIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        indicator.setIndicatorColor(0xFFFF7B8C);
        indicator.setTextColorSelected(0xFFFF7B8C);
        indicator.setTextColor(0xFF040404);
        indicator.setTextSize(AndroidUtils.spToPx(15));
    }

    /**
     * Shows the cached chip count at once, then overwrites it with the wallet request's value if
     * that arrives.
     */
    private void loadChipCount() {
        /**
         * before get Network Data, use cache mode.
         */
        int myChip = PreferenceManager.getInstance().myChip();
        mTvChip.setText(String.valueOf(myChip));
        HttpJobManager.getInstance().netRequest(new UserWalletRequest() {

            @Override
            public void onNext(UserWalletBean userWalletBean) {
                if (isActivityDestroyed()) {
                    return;
                }
                // A failed or empty response leaves the cached number on screen.
                if (userWalletBean == null || !userWalletBean.isSucceed()) {
                    return;
                }
                if (userWalletBean.getData() == null) {
                    return;
                }
                final int piece_cnt = userWalletBean.getData().getPiece_cnt();
                mTvChip.setText(String.valueOf(piece_cnt));

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public static final ShopFragment newInstance() {
        return new ShopFragment();
    }

    /**
     * The chip counter, the chip label, the chip logo and the right menu all open the same screen.
     */
    @OnClick({R.id.toolbar_chip_cnt, R.id.toolbar_my_chip,R.id.view_logo_chip,R.id.toolbar_right_menu})
    public void gotoFlow() {
        QuadaRenFragment.start(getActivity());
    }

    @Override
    public void initViews() {
        // Window.setStatusBarColor exists only from API 21 on, so older devices keep their default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.themeYellow));
        }
        // Paired with the unregister call in onDestroyView; registering twice without it would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Saved so that loadNavigation can return to this tab after a reload.
                currentPosition = position;
                LogUtils.e("wawaji-debug", "position "+ position);
                // Message.obtain leaves what at 0, so onEventMainThread, which accepts only 34,
                // ignores this fragment's own broadcast.
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("tag_name", navigationList.get(currentPosition).getName());
                message.setData(bundle);
                EventBus.getDefault().post(message);

                Map<String, Object> params = new HashMap<>();
                params.put("tid", navigationList.get(position).getNavigation_id());
                params.put("tname", navigationList.get(position).getName());
                // The event label is the map's string form, such as "{tid=3, tname=…}"; the key
                // order follows HashMap and is not fixed.
                MobclickAgent.onEvent(SameApplication.getApplication(), "kUMEShopClicked", params.toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        // The chip count and the navigation requests run independently; neither waits for the
        // other.
        loadChipCount();
        loadNavigation();
        // Paired with onPageEnd in onDestroyView for page-time analytics.
        MobclickAgent.onPageStart(ShopFragment.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view; the stored unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unregistering, no more messages can reach onEventMainThread, which reads
        // navigationList and viewPager.
        EventBus.getDefault().unregister(this);
        navigationList = null;
        viewPager = null;
        indicator = null;
        LogUtils.e("wawaji-debug", " scratch wawa fragment onDestroyView");
        unbinder.unbind();
        MobclickAgent.onPageEnd(ShopFragment.class.getSimpleName());
    }

    /**
     * For messages with what 34, finds the tab whose id, as text, equals navigation_id and
     * switches to it. For ids [12, 7, 30] and "7", count reaches 1 and page 1 is shown. Without a
     * match, or with a blank id, nothing changes.
     */
    @Subscribe
    public void onEventMainThread(Message message) {
        if (message.what == 34) {
            LogUtils.e("wawaji-debug", "站外通知 HOME_TAG");
            String navigationId = message.getData().getString("navigation_id");
            if (StringUtils.isNotBlank(navigationId) && navigationList != null && navigationList.size() > 0) {
                int count = 0;
                for (HomePagerAdapter.PagerItemData data : navigationList) {
                    if (String.valueOf(data.getNavigation_id()).equals(navigationId)) {
                        viewPager.setCurrentItem(count);
                        LogUtils.e("wawaji-debug", "站外通知 跳转 HOME_TAG");
                        break;
                    }
                    count++;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void lazyFetchData() {

    }

    /**
     * A pull to refresh reloads only the tabs; the chip count is not fetched again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadNavigation();
    }
}
