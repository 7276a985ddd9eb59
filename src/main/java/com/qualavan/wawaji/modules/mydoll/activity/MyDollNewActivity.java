/*
 * Hosts a six-page ViewPager of doll-list fragments under a tab indicator. It also has a title-bar
 * menu that opens game records and a banner, which can be closed, asking the user to turn on
 * notifications. onCreate builds the pager, loads the counts for pages 2 and 3, then posts the
 * choice of the first page taken from the intent. Page selection and onResume both go through
 * loadDollCount, which asks the server for a count only on pages 2 and 3 and writes the first
 * returned value onto that tab. onResume also re-checks the notification setting and asks the
 * fragment on the current page for its data again.
 */
package com.qualavan.wawaji.modules.mydoll.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.base.BaseTitleActivity;
import app.prideria.adapter.EggsPagerAdapter;
import app.prideria.presenter.PrideRiaPresenter;
import app.util.AndroidUtils;
import app.util.LogUtils;
import app.util.NotificationsUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.mydoll.fragment.NewMyAllDollFragment;
import com.qualavan.wawaji.modules.mydoll.fragment.NewMyDollStateFragment;
import com.qualavan.wawaji.my.activity.ScratchRecordActivity;
import com.qualavan.wawaji.newmode.UserDollCountBean;
import com.qualavan.wawaji.view.TabPageIndicator;

import java.util.ArrayList;

public class MyDollNewActivity extends BaseTitleActivity {

    /**
     * Intent extra that holds the starting page index as a decimal string: "3" opens the fourth
     * page, and an absent or blank value opens page 0.
     */
    public static final String TYPE_EXTRA_KEY = "type";
    /**
     * Tab titles pair by index with the fragments list, so both lists must keep the same length
     * and order.
     */
    private ArrayList<String> tabTitles = new ArrayList<String>() {{
        add("全部");
        add("寄存中");
        add("待发货");
        add("待收货");
        add("已送达");
        add("已兑换");
    }};
    /**
     * Each fragment gets its own page index as its status, so the page at position n carries
     * status n; pages 0 and 1 use one fragment type and pages 2 to 5 use the other.
     */
    private ArrayList<PrideRiaPresenter> fragments = new ArrayList<PrideRiaPresenter>() {{
        PrideRiaPresenter fragmentStatus0 = new NewMyAllDollFragment();
        fragmentStatus0.setStatus(0);
        add(fragmentStatus0);
        PrideRiaPresenter fragmentStatus1 = new NewMyAllDollFragment();
        fragmentStatus1.setStatus(1);
        add(fragmentStatus1);
        PrideRiaPresenter fragmentStatus2 = new NewMyDollStateFragment();
        fragmentStatus2.setStatus(2);
        add(fragmentStatus2);
        PrideRiaPresenter fragmentStatus3 = new NewMyDollStateFragment();
        fragmentStatus3.setStatus(3);
        add(fragmentStatus3);
        PrideRiaPresenter fragmentStatus4 = new NewMyDollStateFragment();
        fragmentStatus4.setStatus(4);
        add(fragmentStatus4);
        PrideRiaPresenter fragmentStatus5 = new NewMyDollStateFragment();
        fragmentStatus5.setStatus(5);
        add(fragmentStatus5);
    }};
    @BindView(R.id.indicator)
    public TabPageIndicator indicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.notification_tips_layout)
    public RelativeLayout notificationTipsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        needRxRegister = false;
        // The saved state is not handed on, so no old pages are restored: the pager shows the
        // pages of the fragments list, whose statuses are not saved, and onResume reaches them.
        super.onCreate(null);
        setContentView(R.layout.activity_my_doll_new);
        ButterKnife.bind(this);
        titleBar.setTitleBarText(getString(R.string.my_dolls_title));
        titleBar.setMenuText(getString(R.string.game_records));
        initViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a change made in the system settings screen shows on return.
        // A banner hidden by the close button also reappears while notifications stay off.
        if (NotificationsUtils.isNotificationEnabled(SameApplication.getApplication())) {
            notificationTipsLayout.setVisibility(View.GONE);
        } else {
            notificationTipsLayout.setVisibility(View.VISIBLE);
        }
        // Does nothing unless the current page is 2 or 3.
        loadDollCount(viewPager.getCurrentItem());
        // Only the visible page's fragment is asked here; the other pages are not touched on
        // resume.
        fragments.get(viewPager.getCurrentItem()).getUserDollList(0);
        fragments.get(viewPager.getCurrentItem()).getPrideRia();
    }

    private void initViewPager() {
        EggsPagerAdapter pagerAdapter = new EggsPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all six fragments alive, so no page is destroyed
        // when it scrolls out of view.
        viewPager.setOffscreenPageLimit(fragments.size());
        indicator.setDotAttrs(true, (int) ScreenUtils.dip2px(80.0F));
        indicator.setViewPager(viewPager);
        styleIndicator();
        // Both count badges are fetched up front, so they show before those tabs are ever opened.
        loadDollCount(2);
        loadDollCount(3);
        // The listener is set on the indicator rather than on the pager; every selected page is
        // passed on to loadDollCount.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                dispatchPageSelected(MyDollNewActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        selectInitialTab();
    }

    private void selectInitialTab() {
        // Posted so the selection runs after the current main-thread message, once the indicator
        // setup above has finished.
        indicator.post(new Runnable() {
            @Override
            public void run() {
                String type = getIntent().getStringExtra(TYPE_EXTRA_KEY);
                if (StringUtils.isNotBlank(type)) {
                    // Integer.valueOf throws NumberFormatException for non-numeric text, so
                    // callers must pass digits only.
                    indicator.setCurrentItem(Integer.valueOf(type));
                } else {
                    indicator.setCurrentItem(0);
                }
            }
        });

    }

    /**
     * Static helper that only forwards to loadDollCount; positions other than 2 and 3 stop there.
     */
    public static void dispatchPageSelected(MyDollNewActivity activity, int position) {
        activity.loadDollCount(position);
    }

    private void loadDollCount(final int position) {
        // Only pages 2 and 3 carry counts; position 4, for example, returns at once without a
        // request.
        if (position != 2 && position != 3) {
            return;
        }
        HttpMethods.getInstance().getUserDollCount(position, new SameSubscriber<UserDollCountBean>() {
            @Override
            public void onNext(UserDollCountBean userDollCountBean) {
                LogUtils.d("getUserDollCount - next");
                // The count is the first element of data. A failed or empty reply leaves the tab's
                // previous count unchanged, and errors are only logged.
                if (userDollCountBean != null && userDollCountBean.isSucceed() &&
                        userDollCountBean.getData() != null && userDollCountBean.getData().size() > 0) {
                    indicator.setCounts(position, userDollCountBean.getData().get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("getUserDollCount - onError");
            }

            @Override
            public void onComplete() {
                LogUtils.d("getUserDollCount - onComplete");
            }
        });
    }

    private void styleIndicator() {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        // Colors are ARGB ints; the selected text and the indicator line share one color.
        indicator.setIndicatorColor(0xFF313234);
        indicator.setTextColorSelected(0xFF313234);
        indicator.setTextColor(0xFF837E1F);
        // 14 sp is converted to pixels, so the text follows the user's font scale.
        indicator.setTextSize(AndroidUtils.spToPx(14.0F));
    }

    @OnClick(R.id.open_notification_setting_txt)
    public void openNotificationSettingOnClick() {
        openAppNotificationSettings();
    }

    @OnClick(R.id.close_img)
    public void closeTipsOnClick() {
        // Hides the banner only until the next onResume, which shows it again while notifications
        // are off.
        notificationTipsLayout.setVisibility(View.GONE);
    }

    /**
     * 打开手机App的通知开关设置界面。
     */
    private void openAppNotificationSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API level 9 this opens the app details screen for a hardcoded package name, passed
        // as a package URI; the other branch covers level 8 and below.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", "com.qualavan.wawaji", null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", "com.qualavan.wawaji");
        }
        startActivity(intent);
    }

    @Override
    public void menuListener(View v) {
        // Runs the base handling first, then opens the scratch record screen.
        super.menuListener(v);
        startActivity(new Intent(this, ScratchRecordActivity.class));
    }
}
