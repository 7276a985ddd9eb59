/*
 * Gson model of one page of arena games: a list of ArenaGamesBean.DataBean entries together with
 * paging from PageBean.
 */
package com.qualavan.wawaji.modules.arena.bean;

import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.PageBean;

import java.io.Serializable;
import java.util.List;

public class ArenaGameDetailBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when the response has no games key.
         */
        private List<ArenaGamesBean.DataBean> games;
        private PageBean page;

        public List<ArenaGamesBean.DataBean> getGames() {
            return games;
        }

        public PageBean getPage() {
            return page;
        }
    }
}
