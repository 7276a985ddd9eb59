/*
 * Gson model of a page of arena game categories, each with id, name, icon, cover, rule link and
 * online count, plus paging from PageBean. The online count is never exposed raw; it only comes
 * out formatted for display.
 */
package com.qualavan.wawaji.modules.arena.bean;

import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.PageBean;

import java.io.Serializable;
import java.util.List;

public class ArenaGameListBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListsBean> lists;
        private PageBean page;

        public List<ListsBean> getLists() {
            return lists;
        }

        public PageBean getPage() {
            return page;
        }

        public static class ListsBean implements Serializable {

            private int id;
            private String name;
            private String icon;
            private String cover;
            private String rule_uri;
            /**
             * A missing key leaves 0, which still formats as "0 在玩".
             */
            private int online_count;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getCover() {
                return cover;
            }

            public String getRule_uri() {
                return rule_uri;
            }

            // the last two characters are shown grey
            public String getOnlinCountString() {
                // Count, a space, then the label: 12 gives "12 在玩", so the grey span is the last
                // two characters however many digits the count has.
                return online_count + " 在玩";
            }
        }
    }
}
