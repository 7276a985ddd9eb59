/*
 * Response model for a competition match: an int state and, once a match exists, its info with the
 * match id, the room the game runs in, a game link and the opponents' names and avatars. The arena
 * room screen casts this from an intent extra, takes its match info and uses the first opponent as
 * the competitor, which is why every level is Serializable.
 */
package com.qualavan.wawaji.modules.arena.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class CompetitionGameStateBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int state;
        private MatchInfoBean match_info;

        public int getState() {
            return state;
        }

        public MatchInfoBean getMatch_info() {
            return match_info;
        }

        public static class MatchInfoBean implements Serializable {

            private int id;
            private int room_id;
            private String game_link;
            /**
             * Can be null or empty, so readers check both before taking the first opponent.
             */
            private List<OpponentsBean> opponents;

            public int getId() {
                return id;
            }

            public int getRoom_id() {
                return room_id;
            }

            public String getGame_link() {
                return game_link;
            }

            public List<OpponentsBean> getOpponents() {
                return opponents;
            }

            public static class OpponentsBean implements Serializable {

                private String name;
                private String avatar;

                public String getName() {
                    return name;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
