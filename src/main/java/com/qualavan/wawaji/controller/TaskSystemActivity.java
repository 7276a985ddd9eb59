/*
 * Shows the day's task list and up to five reward chests, each unlocked when the day's activation
 * points reach that chest's threshold. onCreate binds the views and calls initView, which sets up
 * the header font and list layout and then calls loadTaskList. A successful fetch stores
 * todayActivation and rewardReceives, fills the list adapter and has updateRewards draw each chest
 * as locked, claimable or claimed. Tapping a chest runs a handler that checks the same rules
 * against the stored state and calls receiveReward. A successful claim marks that entry as claimed
 * and redraws the chests. Until a fetch succeeds, rewardReceives is empty, so every chest tap does
 * nothing.
 */
package com.qualavan.wawaji.controller;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.TaskSystemAdapter;
import app.base.BaseTitleActivity;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.NewTaskBean;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.qualavan.wawaji.comm.manager.http.SameSubscriber;

public class TaskSystemActivity extends BaseTitleActivity {
    @BindView(R.id.task_system_activation_txt)
    TextView taskSystemActivationTxt;
    @BindView(R.id.task_system_recycler_view)
    RecyclerView taskSystemRecyclerView;
    @BindView(R.id.task_system_reward_one_iv)
    ImageView taskSystemRewardOneIv;
    @BindView(R.id.task_system_reward_one_txt)
    TextView taskSystemRewardOneTxt;
    @BindView(R.id.task_system_reward_two_iv)
    ImageView taskSystemRewardTwoIv;
    @BindView(R.id.task_system_reward_two_txt)
    TextView taskSystemRewardTwoTxt;
    @BindView(R.id.task_system_reward_three_iv)
    ImageView taskSystemRewardThreeIv;
    @BindView(R.id.task_system_reward_three_txt)
    TextView taskSystemRewardThreeTxt;
    @BindView(R.id.task_system_reward_four_iv)
    ImageView taskSystemRewardFourIv;
    @BindView(R.id.task_system_reward_four_txt)
    TextView taskSystemRewardFourTxt;
    @BindView(R.id.task_system_reward_five_iv)
    ImageView taskSystemRewardFiveIv;
    @BindView(R.id.task_system_reward_five_txt)
    TextView taskSystemRewardFiveTxt;

    /**
     * Replaced on each successful load; it only holds the task rows shown in the recycler view.
     */
    private TaskSystemAdapter adapter;
    /**
     * Points earned today. It stays 0 until the first successful load, so before that every
     * threshold above 0 counts as locked.
     */
    private int todayActivation;
    /**
     * Starts empty so the tap handlers exit before any data arrives. It is later replaced by the
     * server's list, which may be null, so every reader checks for null first. Index i of this
     * list drives chest slot i+1.
     */
    private List<NewTaskBean.DataBean.RewardReceiveBean> rewardReceives = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_system);
        // Binding must come before initView, because initView and everything after it use the
        // bound view fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Typeface typeFaceLight = Typeface.createFromAsset(getAssets(), "fonts/GothamRnd-Bold.ttf");
        taskSystemActivationTxt.setTypeface(typeFaceLight);

        // The layout manager is set here, before the adapter arrives asynchronously in
        // loadTaskList.
        taskSystemRecyclerView.setLayoutManager(new LinearLayoutManager(TaskSystemActivity.this));

        loadTaskList();
    }

    @Override
    public void menuListener(View v) {
        // The base class handles the menu first, then this opens CommWebActivity with a fixed page
        // passed under the "web_url" extra.
        super.menuListener(v);
        Intent intent = new Intent(TaskSystemActivity.this, CommWebActivity.class);
        intent.putExtra("web_url", "http://links.example/s/page");
        startActivity(intent);
    }
    
    /**
     * Claims the first chest only if the list has at least one entry, its threshold is at or below
     * today's points, and it is not yet claimed. For example, with daily_bp 20 and todayActivation
     * 35, it sends "20". With todayActivation 10, or with complete already 1, nothing happens.
     */
    @OnClick(R.id.task_system_reward_one_iv)
    public void rewardOneOnClick() {
        if (rewardReceives != null && rewardReceives.size() >= 1) {
            NewTaskBean.DataBean.RewardReceiveBean rewardReceive = rewardReceives.get(0);
            if (rewardReceive.getDaily_bp() <= todayActivation) {
                if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                    // The chest's threshold, as a decimal string, is what identifies the reward
                    // being claimed.
                    receiveReward(rewardReceive.getDaily_bp() + "", taskSystemRewardOneIv, rewardReceive);
                }
            }
        }
    }

    /**
     * Same rules as the first chest, but for index 1. The size check avoids an index error when
     * the server sends fewer than two entries.
     */
    @OnClick(R.id.task_system_reward_two_iv)
    public void rewardTwoOnClick() {
        if (rewardReceives != null && rewardReceives.size() >= 2) {
            NewTaskBean.DataBean.RewardReceiveBean rewardReceive = rewardReceives.get(1);
            if (rewardReceive.getDaily_bp() <= todayActivation) {
                if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                    receiveReward(rewardReceive.getDaily_bp() + "", taskSystemRewardTwoIv, rewardReceive);
                }
            }
        }
    }

    /**
     * Same rules for index 2. It needs at least three entries.
     */
    @OnClick(R.id.task_system_reward_three_iv)
    public void rewardThreeOnClick() {
        if (rewardReceives != null && rewardReceives.size() >= 3) {
            NewTaskBean.DataBean.RewardReceiveBean rewardReceive = rewardReceives.get(2);
            if (rewardReceive.getDaily_bp() <= todayActivation) {
                if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                    receiveReward(rewardReceive.getDaily_bp() + "", taskSystemRewardThreeIv, rewardReceive);
                }
            }
        }
    }

    /**
     * Same rules for index 3. It needs at least four entries.
     */
    @OnClick(R.id.task_system_reward_four_iv)
    public void rewardFourOnClick() {
        if (rewardReceives != null && rewardReceives.size() >= 4) {
            NewTaskBean.DataBean.RewardReceiveBean rewardReceive = rewardReceives.get(3);
            if (rewardReceive.getDaily_bp() <= todayActivation) {
                if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                    receiveReward(rewardReceive.getDaily_bp() + "", taskSystemRewardFourIv, rewardReceive);
                }
            }
        }
    }

    /**
     * Same rules for index 4. It needs at least five entries. Entries past the fifth have no chest
     * and are never claimable here.
     */
    @OnClick(R.id.task_system_reward_five_iv)
    public void rewardFiveOnClick() {
        if (rewardReceives != null && rewardReceives.size() >= 5) {
            NewTaskBean.DataBean.RewardReceiveBean rewardReceive = rewardReceives.get(4);
            if (rewardReceive.getDaily_bp() <= todayActivation) {
                if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                    receiveReward(rewardReceive.getDaily_bp() + "", taskSystemRewardFiveIv, rewardReceive);
                }
            }
        }
    }

    /**
     * Styles the header line. Characters 0–3 get the default bold face, characters 0–4 get 16dp
     * text, and the loaded font object is attached from index 5 to the end. The content must be at
     * least five characters long, or setSpan throws for an out-of-range end.
     */
    private SpannableString buildActivationSpan(String content) {
        SpannableString spannableString = new SpannableString(content);
        Typeface typeFaceRegular = Typeface.createFromAsset(getAssets(), "fonts/GothamRnd-Bold.ttf");
        // Exclusive-exclusive spans do not grow when text is inserted at their edges.
        spannableString.setSpan(typeFaceRegular, 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TypefaceSpan("default-bold"), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字的大小, boolean指是否按照设备像素密度调整大小 true调整 false不调整
        spannableString.setSpan(new AbsoluteSizeSpan(16,  true), 0, 5,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Redraws the header and every chest from the given list and todayActivation. It is called
     * after a load and again after a successful claim. A null list updates only the header.
     * Indices past 4 match no case and are skipped.
     */
    private void updateRewards(List<NewTaskBean.DataBean.RewardReceiveBean> rewardReceives) {
        // 今日活跃度
        taskSystemActivationTxt.setText(buildActivationSpan(String.format(getString(R.string.task_system_today_activation), todayActivation)));

        if (rewardReceives != null) {
            for (int i = 0; i < rewardReceives.size(); i++) {
                NewTaskBean.DataBean.RewardReceiveBean rewardReceive = rewardReceives.get(i);
                // A chest's position in the list decides which image and label it drives.
                switch (i) {
                    case 0:
                        /* 宝箱1 */
                        taskSystemRewardOneTxt.setText(String.format(getString(R.string.task_system_get_reward_activation), rewardReceive.getDaily_bp()));
                        // The comparison is inclusive: a threshold of 30 with 30 points is
                        // claimable. Example: thresholds 20/40/60 with 45 points give claimable,
                        // claimable, locked.
                        if (rewardReceive.getDaily_bp() <= todayActivation) { // 可领取
                            if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                                taskSystemRewardOneIv.setImageResource(R.mipmap.task_box1_can_open);
                                // Only a claimable, unclaimed chest rotates. receiveReward stops
                                // the rotation once a claim succeeds.
                                startRotateAnimation(taskSystemRewardOneIv);
                            } else {
                                taskSystemRewardOneIv.setImageResource(R.mipmap.task_box1_open);
                            }
                        } else { // 活跃度不足
                            taskSystemRewardOneIv.setImageResource(R.mipmap.task_box1_close);
                        }
                        break;
                    case 1:
                        /* 宝箱2 */
                        taskSystemRewardTwoTxt.setText(String.format(getString(R.string.task_system_get_reward_activation), rewardReceive.getDaily_bp()));
                        if (rewardReceive.getDaily_bp() <= todayActivation) { // 可领取
                            if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                                taskSystemRewardTwoIv.setImageResource(R.mipmap.task_box2_can_open);
                                startRotateAnimation(taskSystemRewardTwoIv);
                            } else {
                                taskSystemRewardTwoIv.setImageResource(R.mipmap.task_box2_open);
                            }
                        } else { // 活跃度不足
                            taskSystemRewardTwoIv.setImageResource(R.mipmap.task_box2_close);
                        }
                        break;
                    case 2:
                        /* 宝箱3 */
                        taskSystemRewardThreeTxt.setText(String.format(getString(R.string.task_system_get_reward_activation), rewardReceive.getDaily_bp()));
                        if (rewardReceive.getDaily_bp() <= todayActivation) { // 可领取
                            if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                                taskSystemRewardThreeIv.setImageResource(R.mipmap.task_box3_can_open);
                                startRotateAnimation(taskSystemRewardThreeIv);
                            } else {
                                taskSystemRewardThreeIv.setImageResource(R.mipmap.task_box3_open);
                            }
                        } else { // 活跃度不足
                            taskSystemRewardThreeIv.setImageResource(R.mipmap.task_box3_close);
                        }
                        break;
                    case 3:
                        /* 宝箱4 */
                        taskSystemRewardFourTxt.setText(String.format(getString(R.string.task_system_get_reward_activation), rewardReceive.getDaily_bp()));
                        if (rewardReceive.getDaily_bp() <= todayActivation) { // 可领取
                            if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                                taskSystemRewardFourIv.setImageResource(R.mipmap.task_box4_can_open);
                                startRotateAnimation(taskSystemRewardFourIv);
                            } else {
                                taskSystemRewardFourIv.setImageResource(R.mipmap.task_box4_open);
                            }
                        } else { // 活跃度不足
                            taskSystemRewardFourIv.setImageResource(R.mipmap.task_box4_close);
                        }
                        break;
                    case 4:
                        /* 宝箱5 */
                        taskSystemRewardFiveTxt.setText(String.format(getString(R.string.task_system_get_reward_activation), rewardReceive.getDaily_bp()));
                        if (rewardReceive.getDaily_bp() <= todayActivation) { // 可领取
                            if (rewardReceive.getComplete() == 0) { // 0 未领取 1 领取
                                taskSystemRewardFiveIv.setImageResource(R.mipmap.task_box5_can_open);
                                startRotateAnimation(taskSystemRewardFiveIv);
                            } else {
                                taskSystemRewardFiveIv.setImageResource(R.mipmap.task_box5_open);
                            }
                        } else { // 活跃度不足
                            taskSystemRewardFiveIv.setImageResource(R.mipmap.task_box5_close);
                        }
                        break;
                }
            }
        }
    }

    /**
     * The rotation is loaded fresh for each call, so each view gets its own Animation instance.
     */
    private void startRotateAnimation(View view) {
        Animation shakeAnimation = AnimationUtils.loadAnimation(TaskSystemActivity.this, R.anim.image_rotate);
        view.startAnimation(shakeAnimation);
    }

    /**
     * Fetches the task data once, from initView. Errors and unsuccessful responses are ignored and
     * leave the current state in place.
     */
    private void loadTaskList() {
        HttpMethods.getInstance().getTaskList(new SameSubscriber<NewTaskBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(NewTaskBean taskSystemListBean) {
                if (taskSystemListBean.isSucceed()) {
                    // This must be stored before updateRewards runs, because every chest state is
                    // compared against it.
                    todayActivation = taskSystemListBean.getData().getDaily_bp();
                    adapter = new TaskSystemAdapter(taskSystemListBean.getData().getTask_list());
                    taskSystemRecyclerView.setAdapter(adapter);

                    // The field gets the same list object that is drawn. Tap handlers and claim
                    // redraws read this field, so they see the same entries that were drawn.
                    rewardReceives = taskSystemListBean.getData().getReward_receive();
                    updateRewards(taskSystemListBean.getData().getReward_receive());
                }
            }
        });
    }

    /**
     * Sends a claim for one chest. On success, it changes the very entry object held in
     * rewardReceives, so the redraw finds it claimed and shows the opened image. A failed or
     * rejected claim leaves the entry unclaimed, so the chest can be tapped again.
     */
    private void receiveReward(String activity, final View view, final NewTaskBean.DataBean.RewardReceiveBean rewardReceive) {
        HttpMethods.getInstance().getTaskGetReward(activity, new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseObject s) {
                if (s.isSucceed()) {
                    // This stops the rotation started by updateRewards. The redraw only swaps the
                    // image, so the rotation would keep running without this call.
                    view.clearAnimation();
                    // 1 marks the entry as claimed. Later taps on this chest then fail the
                    // complete==0 check.
                    rewardReceive.setComplete(1);
                    updateRewards(rewardReceives);
                    // The server's message is shown only on success. Failures show nothing.
                    ToastUtils.showToast(s.getMsg());
                }
            }
        });
    }
}
