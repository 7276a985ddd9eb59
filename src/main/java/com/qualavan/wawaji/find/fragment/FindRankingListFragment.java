/*
 * Shows the top three ranking entries with their reward texts. From here the user can worship the
 * first entry or open a player's doll page. Each onResume starts a new generation and sends the
 * list request and the reward request, and loadCount counts their arrivals. When both have
 * arrived, refreshAdapter writes reward texts into the entries and gives the list to the adapter,
 * and responses from an older generation are dropped. A worship updates the first row in place and
 * opens a dialog whose button starts CommonInvokerActivity with the configured link.
 */
package com.qualavan.wawaji.find.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseApplication;
import app.base.BaseFragment;
import app.dialog.ThreeButtonDialog;
import app.util.AnalyticsUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.adapter.RankingListAdapter;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.newmode.RankingList;
import com.qualavan.wawaji.newmode.RankingRewardBean;
import com.qualavan.wawaji.newmode.RankingRewardItemBean;
import com.qualavan.wawaji.newmode.RankingWorshipBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FindRankingListFragment extends BaseFragment {

    @BindView(R.id.ranking_find_recycler_view)
    public RecyclerView rankingFindRecyclerView;
    public Unbinder unbinder;
    private List<RankingList.DataBean.RankingListBean> rankingList = new ArrayList<>();
    private String tagName;
    private int tagId = -1;
    private RankingListAdapter adapter;
    /**
     * Counts how many of the two requests, list and reward, have arrived (a failed reward counts
     * too). The adapter is refreshed when both have arrived, and the count then goes back to 0.
     */
    private int loadCount = 0;
    /**
     * Each request copies this value when it is sent, and its response is used only if the value
     * has not changed since. For example, after two quick resumes the field is 2, so responses to
     * the first round's requests, which carry 1, are ignored.
     */
    private int loadGeneration = 0;
    /**
     * Holds the reward rules from the last successful reward response, and keeps its old value
     * when a reward request fails.
     */
    private List<RankingRewardItemBean> rewardItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_ranking_list;
    }

    @Override
    public void initViews() {
        tagName = getArguments().getString("tag_name");
        tagId = getArguments().getInt("tag_id", -1);

        // The layout manager uses the application context, not the activity.
        rankingFindRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));

        adapter = new RankingListAdapter(rankingList);
        rankingFindRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ranking_list_worship) {
                    // The worship request always names the first entry's id, whichever row's
                    // worship view was tapped.
                    FindRankingListFragment.this.requestWorship(FindRankingListFragment.this.adapter.getData().get(0).getId() + "");
                    AnalyticsUtils.YouMengOnEvent("kUMEworshipRewardClick");
                } else if (view.getId() == R.id.ranking_list_header_img) {
                    // Tapping the current user's own avatar opens MyDollNewActivity, and any other
                    // avatar opens MyDollActivity in "other" mode with that user's id.
                    if (FindRankingListFragment.this.adapter.getData().get(position).getId() == UserManager.getCurUserId()) {
                        Intent intent = new Intent(FindRankingListFragment.this.getActivity(), MyDollNewActivity.class);
                        FindRankingListFragment.this.startActivity(intent);
                    } else {
                        Intent intent = new Intent(FindRankingListFragment.this.getActivity(), MyDollActivity.class);
                        intent.putExtra("type", "other");
                        intent.putExtra("user_id", FindRankingListFragment.this.adapter.getData().get(position).getId());
                        LogUtils.e("wawaji-debug", "user_id " + FindRankingListFragment.this.adapter.getData().get(position).getId());
                        FindRankingListFragment.this.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void lazyFetchData() {
        LogUtils.e("wawaji-debug", "lazyFetchData " + FindRankingListFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both requests are sent on every resume. The count starts again from 0, and responses
        // to requests from an earlier resume are ignored.
        loadGeneration++;
        loadCount = 0;
        loadRankingList();
        loadRankingReward();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("wawaji-debug", "onDestroyView " + FindRankingListFragment.class.getName());
        EventBus.getDefault().unregister(this);
        // Empties the list the adapter holds, so rows from this view do not carry over.
        adapter.getData().clear();
        unbinder.unbind();
    }

    // 收到同一标签的消息时刷新列表
    @Subscribe
    public void onEventMainThread(Message msg) {
        if (msg != null) {
            String name = msg.getData().getString("tag_name");
            LogUtils.e("wawaji-debug", "name " + name);
            // Only a Message whose data carries a non-blank tag_name equal to this fragment's tag
            // triggers a reload, and then only the list is requested again, not the rewards.
            if (StringUtils.isNotBlank(name) && name.equals(tagName)) {
                loadRankingList();
            }
        }
    }

    private void loadRankingList() {
        // 只获取前三
        final int generation = loadGeneration;
        HttpMethods.getInstance().getRankingList(0, 3, new SameSubscriber<RankingList>() {
            @Override
            public void onError(Throwable e) {
                // A failed list request is only logged and never counts toward loadCount, so that
                // round leaves the adapter unchanged.
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }

            @Override
            public void onNext(RankingList rankingListData) {
                if (generation == loadGeneration && rankingListData != null && rankingListData.isSucceed()) {
                    List<RankingList.DataBean.RankingListBean> resultList = new ArrayList<>();
                    // At most three entries are copied, so if the server returns five, only the
                    // first three are kept.
                    for (int i = 0; i < rankingListData.getData().getRankingList().size() && i < 3; i++) {
                        resultList.add(rankingListData.getData().getRankingList().get(i));
                    }
                    // The adapter is given the current user's id from personalData.
                    adapter.setUserId(rankingListData.getData().getPersonalData().getId());

                    // The field is replaced rather than filled, so the adapter keeps showing the
                    // old list until refreshAdapter passes it this one.
                    rankingList = resultList;
                    loadCount++;
                    // Whichever of the two responses arrives second triggers the refresh.
                    if (loadCount == 2) {
                        refreshAdapter();
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void refreshAdapter() {
        // Descriptions are applied before setNewData, so the rows are first drawn with them.
        applyRewardDescriptions();
        adapter.setNewData(rankingList);
        // Resetting the count lets the next pair of responses trigger a refresh again.
        loadCount = 0;
    }

    private void loadRankingReward() {
        final int generation = loadGeneration;
        HttpMethods.getInstance().getRankingReward(new SameSubscriber<RankingRewardBean>() {

            @Override
            public void onNext(RankingRewardBean rankingRewardBean) {
                if (generation == loadGeneration && rankingRewardBean != null && rankingRewardBean.isSucceed()) {
                    // The whole rule list is replaced by the new response.
                    rewardItems = rankingRewardBean.getData();

                    loadCount++;
                    if (loadCount == 2) {
                        refreshAdapter();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (generation == loadGeneration) {
                    // A failed reward request still counts, so the list is shown anyway, using
                    // whatever rewardItems held before.
                    loadCount++;
                    if (loadCount == 2) {
                        refreshAdapter();
                    }
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void applyRewardDescriptions() {
        try {
            // At least two reward items are needed: with none or one, no descriptions are written.
            if (rewardItems == null || rewardItems.size() <= 1)
                return;

            for (int i = 0; i < rewardItems.size(); i++) {
                String ranking = rewardItems.get(i).getRanking();
                // Item i either covers a range of places written as begin~end, or covers the
                // single place at index i, whose desc is copied to entry i.
                if (ranking.contains("~")) {
                    String[] rankingRange = ranking.split("~");
                    // Ranks are 1-based and list indexes 0-based, so for "2~3" begin is 1 and end
                    // is 2, and entries 1 and 2 get texts formatted with rank 2 and 3 and the
                    // item's reward.
                    int rankingRangeBegin = Integer.valueOf(rankingRange[0]) - 1;
                    int rankingRangeEnd = Integer.valueOf(rankingRange[1]) - 1;
                    for (int j = rankingRangeBegin; j <= rankingRangeEnd; j++) {
                        if (rankingList.get(j) != null) {
                            rankingList.get(j).rewardDes = this.getString(R.string.ranking_reward_content, j + 1, rewardItems.get(i).getReward());
                        }
                    }
                } else {
                    rankingList.get(i).rewardDes = rewardItems.get(i).getDesc();
                }
            }
        } catch (Exception e) {
            // Any exception, for example from a rank beyond the loaded entries or a rank that is
            // not a number, stops the loop and is printed, and descriptions already written stay.
            e.printStackTrace();
        }
    }

    private void requestWorship(String userId) {
        // On success the first row gets the new worshipped count, its worshiped flag is set to 1
        // and only that row is redrawn, and then the reward dialog opens. An unsuccessful response
        // shows its message as a toast, and a failed request does nothing.
        HttpMethods.getInstance().getRankingWorship(userId, new SameSubscriber<RankingWorshipBean>() {
            @Override
            public void onNext(RankingWorshipBean rankingWorshipBean) {
                try {
                    if (rankingWorshipBean != null && rankingWorshipBean.isSucceed()) {
                        // The row is updated only when the list has entries, but the dialog opens
                        // either way.
                        if (FindRankingListFragment.this.rankingList.size() > 0) {
                            FindRankingListFragment.this.rankingList.get(0).setBeWorshippedCnt(rankingWorshipBean.getData().getBeWorshippedCnt());
                            FindRankingListFragment.this.rankingList.get(0).setWorshiped(1);
                            FindRankingListFragment.this.adapter.notifyItemChanged(0);
                        }

                        FindRankingListFragment.this.showWorshipDialog(rankingWorshipBean.getData().getWorshipReward(), rankingWorshipBean.getData().getGuideConf());
                    } else {
                        ToastUtils.showToast(rankingWorshipBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void showWorshipDialog(int reward, final RankingWorshipBean.DataBean.GuideConfBean guideConf) {
        final ThreeButtonDialog dialog = new ThreeButtonDialog(this.getActivity(), "恭喜!", R.layout.dialog_ranking_worship, false);
        dialog.show();
        // Buttons and message view are hidden after show, so only the custom layout stays visible.
        dialog.hideButtons();
        dialog.hideMessageView();

        View layout = dialog.getCustomView();
        TextView textViewCoin = layout.findViewById(R.id.ranking_worship_coin_txt);
        SpannableString styledText = new SpannableString(getString(R.string.ranking_worship_reward, reward));
        // The span colors red the characters from offset 6, as many as the reward's decimal
        // digits, so for a reward of 50 that is offsets 6 and 7.
        styledText.setSpan(new ForegroundColorSpan(Color.RED), 6, String.valueOf(reward).length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewCoin.setText(styledText);

        TextView textViewDesc = layout.findViewById(R.id.ranking_worship_desc_txt);
        textViewDesc.setText(guideConf.getDesc());

        TextView buttonTxt = layout.findViewById(R.id.ranking_worship_go_txt);
        buttonTxt.setText(guideConf.getButtonText());
        buttonTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the fragment is no longer attached to an activity, the click does nothing and
                // the dialog stays open.
                if (FindRankingListFragment.this.getActivity() == null) {
                    return;
                }

                dialog.dismiss();
                Intent intent = new Intent(FindRankingListFragment.this.getActivity(), CommonInvokerActivity.class);
                // Without a link, the activity starts with no data URI.
                if (StringUtils.isNotBlank(guideConf.getButtonLink())) {
                    intent.setData(Uri.parse(guideConf.getButtonLink()));
                }
                FindRankingListFragment.this.startActivity(intent);
                AnalyticsUtils.YouMengOnEvent("kUMEworshipRewardDialogInviteClick");
            }
        });
    }
}
