/*
 * Holds the task screen's response: a daily_bp value, a list of reward tiers under reward_receive,
 * and tasks given both as a flat task_list and grouped into TasksBean categories. The flat list
 * and the groups reuse the same TaskListBean type. Every nested type implements Serializable, and
 * any new nested type must do the same, or Java serialization of the tree fails when that field is
 * non-null. complete on a tier and complete_times on a task have setters, so the client can change
 * them in place after loading.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class NewTaskBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int daily_bp;
        private List<RewardReceiveBean> reward_receive;
        private List<TaskListBean> task_list;
        private List<TasksBean> tasks;

        public int getDaily_bp() {
            return daily_bp;
        }

        public List<RewardReceiveBean> getReward_receive() {
            return reward_receive;
        }

        public List<TaskListBean> getTask_list() {
            return task_list;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        /**
         * Holds one reward tier: its own daily_bp, an int complete that setComplete can overwrite,
         * and the coins it grants.
         */
        public static class RewardReceiveBean implements Serializable {

            private int daily_bp;
            private int complete;
            private RewardBean reward;

            public int getDaily_bp() {
                return daily_bp;
            }

            public int getComplete() {
                return complete;
            }

            public void setComplete(int complete) {
                this.complete = complete;
            }

            public RewardBean getReward() {
                return reward;
            }

            /**
             * Separate from NewTaskAwardAlertBean.RewardBean and NewTaskNormalAlertBean.RewardBean
             * even though all three hold only coins, so values must be copied field by field
             * between them.
             */
            public static class RewardBean implements Serializable {

                private int coins;

                public int getCoins() {
                    return coins;
                }
            }
        }

        /**
         * Holds one task row. The same type appears in the flat task_list and inside each
         * TasksBean list.
         */
        public static class TaskListBean implements Serializable {

            private String name;
            private String desc;
            private String type;
            private String url;
            private String icon;
            private int activity;
            private int reward_coin;
            private int complete_times;
            /**
             * complete_times and max_times are plain counters. Nothing here keeps complete_times
             * at or below max_times, so any such check belongs to the caller.
             */
            private int max_times;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getIcon() {
                return icon;
            }

            public int getActivity() {
                return activity;
            }

            public int getReward_coin() {
                return reward_coin;
            }

            public int getComplete_times() {
                return complete_times;
            }

            public void setComplete_times(int complete_times) {
                this.complete_times = complete_times;
            }

            public int getMax_times() {
                return max_times;
            }
        }

        /**
         * Holds a category group: a numeric category, a title and its task rows.
         */
        public static class TasksBean implements Serializable {

            private int category;
            private String title;
            private List<TaskListBean> list;

            public int getCategory() {
                return category;
            }

            public String getTitle() {
                return title;
            }

            public List<TaskListBean> getList() {
                return list;
            }
        }
    }
}
