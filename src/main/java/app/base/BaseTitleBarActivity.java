/*
 * Base activity that keeps the screen on, tracks itself on the app's activity stack and, while
 * alive, turns game-wide catch broadcasts into a top snackbar and screenshots into a share dialog.
 * GameManager delivers broadcasts to onBroadcastReceived, which queues them as MSG_BROADCAST on
 * the handler; the handler callback shows them through showWawaToast only if showScratchWawa is
 * true at that moment. The screenshot listener is attached in onResume and detached in onPause, so
 * onScreenShot fires only between them. onCreate registers with GameManager and, when
 * needRxRegister is set, with RxManager; onDestroy undoes both, so subclasses must set
 * needRxRegister before super.onCreate and leave it unchanged.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.RoomObserver;
import com.qualavan.wawaji.comm.manager.RxManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.WowTouTiaoWebActivity;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.RoomUserMessage;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.qualavan.wawaji.view.top_snackbar.TopSnackBar;
import com.umeng.analytics.MobclickAgent;

import app.analytics.AppConfig;
import app.dialog.CommonDialog2;
import app.dialog.ProgressDialog2;
import app.ui.dialog.ScreenShotDialog;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.NetworkMonitor;
import app.util.SafeHandler;
import app.util.SnackbarUtils;
import app.util.StringUtils;
import app.util.ViewUtils;
import app.util.json.JsonUtils;

import java.lang.reflect.Field;

import room.protobuf.Wawa;

public abstract class BaseTitleBarActivity extends AppCompatActivity implements RoomObserver, NetworkMonitor.OnScreenShotListener {
    /**
     * Static entry used by the handler callback; it only forwards to the private showWawaToast of
     * the given activity.
     */
    public static void dispatchBroadcast(BaseTitleBarActivity baseTitleBarActivity, RoomUserMessage roomUserMessage) {
        baseTitleBarActivity.showWawaToast(roomUserMessage);
    }

    /**
     * Message code the handler callback matches to show a catch broadcast; the callback ignores
     * any other code.
     */
    private static final int MSG_BROADCAST = 1;
    /**
     * Shared dialog slot; cancelDialog dismisses it if it is showing and then clears it.
     */
    public CommonDialog2 dialog;
    /**
     * Current loading dialog; showLoadingDialog cancels the previous one before creating a new
     * one, so calls through it never stack dialogs.
     */
    public ProgressDialog2 loadingDialog;

    /**
     * Set by setRoomId and used as the last argument of the room QR code in onScreenShot; it is
     * still null there if setRoomId was never called.
     */
    public String roomId;
    /**
     * Read in both onCreate and onDestroy to decide RxManager registration; set it before
     * super.onCreate and do not change it afterwards, or registration and unregistration will not
     * pair up.
     */
    public boolean needRxRegister = true;

    /**
     * Clears, by reflection, the input method manager's references to views of destContext. The
     * four field names are tried in order: a missing field throws and is skipped, a null or
     * non-View value is skipped, a View of destContext is set to null, and a View of any other
     * context ends the loop, leaving the remaining names unchecked.
     */
    public static void fixInputMethodLeak(final Context destContext) {
        if (destContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];

            try {
                Field f = imm.getClass().getDeclaredField(param);
                // These fields are not public, so access has to be forced before get and set.
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                Object obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Set at the very start of onDestroy, so everything later in it, including the dialog cleanup,
     * already sees the activity as destroyed.
     */
    private boolean destroyed = false;
    /**
     * Should the activity show any global message
     */
    public boolean showScratchWawa = true;

    /**
     * The callback runs when the message is handled, so showScratchWawa is checked at delivery,
     * not when onBroadcastReceived queued it. Returning false tells Handler the callback did not
     * consume the message, so the handler's own handleMessage also receives it.
     */
    private SafeHandler handler = new SafeHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_BROADCAST) {
                if (showScratchWawa) {
                    LogUtils.d("wawaji-debug", "BaseTitleBarActivity global broadcast: " + msg.obj);
                    RoomUserMessage status = (RoomUserMessage) msg.obj;
                    dispatchBroadcast(BaseTitleBarActivity.this, status);
                }
            }
            return false;
        }
    });

    /**
     * The snackbar background is given zero alpha so only the inflated custom view shows. Text and
     * avatar are filled only when both views exist in the layout, and the avatar is loaded only
     * for a non-blank URL. Tapping the view logs an analytics event and opens the web page for
     * this catch.
     */
    private void showWawaToast(final RoomUserMessage roomUserMessage) {
        String content = roomUserMessage.getNickname() + "  " + "抓到了娃娃";
        TopSnackBar snackbar = TopSnackBar.make(this.getWindow().getDecorView().findViewById(android.R.id.content), null, 0);
        SnackbarUtils.setSnackbarColor(snackbar, Color.parseColor("#00ffffff"));

        View toastView = LayoutInflater.from(snackbar.getContext()).inflate(R.layout.view_image_text_toast, null);
        TextView tv = toastView.findViewById(R.id.toast_text);
        ImageView img = toastView.findViewById(R.id.toast_img);
        if (tv != null && img != null) {
            tv.setText(content);
            if (StringUtils.isNotBlank(roomUserMessage.getAvatar())) {
                ImageUtils.displayImage(roomUserMessage.getAvatar(), img);
            }
        }
        SnackbarUtils.SnackbarAddView(snackbar, toastView, 0);
        snackbar.show();

        toastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SameApplication.getContext(), "kUMEWOWTouTiaoClick");
                Intent ttitent = new Intent(BaseTitleBarActivity.this, WowTouTiaoWebActivity.class);
                String url;
                // The page host depends on whether currentServerUrl equals the online API address;
                // any other server gets the test host. Both formats use %d, so the uid, room,
                // product and session ids must be integral values or String.format throws.
                if (AppConfig.currentServerUrl.equals("https://game-api.example/")) {
                    url = String.format("https://share.example/wwj/toutiao.html?user_id=%d&room_id=%d&product_id=%d&session_id=%d", roomUserMessage.getUid(), roomUserMessage.getRoomId(), roomUserMessage.getProductId(), roomUserMessage.getGameSessionId());
                } else {
                    //non-online server
                    url = String.format("http://ci.share.example/wwj/toutiao.html?user_id=%d&room_id=%d&product_id=%d&session_id=%d", roomUserMessage.getUid(), roomUserMessage.getRoomId(), roomUserMessage.getProductId(), roomUserMessage.getGameSessionId());
                }
                // The page address travels under the web_url key.
                ttitent.putExtra("web_url", url);
                startActivity(ttitent);
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every activity built on this base keeps the screen on while its window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // Paired with popActivityFromCustomStack in onDestroy.
        BaseApplication.getInstance().pushActivityToCustomStack(this);

        // From here until onDestroy, this activity receives onBroadcastReceived and the room
        // callbacks.
        GameManager.getInstance().registerObserver(this);

        if (needRxRegister) {
            // The key is the canonical class name, which is the same for every instance of one
            // class.
            RxManager.getIntance().register(this.getClass().getCanonicalName());
        }
    }

    @Override
    public void onDestroy() {
        // Must come first: cancelDialog and cancelLoadingDialog below then only drop their
        // references instead of dismissing, and registerReceiver stops registering.
        destroyed = true;
        super.onDestroy();
        GameManager.getInstance().unregisterObserver(this);
        // Drops pending MSG_BROADCAST messages and posted runnables so no snackbar is built for a
        // destroyed window.
        handler.removeCallbacksAndMessages(null);
        BaseApplication.getInstance().popActivityFromCustomStack(this);
        cancelDialog();
        cancelLoadingDialog();
        if (needRxRegister) {
            RxManager.getIntance().unregister(this.getClass().getCanonicalName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // The listener is cleared before the monitor is destroyed, so no screenshot callback
        // reaches a paused activity; onResume does the reverse order.
        NetworkMonitor.getInstance(this).setListener(null);
        NetworkMonitor.getInstance(this).destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // The monitor is created before the listener is set, so this activity is the screenshot
        // listener only while resumed.
        NetworkMonitor.getInstance(this).create();
        NetworkMonitor.getInstance(this).setListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 提供全局的Handler,调用此handler不会在Runnable中产生可能的泄露问题
     */
    public void post(Runnable runnable) {
        // Posts to the handler that onDestroy clears, so a runnable still pending at destroy never
        // runs.
        getHandler().post(runnable);
    }

    /**
     * 提供全局的Handler,调用此handler不会在Runnable中产生可能的泄露问题
     */
    public void post(Runnable runnable, int delay) {
        // The delay is in milliseconds, and the same onDestroy clearing applies.
        getHandler().postDelayed(runnable, delay);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Every receiver goes to LocalBroadcastManager, so it only gets intents sent in-process,
        // such as through sendLocalBroadcast, and never system broadcasts. After onDestroy nothing
        // is registered, and the return is always null, never a sticky intent.
        if (destroyed) {
            return null;
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(broadcastReceiver, intentFilter);
        return null;
    }

    /**
     * 发送全局广播
     */
    public void sendLocalBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * 反注册广播
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        // Must match registerReceiver, which put the receiver on the local manager rather than on
        // the system.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * 函数说明: 取消dialog
     */
    public void cancelDialog() {
        // Once destroyed, the dialog is not dismissed, only forgotten.
        if (this.isActivityDestroyed()) {
            dialog = null;
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * 取消加载dialog
     */
    public void cancelLoadingDialog() {
        // Same rule as cancelDialog, except that a showing loading dialog is cancelled rather than
        // dismissed, which also fires its cancel listener.
        if (this.isActivityDestroyed()) {
            loadingDialog = null;
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.cancel();
        loadingDialog = null;
    }

    /**
     * 设置黄色状态栏
     */
    public void setYellowStatusBar() {
        // No-op below API 21, where Window.setStatusBarColor does not exist.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These layout flags let content draw under both bars; the status bar is then painted
            // theme yellow and the navigation bar left transparent.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.themeYellow));
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 透明状态栏
     */
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Only the status bar changes here; the navigation bar keeps its current flags and
            // color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置透明
        }
    }

    /**
     * 透明颜色导航栏和状态栏
     */
    public void setTransparentStatusBarAndNav() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            );
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }


    /**
     * The fallback handler is built without the broadcast callback, so messages sent to it would
     * not reach the callback above.
     */
    public SafeHandler getHandler() {
        if (handler == null) {
            handler = new SafeHandler();
        }
        return handler;
    }

    /**
     * 判断Activity是否执行了onDestroy
     */
    public boolean isActivityDestroyed() {
        return this.destroyed;
    }

    /**
     * Empty defaults; subclasses override only the room callbacks they need.
     */
    @Override
    public void onRoomMemberUpdated(boolean isJoin, RoomUserMessage roomUserMessage) {

    }

    @Override
    public void onRoomEndLess(Wawa.RoomEndLess roomEndLess) {

    }

    @Override
    public void onRoomStateUpdated(RoomStatusUpdate roomStatusUpdate) {

    }

    @Override
    public void onBroadcastReceived(RoomUserMessage roomUserMessage) {
        LogUtils.e("wawaji-debug", "BaseTitle 抓到娃娃通知");
        // The snackbar is not built here; the message is queued and handled later by the handler
        // callback.
        Message message = new Message();
        message.what = MSG_BROADCAST;
        message.obj = roomUserMessage;
        handler.sendMessage(message);
    }

    @Override
    public void onScreenShot(String realPath) {
        LogUtils.e("wawaji-debug", "path " + realPath + " " + this.getLocalClassName());
        String qrcodeContent = "";
        boolean isRoomCode = false;
        // Passes a 2000 ms window to isFastDoubleClick and returns without a dialog when it
        // reports a repeat.
        if (ViewUtils.isFastDoubleClick(2000L)) {
            return;
        }
        String classPath = this.getLocalClassName();
        // Room screens are recognised by a local class name containing the room activity name, so
        // any class whose name contains it also gets the room QR code.
        if (classPath.contains("ScratchDollsGameRoomActivity")) {
            isRoomCode = true;
            String share_hosts = "";
            try {
                // share_hosts stays empty if the saved app-keys JSON fails to parse or has no
                // data.
                AppKeysBean appKeysBean = JsonUtils.fromJsonString(PreferenceManager.getInstance().getAppKeys(), AppKeysBean.class);
                if (appKeysBean.getData() != null) {
                    share_hosts = appKeysBean.getData().getShare_hosts();
                }
            } catch (JSONFormatExcetion jsonFormatExcetion) {
                LogUtils.e("wawaji-debug", "appKeysBean " + jsonFormatExcetion.toString());
            }
            String inviteShareCode = "";
            // The invite code stays empty unless the login bean, its data and its user are all
            // present.
            if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
                inviteShareCode = UserManager.getEmailLoginBean().getData().getUser().getInvite_code();
            }
            // Resource arguments in order are share host, current user id, invite code and roomId;
            // with unparsable keys and no login, the first and third are empty strings and roomId
            // is whatever setRoomId stored, possibly null.
            qrcodeContent = getString(R.string.screen_shot_qrcode_room, share_hosts, UserManager.getCurUserId() + "", inviteShareCode, roomId);
        } else {
            isRoomCode = false;
            // Every other screen shares a fixed link instead of a room code.
            qrcodeContent = "http://short.example/s/-1jd8";
        }
        LogUtils.e("wawaji-debug", "qrcodeContent " + qrcodeContent);
        ScreenShotDialog.screenShotDialog(this.getSupportFragmentManager(), realPath, isRoomCode, qrcodeContent);
    }

    /**
     * 是否显示抓娃娃通知
     */
    public void setIsShowScratchWawa(boolean isShowScratchWawa) {
        this.showScratchWawa = isShowScratchWawa;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    public void showInputView(final EditText editText) {
        try {
            final InputMethodManager imm = (InputMethodManager) getSystemService(BaseTitleBarActivity.INPUT_METHOD_SERVICE);
            if (imm != null && editText != null) {
                // Focus is requested first because the input method serves the focused view;
                // SHOW_IMPLICIT asks for the keyboard without forcing it, and any failure is only
                // printed.
                editText.requestFocus();
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadingDialog() {
        // Defaults: no message, cancelable.
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String msg) {
        showLoadingDialog(msg, true);
    }

    public void showLoadingDialog(String msg, boolean cancelable) {
        // After onDestroy no dialog is created at all.
        if (this.isActivityDestroyed()) {
            return;
        }
        cancelLoadingDialog();
        loadingDialog = new ProgressDialog2(this);
        loadingDialog.show();
        // A null message leaves the dialog's content message unset.
        if (null != msg) {
            loadingDialog.setContentMessage(msg);
        }
        loadingDialog.setCancelable(cancelable);
    }
}
