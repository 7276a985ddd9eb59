package com.qualavan.wawaji.home.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.activity.SearchActivity;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.activity.SettingNotificationActivity;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.TagListBean;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.qualavan.wawaji.view.TabPageIndicator;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseFragment;
import app.home.tabs.HomePagerAdapter;
import app.task.dialog.NewTaskDialogUtil;
import app.util.AnalyticsUtils;
import app.util.AndroidUtils;
import app.util.ImageLoader;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.json.JsonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Home tab screen. It pages through the tag list from the server and shows the title bar badge,
 * search and share-profit entries.
 */
public class ScratchWawaFragment extends BaseFragment implements OnRefreshListener {
  @BindView(R.id.indicator)
  public TabPageIndicator indicator;
  @BindView(R.id.viewPager)
  public ViewPager       viewPager;

  /**
   * This is replaced with a fresh list on every successful load and set to null in onDestroyView.
   * Code that runs after the view is destroyed must check it for null.
   */
  private List<HomePagerAdapter.PagerItemData> tagList = new ArrayList<>();
  /**
   * The selected page is kept across reloads so the indicator can return to the same tab after the
   * list is rebuilt.
   */
  private int currentPosition = 0;
  @BindView(R.id.comm_titlebar_img)
  public ImageView commTitlebarImg;
  @BindView(R.id.comm_titlebar_message_iv)
  public ImageView commTitlebarMessageIv;
  @BindView(R.id.comm_titlebar_message_num_txt)
  public TextView  commTitlebarMessageNumTxt;

  @BindView(R.id.comm_titlebar_search)
  public ImageView commTitlebarSearch;
  @BindView(R.id.invite_money_view)
  public LottieAnimationView inviteMoneyView;
  @BindView(R.id.id_home_indicator_left_arrow_iv)
  public ImageView           leftArrow;
  @BindView(R.id.id_home_indicator_right_arrow_iv)
  public ImageView           rightArrow;
  private boolean                                      shareProfitEnabled;
  private AppKeysBean.DataBean.ShareProfitConfigBean   shareProfitConfig;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_scratch_wawa;
  }

  @Override
  public void lazyFetchData() {
  }

  @Override
  public void initViews() {
    // Window.setStatusBarColor exists only from API 21. Older devices keep the default bar colour.
    if (Build.VERSION.SDK_INT >= 21) {
      getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.themeYellow));
    }

    //注册事件
    EventBus.getDefault().register(this);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        currentPosition = position;
        LogUtils.e("wawaji-debug", "position " + position);
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        // The index comes from the adapter, which is built over this same list, so position is in
        // range as long as the list is not swapped without a new adapter.
        bundle.putString("tag_name", tagList.get(currentPosition).getName());
        msg.setData(bundle);
        EventBus.getDefault().post(msg);
        Map<String, Object> map = new HashMap<>();
        map.put("tid", tagList.get(position).getTag_id());
        map.put("tname", tagList.get(position).getName());
        MobclickAgent.onEvent(SameApplication.getApplication(),
                "kUMEHomeTabClicked", map.toString());
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }
    });
    loadTagList();
    startTitleAnimation();
    //统计页面标签
    MobclickAgent.onPageStart(ScratchWawaFragment.class.getSimpleName());

    // A malformed stored key set is logged and ignored, which leaves share-profit disabled.
    try {
      AppKeysBean appKeysBean = JsonUtils.fromJsonString(
              PreferenceManager.getInstance().getAppKeys(),
              AppKeysBean.class);
      if (appKeysBean != null &&
              appKeysBean.getData() != null &&
              appKeysBean.getData().getShareProfitConfig() != null) {
        this.shareProfitConfig = appKeysBean.getData().getShareProfitConfig();
        // Only the value 1 enables the feature. Any other value keeps it off.
        shareProfitEnabled = shareProfitConfig.getEnable() == 1;
      }
    } catch (JSONFormatExcetion e) {
      LogUtils.e("wawaji-debug", "appKeysBean " + e.toString());
    }

    if (PreferenceManager.getInstance().getSearchEnable() == 1) {
      commTitlebarSearch.setVisibility(View.VISIBLE);
    } else {
      commTitlebarSearch.setVisibility(View.GONE);
    }
    // When share-profit is on, it takes the search icon's slot and hides it regardless of the
    // search setting. The entry shows the GIF if one is set, otherwise the static image, otherwise
    // the view's built-in animation.
    if (shareProfitEnabled) {
      commTitlebarSearch.setVisibility(View.GONE);
      inviteMoneyView.setVisibility(View.VISIBLE);
      if (shareProfitConfig != null && StringUtils.isNotEmpty(shareProfitConfig.getGifUrl())) {
        ImageLoader.loadGif(getContext(), shareProfitConfig.getGifUrl(), inviteMoneyView);
      } else if (shareProfitConfig != null && StringUtils.isNotEmpty(shareProfitConfig.getImgUrl())) {
        ImageLoader.load(getContext(), shareProfitConfig.getImgUrl(), inviteMoneyView);
      } else {
        inviteMoneyView.playAnimation();
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The unbinder is kept so onDestroyView can release the bindings. Without it the views would
    // outlive the destroyed view.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unregistering here pairs with the registration in initViews. Otherwise events could keep
    // reaching a fragment whose views are gone.
    EventBus.getDefault().unregister(this);
    tagList = null;
    viewPager = null;
    indicator = null;
    LogUtils.e("wawaji-debug", " scratch wawa fragment onDestroyView");
    // Runs after viewPager and indicator are nulled. It still clears every bound field, including
    // the rest of the title bar views.
    unbinder.unbind();
    //统计页面标签
    MobclickAgent.onPageEnd(ScratchWawaFragment.class.getSimpleName());
  }

  @Subscribe
  public void onEventMainThread(Message msg) {
    // Event 14 refreshes the unread badge. Event 8 switches to the tab whose navigation id matches
    // the one sent.
    switch (msg.what) {
      case 14:
        updateMessageBadge();
        break;
      case 8: {
        LogUtils.e("wawaji-debug", "站外通知 HOME_TAG");
        String navigationId = msg.getData().getString("navigation_id");
        if (StringUtils.isNotBlank(navigationId) && tagList != null && tagList.size() > 0) {
          int index = 0;
          for (HomePagerAdapter.PagerItemData pagerItemData : tagList) {
            // The ids are compared as strings because the message carries text. If no tag matches,
            // the current page stays selected.
            if (String.valueOf(pagerItemData.getNavigation_id()).equals(navigationId)) {
              viewPager.setCurrentItem(index);
              LogUtils.e("wawaji-debug", "站外通知 跳转 HOME_TAG");
              break;
            }
            index++;
          }
        }
      }
      break;
    }
  }

  private void loadTagList() {
    HttpMethods.getInstance().getTagList(new SameSubscriber<TagListBean>() {
      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onNext(TagListBean tagListBean) {
        // Results that arrive after the activity is gone are dropped, so views are not touched
        // after teardown.
        if (tagListBean != null && tagListBean.isSucceed()) {
          if (!isActivityDestroyed()) {
            LogUtils.e("wawaji-debug", " TAG 数据有变");
            // A new list instance is used so the new adapter never shares a list with the previous
            // one.
            tagList = new ArrayList<>();
            tagList.addAll(tagListBean.getData());
            final HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), tagList);
            viewPager.setAdapter(adapter);

            // Keeps up to three pages on each side of the current one alive, so nearby tabs do not
            // reload their content on each swipe.
            viewPager.setOffscreenPageLimit(3);
            indicator.setViewPager(viewPager);
            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
              @Override
              public void onPageScrolled(int position, float positionOffset,
                                         int positionOffsetPixels) {
                // The first page hides the left arrow and the last page hides the right one. With
                // a single page, position 0 wins, so only the right arrow shows.
                if (position == 0) {
                  leftArrow.setVisibility(View.GONE);
                  rightArrow.setVisibility(View.VISIBLE);
                } else {
                  if (position == adapter.getCount() - 1) {
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.GONE);
                  } else {
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.VISIBLE);
                  }

                }
              }

              @Override
              public void onPageSelected(int position) {
              }

              @Override
              public void onPageScrollStateChanged(int state) {
              }
            });
            configureIndicator();
            // Reselects the page chosen before the reload. This relies on the new list still
            // having at least that many tags.
            indicator.setCurrentItem(currentPosition);
            LogUtils.e("wawaji-debug", "tagListDataBean " + tagList.toString() + " tagListBean.getData() " + tagListBean.getData().toString());
          }
        }
      }
    });
  }

  private void configureIndicator() {
    indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
    indicator.setIndicatorColor(0xFFFF7B8C);
    indicator.setTextColorSelected(0xFFFF7B8C);
    indicator.setTextColor(0xFF040404);
    indicator.setTextSize(AndroidUtils.spToPx(15.0F));
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // A pull-to-refresh reloads the whole tag list and rebuilds the adapter.
    loadTagList();
  }

  private void startTitleAnimation() {
    ((AnimationDrawable) commTitlebarImg.getDrawable()).start();
  }

  @OnClick(R.id.comm_titlebar_message_iv)
  public void packetOnclick() {
    Intent intent = new Intent(getActivity(), SettingNotificationActivity.class);
    startActivity(intent);
  }

  private void updateMessageBadge() {
    long num = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "nitifyer").getUnreadMessageNum();
    LogUtils.e("wawaji-debug", "num " + num);


    // The font is loaded from assets on every badge update, including each onResume.
    Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/GothamRnd-Bold.ttf");

    commTitlebarMessageNumTxt.setTypeface(typeface);
    // The badge is hidden at 0, shows the number from 1 to 99, and shows "..." from 100 up (for
    // example, 120 becomes "...").
    if (num == 0) {
      commTitlebarMessageNumTxt.setVisibility(View.GONE);
    } else if (num <= 99) {
      commTitlebarMessageNumTxt.setVisibility(View.VISIBLE);
      commTitlebarMessageNumTxt.setText(num + "");
    } else {
      commTitlebarMessageNumTxt.setVisibility(View.VISIBLE);
      commTitlebarMessageNumTxt.setText("...");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    updateMessageBadge();
    // 检查是否需要显示任务对话框
    NewTaskDialogUtil.showSavedDialog();
  }

  @OnClick(R.id.comm_titlebar_search)
  public void searchOnClick() {
    startActivity(new Intent(getActivity(), SearchActivity.class));
    MobclickAgent.onEvent(SameApplication.getContext(), "kUMEHomeSearchClick");
  }

  @OnClick(R.id.invite_money_view)
  public void inviteMoneyOnClick() {
    AnalyticsUtils.YouMengOnEvent("kUMEhomeShareProfitClick");
    Intent intent = new Intent(getActivity(), CommWebActivity.class);
    // Without a config, the web screen is opened with no "web_url" extra.
    if (shareProfitConfig != null) {
      intent.putExtra("web_url", shareProfitConfig.getUrl());
    }
    startActivity(intent);
  }
}
