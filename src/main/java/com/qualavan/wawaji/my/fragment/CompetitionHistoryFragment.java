/*
 * Shows competition game records in a paged, pull-to-refresh list and sends a tapped record either
 * back to the caller or to a detail screen. initViews wires the RecyclerView, adapter and
 * SmartRefreshLayout and registers this fragment as both the refresh and the load-more listener.
 * lazyFetchData, onRefresh and onLoadmore all call requestHistory. The shared fields nextId and
 * isRefresh decide which page is requested and whether the reply replaces or extends the list.
 * Views are bound in onCreateView and unbound in onDestroyView, so the network callbacks check
 * that the activity and the refresh layout still exist.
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
import app.util.AnalyticsUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompetitionHistoryFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    private List<UserGameBean.DataBean.ListsBean> dataList = new ArrayList<>();
    private ScratchRecordAdapter adapter;
    /**
     * Paging cursor sent with each request: 0 asks for the first page, and each successful page
     * replaces it with the server's next_id.
     */
    private int nextId = 0;
    private static int pageSize = 20;
    /**
     * True when the next reply should replace the list (first load, pull-to-refresh) and false
     * when it should be appended (load more).
     */
    private boolean isRefresh = true;
    /**
     * Read once from ScratchRecordActivity in initViews; when true, a tap returns the record to
     * the calling activity instead of opening its details.
     */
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
        // The adapter wraps dataList; the trailing true is its only difference from the adapter in
        // ScratchWawaHistoryFragment.
        adapter = new ScratchRecordAdapter(dataList, SameApplication.getApplication(), pickMode, true);
        commRecyclerView.setAdapter(adapter);
        commListRefresh.setOnLoadmoreListener(CompetitionHistoryFragment.this);
        commListRefresh.setOnRefreshListener(CompetitionHistoryFragment.this);
        commListRefresh.setEnableNestedScroll(true);
        // Lets load-more trigger even when a short page does not fill the screen.
        commListRefresh.setEnableLoadmoreWhenContentNotFull(true);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Ignores taps past the end of the data, e.g. position 3 when only three items
            // (indices 0 to 2) are held.
            if (adapter.getData() == null || adapter.getData().size() - 1 < position) {
                return;
            }
            int id = adapter.getData().get(position).getId();
            HashMap<String, String> map = new HashMap<>();
            map.put("id", "" + id);
            // Reports the click with the map's string form as the parameter, e.g. "{id=42}" for
            // record 42.
            AnalyticsUtils.YouMengOnEventParams("kUMEMyGameHistorySomeHistoryClicked", map.toString());
            if (pickMode) {
                // In pick mode, records in state 2 or with a worksheet whose state is not 0 cannot
                // be chosen; a toast is shown and the activity stays open.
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
                // Competition records open the detail screen with a fixed game_type of 1, while
                // the scratch history passes each record's session type.
                intent.putExtra("game_type",1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void lazyFetchData() {
        // On the first load isRefresh is still true and nextId is still 0, so the reply replaces
        // the list with page one.
        requestHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the root view returned by the superclass and keeps the
        // Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(CompetitionHistoryFragment.this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. A late network callback is guarded by
        // isActivityDestroyed and by whether the view still exists.
        unbinder.unbind();
    }


    /**
     * 历史记录
     */
    private void requestHistory() {
        // Requests pageSize records from the nextId cursor; the 0L and -1 arguments are the same
        // on every call.
        HttpMethods.getInstance().getCompetitionUserGame(0L, pageSize, nextId, -1, new SameSubscriber<UserGameBean>() {
            @Override
            public void onComplete() {
                // Completion and error both end the refresh and load-more indicators, whichever
                // gesture started the request.
                if (isActivityDestroyed() || commListRefresh == null) return;
                commListRefresh.finishRefresh();
                commListRefresh.finishLoadmore();

            }

            @Override
            public void onError(Throwable e) {
                if (isActivityDestroyed() || commListRefresh == null) return;
                commListRefresh.finishRefresh();
                commListRefresh.finishLoadmore();
            }

            @Override
            public void onNext(UserGameBean userGameBean) {
                if (isActivityDestroyed() || commListRefresh == null) return;
                // A null or unsuccessful reply changes nothing, so nextId stays put and the same
                // page can be requested again.
                if (userGameBean != null && userGameBean.isSucceed()) {
                    if (isRefresh) {
                        adapter.setNewData(userGameBean.getData().getLists());
                    } else {
                        adapter.addData(userGameBean.getData().getLists());
                    }
                    commListRefresh.finishLoadmore();
                    // A missing page block or a next_id of 0 marks the end and disables load-more
                    // until onRefresh turns it back on. For example, next_id 57 is stored and sent
                    // with the next load; a later next_id of 0 stops paging.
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
        // Keeps nextId, so the request continues from the stored cursor and the reply is appended.
        isRefresh = false;
        requestHistory();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Resets the cursor and re-enables load-more, which an earlier last page may have switched
        // off, before requesting page one again.
        nextId = 0;
        commListRefresh.setLoadmoreFinished(false);
        requestHistory();
    }
}
