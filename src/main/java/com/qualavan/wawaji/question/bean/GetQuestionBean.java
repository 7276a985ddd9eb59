/*
 * Holds a question payload: the question id and number, the question text, the author, several
 * integer counters, and a list of answer options that each have an answer_id and content. DataBean
 * can be built directly through its constructor as well as filled from a response.
 */
package com.qualavan.wawaji.question.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class GetQuestionBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int question_id;
        private int question_num;
        private int health;
        private String question;
        private int alive;
        private int expire;
        /**
         * Null when no options were supplied, since the constructor accepts null without checks.
         */
        private List<OptionsBean> options;
        private String author;

        /**
         * Arguments are stored as given, and the options list is kept by reference, so later
         * changes to the caller's list show here. Several int parameters sit side by side, so
         * swapping two of them still compiles.
         */
        public DataBean(int question_id, int question_num, int health, String question, int alive, int expire,
                        List<OptionsBean> options, String author) {
            this.question_id = question_id;
            this.question_num = question_num;
            this.health = health;
            this.question = question;
            this.alive = alive;
            this.expire = expire;
            this.options = options;
            this.author = author;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public int getQuestion_num() {
            return question_num;
        }

        public int getHealth() {
            return health;
        }

        public String getQuestion() {
            return question;
        }

        public int getAlive() {
            return alive;
        }

        public int getExpire() {
            return expire;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public String getAuthor() {
            return author;
        }

        public static class OptionsBean implements Serializable {

            private int answer_id;
            private String content;

            public int getAnswer_id() {
                return answer_id;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
