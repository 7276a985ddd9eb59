/*
 * Carries a page of notifications plus paging info; each entry has an id, text, url and a
 * created_at string. Each entry also keeps a local read flag and can turn its timestamp text into
 * epoch milliseconds.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class UserNotificationBean extends BaseObject {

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

            // kept on the device, the server does not send it
            private transient boolean hasRead;

            private int id;
            private String text;
            private String url;
            private String created_at;

            public int getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public String getCreated_at() {
                return created_at;
            }

            public boolean hasRead() {
                return hasRead;
            }

            public void setHasRead(boolean hasRead) {
                this.hasRead = hasRead;
            }

            // created_at ("yyyy-MM-dd HH:mm:ss") in milliseconds, 0 when it cannot be read
            public long getCreatedAtTime() {
                try {
                    // A new formatter is built on each call because SimpleDateFormat is not
                    // thread-safe. Parsing uses the default time zone, and a null or malformed
                    // created_at throws and is caught below.
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(created_at).getTime();
                } catch (Exception e) {
                    return 0;
                }
            }
        }
    }
}
