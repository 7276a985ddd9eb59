/*
 * Keeps the app's small persistent settings and cached server values in one private
 * SharedPreferences file, reached through a lazily created singleton. getInstance or initialize
 * builds that single object once; after that, each getter reads one key with a fixed default and
 * each setter writes one key and commits it at once. Most values are stored as they are. The
 * share-profit config is stored as fastjson text and the payment list as a string set. The
 * start-dialog data goes under a key prefixed with the current user id, so it is kept apart per
 * user.
 */
package com.qualavan.wawaji.comm.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.AppKeysBean;

import app.util.LogUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unused")
public class PreferenceManager {

    /**
     * Single shared object; it is assigned only inside initialize, under the class lock, and never
     * replaced once set.
     */
    private static PreferenceManager instance;

    /**
     * These feature keys share one preferences file with the package-prefixed account keys further
     * down, so each name must stay unique within the file; renaming one makes its stored value
     * unreachable and the getter falls back to its default.
     */
    private static final String sameCountFlagKey = "same_count_flag";
    private static final String backgroundMusicKey = "setting_background_music";
    private static final String soundEffectKey = "setting_sound_effect";
    private static final String inviteMsgKey = "invite_msg";
    private static final String isShowGuideKey = "is_show_guide";
    private static final String isShowRuleKey = "is_show_rule";
    private static final String bannerBeanKey = "banner_bean";
    private static final String openTaskSystemKey = "open_task_system";
    private static final String newTaskSystemPushMsgKey = "new_task_system_push_msg";
    private static final String closeTaskSystemNewKey = "close_task_system_new";
    private static final String shareProfitConfigKey = "share_profit_config";
    private static final String userInfoIndustryKey = "user_info_industry";
    private static final String couponEnableKey = "coupon_enable";
    private static final String upStreamingEnableKey = "up_streaming_enable";
    private static final String cameraBaseLineKey = "camera_base_line";
    private static final String liveSoundKey = "setting_live_sound";
    private static final String developerModeKey = "developer_mode";
    private static final String schemePageKey = "scheme_page";
    private static final String searchEnableKey = "search_enable";
    private static final String questionEnableKey = "question_enable";
    private static final String competitionEnableKey = "competition_enable";
    private static final String appKeysKey = "app_keys";
    private static final String danmuEnableKey = "danmu_enable";
    private static final String zoneIdKey = "zone_id";
    private static final String phyZoneIdKey = "phy_zone_id";
    private static final String latestNotificationTimeKey = "notification_latest_time";
    private static final String activePayEnableKey = "active_pay_enable";
    private static final String shareHostKey = "share_host";
    private static final String socketTcpKey = "socket_tcp";
    private static final String screenRecordKey = "screen_record";
    private static final String gameTipsKey = "game_tips";
    private static final String competitionReenterKey = "competition_reenter";
    private static final String reliveCountKey = "competition_relive_count";
    /**
     * 大厅活动弹窗数据
     */
    private static final String appStartDialogKey = "app_start_dialog";
    private static final String shouldShowShareTipsKey = "game_room_share_tips";
    private static final String shouldShowChargeTipsKey = "game_room_charge_tips";
    private static final String shouldShowArenaRuleTipsKey = "game_room_arena_rule_tips";

    /**
     * 支付方式
     */
    private static final String payConfigKey = "pay_config";

    /**
     * Backing store opened once in the constructor; every accessor reads or writes through it.
     */
    private final SharedPreferences preferences;

    /**
     * Name of the preferences file; changing it starts from an empty file, so every getter would
     * return its default.
     */
    private static final String prefFileName =
            "com.qualavan.wawaji.preference";
    /**
     * Account keys carry the file name as a prefix, unlike the feature keys above, but both groups
     * live side by side in the same file.
     */
    private static final String tokenKey =
            "com.qualavan.wawaji.preference.token";
    private static final String userIdKey =
            "com.qualavan.wawaji.preference.id";
    private static final String genderKey =
            "com.qualavan.wawaji.preference.gender";
    private static final String avatarKey =
            "com.qualavan.wawaji.preference.avatar";
    private static final String nicknameKey =
            "com.qualavan.wawaji.preference.nickname";
    private static final String balanceKey =
            "com.qualavan.wawaji.preference.balance";
    private static final String chipKey =
            "com.qualavan.wawaji.preference.chip";

    /**
     * 用户协议版本
     */
    private static final String userAgreementKey =
            "user_protocol";

    private static final String vibrateKey =
            "setting_vibrate";
    private static final String apiModeKey =
            "api_mode";

    /**
     * Private, so instances only come from initialize; MODE_PRIVATE keeps the file readable only
     * by this app.
     */
    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * Creates the singleton from SameApplication.getApplication() when nothing called initialize
     * first; both methods synchronize on the class, so concurrent first calls still build a single
     * object.
     */
    public static synchronized PreferenceManager getInstance(){
        if(instance == null){
            initialize(SameApplication.getApplication());
        }
        return instance;
    }

    /**
     * Only the first call takes effect: later calls with another context are ignored, and the
     * existing object keeps its original preferences.
     */
    public static synchronized void initialize(Context context){
        if(instance == null){
            instance = new PreferenceManager(context);
        }
    }

    /**
     * Returns null, not an empty string, when no token has been stored, so callers can tell a
     * missing token from one set to an empty string.
     */
    public String token() {
        return preferences.getString(tokenKey, null);
    }

    public void setToken(String token) {
        // Every setter here uses commit, which writes to disk synchronously on the calling thread
        // and returns a success flag that these methods discard; the write has finished by the
        // time the setter returns.
        preferences.edit().putString(tokenKey, token).commit();
    }

    /**
     * Returns 0 when no user id has been stored.
     */
    public long userId() {
        return preferences.getLong(userIdKey, 0L);
    }

    public void setUserId(long id) {
        preferences.edit().putLong(userIdKey, id).commit();
    }

    /**
     * Unlike token, a missing nickname comes back as an empty string rather than null.
     */
    public String nickname() {
        return preferences.getString(nicknameKey, "");
    }

    public void setNickname(String nickname) {
        preferences.edit().putString(nicknameKey, nickname).commit();
    }

    /**
     * Returns 0 when no chip count was stored; the balance below is kept as a long with the same
     * default.
     */
    public int myChip() {
        return preferences.getInt(chipKey, 0);
    }

    public void setChip(int chip) {
        preferences.edit().putInt(chipKey, chip).commit();
    }

    public long balance() {
        return preferences.getLong(balanceKey, 0L);
    }

    public void setBalance(long balance) {
        preferences.edit().putLong(balanceKey, balance).commit();
    }

    /**
     * Defaults to true, so the rule shows until false is stored; the guide flag below defaults the
     * other way, to false.
     */
    public boolean needShowRule() {
        return preferences.getBoolean(isShowRuleKey, true);
    }

    public void setNeedShowRule(boolean isShowRule) {
        preferences.edit().putBoolean(isShowRuleKey, isShowRule).commit();
    }

    public boolean getIsShowGuide() {
        return preferences.getBoolean(isShowGuideKey, false);
    }

    public void setIsShowGuide(boolean isShowGuide) {
        preferences.edit().putBoolean(isShowGuideKey, isShowGuide).commit();
    }

    /**
     * Returns an empty string, not null, when no invite message was stored.
     */
    public String getInviteMsg() {
        return preferences.getString(inviteMsgKey, "");
    }

    public void setInviteMsg(String msg) {
        preferences.edit().putString(inviteMsgKey, msg).commit();
    }

    /**
     * Banner data is kept as a raw string, empty when none was saved.
     */
    public String getBannerBean() {
        return preferences.getString(bannerBeanKey, "");
    }

    public void setBannerBean(String msg) {
        preferences.edit().putString(bannerBeanKey, msg).commit();
    }

    /**
     * Stored as an int flag rather than a boolean, with 0 as the default.
     */
    public int getOpenTaskSystem() {
        return preferences.getInt(openTaskSystemKey, 0);
    }

    public void setOpenTaskSystem(int taskSystem) {
        preferences.edit().putInt(openTaskSystemKey, taskSystem).commit();
    }

    public String getNewTaskSystemPushMsg() {
        return preferences.getString(newTaskSystemPushMsgKey, "");
    }

    public void saveNewTaskSystemPushMsg(String inviteMsg) {
        preferences.edit().putString(newTaskSystemPushMsgKey, inviteMsg).commit();
    }

    public int getCloseTaskSystemNew() {
        return preferences.getInt(closeTaskSystemNewKey, 0);
    }

    public void saveCloseTaskSystemNew(int inviteMsg) {
        preferences.edit().putInt(closeTaskSystemNewKey, inviteMsg).commit();
    }

    /**
     * Returns null when the key is missing or holds an empty string; otherwise it parses the
     * stored fastjson text back into the bean.
     */
    public AppKeysBean.DataBean.ShareProfitConfigBean getShareProfitConfigBean() {
       String shareProfitConfigJson = preferences.getString(shareProfitConfigKey, "");
        if (!TextUtils.isEmpty(shareProfitConfigJson)) {
            // The anonymous TypeReference subclass carries the target type to fastjson; stored
            // text that is not valid JSON makes parseObject throw instead of returning null.
            return JSON.parseObject(shareProfitConfigJson, new TypeReference<AppKeysBean.DataBean.ShareProfitConfigBean>() {
            });
        }
        return null;
    }

    public void setShareProfitConfigBean(AppKeysBean.DataBean.ShareProfitConfigBean shareProfitConfigBean) {
        // A null bean is ignored, so the previously stored config stays and the getter keeps
        // returning it.
        if (shareProfitConfigBean != null) {
            String shareProfitConfig = JSON.toJSONString(shareProfitConfigBean);
            preferences.edit().putString(shareProfitConfigKey, shareProfitConfig).commit();
        }
    }

    public String getUserInfoIndustry() {
        return preferences.getString(userInfoIndustryKey, "");
    }

    public void setUserInfoIndustry(String industrys) {
        preferences.edit().putString(userInfoIndustryKey, industrys).commit();
    }

    public void saveSchemePage(String uri) {
        preferences.edit().putString(schemePageKey, uri).commit();
    }

    /**
     * Defaults to null, unlike most string getters here, which default to an empty string.
     */
    public String getSchemePage() {
        return preferences.getString(schemePageKey, null);
    }

    public void setUserAgreementVersion(int version) {
        preferences.edit().putInt(userAgreementKey, version).commit();
    }

    /**
     * Returns -1 when no version was stored, which is lower than any version of 0 or above that
     * the setter may save.
     */
    public int getUserAgreementVersion() {
        return preferences.getInt(userAgreementKey, -1);
    }

    public int getCompetitionEnable() {
        return preferences.getInt(competitionEnableKey, 0);
    }

    public void setCompetitionEnable(int competition) {
        preferences.edit().putInt(competitionEnableKey, competition).commit();
    }

    public int getCouponEnable() {
        return preferences.getInt(couponEnableKey, 0);
    }

    public void setCouponEnable(int coupon) {
        preferences.edit().putInt(couponEnableKey, coupon).commit();
    }

    /**
     * Defaults to false when nothing was stored, like the developer-mode and active-pay flags.
     */
    public boolean getCameraBaseLine() {
        return preferences.getBoolean(cameraBaseLineKey, false);
    }

    public void setCameraBaseLine(boolean cameraBaseLine) {
        preferences.edit().putBoolean(cameraBaseLineKey, cameraBaseLine).commit();
    }

    public int getQustitionEnable() {
        return preferences.getInt(questionEnableKey, 0);
    }

    public void setQuestionEnable(int question) {
        preferences.edit().putInt(questionEnableKey, question).commit();
    }

    public boolean getActivePayEnable() {
        return preferences.getBoolean(activePayEnableKey, false);
    }

    public void setActivePayEnable(boolean activePay) {
        preferences.edit().putBoolean(activePayEnableKey, activePay).commit();
    }

    public int getSearchEnable() {
        return preferences.getInt(searchEnableKey, 0);
    }

    public void setSearchEnable(int enable) {
        preferences.edit().putInt(searchEnableKey, enable).commit();
    }

    public boolean getDeveloperMode() {
        return preferences.getBoolean(developerModeKey, false);
    }

    public void setDeveloperMode(boolean developerMode) {
        preferences.edit().putBoolean(developerModeKey, developerMode).commit();
    }

    /**
     * Returns an empty string when no mode was stored.
     */
    public String getApiMode() {
        return preferences.getString(apiModeKey, "");
    }

    public void setApiMode(String mode) {
        preferences.edit().putString(apiModeKey, mode).commit();
    }

    /**
     * The live sound, vibrate, background music and sound effect settings all default to true, so
     * each stays on until false is stored.
     */
    public boolean getSettingLiveSound() {
        return preferences.getBoolean(liveSoundKey, true);
    }

    public void setSettingLiveSound(boolean soundEnable) {
        preferences.edit().putBoolean(liveSoundKey, soundEnable).commit();
    }

    public boolean getSettingVibrate() {
        return preferences.getBoolean(vibrateKey, true);
    }

    public void setSettingVibrate(boolean vibrate) {
        preferences.edit().putBoolean(vibrateKey, vibrate).commit();
    }

    public boolean getSettingBackgroundMusic() {
        return preferences.getBoolean(backgroundMusicKey, true);
    }

    public void setSettingBackgroundMusic(boolean musicEnable) {
        preferences.edit().putBoolean(backgroundMusicKey, musicEnable).commit();
    }

    public boolean getSettingSoundEffect() {
        return preferences.getBoolean(soundEffectKey, true);
    }

    public void setSettingSoundEffect(boolean musicEnable) {
        preferences.edit().putBoolean(soundEffectKey, musicEnable).commit();
    }

    /**
     * Stored as an int but read as a boolean: any positive value means enabled, while 0, a
     * negative value or a missing key means disabled; for example, storing 2 makes this return
     * true and storing -1 makes it return false.
     */
    public boolean getUpStreamingEnable() {
        return preferences.getInt(upStreamingEnableKey, 0) > 0;
    }

    public void setUpStreamingEnable(int enable) {
        preferences.edit().putInt(upStreamingEnableKey, enable).commit();
    }

    public void setSettingScreenRecord(boolean screenRecord) {
        preferences.edit().putBoolean(screenRecordKey, screenRecord).commit();
    }

    /**
     * Defaults to false, so recording stays off until true is stored.
     */
    public boolean getSettingScreenRecod() {
        return preferences.getBoolean(screenRecordKey, false);
    }

    public boolean getSameCountFlag() {
        return preferences.getBoolean(sameCountFlagKey, false);
    }

    public void setSameCountFlag(boolean flag) {
        preferences.edit().putBoolean(sameCountFlagKey, flag).commit();
    }

    /**
     * Returns null when nothing was stored; the value stays raw text, unlike the share-profit
     * config, which is parsed here.
     */
    public String getAppKeys() {
        return preferences.getString(appKeysKey, null);
    }

    public void setAppKeys(String appKey) {
        preferences.edit().putString(appKeysKey, appKey).commit();
    }

    /**
     * The three tip flags default to true and are switched off by passing false to the matching
     * toggle method.
     */
    public boolean shouldShowShareTips() {
        return preferences.getBoolean(shouldShowShareTipsKey, true);
    }

    public boolean shouldShowArenaRuleTips() {
        return preferences.getBoolean(shouldShowArenaRuleTipsKey, true);
    }

    public boolean shouldShowChargeTips() {
        return preferences.getBoolean(shouldShowChargeTipsKey, true);
    }

    public void toggleArenaRuleTips(boolean show) {
        preferences.edit().putBoolean(shouldShowArenaRuleTipsKey, show).commit();
    }

    public void toggleShareTips(boolean show) {
        preferences.edit().putBoolean(shouldShowShareTipsKey, show).commit();
    }

    public void toggleChargeTips(boolean show) {
        preferences.edit().putBoolean(shouldShowChargeTipsKey, show).commit();
    }

    /**
     * Defaults to 1, unlike the other int enable flags here, which default to 0.
     */
    public int getDanmuEnable() {
        return preferences.getInt(danmuEnableKey, 1);
    }

    public void setDanmuEnable(int danmuEnable) {
        preferences.edit().putInt(danmuEnableKey, danmuEnable).commit();
    }

    /**
     * Returns -1 when no zone has been stored; getPhyZoneId uses the same default.
     */
    public int getZoneId() {
        return preferences.getInt(zoneIdKey, -1);
    }

    public void setZoneId(int zoneId) {
        preferences.edit().putInt(zoneIdKey, zoneId).commit();
    }

    public int getPhyZoneId() {
        return preferences.getInt(phyZoneIdKey, -1);
    }

    public void setPhyZoneId(int phyZoneId) {
        preferences.edit().putInt(phyZoneIdKey, phyZoneId).commit();
    }

    public void setLatestNotificationTime(long createTime) {
       preferences.edit().putLong(latestNotificationTimeKey, createTime).commit();
    }

    /**
     * Returns -1 when nothing was stored, so any non-negative time saved later compares greater.
     */
    public long getLatestNotificationTime() {
        return preferences.getLong(latestNotificationTimeKey, -1);
    }

    public String getShareHost() {
        return preferences.getString(shareHostKey, "");
    }

    public void setShareHost(String shareHost) {
        preferences.edit().putString(shareHostKey, shareHost).commit();
    }

    public String getSocketTcp() {
        return preferences.getString(socketTcpKey, "");
    }

    public void setSocketTcp(String socketTcp) {
        preferences.edit().putString(socketTcpKey, socketTcp).commit();
    }

    public boolean getGameTips() {
        return preferences.getBoolean(gameTipsKey, true);
    }

    public void setGameTips(boolean isShow) {
        preferences.edit().putBoolean(gameTipsKey, isShow).commit();
    }

    public boolean getReEnterFlag() {
        return preferences.getBoolean(competitionReenterKey, false);
    }

    public void setReEnterFlag(boolean isReenter) {
        preferences.edit().putBoolean(competitionReenterKey, isReenter).commit();
    }

    public long getReliveCount() {
        return preferences.getLong(reliveCountKey, 0L);
    }

    public void setReliveCount(long reliveCount) {
        preferences.edit().putLong(reliveCountKey, reliveCount).commit();
    }

    /**
     * Builds a two-entry default set of payment identifiers, returned only while no set has been
     * stored; once setPayConfig has run, the stored set is returned even if it is empty.
     */
    public Set<String> getPayConfig() {
        Set<String> pay = new HashSet<>();
        pay.add("alipay");
        pay.add("wechat");
        return preferences.getStringSet(payConfigKey, pay);
    }

    /**
     * Copies the list into a HashSet before storing, so duplicates collapse and order is lost; for
     * example [a, b, a] is stored as {a, b}. The list must be non-null because the loop iterates
     * it directly.
     */
    public void setPayConfig(List<String> pay) {
        Set<String> mPay = new HashSet<>();
        for (String s : pay) {
            mPay.add(s);
        }
        preferences.edit().putStringSet(payConfigKey, mPay).commit();
    }

    public void setAppStartDialog(String appStartDialog) {
        // Logs the user id that becomes the key prefix on the next line.
        LogUtils.e("wawaji-debug", "UserManager.getCurUserId() " + UserManager.getCurUserId());
        // The key is the current user id followed by the fixed key name, so if getCurUserId yields
        // 42 the key is "42app_start_dialog"; each user's data is stored separately, and
        // getAppStartDialog only finds it while the same user id is current.
        preferences.edit().putString(UserManager.getCurUserId() + appStartDialogKey, appStartDialog).commit();
    }

    /**
     * Returns an empty string when nothing is stored under the current user's prefixed key.
     */
    public String getAppStartDialog() {
        return preferences.getString(UserManager.getCurUserId() + appStartDialogKey, "");
    }

}
