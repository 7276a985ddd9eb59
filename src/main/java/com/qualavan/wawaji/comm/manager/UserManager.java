/*
 * Keeps the signed-in user's login bean in a lazily loaded static cache, backed by JSON in a
 * "user_profile" preferences file, and answers id, nickname and avatar from it, with 0 or "" when
 * no user is stored. Charge count and VIP level are separate ints in the same file, outside the
 * JSON.
 */
package com.qualavan.wawaji.comm.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.EmailLoginBean;

/**
 * The signed-in user's profile, kept in memory and in its own preferences file.
 */
public class UserManager {
    private static final String PROFILE_KEY = "profile";
    private static final String VIP_LEVEL_KEY = "vip_level";
    private static final String CHARGE_COUNT_KEY = "charge_count";

    /**
     * Loaded from preferences on the first read and replaced on every save; nothing here resets it
     * to null.
     */
    private static EmailLoginBean emailLoginBean;

    private static SharedPreferences preferences() {
        return SameApplication.getApplication().getWenbaSharedPreferences("user_profile");
    }

    public static void saveUserProfile(EmailLoginBean bean) {
        emailLoginBean = bean;
        // commit writes synchronously on the calling thread, so the profile is on disk before this
        // returns.
        preferences().edit().putString(PROFILE_KEY, new Gson().toJson(bean)).commit();
    }

    public static EmailLoginBean getEmailLoginBean() {
        if (emailLoginBean == null) {
            String json = preferences().getString(PROFILE_KEY, null);
            if (json != null) {
                emailLoginBean = new Gson().fromJson(json, EmailLoginBean.class);
            }
        }
        return emailLoginBean;
    }

    private static EmailLoginBean.DataBean.UserBean user() {
        EmailLoginBean bean = getEmailLoginBean();
        // Null when no profile was ever saved or the stored JSON lacks data, which is why every
        // getter below checks it.
        return bean == null || bean.getData() == null ? null : bean.getData().getUser();
    }

    public static long getCurUserId() {
        return user() == null ? 0 : user().getId();
    }

    public static String getCurUserNickName() {
        return user() == null ? "" : user().getNickname();
    }

    public static String getCurUserAvator() {
        return user() == null ? "" : user().getAvatar();
    }

    /**
     * user() fills emailLoginBean through getEmailLoginBean, so saving that field writes back the
     * very object just changed; with no user the call does nothing.
     */
    public static void updateCurUserAvator(String avatar) {
        if (user() != null) {
            user().setAvatar(avatar);
            saveUserProfile(emailLoginBean);
        }
    }

    public static int getCurUserChargeCount() {
        return preferences().getInt(CHARGE_COUNT_KEY, 0);
    }

    public static void updateCurUserChargeCount(int count) {
        preferences().edit().putInt(CHARGE_COUNT_KEY, count).commit();
    }

    public static int getVipLevel() {
        return preferences().getInt(VIP_LEVEL_KEY, 0);
    }

    public static void setVipLevel(int level) {
        preferences().edit().putInt(VIP_LEVEL_KEY, level).commit();
    }

    /**
     * Any level above 0 counts; until setVipLevel runs the default 0 applies.
     */
    public static boolean isVip() {
        return getVipLevel() > 0;
    }
}
