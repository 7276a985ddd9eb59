/*
 * Holds the recharge setup response: a list of cards and a list of charge options. Each card has
 * an icon, a description, two amounts and an action. The action is made of a body (title, text,
 * content_type) and a list of options (type, title, url). Ids are Strings here, unlike the int ids
 * in the order beans.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class PayNewSettingBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<CardsBean> cards;
        private List<ChargeBean> charge;

        public List<CardsBean> getCards() {
            return cards;
        }

        public List<ChargeBean> getCharge() {
            return charge;
        }

        public static class CardsBean implements Serializable {

            private String id;
            private String icon;
            private String desc;
            /**
             * The two amounts are stored apart. For example, wawa_amount 100 with plus_amount 20
             * stays as two values, and any sum is left to the caller.
             */
            private int wawa_amount;
            private int plus_amount;
            private ActionBean action;

            public String getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public String getDesc() {
                return desc;
            }

            public int getWawa_amount() {
                return wawa_amount;
            }

            public int getPlus_amount() {
                return plus_amount;
            }

            public ActionBean getAction() {
                return action;
            }

            /**
             * Links a card to what follows it: body holds the text, and options holds the choices,
             * each with a type, a title and a url.
             */
            public static class ActionBean implements Serializable {

                private BodyBean body;
                private List<OptionsBean> options;

                public BodyBean getBody() {
                    return body;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public static class BodyBean implements Serializable {

                    private String title;
                    private String text;
                    /**
                     * A free-form string. How text is rendered according to it is up to whoever
                     * reads this bean.
                     */
                    private String content_type;

                    public String getTitle() {
                        return title;
                    }

                    public String getText() {
                        return text;
                    }

                    public String getContent_type() {
                        return content_type;
                    }
                }

                /**
                 * Nested in ActionBean, this name shadows the package-level OptionsBean inside
                 * ActionBean. Code here that means the other type must qualify it.
                 */
                public static class OptionsBean implements Serializable {

                    private String type;
                    private String title;
                    private String url;

                    public String getType() {
                        return type;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }

        /**
         * Holds a charge option: an amount plus the same wawa_amount and plus_amount pair a card
         * has, but with no description or action.
         */
        public static class ChargeBean implements Serializable {

            private String id;
            private String icon;
            private int amount;
            private int wawa_amount;
            private int plus_amount;

            public String getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public int getAmount() {
                return amount;
            }

            public int getWawa_amount() {
                return wawa_amount;
            }

            public int getPlus_amount() {
                return plus_amount;
            }
        }
    }
}
