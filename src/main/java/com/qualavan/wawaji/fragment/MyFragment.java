/*
 * Builds the "my" tab: the user's profile header, a five-column grid of recent games, a "my wawa"
 * summary row and a list of package entries whose rows and types come from the server. initViews
 * wires the views and starts the profile and games requests, onResume reloads the bag, and
 * pull-to-refresh repeats all three. Each request updates only its own views from an RxJava
 * Subscriber callback. Package entries are rebuilt from scratch on every bag load. Their click
 * handlers route on the entry URL: log analytics, open the URL with ACTION_VIEW, or show the
 * appeal and support dialog instead.
 */
package com.qualavan.wawaji.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.adapter.MyPackageScratchSuccessAdapter;
import com.qualavan.wawaji.base.BaseFragment2;
import com.qualavan.wawaji.chat.HuanXinHelper;
import com.qualavan.wawaji.controller.AppealActivty;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.controller.SettingActivity;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.manager.PreferenceManager;
import com.qualavan.wawaji.manager.UserManager;
import com.qualavan.wawaji.newmode.UserBagBean;
import com.qualavan.wawaji.newmode.UserGameBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.CommPackageBar;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.ListDialog;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class MyFragment extends BaseFragment2 implements OnRefreshListener {

    @BindView(R.id.comm_list_refresh)
    SmartRefreshLayout commListRefresh;
    @BindView(R.id.my_package_dynamic_row_layout)
    LinearLayout myPackageDynamicRowLayout;
    @BindView(R.id.my_wawa_arrow)
    ImageView myWawaArrow;
    @BindView(R.id.my_wawa_hint_messsage)
    TextView myWawaHintMesssage;
    @BindView(R.id.my_wawa_icon_img)
    ImageView myWawaIconImg;
    @BindView(R.id.my_wawa_layout)
    RelativeLayout myWawaLayout;
    @BindView(R.id.my_wawa_title)
    TextView myWawaTitle;
    @BindView(R.id.scratch_success_recycler_view)
    RecyclerView scratchSuccessRecyclerView;
    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.user_info_header_img)
    CommRoundAngleImageView userInfoHeaderImg;
    @BindView(R.id.user_info_id_txt)
    TextView userInfoIdTxt;
    @BindView(R.id.user_info_name_txt)
    TextView userInfoNameTxt;
    @BindView(R.id.user_userinfo_item_avatar_layout)
    RelativeLayout userUserinfoItemAvatarLayout;

    /**
     * 列表
     */
    private MyPackageScratchSuccessAdapter packageAdapter;
    /**
     * The adapter receives this list at creation; later loads replace the shown data through
     * setNewData rather than editing this field.
     */
    private List<UserGameBean.DataBean.ListsBean> gameList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void initViews() {

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.themeYellow));
        }

        // This is a top-level tab, so the title bar shows no back icon.
        getTitleBar().setBackIcon(null);

        // Five spans laid out vertically give five columns; the game request below also passes 5,
        // so normally one row shows.
        scratchSuccessRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        packageAdapter = new MyPackageScratchSuccessAdapter(gameList, true, getActivity());
        scratchSuccessRecyclerView.setAdapter(packageAdapter);

        // Only pull-down refresh is used; load-more is turned off because the grid never pages.
        commListRefresh.setOnRefreshListener(this);
        commListRefresh.setEnableLoadmore(false);

        // The bag is not loaded here because onResume, which always runs after view setup, loads
        // it; adding it here would send the request twice on first show.
        loadUserInfo(UserManager.getCurUserId());
        loadUserGames();

        // The "1" marks the page as entered; onDestroy sends the matching "0".
        EventTracker.wawaPageEvent("MyPacketVCPageView", "1");
    }

    /**
     * The title-bar menu action logs the click and then opens SettingActivity.
     */
    @Override
    public void menuListener(View view) {
        super.menuListener(view);

        EventTracker.getTrackEvent("MyPacketGameHistoryClicked", "");

        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * The bag reloads every time the tab returns to the foreground, so entries change after
     * visiting a linked page.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserBag();
    }

    /**
     * Three independent requests run, and each may call finishRefresh; the spinner stops at the
     * first completion, not when all three finish.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadUserBag();
        loadUserInfo(UserManager.getCurUserId());
        loadUserGames();
    }

    /**
     * Shows a blocking loading dialog until the profile request completes or fails.
     */
    private void loadUserInfo(long userId) {

        showLoadingDialog();
        HttpMethods.getInstance().getUserInfo(userId, new Subscriber<UserInfo>() {
            @Override
            public void onCompleted() {
                // On success the pull-to-refresh spinner also stops here; onError only closes the
                // dialog.
                commListRefresh.finishRefresh();
                cancelLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                cancelLoadingDialog();
            }

            @Override
            public void onNext(UserInfo userInfo) {
                // A null or unsuccessful response leaves the previous avatar, name and ID shown.
                if (userInfo != null && userInfo.isSucceed()) {
                    //增加加载头像图片
                    if (StringUtils.isNotBlank(userInfo.getData().getAvatar())) {
                        Picasso.with(SameApplication.getApplication()).load(userInfo.getData().getAvatar()).into(userInfoHeaderImg);
                    }
                    userInfoNameTxt.setText(userInfo.getData().getNickname());
                    // The ID shows with an "ID:" prefix, for example "ID:1024" for id 1024.
                    userInfoIdTxt.setText("ID:" + userInfo.getData().getId());
                }
            }
        });
    }

    private void loadUserGames() {

        // The arguments 5, 0 and 2 go to getUserGame as they stand; the grid shows whatever list
        // comes back.
        HttpMethods.getInstance().getUserGame(UserManager.getCurUserId(), 5, 0, 2, new Subscriber<UserGameBean>() {
            @Override
            public void onCompleted() {

                commListRefresh.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {

                commListRefresh.finishRefresh();
            }

            @Override
            public void onNext(UserGameBean userGameBean) {

                if (null != userGameBean && userGameBean.isSucceed()) {

                    // The returned list replaces the grid contents entirely; a failed response
                    // keeps the old grid.
                    packageAdapter.setNewData(userGameBean.getData().getLists());
                }
            }
        });
    }

    /**
     * 我的Wawa与我的背包
     */
    private void loadUserBag() {

        // The bag response holds one "wawa" summary plus the package entries as a list of rows.
        HttpMethods.getInstance().geUserBag(new Subscriber<UserBagBean>() {
            @Override
            public void onCompleted() {

                // A failed bag request does nothing, so the spinner is left to the other two
                // requests to stop.
                commListRefresh.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserBagBean userBagBean) {

                if (null != userBagBean && userBagBean.isSucceed()) {

                    // Final because the click listener below captures it; each load installs a new
                    // listener bound to the newest wawa.
                    final UserBagBean.DataBean.WawaBean wawa = userBagBean.getData().getWawa();
                    if (null != wawa) {

                        myWawaTitle.setText(wawa.getTitle());

                        Picasso.with(SameApplication.getApplication()).load(wawa.getIcon()).into(myWawaIconImg);
                        // The description takes priority over the count. With a blank description
                        // and num 3, the hint shows "3" in the bundled bold font; with num 0 the
                        // hint keeps its previous text.
                        if (StringUtils.isNotBlank(wawa.getDesc())) {

                            myWawaHintMesssage.setText(wawa.getDesc());
                        } else {

                            if (wawa.getNum() != 0) {
                                // The typeface is loaded from assets again on every bag load that
                                // reaches this branch.
                                Typeface tf = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
                                myWawaHintMesssage.setTypeface(tf);
                                myWawaHintMesssage.setText(wawa.getNum() + "");
                            }
                        }

                        // Tapping the row opens the wawa URL with any app that handles it; a blank
                        // URL makes the tap do nothing.
                        myWawaLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String url = wawa.getUrl();
                                if (StringUtils.isNotBlank(url)) {

                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    //先清空，在加载动态背包
                    myPackageDynamicRowLayout.removeAllViews();
                    // This one params object is shared by every row group created below.
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );

                    // Each inner list becomes one vertical group. For example, [[a, b], [c]] gives
                    // two groups, with a and c marked first and b not.
                    List<List<UserBagBean.DataBean.PackagesBean>> userPackages = userBagBean.getData().getPackages();
                    // Clearing the container first is required, because onResume and refresh both
                    // call this method and would otherwise append duplicate groups.
                    for (List<UserBagBean.DataBean.PackagesBean> packages : userPackages) {

                        //创建行布局
                        LinearLayout linearLayout = new LinearLayout(SameApplication.getApplication());
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setLayoutParams(linearLayoutParams);
                        myPackageDynamicRowLayout.addView(linearLayout);

                        // Only the first entry of each group gets the larger top gap, which
                        // separates groups visually.
                        boolean isFirst = true;
                        for (UserBagBean.DataBean.PackagesBean packageBean : packages) {
                            addPackageView(packageBean, linearLayout, isFirst);
                            isFirst = false;
                        }
                    }
                }
            }
        }, (int) UserManager.getCurUserId());
    }

    /**
     * Type 5 entries become a 100dp CommPackageBar and all other types a 48dp CommFuctionEntryBar.
     * Each gets a top margin that depends on its position and type and a click handler routed on
     * its URL. The LinearLayout params passed to addView, not the RelativeLayout params set first,
     * decide the final size and margins. A null container leaves the bar built but never attached.
     */
    @SuppressLint("InlinedApi")
    private void addPackageView(final UserBagBean.DataBean.PackagesBean packageBean, LinearLayout linearLayout, boolean isFirst) {

        if (packageBean.getType() == 5) {

            final CommPackageBar commPackageBar = new CommPackageBar(SameApplication.getApplication());
            RelativeLayout.LayoutParams commPackageParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.dp100)
            );
            commPackageParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp10);
            commPackageParams.topMargin = (int) getResources().getDimension(R.dimen.dp10);
            commPackageBar.setLayoutParams(commPackageParams);
            //把代码生成的布局加入LinearLayout中
            if (linearLayout != null) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.dp100)
                );
                if (isFirst) {
                    linearLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp10);
                } else {
                    // This gap is one raw pixel rather than a dp value, so it stays one pixel
                    // thick on every screen density.
                    linearLayoutParams.topMargin = 1;
                }
                linearLayout.addView(commPackageBar, linearLayoutParams);
            }

            commPackageBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String url = packageBean.getUrl();
                    if (StringUtils.isNotBlank(url)) {

                        // The invite URL is logged to both analytics services and then still
                        // opened below.
                        if (url.contains("app.example/apply_invite_code/0")) {

                            EventTracker.wawaFromClickEvent("InviteFriendClicked", "myPacket");

                            HashMap<String, String> map = new HashMap<>();
                            map.put("from", "myPacket");
                            MobclickAgent.onEvent(SameApplication.getContext(), "kUMEInviteFriendClicked", map.toString());
                        }
                        // Uri.parse does not check the URL; if no app can handle it, startActivity
                        // throws ActivityNotFoundException.
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            });
            // Icon, title and description are set after the bar is attached and its listener
            // installed.
            commPackageBar.setPackageBarData(packageBean.getIcon(), packageBean.getTitle(), packageBean.getDesc());
        } else {

            final CommFuctionEntryBar commFuctionEntryBar = new CommFuctionEntryBar(SameApplication.getApplication());
            RelativeLayout.LayoutParams commFuctionParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.dp48)
            );
            commFuctionParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp10);
            commFuctionParams.topMargin = (int) getResources().getDimension(R.dimen.dp10);
            commFuctionEntryBar.setLayoutParams(commFuctionParams);
            commFuctionEntryBar.setIcon(packageBean.getIcon());
            commFuctionEntryBar.setIconSize((int) getResources().getDimension(R.dimen.dp40), (int) getResources().getDimension(R.dimen.dp40));
            commFuctionEntryBar.setTitle(packageBean.getTitle());
            if (StringUtils.isNotBlank(packageBean.getDesc())) {

                commFuctionEntryBar.setTvHintMessage(packageBean.getDesc());
            } else {

                // Same priority as the wawa row: description first, otherwise a non-zero count. A
                // zero count leaves the hint unset.
                if (packageBean.getNum() != 0) {
                    commFuctionEntryBar.setTvHintMessage(packageBean.getNum() + "");
                }
            }

            // Type 6 entries also show a locally stored invite message as a second title when one
            // is saved.
            if (packageBean.getType() == 6) {

                String msg = PreferenceManager.getInstance().getInviteMsg();
                if (StringUtils.isNotBlank(msg)) {

                    commFuctionEntryBar.setTvTitle2(msg);
                }
            }

            //把代码生成的布局加入LinearLayout中
            if (linearLayout != null) {
                LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.dp48)
                );
                // A type 4 entry at the start of a group still gets only the 1dp gap, so it joins
                // the group above instead of starting a new block.
                if (isFirst) {
                    if (packageBean.getType() == 4) {
                        linearLayoutParams2.topMargin = (int) getResources().getDimension(R.dimen.dp1);
                    } else {
                        linearLayoutParams2.topMargin = (int) getResources().getDimension(R.dimen.dp10);
                    }
                } else {
                    linearLayoutParams2.topMargin = (int) getResources().getDimension(R.dimen.dp1);
                }
                linearLayout.addView(commFuctionEntryBar, linearLayoutParams2);
            }

            commFuctionEntryBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = packageBean.getUrl();
                    if (StringUtils.isNotBlank(url)) {

                        // Recharge URLs are logged to both analytics services and then opened like
                        // any other URL.
                        if (url.contains("app.example/recharge")) {

                            EventTracker.wawaFromClickEvent("RechargeClicked", "myPacket");

                            HashMap<String, String> map = new HashMap<>();
                            map.put("from", "myPacket");
                            MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeClicked", map.toString());
                        } else if (url.contains("app.example/kefuAndAppeal")) {

                            // The support URL is not opened; the choice dialog replaces it, and
                            // the return skips the startActivity below.
                            showAppealDialog();
                            return;
                        }
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Offers two choices: appeal a game or contact online support.
     */
    private void showAppealDialog() {

        final ListDialog listDialog = new ListDialog(getActivity(), "");
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.more_appeal_game));
        list.add(getString(R.string.more_call_online_kefu));
        listDialog.setDataList(list);
        listDialog.setOnListDialogItemClickListener(new ListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions follow the order the strings were added: 0 is appeal and 1 is support.
                switch (position) {
                    case 0:
                        EventTracker.getTrackEvent("AppealGameQuestionClicked", "");

                        Intent intent = new Intent(getActivity(), AppealActivty.class);
                        // The boolean "type" extra is read by AppealActivty.
                        intent.putExtra("type", true);
                        startActivity(intent);

                        break;
                    case 1:

                        EventTracker.getTrackEvent("ContactKefuClicked", "");

                        // Support chat opens only when the chat client has logged in before.
                        // Otherwise a toast asks the user to wait, a login is started with a name
                        // and password built from the user id, and the user must tap again
                        // afterwards.
                        if (ChatClient.getInstance().isLoggedInBefore()) {

                            Intent intentKefu = new IntentBuilder(getActivity())
                                    .setTitleName(getString(R.string.settings_kefu)) //标题
                                    .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER") //客服IMID
                                    .setShowUserNick(true) //用户昵称是否显示。
                                    .build();
                            startActivity(intentKefu);
                        } else {
                            ToastUtils.showToast("正在登录,请稍后进入");
                            // Each link of the login bean is checked for null before the id is
                            // read; if any is missing, only the toast appears.
                            if (null != UserManager.getEmailLoginBean() && null != UserManager.getEmailLoginBean().getData() && null != UserManager.getEmailLoginBean().getData().getUser()) {

                                int userId = UserManager.getEmailLoginBean().getData().getUser().getId();
                                HuanXinHelper.huanXinLogin("username" + userId, "password" + userId);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        listDialog.show();
    }

    /**
     * Sends the page-leave event that pairs with the "1" sent in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventTracker.wawaPageEvent("MyPacketVCPageView", "0");
    }

}
