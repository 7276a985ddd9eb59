/*
 * Holds the answer-round payload for a question: the question, its options with per-option num and
 * right values, reward fields, several integer status counters and bonus fields. DataBean can be
 * constructed directly with every value in field order, and the values are then read back through
 * getters.
 */
package com.qualavan.wawaji.question.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class QuestionGetAnswerBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Declaring the full constructor removes the implicit no-argument one, so building this block
     * in code needs all eighteen values.
     */
    public static class DataBean implements Serializable {

        private int question_id;
        private int question_num;
        private String question;
        private String reward_name;
        private String author;
        private List<OptionsBean> options;
        /**
         * reward is a double while bonus and bonus_num are strings, so combining them needs a
         * conversion first.
         */
        private double reward;
        private int health;
        /**
         * Stored as given; no method here interprets result, alive or is_done.
         */
        private int result;
        private int alive;
        private int life_extend;
        private int is_done;
        private int right_num;
        private int remain_num;
        private String bonus;
        private int bonus_type;
        private String bonus_num;
        private int wawabi;

        /**
         * Parameters follow the field declaration order exactly. Seven ints from health through
         * remain_num sit in a row, so passing them out of order compiles and silently assigns the
         * wrong values.
         */
        public DataBean(int question_id, int question_num, String question, String reward_name, String author,
                        List<OptionsBean> options, double reward, int health, int result, int alive, int life_extend,
                        int is_done, int right_num, int remain_num, String bonus, int bonus_type, String bonus_num,
                        int wawabi) {
            this.question_id = question_id;
            this.question_num = question_num;
            this.question = question;
            this.reward_name = reward_name;
            this.author = author;
            // The list is stored by reference, not copied, so the caller and this bean share it.
            this.options = options;
            this.reward = reward;
            this.health = health;
            this.result = result;
            this.alive = alive;
            this.life_extend = life_extend;
            this.is_done = is_done;
            this.right_num = right_num;
            this.remain_num = remain_num;
            this.bonus = bonus;
            this.bonus_type = bonus_type;
            this.bonus_num = bonus_num;
            this.wawabi = wawabi;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public int getQuestion_num() {
            return question_num;
        }

        public String getQuestion() {
            return question;
        }

        public String getReward_name() {
            return reward_name;
        }

        public String getAuthor() {
            return author;
        }

        /**
         * Returns the shared list itself, so a caller's changes affect this bean.
         */
        public List<OptionsBean> getOptions() {
            return options;
        }

        public double getReward() {
            return reward;
        }

        public int getHealth() {
            return health;
        }

        public int getResult() {
            return result;
        }

        public int getAlive() {
            return alive;
        }

        public int getLife_extend() {
            return life_extend;
        }

        public int getIs_done() {
            return is_done;
        }

        public int getRight_num() {
            return right_num;
        }

        public int getRemain_num() {
            return remain_num;
        }

        public String getBonus() {
            return bonus;
        }

        public int getBonus_type() {
            return bonus_type;
        }

        public int getWawabi() {
            return wawabi;
        }

        public static class OptionsBean implements Serializable {

            private int answer_id;
            private String content;
            /**
             * Plain per-option ints; nothing here checks them against the other options or the
             * result field.
             */
            private int num;
            private int right;

            public int getAnswer_id() {
                return answer_id;
            }

            public String getContent() {
                return content;
            }

            public int getNum() {
                return num;
            }

            public int getRight() {
                return right;
            }
        }
    }
}
