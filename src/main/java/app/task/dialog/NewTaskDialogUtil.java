/*
 * Shows task-system alerts from push payloads, which are JSON objects with a "type" field.
 * showTaskDialog is the guarded entry point. While the foreground screen is a game room or a
 * question room, savePushMsg parks the payload in preferences; otherwise showNewTaskDialog
 * displays it at once. showSavedDialog later replays the parked payload through showDialog after a
 * 500 ms delay. Displaying a payload first posts EventBus message 33, then opens the small
 * auto-closing dialog for "taskComplete" or the award screen for any other type, and finally
 * empties the parked slot, so at most one payload waits at a time.
 */
package app.task.dialog;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.tasksystem.ui.alert.NewTaskAwardAlertDialog;
import com.qualavan.wawaji.newmode.NewTaskAwardAlertBean;
import com.qualavan.wawaji.newmode.NewTaskNormalAlertBean;

import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpDelayJob;
import app.base.BaseApplication;
import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

import org.json.JSONObject;

public class NewTaskDialogUtil {

    private final static String TAG = "NewTaskDialogUtil";
    public final static String KEY_TYPE = "type";
    public final static String VALUE_TASK_COMPLETE = "taskComplete";
    public final static String VALUE_REWARD_REMIND = "rewardRemind";

    /**
     * Skips the room check in showTaskDialog, so the dialog appears even inside a game room or
     * question room.
     */
    public static void showDialog(String dataStr) {
        showNewTaskDialog(dataStr);
    }

    private static boolean isInGameRoomActivity() {
        // Matches the foreground activity by its simple class name string, so renaming that
        // activity class makes this return false without any error.
        if (SameApplication.getApplication().getCurrentActivity() != null && "ScratchDollsGameRoomActivity".equals(SameApplication.getApplication().getCurrentActivity().getClass().getSimpleName())) {
            LogUtils.d(TAG, "isGameRoomActivityNow");
            return true;
        }
        return false;
    }

    private static boolean isInQuestionRoomActivity() {
        if (SameApplication.getApplication().getCurrentActivity() != null && "QuestionRoomNewActivity".equals(SameApplication.getApplication().getCurrentActivity().getClass().getSimpleName())) {
            LogUtils.d(TAG, "isQuestionRoomActivityNow");
            return true;
        }
        return false;
    }

    private static void showNewTaskDialog(String dataStr) {
        try {

            // 33 asks the task list to reload
            Message message = new Message();
            message.what = 33;
            EventBus.getDefault().post(message);

            // Message 33 is posted before this check, so the task list reloads even when no
            // activity is available; in that case nothing is shown and the parked payload stays
            // for a later replay.
            if (BaseApplication.getInstance().getCurrentActivity() != null) {
                JSONObject object = new JSONObject(dataStr);
                // getString throws when "type" is absent, which lands in the catch below, so such
                // a payload shows nothing and is not cleared.
                if (VALUE_TASK_COMPLETE.equals(object.getString(KEY_TYPE))) {
                    NewTaskNormalAlertDialog alertDialog = new NewTaskNormalAlertDialog(BaseApplication.getInstance().getCurrentActivity(), new Gson().fromJson(dataStr, NewTaskNormalAlertBean.class));
                    alertDialog.show();
                } else {
                    // Every type other than "taskComplete", including "rewardRemind", opens the
                    // award screen as a separate activity, started from the current activity with
                    // the parsed bean as the "awardAlertBean" extra.
                    Intent intent = new Intent();
                    intent.setClass(SameApplication.getApplication(), NewTaskAwardAlertDialog.class);
                    intent.putExtra("awardAlertBean", new Gson().fromJson(dataStr, NewTaskAwardAlertBean.class));
                    BaseApplication.getInstance().getCurrentActivity().startActivity(intent);
                }
                // Reached only after a dialog was started, so a payload that failed to parse stays
                // parked.
                clearSavedPushMsg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void clearSavedPushMsg() {
        LogUtils.d(TAG, "removePushMsg ... ");
        PreferenceManager.getInstance().saveNewTaskSystemPushMsg("");
    }

    /**
     * Decides which single pending payload survives. An empty slot takes the new payload, and a
     * new payload of any type other than "rewardRemind" overwrites the stored one. A new
     * "rewardRemind" replaces it only when it carries more coins: with 20 stored, 50 replaces it
     * and 10 keeps the old one. When the slot is full, a payload without "type" is ignored, and
     * parse failures leave the slot unchanged.
     */
    private static void savePushMsg(String pushMsg) {
        try {
            LogUtils.d(TAG, "savePushMsg : " + pushMsg);
            String savedPushMsg = PreferenceManager.getInstance().getNewTaskSystemPushMsg();
            if (TextUtils.isEmpty(savedPushMsg)) {
                PreferenceManager.getInstance().saveNewTaskSystemPushMsg(pushMsg);
            } else {
                JSONObject object = new JSONObject(pushMsg);
                if (object.has(KEY_TYPE)) {
                    if(!VALUE_REWARD_REMIND.equals(object.getString(KEY_TYPE))){
                        PreferenceManager.getInstance().saveNewTaskSystemPushMsg(pushMsg);
                    }else{
                        NewTaskAwardAlertBean oldTemp = new Gson().fromJson(savedPushMsg, NewTaskAwardAlertBean.class);
                        NewTaskAwardAlertBean newTemp = new Gson().fromJson(pushMsg, NewTaskAwardAlertBean.class);
                        if(oldTemp.getReward().getCoins() < newTemp.getReward().getCoins()){
                            PreferenceManager.getInstance().saveNewTaskSystemPushMsg(pushMsg);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSavedDialog() {
        final String pushMsg = PreferenceManager.getInstance().getNewTaskSystemPushMsg();
        if (!TextUtils.isEmpty(pushMsg)) {
            // The string is captured when this method is called, so the replay shows that payload
            // even if the slot changes during the 500 ms wait.
            HttpJobManager.getInstance().postRunnable(new MvpDelayJob(500) {
                @Override
                public void callback() {
                    showDialog(pushMsg);
                }
            });
        }
    }

    public static void showTaskDialog(String dataStr) {
        LogUtils.e("wawaji-debug", "showTaskDialog --> dataStr :" + dataStr);
        // Empty input and JSON without "type" are dropped silently; malformed JSON is caught and
        // printed.
        if (!TextUtils.isEmpty(dataStr)) {
            try {
                JSONObject object = new JSONObject(dataStr);
                if (object.has(KEY_TYPE)) {
                    if (isInQuestionRoomActivity() || isInGameRoomActivity()) {
                        savePushMsg(dataStr);
                    } else {
                        showNewTaskDialog(dataStr);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
