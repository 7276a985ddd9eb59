/*
 * Records which start-up dialogs have already been shown: the top-level bean holds a list of
 * AppStartData entries, each pairing an int id with a boolean flag. Both classes are Serializable,
 * and each overrides toString to emit JSON, falling back to the default form on failure.
 */
package com.qualavan.wawaji.newmode;

import app.util.LogUtils;
import app.util.json.JsonUtils;

import java.io.Serializable;
import java.util.List;

public class AppStartDialogBean implements Serializable {

    /**
     * Null until it is set, and stored by reference, so changes made to the returned list show up
     * in the bean.
     */
    private List<AppStartData> appStartDataList;

    public List<AppStartData> getAppStartDataList() {
        return appStartDataList;
    }

    public void setAppStartDataList(List<AppStartData> appStartDataList) {
        this.appStartDataList = appStartDataList;
    }

    public static class AppStartData implements Serializable {

        private int id;
        /**
         * 是否已经显示过弹窗了
         */
        private boolean showed;

        public AppStartData() {
        }

        /**
         * The no-arg constructor leaves id at 0 and showed at false; this one sets both in a
         * single call.
         */
        public AppStartData(int id, boolean showed) {
            this.id = id;
            this.showed = showed;
        }

        public int getId() {
            return id;
        }

        public boolean isShowed() {
            return showed;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShowed(boolean showed) {
            this.showed = showed;
        }

        /**
         * If the JSON conversion throws, the exception is logged under the wawaji-debug tag and
         * Object.toString is returned instead.
         */
        @Override
        public String toString() {
            try {
                return JsonUtils.toJsonString(this);
            } catch (Exception e) {
                LogUtils.e("wawaji-debug",e);
                return super.toString();
            }
        }
    }

    /**
     * Same fallback as the entry's toString, applied to the whole list holder.
     */
    @Override
    public String toString() {
        try {
            return JsonUtils.toJsonString(this);
        } catch (Exception e) {
            LogUtils.e("wawaji-debug",e);
            return super.toString();
        }
    }
}
