/*
 * Stores user session data, app settings and server-supplied flags in one private
 * SharedPreferences file behind a lazily created singleton. Each value has a setter that writes
 * with commit(), a synchronous write whose boolean result is ignored, and a getter that returns a
 * fixed default when the key is absent. The token read by HttpMethodsQuestion's interceptor and
 * the developer-mode base URL used to build its client both come from here.
 */
package com.qualavan.wawaji.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.utils.LogUtils;

public class PreferenceManager {

    private static final String PREFERENCE_NAME = "com.qualavan.wawaji.preference";
    private static final String KEY_TOKEN = "com.qualavan.wawaji.preference.token";
    private static final String KEY_ID = "com.qualavan.wawaji.preference.id";
    private static final String KEY_GENDER = "com.qualavan.wawaji.preference.gender";
    private static final String KEY_AVATAR = "com.qualavan.wawaji.preference.avatar";
    private static final String KEY_NICKNAME = "com.qualavan.wawaji.preference.nickname";
    private static final String KEY_BALANCE = "com.qualavan.wawaji.preference.balance";
    private static final String KEY_DEVELOPER_MODE = "developer_mode";
    private static final String KEY_SETTING_BACKGROUND_MUSIC = "setting_background_music";
    private static final String KEY_SETTING_SOUND_EFFECT = "setting_sound_effect";
    private static final String KEY_SETTING_SCREEN_RECORD = "screen_record";
    private static final String KEY_SETTING_VIBRATE = "setting_vibrate";
    private static final String KEY_GAME_TIPS = "game_tips";
    private static final String KEY_SCHEME_PAGE = "scheme_page";
    private static final String KEY_SAME_COUNT_FLAG = "same_count_flag";
    private static final String KEY_APP_KEYS = "app_keys";
    private static final String KEY_SOCKET_TCP = "socket_tcp";
    private static final String KEY_ZONE_ID = "zone_id";
    private static final String KEY_PHY_ZONE_ID = "phy_zone_id";
    private static final String KEY_DANMU_ENABLE = "danmu_enable";
    private static final String KEY_COUPON_ENABLE = "coupon_enable";
    private static final String KEY_APP_START_DIALOG = "app_start_dialog";
    private static final String KEY_API_MODE = "api_mode";
    private static final String KEY_OPEN_TASK_SYSTEM = "open_task_system";
    private static final String KEY_CAMERA_BASE_LINE = "camera_base_line";
    private static final String KEY_INVITE_MSG = "invite_msg";
    private static final String KEY_BANNER_BEAN = "banner_bean";
    private static final String KEY_IS_SHOW_GUIDE = "is_show_guide";


    /**
     * Opened once from the first context given; every accessor reads and writes this same file.
     */
    private final SharedPreferences preferences;

    /**
     * Set by initialize and never reset, so the first context passed is the one used.
     */
    private static PreferenceManager instance;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Later calls do nothing once an instance exists. getInstance calls this while already holding
     * the class lock, which Java's reentrant monitors allow.
     */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new PreferenceManager(context);
        }
    }

    /**
     * Falls back to SameApplication's application when initialize was never called, so callers
     * need not initialize first.
     */
    public static synchronized PreferenceManager getInstance() {
        if (instance == null) {
            initialize(SameApplication.getApplication());
        }
        return instance;
    }

    /**
     * token
     */
    public void setToken(String token) {
        // commit() writes on the calling thread. Passing null removes the key, so token() returns
        // null again and requests go out without Authorization.
        preferences.edit().putString(KEY_TOKEN, token).commit();
    }

    public String token() {
        // Returns null, not "", when absent; HttpMethodsQuestion checks for null before adding the
        // header.
        return preferences.getString(KEY_TOKEN, null);
    }

    /**
     * balance
     */
    public void setBalance(long balance) {
        preferences.edit().putLong(KEY_BALANCE, balance).commit();
    }

    public long balance() {
        // Returns 0 when nothing is saved, as userId() does, so an unsaved value cannot be told
        // apart from a stored zero.
        return preferences.getLong(KEY_BALANCE, 0);
    }

    /**
     * user id
     */
    public void setUserId(long userId) {
        preferences.edit().putLong(KEY_ID, userId).commit();
    }

    public long userId() {
        return preferences.getLong(KEY_ID, 0);
    }


    /**
     * nickname
     */
    public void setNickname(String nickname) {
        preferences.edit().putString(KEY_NICKNAME, nickname).commit();
    }

    public String nickname() {
        // Returns "" when absent, unlike token(), which returns null.
        return preferences.getString(KEY_NICKNAME, "");
    }

    /**
     * 设置 - 背景音乐
     */
    public void setSettingBackgroundMusic(boolean b) {
        preferences.edit().putBoolean(KEY_SETTING_BACKGROUND_MUSIC, b).commit();
    }

    public boolean getSettingBackgroundMusic() {
        // Background music, sound effects, vibration, game tips and the guide all default to on
        // when never saved; developer mode, screen record and camera base line default to off.
        return preferences.getBoolean(KEY_SETTING_BACKGROUND_MUSIC, true);
    }

    /**
     * 设置 - 游戏音效
     */

    public void setSettingSoundEffect(boolean b) {
        preferences.edit().putBoolean(KEY_SETTING_SOUND_EFFECT, b).commit();
    }

    public boolean getSettingSoundEffect() {
        return preferences.getBoolean(KEY_SETTING_SOUND_EFFECT, true);
    }

    /**
     * 开发者模式
     */
    public void setDeveloperMode(boolean b) {
        preferences.edit().putBoolean(KEY_DEVELOPER_MODE, b).commit();
    }

    public boolean getDeveloperMode() {
        // Off by default; when on, HttpMethodsQuestion takes its base URL from getApiMode().
        return preferences.getBoolean(KEY_DEVELOPER_MODE, false);
    }

    /**
     * 保存跳转页面的链接
     */
    public void saveSchemePage(String url) {

        preferences.edit().putString(KEY_SCHEME_PAGE, url).commit();
    }

    /**
     * 获取page
     */
    public String getSchemePage() {

        // Returns null when no link has been saved.
        return preferences.getString(KEY_SCHEME_PAGE, null);
    }

    /**
     * 设置 same count 标记
     */
    public void setSameCountFlag(boolean b) {
        preferences.edit().putBoolean(KEY_SAME_COUNT_FLAG, b).commit();
    }

    public boolean getSameCountFlag() {
        return preferences.getBoolean(KEY_SAME_COUNT_FLAG, false);
    }

    /**
     * 设置券是否开启
     */
    public void setCouponEnable(int enable) {
        preferences.edit().putInt(KEY_COUPON_ENABLE, enable).commit();
    }

    public int getCouponEnable() {
        return preferences.getInt(KEY_COUPON_ENABLE, 0);
    }

    /**
     * 设置 app keys
     */
    public void setAppKeys(String keys) {
        preferences.edit().putString(KEY_APP_KEYS, keys).commit();
    }

    public String getAppKeys() {
        return preferences.getString(KEY_APP_KEYS, null);
    }

    /**
     * 设置弹幕是否开启
     */
    public void setDanmuEnable(int enable) {
        preferences.edit().putInt(KEY_DANMU_ENABLE, enable).commit();
    }

    public int getDanmuEnable() {
        // Defaults differ between the flags: danmu is 1 when never set, while coupon and task
        // system are 0.
        return preferences.getInt(KEY_DANMU_ENABLE, 1);
    }

    /**
     * 设置zone_id
     */
    public void setZoneId(int id) {
        preferences.edit().putInt(KEY_ZONE_ID, id).commit();
    }

    public int getZoneId() {
        // Returns -1 when no zone id has been saved, as getPhyZoneId() does.
        return preferences.getInt(KEY_ZONE_ID, -1);
    }

    /**
     * 设置物理区 id
     */
    public void setPhyZoneId(int id) {
        preferences.edit().putInt(KEY_PHY_ZONE_ID, id).commit();
    }

    public int getPhyZoneId() {
        return preferences.getInt(KEY_PHY_ZONE_ID, -1);
    }

    /**
     * socket地址
     */
    public void setSocketTcp(String url) {
        preferences.edit().putString(KEY_SOCKET_TCP, url).commit();
    }

    public String getSocketTcp() {
        return preferences.getString(KEY_SOCKET_TCP, "");
    }

    /**
     * 开启录屏功能
     */
    public void setSettingScreenRecord(boolean b) {
        preferences.edit().putBoolean(KEY_SETTING_SCREEN_RECORD, b).commit();
    }

    public boolean getSettingScreenRecod() {
        return preferences.getBoolean(KEY_SETTING_SCREEN_RECORD, false);
    }


    /**
     * 游戏提示
     */
    public void setGameTips(boolean b) {
        preferences.edit().putBoolean(KEY_GAME_TIPS, b).commit();
    }

    public boolean getGameTips() {
        return preferences.getBoolean(KEY_GAME_TIPS, true);
    }

    /**
     * 应用启动弹窗，按当前用户保存
     */
    public void setAppStartDialog(String date) {
        LogUtils.e("wawaji-debug", "UserManager.getCurUserId() " + UserManager.getCurUserId());
        // The key is prefixed with the current user id, so each user keeps a separate value; if
        // UserManager.getCurUserId() gives 42, the key is "42app_start_dialog".
        preferences.edit().putString(UserManager.getCurUserId() + KEY_APP_START_DIALOG, date).commit();
    }

    public String getAppStartDialog() {
        // Reads the key for whichever user is current at call time, and returns "" when that user
        // has none.
        return preferences.getString(UserManager.getCurUserId() + KEY_APP_START_DIALOG, "");
    }

    /**
     * 开启或者关闭震动
     */
    public void setSettingVibrate(boolean b) {
        preferences.edit().putBoolean(KEY_SETTING_VIBRATE, b).commit();
    }

    public boolean getSettingVibrate() {
        return preferences.getBoolean(KEY_SETTING_VIBRATE, true);
    }

    /**
     * 设置API_MODE
     */
    public void setApiMode(String b) {
        preferences.edit().putString(KEY_API_MODE, b).commit();
    }

    public String getApiMode() {
        // Returns "" when unset. In developer mode this value becomes the Retrofit base URL, so it
        // must be a full URL ending in a slash.
        return preferences.getString(KEY_API_MODE, "");
    }

    /**
     * 任务系统
     */
    public void setOpenTaskSystem(int enable) {
        preferences.edit().putInt(KEY_OPEN_TASK_SYSTEM, enable).commit();
    }

    public int getOpenTaskSystem() {
        return preferences.getInt(KEY_OPEN_TASK_SYSTEM, 0);
    }

    /**
     * 摄像头基线
     */
    public void setCameraBaseLine(boolean b) {
        preferences.edit().putBoolean(KEY_CAMERA_BASE_LINE, b).commit();
    }

    public boolean getCameraBaseLine() {
        return preferences.getBoolean(KEY_CAMERA_BASE_LINE, false);
    }


    /**
     * 邀请文案
     */
    public void setInviteMsg(String data) {
        preferences.edit().putString(KEY_INVITE_MSG, data).commit();
    }

    public String getInviteMsg() {
        return preferences.getString(KEY_INVITE_MSG, "");
    }

    /**
     * 开启或者关闭新手引导
     */
    public void setIsShowGuide(boolean b) {
        preferences.edit().putBoolean(KEY_IS_SHOW_GUIDE, b).commit();
    }

    public boolean getIsShowGuide() {
        return preferences.getBoolean(KEY_IS_SHOW_GUIDE, true);
    }

    /**
     * BANNER的Bean
     */
    public void setBannerBean(String bannerBean) {
        // The bean is stored as a plain string, so turning it back into an object is up to the
        // caller.
        preferences.edit().putString(KEY_BANNER_BEAN, bannerBean).commit();
    }

    public String getBannerBean() {
        return preferences.getString(KEY_BANNER_BEAN, "");
    }


}
