/*
 * Shows the signed-in user's profile header and their bag of "package" entries, with
 * pull-to-refresh. initViews sets up the horizontal top strip and loads the header. onResume loads
 * the bag, and onRefresh reloads both the bag and the header. loadUserBag splits each response
 * into two parts: entries for the top strip, which are sorted and handed to topAdapter, and
 * grouped rows built by addPackageView. Each row or strip item opens its URL in
 * CommonInvokerActivity when tapped; some rows instead show a dialog. View fields are bound in
 * onCreateView and nulled again in onDestroyView, so callbacks that arrive late check for that
 * first.
 */
package com.qualavan.wawaji.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.NewTaskSystemActivity;
import com.qualavan.wawaji.modules.userinfo.UserInfoActivity;
import com.qualavan.wawaji.my.activity.SettingActivity;
import com.qualavan.wawaji.my.adapter.MyTopAdapter;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.UserBagBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.CommPackageBar;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import app.util.AndroidUtils;
import app.util.StringUtils;
import app.util.ImageUtils;
import app.util.AnalyticsUtils;
import app.util.ScreenUtils;
import app.util.LogUtils;
import app.dialog.ListDialog;
import app.task.dialog.NewTaskDialogUtil;
import app.ui.misc.PackageSortComparator;
import app.base.BaseTitleFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the refresh listener in initViews, so a pull on commListRefresh calls
 * onRefresh.
 */
public class MyFragment extends BaseTitleFragment implements OnRefreshListener {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    public Unbinder unbinder;
    private MyTopAdapter topAdapter;
    @BindView(R.id.user_info_header_img)
    public CommRoundAngleImageView userInfoHeaderImg;
    @BindView(R.id.user_info_name_txt)
    public TextView userInfoNameTxt;
    @BindView(R.id.user_info_id_txt)
    public TextView userInfoIdTxt;
    @BindView(R.id.user_userinfo_item_avatar_layout)
    public RelativeLayout userUserinfoItemAvatarLayout;
    @BindView(R.id.my_package_dynamic_row_layout)
    public LinearLayout myPackageDynamicRowLayout;
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;
    @BindView(R.id.id_my_package_task_system_enter_container)
    public LinearLayout idMyPackageTaskSystemEnterContainer;

    @BindView(R.id.top_recycler_view)
    public RecyclerView topRecyclerView;
    /**
     * Items for the horizontal top strip: the wawa package when present, plus every bag entry
     * whose top flag is 1. It is cleared and refilled on each successful bag load, then sorted and
     * given to topAdapter.
     */
    private final List<UserBagBean.DataBean.PackagesBean> packageList = new ArrayList<>(3);
    @BindView(R.id.user_info_header_vip_iv)
    public ImageView vipIconIv;
    @BindView(R.id.user_edit_info_id_tv)
    public TextView editUserInfoTv;

    /**
     * Shows a two-row list dialog. Tapping row 0 copies the account name to the clipboard; any
     * other row opens email through AndroidUtils. It is reached from a function bar whose URL
     * matches the contact path.
     */
    private void buildContactDialog() {
        final ListDialog listDialog = new ListDialog(getActivity(), "");
        final List<String> list = new ArrayList<>();
        list.add("官方微博：示例官方账号");
        list.add("发送邮件至support@helpdesk.example");
        listDialog.setDataList(list);
        listDialog.show();
        listDialog.setOnListDialogItemClickListener(pos -> {
            if (pos == 0) {
                AndroidUtils.clipBoardData("示例官方账号");
            } else {
                AndroidUtils.sendEmail(getContext());
            }
        });
    }

    @SuppressLint("InlinedApi")
    private void addPackageView(final UserBagBean.DataBean.PackagesBean bean, LinearLayout linearLayout, boolean isFirst) {
        if (bean.getType() == 5) {
            final CommPackageBar bar = new CommPackageBar(SameApplication.getApplication());
            // When the bar is added below, addView installs the LinearLayout params passed with
            // it, replacing these RelativeLayout params.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp100));
            lp.bottomMargin = (int) getResources().getDimension(R.dimen.dp10);
            lp.topMargin = (int) getResources().getDimension(R.dimen.dp10);
            bar.setLayoutParams(lp);
            if (null != linearLayout) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp100));
                if (isFirst) {
                    linearLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp10);
                } else {
                    // The value 1 is raw pixels, not a dimension resource, so later bars in a
                    // group sit one physical pixel apart.
                    linearLayoutParams.topMargin = 1;
                }
                linearLayout.addView(bar, linearLayoutParams);
            }
            bar.setOnClickListener(view -> {

                final String str = bean.getUrl();
                if (StringUtils.isNotBlank(str)) {
                    // Only the invite URL logs an event before opening. The payload is the map's
                    // toString text, for example {from=myPacket}.
                    if (str.contains("portal.example/apply_invite_code")) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("from", "myPacket");
                        MobclickAgent.onEvent(SameApplication.getContext(),
                                "kUMEInviteFriendClicked",
                                hashMap.toString());
                    }
                    final Uri uri = Uri.parse(str);
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    // setClass makes the VIEW intent explicit, so CommonInvokerActivity receives
                    // the parsed URL as its data.
                    intent.setClass(getActivity(), CommonInvokerActivity.class);
                    startActivity(intent);
                }

            });

            bar.setPackageBarData(bean.getIcon(), bean.getTitle(), bean.getDesc());

        } else {
            final CommFuctionEntryBar bar = new CommFuctionEntryBar(SameApplication.getApplication());
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp48));
            lp.bottomMargin = (int) getResources().getDimension(R.dimen.dp10);
            lp.topMargin = (int) getResources().getDimension(R.dimen.dp10);
            bar.setLayoutParams(lp);
            bar.setIcon(bean.getIcon());
            bar.setIconSize(
                    (int) getResources().getDimension(R.dimen.dp40),
                    (int) getResources().getDimension(R.dimen.dp40)
            );
            bar.setTitle(bean.getTitle());
            // The description wins over the count. For example, desc "" with num 3 shows "3", and
            // desc "" with num 0 leaves the hint unset.
            if (StringUtils.isNotBlank(bean.getDesc())) {
                bar.setTvHintMessage(bean.getDesc());
            } else {
                if (bean.getNum() != 0) {
                    bar.setTvHintMessage(bean.getNum() + "");
                }
            }
            // Type 6 shows the invite message stored in preferences as a second title, but only
            // when one is stored.
            if (bean.getType() == 6) { //邀请好友
                //set hongbao message
                String hongbaoMessage = PreferenceManager.getInstance().getInviteMsg();
                if (StringUtils.isNotBlank(hongbaoMessage)) {
                    bar.setTvTitle2(hongbaoMessage);
                }
            } else if (bean.getType() == 7) {  //分享赚钱
                // For type 7, a non-blank subtitle overrides the hint chosen above and is drawn in
                // pink.
                if (StringUtils.isNotBlank(bean.getSubTitle())) {
                    bar.setTvHintMessage(bean.getSubTitle());
                    bar.setTvHintColor(Color.parseColor("#ff97a9"));
                }
                // The tag is set even when the subtitle is blank; the click handler's fallback
                // branch reads it to log the share event.
                bar.setTag("kUMEpackageShareProfitClick");
            }
            if (null != linearLayout) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp48));
                if (isFirst) {
                    // A type 4 entry at the head of a group gets only the dp1 gap that later bars
                    // use, not the dp10 one.
                    if (bean.getType() == 4) {
                        linearLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp1);
                    } else {
                        linearLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp10);
                    }
                } else {
                    linearLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp1);
                }
                linearLayout.addView(bar, linearLayoutParams);
            }
            bar.setOnClickListener(view -> {
                // An attached action takes precedence: DialogManager is shown and the URL is
                // ignored.
                final ActionBean actionBean = bean.getAction();
                if (actionBean != null) {
                    DialogManager dialogManager = new DialogManager(getActivity(), actionBean);
                    dialogManager.show();
                } else {
                    final String str = bean.getUrl();
                    if (StringUtils.isNotBlank(str)) {
                        // Recharge and task URLs log an event and then fall through to open the
                        // URL. The contact URL shows the contact dialog and returns without
                        // opening anything.
                        if (str.contains("portal.example/recharge")) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("from", "myPacket");
                            MobclickAgent.onEvent(SameApplication.getContext(),
                                    "kUMERechargeClicked",
                                    hashMap.toString());
                        } else if (str.contains("portal.example/kefuAndAppeal")) {
                            buildContactDialog();
                            return;
                        } else if (str.contains("portal.example/task")) {
                            MobclickAgent.onEvent(SameApplication.getContext(),
                                    "kUMEMyPacketTaskCenterCellClicked");
                        } else {
                            // For any other URL, a bar tagged for sharing logs its event; the URL
                            // is then opened as in the other branches.
                            LogUtils.e("CommonInvokerActivity", "view.getTag" + view.getTag());
                            if (null != view.getTag()) {
                                if ("kUMEpackageShareProfitClick".equals((String) view.getTag())) {
                                    AnalyticsUtils.YouMengOnEvent("kUMEpackageShareProfitClick");
                                }
                            }
                        }
                        final Uri uri = Uri.parse(str);
                        final Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void lazyFetchData() {

    }

    /**
     * Fetches the current user's bag and rebuilds both the grouped rows and the top strip. A null
     * response, an unsuccessful response or a destroyed activity leaves the views unchanged.
     * onError and onComplete both call finishRefresh, so the refresh animation stops either way.
     */
    private void loadUserBag() {
        HttpMethods.getInstance().geUserBag(new SameSubscriber<UserBagBean>() {
            @Override
            public void onNext(UserBagBean userBagBean) {
                if (null != userBagBean) {
                    if (userBagBean.isSucceed()) {
                        if (!isActivityDestroyed()) {
                            // Both containers are emptied first, so repeated loads from onResume
                            // and onRefresh don't stack duplicate rows or strip items.
                            packageList.clear();
                            myPackageDynamicRowLayout.removeAllViews();

                            final UserBagBean.DataBean.PackagesBean wawaPackage = userBagBean.getData().getWawa();

                            if (null != wawaPackage) {
                                packageList.add(wawaPackage);
                            }

                            boolean isFirst = true;
                            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Each inner list becomes its own vertical LinearLayout, added to the
                            // row container in the order the server sends.
                            for (List<UserBagBean.DataBean.PackagesBean> list :
                                    userBagBean.getData().getPackages()) {
                                LinearLayout linearLayout = new LinearLayout(SameApplication.getApplication());
                                linearLayout.setOrientation(LinearLayout.VERTICAL);
                                linearLayout.setLayoutParams(lp);
                                myPackageDynamicRowLayout.addView(linearLayout);
                                // isFirst resets for each group, so the first bar in every group
                                // gets the larger top gap.
                                isFirst = true;
                                for (UserBagBean.DataBean.PackagesBean bean : list) {
                                    // Entries with top == 1 move to the strip and are never drawn
                                    // as rows. They leave isFirst unchanged, so the next row entry
                                    // still counts as first.
                                    if (bean.getTop() == 1) {
                                        packageList.add(bean);
                                    } else {
                                        addPackageView(bean, linearLayout, isFirst);
                                        isFirst = false;
                                    }
                                }
                            }

                            // Sorting runs after all groups are scanned, so the wawa package's
                            // position comes from PackageSortComparator, not from having been
                            // added first.
                            Collections.sort(packageList, new PackageSortComparator());
                            topAdapter.setNewData(packageList);
                            // Each strip item gets an equal share of the screen width minus 20dp.
                            // For example, 1080px minus 60px (20dp at 3x) over 3 items gives 340px
                            // each.
                            topAdapter.setWIDTH((int) (
                                    (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(20.0F)) / packageList.size())
                            );
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Checks both conditions because a response can arrive after the activity is gone
                // or after unbind has nulled commListRefresh.
                if (!isActivityDestroyed()
                        && null != commListRefresh) {
                    commListRefresh.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                if (!isActivityDestroyed()
                        && null != commListRefresh) {
                    commListRefresh.finishRefresh();
                }
            }
        }, (int) UserManager.getCurUserId());
    }

    /**
     * load the user info
     */
    private void loadUserInfo(final long uid) {
        // Fills the header for uid. The avatar is loaded only when its URL is non-blank. The id is
        // prefixed, for example ID:1024. The VIP badge is shown when vip_level is above zero and
        // hidden otherwise.
        HttpMethods.getInstance().getUserInfo(uid, new SameSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                // The destroyed check is in the same condition, so a late response after teardown
                // updates nothing.
                if (null != userInfo && userInfo.isSucceed()
                        && !isActivityDestroyed()) {
                    if (StringUtils.isNotBlank(userInfo.getData().getAvatar())) {
                        ImageUtils.displayImage(userInfo.getData().getAvatar(), userInfoHeaderImg);
                    }
                    userInfoNameTxt.setText(userInfo.getData().getNickname());
                    userInfoIdTxt.setText("ID:" + userInfo.getData().getId());
                    if (userInfo.getData().getVip_level() > 0) {//vip
                        vipIconIv.setVisibility(View.VISIBLE);
                    } else {
                        vipIconIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // commListRefresh is null after unbind, so this check keeps a late completion from
                // touching a released view.
                if (null != commListRefresh) {
                    commListRefresh.finishRefresh();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super.onCreateView, because that is the view whose
        // children are looked up. The unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, every bound view field is null and the header click listeners are
        // detached.
        unbinder.unbind();
        // Pairs with onPageStart in initViews for page analytics.
        MobclickAgent.onPageEnd(MyFragment.class.getSimpleName());
    }

    @Override
    public void initViews() {
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.themeYellow));
        }
        getTitleBar().setBackIcon(null);
        topRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getContext(), RecyclerView.HORIZONTAL, false));
        // Starts with no data; loadUserBag fills it later through setNewData.
        topAdapter = new MyTopAdapter(null);
        topRecyclerView.setAdapter(topAdapter);
        commListRefresh.setOnRefreshListener(this);
        // Only pull-to-refresh is used; load-more is turned off.
        commListRefresh.setEnableLoadmore(false);
        // initViews loads only the header. The bag is first loaded by onResume.
        loadUserInfo(UserManager.getCurUserId());
        // A stored value of 1 hides the task-system entry; any other value shows it.
        if (PreferenceManager.getInstance().getCloseTaskSystemNew() == 1) {
            this.idMyPackageTaskSystemEnterContainer.setVisibility(View.GONE);
        } else {
            this.idMyPackageTaskSystemEnterContainer.setVisibility(View.VISIBLE);
        }
        MobclickAgent.onPageStart(MyFragment.class.getSimpleName());
        // Must run after topAdapter is created above.
        bindTopAdapterClicks();
    }

    private void bindTopAdapterClicks() {
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the adapter's data at click time, so the URL comes from the sorted list most
            // recently passed to setNewData.
            final String url = topAdapter.getData().get(position).getUrl();
            if (StringUtils.isNotBlank(url)) {
                final Uri uri = Uri.parse(url);
                final Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Four header views open the profile editor; the binding class wires each one with a
     * debouncing listener.
     */
    @OnClick({R.id.user_info_header_img,
            R.id.user_info_name_txt,
            R.id.user_info_id_txt,
            R.id.user_edit_info_id_tv
    })
    public void startUserInfoEditActivity() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), UserInfoActivity.class);
        startActivity(intent);
    }

    @Override
    public void menuListener(View v) {
        // The menu opens settings after logging an analytics event.
        super.menuListener(v);
        AnalyticsUtils.YouMengOnEvent("kUMEMyPacketGameHistoryClicked");
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadUserBag();
        loadUserInfo(UserManager.getCurUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bag reloads on every resume, including the first, so returning from a launched
        // activity rebuilds the rows.
        loadUserBag();

        // Asks NewTaskDialogUtil to show its saved dialog each time the page resumes.
        NewTaskDialogUtil.showSavedDialog();
    }

    @OnClick({R.id.id_my_package_task_system_enter_container})
    public void enterNewTaskSystem() {
        // Starts the task system first, then logs the tap.
        startActivity(new Intent(getActivity(), NewTaskSystemActivity.class));
        MobclickAgent.onEvent(SameApplication.getContext(),
                "kUMEMyPacketTaskBtnClicked");

    }
}
