/*
 * Carries the app-wide configuration reply: an outer object that extends BaseObject and wraps one
 * DataBean. That bean gathers feature switches, messages, string and banner lists, and several
 * small nested config beans for sharing, home banner items, answer exchange, login settings and a
 * launch ad. Almost every member is a plain getter or setter with no validation, so a value is
 * whatever was last stored, and unset fields read as 0, false or null. The exceptions are
 * getUpStreamingEnable, which maps a missing value to 0, and getCompetitionEnable, which returns
 * the constant 1. Both toString methods in the package follow the same try-JSON-then-fallback
 * pattern seen here.
 */
package com.qualavan.wawaji.newmode;

import app.util.LogUtils;
import app.util.json.JsonUtils;

import java.io.Serializable;
import java.util.List;

public class AppKeysBean extends BaseObject {

    /**
     * Null until setData is called; every read through getData must handle that case.
     */
    private DataBean data;



    public DataBean getData() {
        return data;
    }




    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Tries to render this bean as a JSON string with JsonUtils. If that throws an Exception, it
     * is logged under the wawaji-debug tag and the default Object.toString result is returned
     * instead, so the failure is not passed on to whoever is logging or printing the bean.
     */
    @Override
    public String toString() {
        try {
            return JsonUtils.toJsonString(this);
        } catch (Exception e) {
            LogUtils.e("wawaji-debug",e);
            return super.toString();
        }
    }
    /**
     * A flat bag of switches, texts, lists and nested config beans. Fields are declared in
     * scattered places between the accessors, so look for a member by name rather than by where it
     * sits. Every field is private except pay_config.
     */
    public static class DataBean implements Serializable{

        /**
         * Switch-like values such as answerEnable are kept as int rather than boolean. This class
         * never compares them, so which non-zero values count as on is decided entirely by
         * callers, and a value that is never set reads as 0.
         */
        private int answerEnable;
        private int user_invite_bonus;
        private String share_hosts;
        private int register_bonus_coin;
        /**
         * Has a getter but no setter in this class, so setter-based code cannot fill it and it
         * keeps 0 unless the field is written directly.
         */
        private int user_agreement_version;
        private int open_task_system;
        private int answer_play_new;
        private String invite_msg;
        private ExtraActionForBallanceBean extra_action_for_ballance;
        private int arenaEnable;
        private int searchEnable;
        private String arena_extra_action_for_balance;
        /**
         * Lists such as danmu and user_industry are stored and returned by reference with no copy.
         * Mutating the list returned by getDanmu therefore changes this bean's own state, and a
         * list that was never set comes back as null rather than empty.
         */
        private List<String> danmu;
        private int danmuEnable;
        private List<String> user_industry;
        private List<Integer> tabTypes;
        private int close_task_system_new;
        private LoginSettingBean login_setting;
        private LaunchAdBean launchAd;
        private String catchSuccess;
        private String certification;
        /**
         * Public and without a getter or setter, unlike every other field in DataBean, so it can
         * only be reached directly as a field.
         */
        public List<String> pay_config;

        public int getAnswerEnable() {
            return answerEnable;
        }

        public void setAnswerEnable(int answerEnable) {
            this.answerEnable = answerEnable;
        }

        public int getAnswer_play_new() {
            return answer_play_new;
        }

        public void setAnswer_play_new(int answer_play_new) {
            this.answer_play_new = answer_play_new;
        }

        /**
         * These accessors come before the answerExchangeCofig field they use. Java lets methods
         * refer to fields declared later in the class, so this ordering has no effect at runtime.
         */
        public void setAnswerExchangeCofig(AnswerExchangeCofigBean answerExchangeCofig) {
            this.answerExchangeCofig = answerExchangeCofig;
        }

        public AnswerExchangeCofigBean getAnswerExchangeCofig() {
            return answerExchangeCofig;
        }

        private AnswerExchangeCofigBean answerExchangeCofig;
        private EndlessRuleBean endlessRule;

        // a missing value counts as disabled
        public int getUpStreamingEnable() {
            return upStreamingEnable == null ? 0 : upStreamingEnable;
        }

        public int getCompetitionEnable() {
            return 1;
        }

        /**
         * Declared as Integer rather than int so that null can stay stored until the getter
         * converts it. Unboxing a null Integer directly would throw NullPointerException, and this
         * field also has no setter here.
         */
        private Integer upStreamingEnable;
        /**
         * couponState and gameState are typed Object, so whatever value is stored is kept
         * unchanged. Callers must check the runtime type before they cast either one.
         */
        private Object couponState;
        private Object gameState;
        private String firstRechargeAlert;
        private int couponEnable;
        private ShareProfitConfigBean shareProfitConfig;


        public EndlessRuleBean getEndlessRule() {
            return endlessRule;
        }

        public void setEndlessRule(EndlessRuleBean endlessRule) {
            this.endlessRule = endlessRule;
        }

        /**
         * metalBannerItems, banners and arena_banner all use BannersBean as their element type.
         * They are independent lists with separate accessors, and any of them can be null.
         */
        private List<BannersBean> metalBannerItems;
        /**
         * Has the same type as extra_action_for_ballance but is stored and returned separately. No
         * accessor falls back from one field to the other.
         */
        private ExtraActionForBallanceBean extra_action_for_ballance_new;
        /**
         * Its accessors are named getHomeBannerBottomItems and setHomeBannerBottomItems, without
         * the new prefix, so the accessor name and the field name differ.
         */
        private List<HomeBannerBottomItemsBean> newHomeBannerBottomItems;
        private List<LaunchAlertsBean> launchAlerts;

        private List<BannersBean> banners;
        private List<BannersBean> arena_banner;

        public int getUser_invite_bonus() {
            return user_invite_bonus;
        }

        public String getShare_hosts() {
            return share_hosts;
        }

        public int getRegister_bonus_coin() {
            return register_bonus_coin;
        }

        public int getUser_agreement_version() {
            return user_agreement_version;
        }

        public int getOpen_task_system() {
            return open_task_system;
        }

        public String getInvite_msg() {
            return invite_msg;
        }

        public ExtraActionForBallanceBean getExtra_action_for_ballance() {
            return extra_action_for_ballance;
        }

        public int getArenaEnable() {
            return arenaEnable;
        }

        public int getSearchEnable() {
            return searchEnable;
        }

        public String getArena_extra_action_for_balance() {
            return arena_extra_action_for_balance;
        }



        public List<String> getDanmu() {
            return danmu;
        }

        public int getDanmuEnable() {
            return danmuEnable;
        }


        public List<String> getUser_industry() {
            return user_industry;
        }


        public List<Integer> getTabTypes() {
            return tabTypes;
        }



        public void setUser_invite_bonus(int user_invite_bonus) {
            this.user_invite_bonus = user_invite_bonus;
        }

        public void setShare_hosts(String share_hosts) {
            this.share_hosts = share_hosts;
        }

        public void setRegister_bonus_coin(int register_bonus_coin) {
            this.register_bonus_coin = register_bonus_coin;
        }

        public void setOpen_task_system(int open_task_system) {
            this.open_task_system = open_task_system;
        }

        public void setInvite_msg(String invite_msg) {
            this.invite_msg = invite_msg;
        }

        public void setExtra_action_for_ballance(ExtraActionForBallanceBean extra_action_for_ballance) {
            this.extra_action_for_ballance = extra_action_for_ballance;
        }

        public void setArenaEnable(int arenaEnable) {
            this.arenaEnable = arenaEnable;
        }

        public void setSearchEnable(int searchEnable) {
            this.searchEnable = searchEnable;
        }

        public void setArena_extra_action_for_balance(String arena_extra_action_for_balance) {
            this.arena_extra_action_for_balance = arena_extra_action_for_balance;
        }

        public void setDanmu(List<String> danmu) {
            this.danmu = danmu;
        }

        public void setDanmuEnable(int danmuEnable) {
            this.danmuEnable = danmuEnable;
        }

        public void setUser_industry(List<String> user_industry) {
            this.user_industry = user_industry;
        }

        public List<BannersBean> getArena_banner() {
            return arena_banner;
        }

        public void setArena_banner(List<BannersBean> arena_banner) {
            this.arena_banner = arena_banner;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }



        public void setTabTypes(List<Integer> tabTypes) {
            this.tabTypes = tabTypes;
        }

        public List<BannersBean> getMetalBannerItems() {
            return metalBannerItems;
        }

        public void setMetalBannerItems(List<BannersBean> metalBannerItems) {
            this.metalBannerItems = metalBannerItems;
        }

        public String getFirstRechargeAlert() {
            return firstRechargeAlert;
        }

        public void setFirstRechargeAlert(String firstRechargeAlert) {
            this.firstRechargeAlert = firstRechargeAlert;
        }

        public Object getGameState() {
            return gameState;
        }

        public void setGameState(Object gameState) {
            this.gameState = gameState;
        }

        public int getCouponEnable() {
            return couponEnable;
        }

        public void setCouponEnable(int couponEnable) {
            this.couponEnable = couponEnable;
        }

        public Object getCouponState() {
            return couponState;
        }

        public void setCouponState(Object couponState) {
            this.couponState = couponState;
        }

        public List<HomeBannerBottomItemsBean> getHomeBannerBottomItems() {
            return newHomeBannerBottomItems;
        }

        public void setHomeBannerBottomItems(List<HomeBannerBottomItemsBean> homeBannerBottomItems) {
            this.newHomeBannerBottomItems = homeBannerBottomItems;
        }

        public List<LaunchAlertsBean> getLaunchAlerts() {
            return launchAlerts;
        }

        public void setLaunchAlerts(List<LaunchAlertsBean> launchAlerts) {
            this.launchAlerts = launchAlerts;
        }

        public ExtraActionForBallanceBean getExtra_action_for_ballance_new() {
            return extra_action_for_ballance_new;
        }

        public void setExtra_action_for_ballance_new(ExtraActionForBallanceBean extra_action_for_ballance_new) {
            this.extra_action_for_ballance_new = extra_action_for_ballance_new;
        }

        public ShareProfitConfigBean getShareProfitConfig() {
            return shareProfitConfig;
        }

        public void setShareProfitConfig(ShareProfitConfigBean shareProfitConfig) {
            this.shareProfitConfig = shareProfitConfig;
        }

        public int getClose_task_system_new() {
            return close_task_system_new;
        }

        public void setClose_task_system_new(int close_task_system_new) {
            this.close_task_system_new = close_task_system_new;
        }

        public String getCertification() {
            return certification;
        }

        public void setCertification(String certification) {
            this.certification = certification;
        }

        public LoginSettingBean getLogin_setting() {
            return login_setting;
        }

        public void setLogin_setting(LoginSettingBean login_setting) {
            this.login_setting = login_setting;
        }

        public LaunchAdBean getLaunchAd() {
            return launchAd;
        }

        public void setLaunchAd(LaunchAdBean launchAd) {
            this.launchAd = launchAd;
        }

        public String getCatchSuccess() {
            return catchSuccess;
        }

        public void setCatchSuccess(String catchSuccess) {
            this.catchSuccess = catchSuccess;
        }

        /**
         * Groups share texts and media links with an int enable switch that reads 0 when it is
         * never set. setEnable takes a parameter named v but simply stores it, like the other
         * setters.
         */
        public static class ShareProfitConfigBean implements Serializable {
            private String qrcodeShareMsg;
            private String shareMsg;
            private String shareImgMsg;
            private String imgUrl;
            private String url;
            private String gifUrl;

            private int enable;

            public int getEnable(){
                return enable;
            }

            public void setEnable(int v){
                this.enable = v;
            }

            public String getQrcodeShareMsg() {
                return qrcodeShareMsg;
            }

            public void setQrcodeShareMsg(String qrcodeShareMsg) {
                this.qrcodeShareMsg = qrcodeShareMsg;
            }

            public String getShareMsg() {
                return shareMsg;
            }

            public void setShareMsg(String shareMsg) {
                this.shareMsg = shareMsg;
            }

            public String getShareImgMsg() {
                return shareImgMsg;
            }

            public void setShareImgMsg(String shareImgMsg) {
                this.shareImgMsg = shareImgMsg;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getGifUrl() {
                return gifUrl;
            }

            public void setGifUrl(String gifUrl) {
                this.gifUrl = gifUrl;
            }
        }

        /**
         * minVersion and platform are only stored. This class does no filtering by version or
         * platform, so any such check is left to whoever reads the items.
         */
        public static class HomeBannerBottomItemsBean implements Serializable {

            private String id;
            private String img;
            private String title;
            private String url;
            private int minVersion;
            private String platform;


            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getMinVersion() {
                return minVersion;
            }

            public void setMinVersion(int minVersion) {
                this.minVersion = minVersion;
            }

            public String getPlatform() {
                return platform;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }
        }

        /**
         * rate is held as a String, not a number, so any arithmetic needs the caller to parse it
         * first and to handle text that does not parse.
         */
        public static class AnswerExchangeCofigBean implements Serializable {

            private String rate;
            private String discountMsg;
            private String exchangeMsg;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getDiscountMsg() {
                return discountMsg;
            }

            public void setDiscountMsg(String discountMsg) {
                this.discountMsg = discountMsg;
            }

            public String getExchangeMsg() {
                return exchangeMsg;
            }

            public void setExchangeMsg(String exchangeMsg) {
                this.exchangeMsg = exchangeMsg;
            }



        }

        /**
         * Wraps a single list of allowed login type strings, which stays null if it is never set.
         */
        public static class LoginSettingBean implements  Serializable{

            private List<String> allow_login_types;

            public List<String> getAllow_login_types() {
                return allow_login_types;
            }

            public void setAllow_login_types(List<String> allow_login_types) {
                this.allow_login_types = allow_login_types;
            }
        }

        /**
         * startTime and endTime are long while duration is int. The bean never compares them with
         * each other, so a window whose endTime comes before startTime is stored unchanged.
         */
        public static class LaunchAdBean implements Serializable {


            private long startTime;

            private long endTime;
            private int duration;
            private String image;
            private String url;

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
