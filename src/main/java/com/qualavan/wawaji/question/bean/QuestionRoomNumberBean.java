/*
 * Holds a single integer num inside a data block; num reads 0 if nothing set it.
 */
package com.qualavan.wawaji.question.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;

public class QuestionRoomNumberBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int num;

        public int getNum() {
            return num;
        }
    }
}
