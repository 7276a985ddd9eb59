/*
 * Binds each task row: a reward amount in a bundled bold font, shown as either coins or activity
 * points, and a description that adds progress with the completed value highlighted for repeatable
 * tasks. A background marks finished tasks. Tapping a row either posts a registration message on
 * EventBus, for sign-in tasks not yet done, or opens the task's URL. In both cases it then logs an
 * analytics event that reportTaskClick picks by the task's type string.
 */
package com.qualavan.wawaji.modules.tasksystem.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.NewTaskBean;
import com.umeng.analytics.MobclickAgent;

import app.util.ActivityJumper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewTaskSystemListAdapter extends BaseQuickAdapter<NewTaskBean.DataBean.TaskListBean, BaseViewHolder> {

  private Context context;
  /**
   * Prefixes the reward with a plus sign, so 5 becomes "+5".
   */
  private static final String scoreFormat = "+%d";
  private Typeface typeface;// 对准确数字使用的字体

  public NewTaskSystemListAdapter(Context context, List<NewTaskBean.DataBean.TaskListBean> data) {
    super(R.layout.adapter_new_task_system, data);
    this.context = context;
    // Loaded once per adapter and reused by every row, so the font asset is not read on each bind.
    typeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
  }

  @Override
  public void convert(BaseViewHolder helper, final NewTaskBean.DataBean.TaskListBean item) {
    TextView rewardView = (TextView) helper.getView(R.id.task_system_activity_score);
    rewardView.setTypeface(typeface);
    // Coins take priority: with reward_coin 3 the row reads "+3" under the coin label, and only
    // when it is 0 or less does it show activity, e.g. "+5" under the score label.
    if (item.getReward_coin() > 0) {
      helper.setText(R.id.task_system_reward_what, R.string.task_system_activity_coin);
      rewardView.setText(String.format(scoreFormat, item.getReward_coin()));
    } else {
      helper.setText(R.id.task_system_reward_what, R.string.task_system_activity_score);
      rewardView.setText(String.format(scoreFormat, item.getActivity()));
    }
    helper.setText(R.id.task_system_action, item.getName());
    // Progress is shown only for tasks that can be done more than once, scaled by the activity
    // value: activity 10 with 2 of 5 done gives the values 20 and 50.
    if (item.getMax_times() > 1) {
      int cur = item.getComplete_times();
      int max = item.getMax_times();
      String completeText = item.getDesc() +
          SameApplication.getApplication().getString(R.string.new_task_system_complete, cur * item.getActivity(), max * item.getActivity());
      SpannableString spannableString = new SpannableString(completeText);
      // The span relies on the formatted progress text placing the completed value 4 characters
      // after the description: for a 5-character description and a value of 20 it colours
      // characters 9 and 10 (end index 11, exclusive).
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF5600BA);
      // 高亮已完成的数值部分
      spannableString.setSpan(colorSpan, item.getDesc()
          .length() + 4, item.getDesc()
          .length() + 4 + String.valueOf(cur * item.getActivity())
          .length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
      helper.setText(R.id.task_system_action_detail, spannableString);
    } else {
      helper.setText(R.id.task_system_action_detail, item.getDesc());
    }

    // A task counts as finished only when complete_times equals max_times exactly, so 3 of 3 gets
    // the normal background and 2 of 3 gets the active one.
    if (item.getComplete_times() == item.getMax_times()) {
      helper.getView(R.id.task_system_activity_score_container)
          .setBackgroundResource(R.drawable.new_task_system_list_item_score_bg_normal);
    } else {
      helper.getView(R.id.task_system_activity_score_container)
          .setBackgroundResource(R.drawable.new_task_system_list_item_score_bg_active);
    }

    // The listener is set again on every bind, so a recycled row always acts on the item it
    // currently shows.
    helper.getView(R.id.task_system_list_item_container).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Sign-in tasks never open their URL, and they post the message only while complete_times
        // is below 1.
        if (loginType.equals(item.getType())) {
          Intent intent = new Intent();
          intent.putExtra("registed", item.getComplete_times());
          if (item.getComplete_times() < 1) {
            Message message = new Message();
            message.what = 31;

            Bundle bundle = new Bundle();
            bundle.putString("type", "new_task_register_dialot");

            message.setData(bundle);

            EventBus.getDefault().post(message);
          }
        } else {
          ActivityJumper.from(context).jumpSafely(item.getUrl());
        }

        // Runs after either branch, once the navigation or message has been sent.
        reportTaskClick(item.getType());
      }
    });

    SameImageLoader.displayImage(item.getIcon(), (ImageView) helper.getView(R.id.id_task_system_list_item_icon));
  }

  /**
   * Task types not listed among the constants below log no event.
   */
  private void reportTaskClick(String type) {
    switch (type) {
      case loginType:
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskCellSignInClicked");
        break;
      case inviteCodeShareType:
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskCellInviteFriendClicked");
        break;
      case wawaRoomShareClickType:
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskCellShareWaWaMachineClicked");
        break;
      case gameCountType:
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskCellEveryDayCatchWaWaClicked");
        break;
      case wxRechargeType:
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskCellEveryDayRechargeClicked");
        break;
      case goldenAnswerType:
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskCellEveryDayTakePartGodAnswer");
        break;
      case competitionCountType:
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMETaskCellEveryDayTakePartArena");
        break;
    }
  }

  /**
   * type entry 任务列表各项
   */

  // 签到
  public static final String loginType = "login";
  // 邀请码分享
  public static final String inviteCodeShareType = "inviteCodeShare";
  // 娃娃机点击分享
  public static final String wawaRoomShareClickType = "wawaRoomShareClick";
  // 每日抓娃娃
  public static final String gameCountType = "gameCount";
  // 微信充值
  public static final String wxRechargeType = "wxRecharge";

  // 答题界面
  public static final String goldenAnswerType = "goldenAnswer";
  // 竞技场
  public static final String competitionCountType = "competitionCount";
}
