/*
 * Holds a recharge ranking. Each row has a long id, a nickname, an avatar, a total_fee string and
 * a VIP level.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class RankingRechargeQueryBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RankingListBean> rankingList;

        public List<RankingListBean> getRankingList() {
            return rankingList;
        }

        public static class RankingListBean implements Serializable {

            /**
             * A long, unlike the int id of RankingList rows.
             */
            private long id;
            private String nickname;
            private String avatar;
            /**
             * A String rather than a number, so sorting needs parsing first: as text, "12.50"
             * sorts below "9.00".
             */
            private String total_fee;
            private int vip_level;

            public long getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTotal_fee() {
                return total_fee;
            }

            public int getVip_level() {
                return vip_level;
            }
        }
    }
}
