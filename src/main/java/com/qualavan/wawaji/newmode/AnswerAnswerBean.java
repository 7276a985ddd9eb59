/*
 * Holds the reply to one answer submission. The outer object extends BaseObject and wraps a single
 * nested DataBean, and every count, flag and bonus value sits in that inner bean. Each field has a
 * plain getter and setter with no checks and no derived values, so a value read back is exactly
 * the one last set.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class AnswerAnswerBean extends BaseObject {

    /**
     * Null until setData is called, so callers must check it before reading any inner value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable on its own, so the inner payload can be kept or passed around without the outer
     * wrapper. An int field that is never set reads as 0 and bonus reads as null, so 0 cannot be
     * told apart from a value that was never supplied.
     */
    public static class DataBean implements Serializable {

        private int result;
        private int right_num;
        private int is_done;
        private int remain_num;
        private int alive;
        private int life_extend;
        private int health;
        /**
         * bonus is the only text field here, while bonus_type and bonus_num beside it are ints;
         * nothing in the class links the three or checks that they agree.
         */
        private String bonus;
        private int bonus_type;
        private int bonus_num;


        public int getResult() {
            return result;
        }

        public int getRight_num() {
            return right_num;
        }

        public int getIs_done() {
            return is_done;
        }

        public int getRemain_num() {
            return remain_num;
        }

        public int getAlive() {
            return alive;
        }

        public int getLife_extend() {
            return life_extend;
        }

        public int getHealth() {
            return health;
        }

        public String getBonus() {
            return bonus;
        }

        public int getBonus_type() {
            return bonus_type;
        }

        public int getBonus_num() {
            return bonus_num;
        }


        public void setResult(int result) {
            this.result = result;
        }

        public void setRight_num(int right_num) {
            this.right_num = right_num;
        }

        public void setIs_done(int is_done) {
            this.is_done = is_done;
        }

        public void setRemain_num(int remain_num) {
            this.remain_num = remain_num;
        }

        public void setAlive(int alive) {
            this.alive = alive;
        }

        public void setLife_extend(int life_extend) {
            this.life_extend = life_extend;
        }

        public void setHealth(int health) {
            this.health = health;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setBonus_type(int bonus_type) {
            this.bonus_type = bonus_type;
        }

        public void setBonus_num(int bonus_num) {
            this.bonus_num = bonus_num;
        }
    }
}
