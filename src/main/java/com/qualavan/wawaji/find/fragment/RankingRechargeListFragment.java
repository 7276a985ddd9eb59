/*
 * Changes nothing of its parent except the limit that getLimit reports, which is 100.
 */
package com.qualavan.wawaji.find.fragment;

/**
 * The recharge ranking page of RankingActivity: the discover tab's list (same layout and binding)
 * with up to 100 entries.
 */
public class RankingRechargeListFragment extends FindRankingRechargeListFragment {

    @Override
    protected int getLimit() {
        return 100;
    }
}
