/*
 * Application base class that keeps a static reference to itself and, in the main process only, a
 * list of live activities used as a stack. Activities are added and removed through push and pop,
 * and the last entry counts as the current activity. exit clears a global running flag and then
 * finishes every listed activity. Push and pop need onCreate to have run in the main process
 * first.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.dialog.GlobalState;
import app.util.AndroidUtils;
import app.util.LogUtils;

import java.util.ArrayList;

/**
 * app基类
 */
@SuppressLint("UseSparseArrays")
public abstract class BaseApplication extends androidx.multidex.MultiDexApplication {

	/**
	 * Assigned in onCreate, so it is null until the application has been created.
	 */
	public static BaseApplication instance;


	public static BaseApplication getInstance() {
		return instance;
	}

	// 只在主进程中创建
	public ArrayList<Activity> activityStack;

	public boolean isMainProcess() {
		// The main process is the one whose name equals the package name; any other process of
		// this app has a different name.
		return this.getPackageName().equals(AndroidUtils.getProcessName(this));
	}

	/**
	 * 关闭整个程序
	 */
	public void exit() {
		GlobalState.running = false;
		finishAllActivity();
	}

	/**
	 * 遍历所有Activity并finish
	 */
	public void finishAllActivity() {
		if (null != activityStack) {
			for (Activity activity : activityStack) {
				if (!activity.isFinishing()) {
					activity.finish();
				}
			}
			// The list is cleared after the loop, because removing entries inside the for-each
			// would throw ConcurrentModificationException.
			activityStack.clear();
		}
	}

	/**
	 * 获取现在激活的Activity
	 * 
	 * @return 栈顶的Activity，没有时返回null
	 */
	public Activity getCurrentActivity() {
		if (activityStack != null && activityStack.size() > 0) {
			// The entry added most recently is the top: after pushing A then B, this returns B.
			return activityStack.get(activityStack.size() - 1);
		}
		return null;
	}

	public SharedPreferences getWenbaSharedPreferences(String tbl) {
		return this.getSharedPreferences(tbl, Context.MODE_PRIVATE);
	}
		
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		if (isMainProcess()) {
			activityStack = new ArrayList<Activity>();
		}
	}

	/**
	 * Pop a activity from custom stack
	 * 
	 * @param activity
	 */
	public void popActivityFromCustomStack(Activity activity) {
		// Removes the first equal entry; an activity that is not in the list leaves it unchanged.
		activityStack.remove(activity);
		printActivities();
	}

	public void printActivities() {
		if (null != activityStack) {
			for (Activity act : activityStack) {
				LogUtils.i(BaseApplication.class.getSimpleName(), "cjjjj name:" + act.toString() + " taskid:" + act.getTaskId());
			}
		}

	}

	/**
	 * Push an activity to custom stack
	 */
	public void pushActivityToCustomStack(Activity activity) {
		// No duplicate check, so pushing the same activity twice leaves two entries.
		activityStack.add(activity);
		printActivities();

	}
}
