/*
 * Shows the user game records fetched through getUserGame in a paged, pull-to-refresh list; a tap
 * either returns the record's id to the calling activity or opens its detail screen. initViews
 * wires the list, the adapter and the refresh layout, with this fragment as the refresh and
 * load-more listener. lazyFetchData, onRefresh and onLoadmore all call requestHistory. The fields
 * nextId and isRefresh, shared between those entry points and the network callbacks, choose the
 * page and whether the reply replaces or extends the list.
 */
package com.qualavan.wawaji.my.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.my.activity.ScratchRecordActivity;
import com.qualavan.wawaji.my.adapter.ScratchRecordAdapter;
import com.qualavan.wawaji.newmode.UserGameBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.base.BaseFragment;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ScratchWawaHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    private List<UserGameBean.DataBean.ListsBean> dataList = new ArrayList<>();
    private ScratchRecordAdapter adapter;
    /**
     * Cursor for the next page: 0 for the first page, otherwise the next_id from the last
     * successful reply.
     */
    private int nextId = 0;
    private static int pageSize = 20;
    /**
     * Chooses replace (true) or append (false) for the next reply; onRefresh and onLoadmore set it
     * just before each request.
     */
    private boolean isRefresh = true;
    private boolean pickMode = false;

    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    @BindView(R.id.comm_recycler_view)
    public RecyclerView commRecyclerView;
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;

    public Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scratch_wawa_history;
    }

    @Override
    public void initViews() {
        pickMode = ScratchRecordActivity.getType();
        commRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication()));
        // Same adapter as the competition list, but with false as the last argument.
        adapter = new ScratchRecordAdapter(dataList, SameApplication.getApplication(), pickMode, false);
        commRecyclerView.setAdapter(adapter);
        commListRefresh.setOnLoadmoreListener(ScratchWawaHistoryFragment.this);
        commListRefresh.setOnRefreshListener(ScratchWawaHistoryFragment.this);
        commListRefresh.setEnableNestedScroll(true);
        commListRefresh.setEnableLoadmoreWhenContentNotFull(true);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Drops positions at or beyond the data size, e.g. position 5 when five items are
            // held.
            if (adapter.getData() == null || adapter.getData().size() - 1 < position) {
                return;
            }
            int id = adapter.getData().get(position).getId();
            if (pickMode) {
                // Pick mode refuses records in state 2 or whose worksheet state is not 0, shows a
                // toast and keeps the screen open.
                if (adapter.getData().get(position).getState() == 2 || (adapter.getData().get(position).getWorksheet() != null && adapter.getData().get(position).getWorksheet().getState() != 0)) {
                    ToastUtils.showToast("抓取成功和已申诉记录不能点击哦！");
                    return;
                }
                // Pick mode: hand the selected game back to the calling activity
                Intent intent = new Intent();
                intent.putExtra("game_id", id);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            } else {
                Intent intent = new Intent(getActivity(), GameDetailNewActivity.class);
                intent.putExtra("game_id", id);
                // Each record's own session type becomes the detail screen's game_type.
                intent.putExtra("game_type", adapter.getData().get(position).getSession_type());
                startActivity(intent);
            }
        });
    }

    @Override
    public void lazyFetchData() {
        // The initial fetch relies on isRefresh starting true and nextId starting at 0, so page
        // one replaces the empty list.
        requestHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the inflated root; onDestroyView needs the returned
        // Unbinder.
        unbinder = ButterKnife.bind(ScratchWawaHistoryFragment.this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * 历史记录
     */
    private void requestHistory() {
        // Fetches up to 20 records from the nextId cursor, with the same 0L and -1 arguments on
        // every call.
        HttpMethods.getInstance().getUserGame(0L, pageSize, nextId, -1, new SameSubscriber<UserGameBean>() {
            @Override
            public void onComplete() {
                // Completion ends only the refresh indicator; onNext or onError ends load-more.
                if (isActivityDestroyed()) return;
                commListRefresh.finishRefresh();

            }

            @Override
            public void onError(Throwable e) {
                if (isActivityDestroyed()) return;
                commListRefresh.finishRefresh();
                commListRefresh.finishLoadmore();
            }

            @Override
            public void onNext(UserGameBean userGameBean) {
                if (isActivityDestroyed()) return;
                // Load-more is ended before the success check, so the footer stops even when the
                // reply is unsuccessful.
                commListRefresh.finishLoadmore();
                if (userGameBean != null && userGameBean.isSucceed()) {
                    if (isRefresh) {
                        adapter.setNewData(userGameBean.getData().getLists());
                    } else {
                        adapter.addData(userGameBean.getData().getLists());
                    }
                    // No page info or a next_id of 0 disables load-more until the next refresh;
                    // otherwise the cursor advances, e.g. next_id 40 makes the next load start at
                    // 40.
                    if (userGameBean.getData().getPage() == null || userGameBean.getData().getPage().getNext_id() == 0) {
                        commListRefresh.setLoadmoreFinished(true);
                    } else {
                        nextId = userGameBean.getData().getPage().getNext_id();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Leaves nextId unchanged, so the request continues from the stored cursor.
        isRefresh = false;
        requestHistory();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Starts over from the first page and re-enables load-more in case the end had been
        // reached.
        nextId = 0;
        commListRefresh.setLoadmoreFinished(false);
        requestHistory();
    }
}
