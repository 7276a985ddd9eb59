/*
 * Shows a ranking screen: the signed-in user's own rank, name, catch count and reward state above
 * a list of ranked users. Loading starts from lazyFetchData or from a matching event bus message.
 * Each of these sends the ranking request and the reward-rules request together. The shared
 * pageCount counts their arrivals, so applyRewardDescriptions and the adapter update run once both
 * have landed, and then the counter is reset to 0. Clicks on list items send a worship request or
 * open a user's doll page, and the header buttons claim a reward, open a help page or jump to the
 * main screen.
 */
package com.qualavan.wawaji.find.fragment;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.adapter.RankingListAdapter;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.RankingList;
import com.qualavan.wawaji.newmode.RankingRewardBean;
import com.qualavan.wawaji.newmode.RankingRewardItemBean;
import com.qualavan.wawaji.newmode.RankingWorshipBean;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.BaseApplication;
import app.base.BaseFragment;
import app.dialog.ThreeButtonDialog;
import app.util.AnalyticsUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 排行榜
 */
public class HomeRankingListFragment extends BaseFragment {

    /**
     * Bound by the generated view binding when onCreateView calls ButterKnife.bind;
     * rankingUnbinder.unbind sets all these view fields back to null in onDestroyView.
     */
    @BindView(R.id.user_info_header_img)
    public CommRoundAngleImageView userInfoHeaderImg;
    @BindView(R.id.user_info_header_vip_iv)
    public ImageView vipIconIv;
    @BindView(R.id.my_ranking_txt)
    public TextView myRankingTxt;
    @BindView(R.id.my_name_txt)
    public TextView myNameTxt;
    @BindView(R.id.my_ranking_list_txt)
    public TextView myRankingListTxt;
    @BindView(R.id.my_scratch_count_txt)
    public TextView myScratchCountTxt;
    @BindView(R.id.get_reward_txt)
    public TextView getRewardTxt;
    @BindView(R.id.know_rewards_txt)
    public TextView knowRewardsTxt;
    @BindView(R.id.ranking_list_recycler_view)
    public RecyclerView rankingListRecyclerView;
    @BindView(R.id.ranking_list_refresh)
    public SmartRefreshLayout rankingListRefresh;
    @BindView(R.id.ranking_go_game_txt)
    public TextView rankingGoGameTxt;

    /**
     * Rows shown by the adapter; each successful ranking response replaces this reference, and
     * resetRankingAdapter writes reward descriptions into its items before handing it to the
     * adapter.
     */
    private List<RankingList.DataBean.RankingListBean> rankingList = new ArrayList<>();

    /**
     * Read from the fragment arguments in initViews; an event bus message refreshes this fragment
     * only when its tag_name equals this value.
     */
    private String tagName;
    private int tagId = -1;

    // 排行榜和奖励说明两个请求都返回后才刷新列表
    private int pageCount = 0;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views.
     */
    public Unbinder rankingUnbinder;

    // 排名奖励说明
    private List<RankingRewardItemBean> rewardList = new ArrayList<>();
    private List<RankingRewardItemBean> rewardDescList = new ArrayList<>();

    /**
     * Created in initViews, so the response callbacks that use it rely on initViews having run
     * first.
     */
    private RankingListAdapter adapter;

    @Override
    public void lazyFetchData() {
        LogUtils.e("wawaji-debug", "lazyFetchData " + HomeRankingListFragment.class.getName());

        requestRankingList();
        requestRankingRewards();
    }

    /**
     * Reached when pageCount hits 2; writes reward texts into rankingList, shows that list, then
     * zeroes the counter so the next pair of responses counts from scratch.
     */
    private void resetRankingAdapter() {
        applyRewardDescriptions();
        adapter.setNewData(rankingList);
        pageCount = 0;
    }

    /**
     * Claims the user's ranking reward; the server message is toasted whatever the outcome, and
     * only on success with the activity alive does the claim button give way to the go-to-game
     * button.
     */
    private void requestReward() {
        HttpMethods.getInstance().getRankingGetReward(new SameSubscriber<BaseObject>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(BaseObject baseObject) {
                ToastUtils.showToast(baseObject.getMsg());
                if (baseObject.isSucceed() && !isActivityDestroyed()) {
                    getRewardTxt.setBackgroundResource(R.drawable.bg_corners_gray_btn);
                    getRewardTxt.setText(getString(R.string.get_rewardsed));
                    //隐藏领取按钮
                    getRewardTxt.setVisibility(View.GONE);
                    //显示去游戏按钮
                    rankingGoGameTxt.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void requestRankingList() {
        // On a successful response this fills the personal header, sets the reward button state
        // and stores the new list; finishRefresh runs on both completion and error, so the refresh
        // indicator stops either way.
        HttpMethods.getInstance().getRankingList(0, 100, new SameSubscriber<RankingList>() {
            @Override
            public void onNext(RankingList rankingList) {

                if (rankingList == null || !rankingList.isSucceed() || isActivityDestroyed()) {
                    return;
                }
                adapter.setUserId(rankingList.getData().getPersonalData().getId());
                if (StringUtils.isNotBlank(rankingList.getData().getPersonalData().getAvatar())) {
                    ImageUtils.displayImage(rankingList.getData().getPersonalData().getAvatar(), userInfoHeaderImg);
                }
                myNameTxt.setText(rankingList.getData().getPersonalData().getNickname());
                // The VIP icon follows the locally stored VIP level, not any field of this
                // response.
                if (UserManager.getVipLevel() > 0) {
                    vipIconIv.setVisibility(View.VISIBLE);
                } else {
                    vipIconIv.setVisibility(View.GONE);
                }
                myRankingListTxt.setText(StringUtils.formatString(6, String.format(getString(R.string.my_ranking_list),
                        rankingList.getData().getPersonalData().getRanking())));
                myScratchCountTxt.setText(StringUtils.formatString(7, String.format(getString(R.string.my_scratch_count),
                        rankingList.getData().getPersonalData().getSuccessCnt())));
                // An onList of 0 shows the not-ranked text; any other value hides that text but
                // keeps its space, since INVISIBLE rather than GONE is used.
                if (rankingList.getData().getPersonalData().getOnList() == 0) {
                    //没有上榜
                    myRankingTxt.setText(getString(R.string.no_ranking_list));
                } else {
                    //已经上榜
                    myRankingTxt.setVisibility(View.INVISIBLE);
                }
                // Three reward states: a positive value shows a yellow claim button and hides
                // go-to-game; 0 and any negative value both hide the claim button and show
                // go-to-game, differing only in the text set on the hidden button.
                if (rankingList.getData().getPersonalData().getUserReward() > 0) {
                    getRewardTxt.setBackgroundResource(R.drawable.bg_corners_yellow2_btn);
                    getRewardTxt.setText(getString(R.string.get_rewards));
                    //隐藏去游戏按钮
                    rankingGoGameTxt.setVisibility(View.GONE);
                } else if (rankingList.getData().getPersonalData().getUserReward() == 0) {
                    getRewardTxt.setBackgroundResource(R.drawable.bg_corners_gray_btn);
                    getRewardTxt.setText(getString(R.string.no_rewardsed));
                    //隐藏领取按钮
                    getRewardTxt.setVisibility(View.GONE);
                    //显示去游戏按钮
                    rankingGoGameTxt.setVisibility(View.VISIBLE);
                } else {
                    getRewardTxt.setBackgroundResource(R.drawable.bg_corners_gray_btn);
                    getRewardTxt.setText(getString(R.string.get_rewardsed));
                    //隐藏领取按钮
                    getRewardTxt.setVisibility(View.GONE);
                    //显示去游戏按钮
                    rankingGoGameTxt.setVisibility(View.VISIBLE);
                }
                // The adapter keeps showing the previous list until resetRankingAdapter hands it
                // this one.
                HomeRankingListFragment.this.rankingList = rankingList.getData().getRankingList();
                pageCount++;
                // A refresh through the event bus requests both lists, so the counter reaches 2
                // once the reward response of that round has also arrived.
                if (pageCount == 2) {
                    resetRankingAdapter();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
                if (rankingListRefresh != null) {
                    rankingListRefresh.finishRefresh();
                }
            }

            @Override
            public void onComplete() {
                if (rankingListRefresh != null) {
                    rankingListRefresh.finishRefresh();
                }
            }
        });
    }

    /**
     * Fetches the rules that map ranks to rewards. Unlike the ranking request, an error here still
     * counts toward pageCount, so the list can be rebuilt with whatever rewardList already held;
     * an unsuccessful response returns without counting.
     */
    private void requestRankingRewards() {
        HttpMethods.getInstance().getRankingReward(new SameSubscriber<RankingRewardBean>() {
            @Override
            public void onError(Throwable t) {
                pageCount++;
                if (pageCount == 2) {
                    resetRankingAdapter();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(RankingRewardBean rankingRewardBean) {
                if (rankingRewardBean == null || !rankingRewardBean.isSucceed()) {
                    return;
                }
                rewardList = rankingRewardBean.getData();
                pageCount++;
                if (pageCount == 2) {
                    resetRankingAdapter();
                }
            }
        });
    }

    /**
     * On success this updates the first row's worshipped count and sets its worshipped flag from
     * the response, redraws just that row, then opens the dialog with the response's reward and
     * guide settings.
     */
    private void requestWorship(String userId) {
        HttpMethods.getInstance().getRankingWorship(userId, new SameSubscriber<RankingWorshipBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(RankingWorshipBean worshipBean) {
                if (worshipBean == null || !worshipBean.isSucceed() || isActivityDestroyed()) {
                    ToastUtils.showToast(worshipBean.getMsg());
                    return;
                }
                if (rankingList.size() > 0) {
                    //更改接口返回的冠军数
                    rankingList.get(0).setBeWorshippedCnt(worshipBean.getData().getBeWorshippedCnt());
                    rankingList.get(0).setWorshiped(1);
                    //刷新列表
                    adapter.notifyItemChanged(0);
                }
                //弹出对话框
                showWorshipDialog(worshipBean.getData().getWorshipReward(), worshipBean.getData().getGuideConf());
            }
        });
    }

    /**
     * For each rule, a ranking text such as 1~3 gives start index 0 and end index 2, so rows 0, 1
     * and 2 each get ranking_reward_content formatted with their own rank (1, 2, 3) and that
     * rule's reward. A rule without ~ copies its desc onto the row at the rule's own index i.
     */
    private void applyRewardDescriptions() {
        // Any exception, such as a non-numeric bound or a rank past the end of rankingList, is
        // caught here, and rows written before it keep their text.
        try {

            // With no rules or only one rule nothing is written, and rows keep any rewardDes they
            // already had.
            if (rewardList == null || rewardList.size() <= 1) {
                return;
            }
            for (int i = 0; i < rewardList.size(); i++) {
                String rankingDesc = rewardList.get(i).getRanking();
                if (rankingDesc.contains("~")) {
                    String[] split = rankingDesc.split("~");
                    int startIndex = Integer.valueOf(split[0]) - 1;
                    int endIndex = Integer.valueOf(split[1]) - 1;
                    while (startIndex <= endIndex) {
                        if (rankingList.get(startIndex) != null) {
                            rankingList.get(startIndex).rewardDes = getString(R.string.ranking_reward_content, startIndex + 1, rewardList.get(i).getReward());
                        }
                        startIndex++;
                    }
                } else {
                    rankingList.get(i).rewardDes = rewardList.get(i).getDesc();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public void initViews() {

        //注册eventbus
        EventBus.getDefault().register(this);
        AssetManager mgr = SameApplication.getApplication().getAssets();//得到AssetManager
        Typeface tf = Typeface.createFromAsset(mgr, "fonts/GothamRnd-Bold.ttf");
        myRankingListTxt.setTypeface(tf);
        myScratchCountTxt.setTypeface(tf);
        tagName = getArguments().getString("tag_name");
        tagId = getArguments().getInt("tag_id", -1);

        rankingListRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        adapter = new RankingListAdapter(rankingList);
        rankingListRecyclerView.setAdapter(adapter);
        rankingListRefresh.setEnableRefresh(false);
        rankingListRefresh.setEnableNestedScroll(true);
        //设置 RecyclerView的内部滑动不可使用
        rankingListRecyclerView.setNestedScrollingEnabled(false);
        // The worship button always sends the id of the first row, whichever row was clicked. A
        // header click opens MyDollNewActivity for the current user's own row, and for anyone else
        // it opens MyDollActivity with type other and that user's id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ranking_list_worship) {
                    //调用点赞接口
                    requestWorship(HomeRankingListFragment.this.adapter.getData().get(0).getId() + "");
                    AnalyticsUtils.YouMengOnEvent("kUMEworshipRewardClick");
                } else if (view.getId() == R.id.ranking_list_header_img) {
                    //查看用户主页
                    if (HomeRankingListFragment.this.adapter.getData().get(position).getId() == UserManager.getCurUserId()) {
                        Intent intent = new Intent(getActivity(), MyDollNewActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), MyDollActivity.class);
                        intent.putExtra("type", "other");
                        intent.putExtra("user_id", HomeRankingListFragment.this.adapter.getData().get(position).getId());
                        LogUtils.e("wawaji-debug", "user_id " + HomeRankingListFragment.this.adapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Shows a dialog with only its custom layout visible. The red span assumes the formatted
     * ranking_worship_reward text puts the number at character 6: for a reward of 50 it colors
     * characters 6 and 7, ending before 8.
     */
    private void showWorshipDialog(int reward, final RankingWorshipBean.DataBean.GuideConfBean guideConf) {
        ThreeButtonDialog dialog = new ThreeButtonDialog(getActivity(), "恭喜!", R.layout.dialog_ranking_worship, false);
        dialog.show();
        dialog.hideButtons();
        dialog.hideMessageView();
        View view = dialog.getCustomView();
        TextView rewardCoinTxt = view.findViewById(R.id.ranking_worship_coin_txt);
        TextView rankingDescTxt = view.findViewById(R.id.ranking_worship_desc_txt);
        String rewardContent = getString(R.string.ranking_worship_reward, reward);
        SpannableString ss = new SpannableString(rewardContent);
        ss.setSpan(new ForegroundColorSpan(Color.RED),
                6, 6 + String.valueOf(reward).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rewardCoinTxt.setText(ss);
        rankingDescTxt.setText(guideConf.getDesc());
        TextView goTxt = view.findViewById(R.id.ranking_worship_go_txt);
        goTxt.setText(guideConf.getButtonText());
        goTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
                // Without a link, the activity starts with no data URI.
                if (StringUtils.isNotBlank(guideConf.getButtonLink())) {
                    intent.setData(Uri.parse(guideConf.getButtonLink()));
                }
                startActivity(intent);
                AnalyticsUtils.YouMengOnEvent("kUMEworshipRewardDialogInviteClick");
            }
        });
    }


    @OnClick(R.id.get_reward_txt)
    public void getRewardTxtOnClick() {
        requestReward();
    }

    @OnClick(R.id.know_rewards_txt)
    public void knowRewardsTxtOnClick() {
        Intent intent = new Intent(getActivity(), CommWebActivity.class);
        intent.putExtra("web_url", "https://links.example/s/-1j7t");
        startActivity(intent);
    }

    @OnClick(R.id.ranking_go_game_txt)
    public void rankingGoGameOnClick() {
        Intent gameIntent = new Intent(getActivity(), MainActivity.class);
        gameIntent.putExtra("tab_bar_index", 0);
        startActivity(gameIntent);
    }

    /**
     * Binding runs on the view returned by the base class, so the bound fields exist only from
     * here until onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rankingUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("wawaji-debug", "onDestroyView " + HomeRankingListFragment.class.getName());
        //注销eventbus
        EventBus.getDefault().unregister(this);
        adapter.getData().clear();
        rankingUnbinder.unbind();
    }

    //接受eventbus消息
    @Subscribe
    public void onEventMainThread(Message msg) {
        // Refreshes only when the message bundle carries a tag_name equal to this fragment's tag;
        // both requests are sent again, so the paired pageCount logic applies as on first load.
        if (msg != null) {
            String name = msg.getData().getString("tag_name");
            LogUtils.e("wawaji-debug", "name " + name);
            if (StringUtils.isNotBlank(name) && name.equals(tagName)) {
                //刷新数据
                requestRankingList();
                requestRankingRewards();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
