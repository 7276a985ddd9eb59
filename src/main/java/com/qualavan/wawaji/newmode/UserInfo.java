/*
 * Wraps a user profile in a data block and turns raw profile values into display text. Sex codes,
 * birthday strings, industry and address fall back to a shared placeholder when they are unset.
 * The outer getMobile reads through to the data block without a separate null check, and a few
 * setters let the profile be edited locally after loading.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class UserInfo extends BaseObject {

    /**
     * Indexed by sex code minus one, so code 1 picks the first entry and code 2 the second.
     */
    public static final String[] SexArray = {"男", "女"};

    // shown for a value the user has not set yet
    private static final String UNSET = "请选择";

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMobile() {
        // Returns null instead of throwing when no data block was loaded.
        return data == null ? null : data.getMobile();
    }

    public static class DataBean implements Serializable {

        private long id;
        private String nickname;
        private String avatar;
        private String mobile;
        private int vip_level;
        private int recharge_cnt;
        private int success_count;
        private int prd_favorite_cnt;
        private int tag_follow_cnt;
        private int sex;
        private String birthday;
        private String industry;
        private String address;

        public long getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public int getVip_level() {
            return vip_level;
        }

        public int getRecharge_cnt() {
            return recharge_cnt;
        }

        public int getSuccess_count() {
            return success_count;
        }

        public int getPrd_favorite_cnt() {
            return prd_favorite_cnt;
        }

        public int getTag_follow_cnt() {
            return tag_follow_cnt;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        public String getSexString() {
            // Any code outside 1..length, such as 0 or 3, shows UNSET rather than indexing out of
            // range.
            return sex >= 1 && sex <= SexArray.length ? SexArray[sex - 1] : UNSET;
        }

        public String getBirthday() {
            // Null, empty and "0" all count as unset, so setBirthday(0) stores "0" and reads back
            // as UNSET.
            return isEmpty(birthday) || "0".equals(birthday) ? UNSET : birthday;
        }

        public void setBirthday(int birthday) {
            this.birthday = String.valueOf(birthday);
        }

        // yyyyMMdd shown as yyyy・MM・dd
        public String getBirthdayString() {
            // Only an eight-character value is split, so "12345678" becomes "1234・56・78". Any
            // other length, null included, falls back to getBirthday and may therefore show UNSET.
            if (birthday == null || birthday.length() != 8) {
                return getBirthday();
            }
            return birthday.substring(0, 4) + "・" + birthday.substring(4, 6) + "・" + birthday.substring(6);
        }

        public String getIndustry() {
            // An empty string passed to setIndustry or setAddress displays as UNSET, the same as
            // null.
            return isEmpty(industry) ? UNSET : industry;
        }

        public String getAddress() {
            return isEmpty(address) ? UNSET : address;
        }

        private static boolean isEmpty(String s) {
            return s == null || s.length() == 0;
        }
    }
}
