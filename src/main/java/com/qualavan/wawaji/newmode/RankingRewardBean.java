/*
 * Its data is a bare list of RankingRewardItemBean, one per reward entry.
 */
package com.qualavan.wawaji.newmode;

import java.util.List;

public class RankingRewardBean extends BaseObject {

    private List<RankingRewardItemBean> data;

    public List<RankingRewardItemBean> getData() {
        return data;
    }
}
