/*
 * Shows the recharge ranking in a list. On every resume it requests getLimit() entries and
 * replaces the adapter's rows with each successful response. It uses the same layout and recycler
 * view id as FindRankingListFragment. Tapping an avatar opens the current user's own doll page
 * when the ids match and otherwise that player's page. It has no generation check, so a late
 * response from an earlier resume can still replace the rows.
 */
package com.qualavan.wawaji.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseApplication;
import app.base.BaseFragment;
import app.util.LogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.adapter.FindRankingRechargeAdapter;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.newmode.RankingRechargeQueryBean;

import org.greenrobot.eventbus.EventBus;

public class FindRankingRechargeListFragment extends BaseFragment {

    @BindView(R.id.ranking_find_recycler_view)
    public RecyclerView rankingFindRecyclerView;
    public Unbinder unbinder;
    private FindRankingRechargeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_ranking_list;
    }

    @Override
    public void initViews() {

        rankingFindRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));

        // The adapter starts with no data, so rows appear only after the first successful
        // response.
        adapter = new FindRankingRechargeAdapter(null);
        rankingFindRecyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only avatar taps are handled, and clicks on other child views are ignored.
                if (view.getId() == R.id.ranking_recharge_header_img) {
                    // A matching id opens MyDollNewActivity, and any other id opens MyDollActivity
                    // in "other" mode with that user's id.
                    if (FindRankingRechargeListFragment.this.adapter.getData().get(position).getId() == UserManager.getCurUserId()) {
                        Intent intent = new Intent(FindRankingRechargeListFragment.this.getActivity(), MyDollNewActivity.class);
                        FindRankingRechargeListFragment.this.startActivity(intent);
                    } else {
                        Intent intent = new Intent(FindRankingRechargeListFragment.this.getActivity(), MyDollActivity.class);
                        intent.putExtra("type", "other");
                        intent.putExtra("user_id", FindRankingRechargeListFragment.this.adapter.getData().get(position).getId());
                        LogUtils.e("wawaji-debug", "user_id " + FindRankingRechargeListFragment.this.adapter.getData().get(position).getId());
                        FindRankingRechargeListFragment.this.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void lazyFetchData() {
        LogUtils.e("wawaji-debug", "lazyFetchData " + FindRankingRechargeListFragment.class.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the ranking each time the fragment comes back into
        // view.
        loadRechargeRanking();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("wawaji-debug", "onDestroyView " + FindRankingRechargeListFragment.class.getName());
        EventBus.getDefault().unregister(this);
        // Empties the list the adapter holds, so rows from this view do not carry over.
        adapter.getData().clear();
        unbinder.unbind();
    }

    /**
     * How many entries are loaded; the discover tab shows the top 3.
     */
    protected int getLimit() {
        return 3;
    }

    private void loadRechargeRanking() {
        HttpMethods.getInstance().getRankingRechargeQuery(getLimit(), new SameSubscriber<RankingRechargeQueryBean>() {
            @Override
            public void onError(Throwable e) {
                // After an error the rows stay as they were.
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }

            @Override
            public void onNext(RankingRechargeQueryBean rankingListData) {
                // Once isActivityDestroyed() reports true, the response is dropped without
                // touching the adapter.
                if (isActivityDestroyed())
                    return;

                if (rankingListData != null && rankingListData.isSucceed()) {
                    // The response replaces the adapter's rows and is not added to them.
                    adapter.setNewData(rankingListData.getData().getRankingList());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
