/*
 * Static helpers for an Android app. They cover tap debouncing, building and posting
 * notifications, the clipboard, launcher shortcuts, launching other installed apps by package,
 * dp/sp/px conversion, screen-width classes, and small package and process queries. The methods
 * are independent of each other, and the only mutable state is the last accepted click time, which
 * isFastDoubleClick reads and writes. Several helpers reach resources or system services through
 * SameApplication.getApplication() rather than a passed Context, so that application object must
 * exist before they are called.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

import java.io.Closeable;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Android基础工具类
 */
public class AndroidUtils {
	
	/**
	 * Screen-size classes returned by getScreeType. UNKNOWN (3) sits between MEDIUM and LARGE, so
	 * ordering comparisons on these values do not follow screen width.
	 */
	public static final int SCREEN_TYPE_SMALL = 1;
	public static final int SCREEN_TYPE_MEDIUM = 2;
	public static final int SCREEN_TYPE_UNKNOWN = 3;
	public static final int SCREEN_TYPE_LARGE = 4;
	public static final int SCREEN_TYPE_XLARGE = 5;

	/**
	 * CLAW_HOST is the exact host isSameHost accepts, and SUPPORT_EMAIL is the recipient sendEmail
	 * fills in.
	 */
	public static final String CLAW_HOST = "app.company.example";
	public static final String MAIN_DOMAIN = "company.example";
	public static final String ALT_DOMAIN = "altcompany.example";
	public static final String T_DOMAIN = "t.company.example";
	public static final String SUPPORT_EMAIL = "support@company.example";

	/**
	 * Time in milliseconds of the last click isFastDoubleClick let through. It is shared by every
	 * caller, so taps on different views debounce each other.
	 */
	private static long lastClickTime;

	public static boolean isFastDoubleClick() {
		return isFastDoubleClick(800);
	}

	/**
	 * A click less than min ms after the last accepted one returns true and leaves lastClickTime
	 * unchanged; any other click is recorded and returns false. Example with min 800 and the last
	 * click at 1000: a click at 1500 gives timeD 500 and returns true, and a click at 1900 gives
	 * 900, returns false and stores 1900. Because rejected clicks do not reset the timer, steady
	 * tapping still lets one click through every min ms.
	 */
	public static boolean isFastDoubleClick(int min) {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// A zero or negative gap (same millisecond, or the clock moved back) is treated as a fresh
		// click and resets lastClickTime.
		if (0 < timeD && timeD < min) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	public static void cancelAllNotification(Context context){
		NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancelAll();
	}

	/**
	 * Opens a mail composer addressed to SUPPORT_EMAIL with a fixed subject. If no app can handle
	 * it, startActivity throws, and that exception is caught and only printed.
	 */
	public static void sendEmail(Context context) {

	    if (context == null)
	        return;

	    Intent intent = new Intent(Intent.ACTION_SENDTO);
	    intent.setData(Uri.parse("mailto:"));
	    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { SUPPORT_EMAIL });
		intent.putExtra(Intent.EXTRA_SUBJECT, "问题反馈");
	    try{
	        context.startActivity(intent);
	    }catch (Exception e) {
	        e.printStackTrace();
	    }
	}

	/**
	 * Text that StringUtils.isNotBlank rejects is ignored silently, with no clipboard change and
	 * no toast.
	 */
	public static void clipBoardData(String text){
		ClipboardManager cm = (ClipboardManager) SameApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData mClipData;
		if (StringUtils.isNotBlank(text)){
			mClipData = ClipData.newPlainText("Label", text);
			cm.setPrimaryClip(mClipData);
			ToastUtils.showToast("复制成功");
		}
	}

	public static void closeObject(Closeable closeable) {

		if (closeable == null)
			return;

		try {
			closeable.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Asks the launcher, through the INSTALL_SHORTCUT broadcast, to add an icon named
	 * strShortCutName that relaunches mActivity's own class as a MAIN/LAUNCHER entry.
	 */
	public static void creatShortCut(Activity mActivity, String strShortCutName, final int resID) {

		Intent launcherIntent = new Intent();
		launcherIntent.setClass(mActivity, mActivity.getClass());
		launcherIntent.setAction(Intent.ACTION_MAIN);
		launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		// 创建快捷方式的Intent
		Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		// 是否允许重复创建
		shortcutintent.putExtra("duplicate", false);
		// 设置快捷方式的标题
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, strShortCutName);
		// 设置快捷方式的图标
		Parcelable icon = Intent.ShortcutIconResource.fromContext(mActivity.getApplicationContext(), resID);
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		// 设置快捷方式的响应
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent);
		// 通知系统，创建快捷方式
		mActivity.sendBroadcast(shortcutintent);
	}

	/**
	 * Builds the same launch intent (class, action, category) as creatShortCut, so the uninstall
	 * broadcast describes the shortcut that was added under that name.
	 */
	public static void deleteShortCut(Activity mActivity, String strShortCutName) {

		Intent shortcutintent = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, strShortCutName);

		Intent launcherIntent = new Intent();
		launcherIntent.setClass(mActivity, mActivity.getClass());
		launcherIntent.setAction(Intent.ACTION_MAIN);
		launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent);
		mActivity.sendBroadcast(shortcutintent);
	}

	/**
	 * Confirms the package is installed, picks an activity it exposes with MAIN/LAUNCHER, and
	 * starts it in a new task. A missing package, a missing launcher activity or an unresolvable
	 * component each shows a toast instead.
	 */
	public static void doStartApplicationWithPackageName(Context mContext, String packagename) {

		// 通过包名获取此APP详细信息，包括Activities、services、versioncode、name等等
		PackageInfo packageinfo = null;
		try {
			packageinfo = mContext.getPackageManager().getPackageInfo(packagename, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageinfo == null) {
			Toast.makeText(mContext, "请安装对应的应用!", Toast.LENGTH_SHORT).show();
			return;
		}

		// 创建一个类别为CATEGORY_LAUNCHER的该包名的Intent
		Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
		resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		resolveIntent.setPackage(packageinfo.packageName);

		// 通过getPackageManager()的queryIntentActivities方法遍历
		List<ResolveInfo> resolveinfoList = mContext.getPackageManager().queryIntentActivities(resolveIntent, 0);

		// Only the first match is used, so an app with several launcher activities starts
		// whichever one the package manager lists first.
		ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next();
		if (resolveinfo != null) {
			// 启动Activity的类名
			String packageName = resolveinfo.activityInfo.name;

			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);

			// 设置ComponentName参数1:packagename参数2:MainActivity路径
			ComponentName cn = new ComponentName(packagename, packageName);

			intent.setComponent(cn);
			// NEW_TASK is required when mContext is not an Activity, because otherwise
			// startActivity would refuse to launch.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

			// Checking resolveActivity first keeps startActivity from throwing when the component
			// cannot be resolved.
			if (intent.resolveActivity(mContext.getPackageManager()) != null) {
				mContext.startActivity(intent);
			} else {
				Toast.makeText(mContext, "打开应用出错!", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(mContext, "请安装对应的应用!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10 dp at density
	 * 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
	 */
	public static int dpToPx(float dpValue) {
		final float scale = SameApplication.getApplication().getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Any exception while building or checking the File, such as the NullPointerException from a
	 * null path, is reported as false.
	 */
	public static boolean fileIsExists(String filePath) {
		boolean ret = false;

		try {
			File file = new File(filePath);
			ret = file.exists();

			return ret;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 输出Double类型，去掉小数位后面多余的0
	 */
	public static String fmtPrtDouble(Double e) {
		// Formats the value with %f (six decimals), then trims trailing zeros and a bare decimal
		// point. For example, 2.5 becomes "2.500000", where i walks from index 7 back to the '5'
		// at index 2 and is bumped to 3, giving "2.5". In the same way, 3.0 becomes "3.000000",
		// where i stops at the '.' at index 1, giving "3".
		String s = String.format("%f", e);
		int i = s.length() - 1;
		char c = 0;

		// Walks left over trailing zeros and stops at the first non-zero digit or at the decimal
		// point.
		while (i >= 0 && s.charAt(i) != '.') {
			c = s.charAt(i);

			if (c != '0') {
				break;
			}

			i--;

			if (i < 0) {
				break;
			}
		}

		// When i stopped on a non-zero digit, it is moved one past so substring keeps that digit.
		// When it stopped on '.', substring(0, i) drops the point.
		if (s.charAt(i) != '.') {
			c = s.charAt(i);

			if (c != '0') {
				i++;
			}
		}

		return s.substring(0, i);
	}

	/**
	 * Builds, but does not post, an auto-cancelling notification. Tapping it fires intent as a
	 * broadcast when intentType is 2 and as an activity for any other value. notificationFlag is
	 * OR-ed in together with FLAG_ONLY_ALERT_ONCE, and sound replaces the defaults with
	 * DEFAULT_ALL.
	 */
	public static Notification generateNotification(Context ct, String title, String msgTxt, Intent intent,
                                                    int intentType, int notificationFlag, boolean sound) {

		NotificationCompat.Builder builder = new NotificationCompat.Builder(ct);
		PendingIntent contentIntent;
		if (intentType == 2) {
			// Because the request code is fixed at 0, intents that are equal in action, data and
			// component share one PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras
			// with this call's.
			contentIntent = PendingIntent.getBroadcast(ct, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		} else {
			contentIntent = PendingIntent.getActivity(ct, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		builder.setContentIntent(contentIntent).setSmallIcon(R.mipmap.ic_launcher)
				.setWhen(System.currentTimeMillis()).setAutoCancel(true).setTicker(title)
				.setContentTitle(title)
				.setContentText(msgTxt);
		Notification n = builder.build();
		n.flags |= notificationFlag | Notification.FLAG_ONLY_ALERT_ONCE;
		if (sound) {
			n.defaults = Notification.DEFAULT_ALL;
		}
		return n;
	}
	
	/**
	 * 通过包名获取应用名
	 */
	public static String getApplicationName(Context context, String apkPkgName) {
		// Returns the label the system shows for the package, or null when the package is not
		// installed.
		PackageManager pm;
		ApplicationInfo appInfo = null;

		try {
			pm = context.getPackageManager();
			appInfo = pm.getApplicationInfo(apkPkgName, 0);

			return pm.getApplicationLabel(appInfo).toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
	/**
	 * 获取应用列表
	 */
	public static ArrayList<String> getInstalledAppcations(Context context) {
		// Returns the package name of every installed application, or null only when the package
		// manager hands back a null list.
		ArrayList<String> installedAppcation = null;
		List<ApplicationInfo> list = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
		if (list != null) {
			installedAppcation = new ArrayList<String>();
			for (ApplicationInfo app : list) {
				installedAppcation.add(app.packageName);
			}
		}
		return installedAppcation;

	}
	/**
	 * 当前手机支持的最大Bitmap大小,当前设置为屏幕宽或高和最小(2048)值之间的最大值
	 */
	public static int getMaxBitmapSize() {
		// For example, a 1080×2340 screen gives 2340, and a 720×1280 screen gives 2048.
		return Math.max(Math.max(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth()), 2048);
	}

	public static NotificationManager getNotificationManager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public static String getPhoneType() {
		return Build.BRAND + "_" + Build.MODEL;
	}

	/**
	 * Polls the running-process list every 100 ms until it contains this process's pid, so the
	 * call blocks its thread and never returns null. An interrupt is printed and polling
	 * continues.
	 */
	public static final String getProcessName(Context context) {
		ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
		String processName = null;
		while (true) {
			for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
				if (info.pid == android.os.Process.myPid()) {
					processName = info.processName;
					break;
				}
			}
			// A process name that is null or empty is treated as not found yet, and polling goes
			// on.
			if (!TextUtils.isEmpty(processName)) {
				return processName;
			}
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Classifies by ScreenUtils width in pixels alone: 0 gives UNKNOWN, 1080 or more XLARGE, 720
	 * or more LARGE, 480 or more MEDIUM, and anything else SMALL. For example, a width of 800
	 * gives LARGE.
	 */
	public static int getScreeType(Context context) {
		int screenType = SCREEN_TYPE_UNKNOWN;
		int screenWidth = ScreenUtils.getScreenWidth(); // 以宽来判断

		if (screenWidth == 0) { // 获取不到分辨率
			screenType = SCREEN_TYPE_UNKNOWN;
		} else if (screenWidth >= 1080) {
			screenType = SCREEN_TYPE_XLARGE;
		} else if (screenWidth >= 720) {
			screenType = SCREEN_TYPE_LARGE;
		} else if (screenWidth >= 480) {
			screenType = SCREEN_TYPE_MEDIUM;
		} else {
			screenType = SCREEN_TYPE_SMALL;
		}
		return screenType;
	}

	/**
	 * Reads the framework's internal status_bar_height resource id by reflection and resolves it
	 * to pixels through the app resources. Any failure along the way returns 0.
	 */
	public static int getStatusBarHeight() {
		int statusBarHeight = 0;

		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();

			Field field = c.getField("status_bar_height");

			// The field's value is the resource id, read as an object and parsed back to int
			// through toString.
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = SameApplication.getApplication().getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return statusBarHeight;
	}

	/**
	 * Builds an image-capture intent, pins it to a system camera package when one is found, and
	 * points the output at outFile as a file Uri when outFile is given.
	 */
	public static Intent getSystemCameraIntent(Context context, String outFile) {
		final Intent cameraIntent = new Intent();
		cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);

		final int m = 64 * 1024; // PackageManager.MATCH_DEFAULT_ONLY
		List<ResolveInfo> listCam = context.getPackageManager().queryIntentActivities(cameraIntent, m);
		for (ResolveInfo res : listCam) {

			final ApplicationInfo ai = res.activityInfo.applicationInfo;
			if (ai == null) {
				continue;
			}

			try {
				// Reads ResolveInfo's "system" field by reflection. The first resolver with the
				// field set wins, and the loop stops there.
				boolean issys = ResolveInfo.class.getDeclaredField("system").getBoolean(res);

				// res是系统相机，则使用这个相机
				if (issys) {
					cameraIntent.setPackage(ai.packageName);
					break;
				}
			} catch (Exception e) {
				// If the field cannot be read, apps whose public source path contains "/system"
				// count as system apps. This branch does not break, so the last such match in the
				// list is kept.
				String codePath = ai.publicSourceDir;
				if (codePath != null && codePath.contains("/system")) {
					// 以上是系统级应该路径
					cameraIntent.setPackage(ai.packageName);
				}
			}
		}

		if (outFile != null) {
			File file = new File(outFile);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		}

		return cameraIntent;
	}

	/**
	 * Returns the package of the top activity in the most recent task. It returns null when the
	 * list is empty, has no top activity, or the call throws, in which case the exception is
	 * logged as a warning.
	 */
	public static String getTopApplication(final Context context) {
		try {
			final ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
			// 取回最近执行的1个任务
			final List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
			if (tasks != null && !tasks.isEmpty()) {
				final ComponentName topApp = tasks.get(0).topActivity;
				if (topApp != null) {
					return topApp.getPackageName();
				}
			}
		} catch (Exception e) {
			LogUtils.w("appkit", e);
		}
		return null;
	}
	
	public static boolean hasShortcut(Activity mActivity, String strShortCutName){

		boolean isInstallShortCut = false;

		final ContentResolver cResolver = mActivity.getContentResolver();
		String AUTHORITY;
		// Before FROYO the older launcher's favorites provider is queried, otherwise launcher2's. A
		// match is any row whose title equals strShortCutName.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {

			AUTHORITY = "content://com.android.launcher.settings/favorites?notify=true";
		} else {

			AUTHORITY = "content://com.android.launcher2.settings/favorites?notify=true";
		}
		final Uri CONTENT_URI = Uri.parse(AUTHORITY);
		// A null cursor, or one with no row titled strShortCutName, leaves the result false.
		final Cursor c = cResolver.query(CONTENT_URI, null, "title=?", new String[] { strShortCutName }, null);
		if (c != null && c.moveToFirst()) {
			isInstallShortCut = true;
			c.close();
		}
		return isInstallShortCut;
	}

	/**
	 * 判断uri的host是否为本应用的域名
	 * @param uri
	 * @return
	 */
	public static boolean isSameHost(Uri uri) {
		if (null != uri) {
			String host = uri.getHost();
			if (StringUtils.isNotBlank(host)) {
				if (host.equals(CLAW_HOST)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the full stack trace text, including causes, or an empty string for null. Closing pw
	 * flushes everything into sw before it is read.
	 */
	public static String obtainExceptionInfo(Throwable thr) {
		if (null == thr) {
			return "";
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		thr.printStackTrace(pw);
		pw.close();
		return sw.toString();
	}

	/**
	 * Reverses dpToPx by removing the 0.5 rounding offset and truncating. For example, 28 px at
	 * density 2.75 gives 27.5 / 2.75 = 10.
	 */
	public static int pxToDp(float pxValue) {
		final float scale = SameApplication.getApplication().getResources().getDisplayMetrics().density;
		return (int) ((pxValue - 0.5f) / scale);
	}

	/**
	 * Uses scaledDensity, which includes the user's font-size setting, so the result differs from
	 * pxToDp when that setting is not default.
	 */
	public static int pxToSp(float pxValue) {
		DisplayMetrics dm = SameApplication.getApplication().getResources().getDisplayMetrics();
		return (int) ((pxValue - 0.5f) / dm.scaledDensity);
	}

	/**
	 * Opens this app's store page through a market: URI. If no app handles it, the exception is
	 * caught and noMarket is shown as a toast.
	 */
	public static void toScore(Context mContext, String noMarket) {
		try {
			String str = "market://details?id=" + mContext.getPackageName();
			Uri uri = Uri.parse(str);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intent);
		} catch (Exception e) {
			ToastUtils.showToast(noMarket);
		}
	}
	
	/**
	 * Converts with the font-scaled density and rounds to nearest. For example, 14 sp at
	 * scaledDensity 3.0 gives 42.5, which becomes 42.
	 */
	public static int spToPx(float spValue) {
		final float fontScale = SameApplication.getApplication().getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	/**
	 * Unlike the other overload, this one posts the notification itself under id 1, so each call
	 * replaces the previous one, and it only opens activities. It is marked ongoing, so it cannot
	 * be swiped away, while auto-cancel still clears it when tapped.
	 */
	public static void generateNotification(Context ct, String title, String msgTxt, Intent intent,
                                            int notificationFlag, boolean sound) {
		long when = System.currentTimeMillis();
		NotificationManager nm = (NotificationManager) ct.getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(ct);
		PendingIntent contentIntent = PendingIntent.getActivity(ct, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		builder.setAutoCancel(true).setContentTitle(title).setContentText(msgTxt).setContentIntent(contentIntent)
				.setSmallIcon(R.mipmap.ic_launcher).setWhen(when).setOngoing(true);
		Notification n = builder.getNotification();
		n.flags |= notificationFlag | Notification.FLAG_ONLY_ALERT_ONCE;
		if (sound) {
			n.defaults = Notification.DEFAULT_ALL;
		}
		nm.notify(1, n);
	}

}
