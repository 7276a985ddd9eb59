/*
 * Shows a paged list of balance records in a RecyclerView, either credit or debit as chosen by the
 * list_type argument. initViews picks the adapter and type and requests the first page with cursor
 * 0. The adapter's load-more callback then asks for later pages using the next_id cursor saved
 * from the previous response. Both adapters are backed by the same balanceLists, and each response
 * is routed to the adapter matching its type.
 */
package com.qualavan.wawaji.question.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.question.adapter.RankAdapter;
import com.qualavan.wawaji.question.adapter.RankListAdapter;
import com.qualavan.wawaji.question.bean.QuestionBalanceListBean;

import app.util.LogUtils;
import app.base.BaseFragment;

import java.util.ArrayList;

public class RankFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * pageSize is sent with every request. nextId is the server cursor, where 0 means the first
     * page or that no further page has been reported.
     */
    private int pageSize = 20;
    private int nextId = 0;
    /**
     * When this is true a response replaces the list through setNewData, and when it is false the
     * response is appended.
     */
    private boolean isRefreshing = false;
    private String balanceType;
    private RankAdapter rankAdapter;
    private RankListAdapter rankListAdapter;
    private ArrayList<QuestionBalanceListBean.DataBean.ListsBean> balanceLists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_balance_rank;
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        // Without arguments the view gets no layout manager and no adapter, and nothing is loaded.
        if (bundle == null) {
            return;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A list_type of 0 selects the credit list, and so does a missing key, since getInt then
        // returns 0. Any other value selects the debit list.
        if (bundle.getInt("list_type") == 0) {
            rankListAdapter = new RankListAdapter(balanceLists);
            recyclerView.setAdapter(rankListAdapter);
            rankListAdapter.setOnLoadMoreListener(this, recyclerView);
            balanceType = "credit";
            loadBalanceList(balanceType, nextId);
        } else {
            rankAdapter = new RankAdapter(balanceLists);
            recyclerView.setAdapter(rankAdapter);
            rankAdapter.setOnLoadMoreListener(this, recyclerView);
            balanceType = "debit";
            loadBalanceList(balanceType, nextId);
        }
    }

    /**
     * This is left empty because the first page is already requested from initViews.
     */
    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onLoadMoreRequested() {
        // A zero cursor means no response has yet reported a next_id, so no request is made. After
        // a response with next_id 57, reaching the end of the list loads the page for 57.
        if (nextId != 0) {
            isRefreshing = false;
            loadBalanceList(balanceType, nextId);
        }
    }

    /**
     * Sends the type, pageSize and cursor. Results arrive through the subscriber callbacks below,
     * which update the adapter's loading state and nextId.
     */
    private void loadBalanceList(final String type, int next_id) {
        HttpMethodsQuestion.getInstance().questionBalanceList(type, pageSize, next_id, new SameSubscriber<QuestionBalanceListBean>() {
            @Override
            public void onError(Throwable e) {
                // Errors are logged and the page is marked failed, so it can be retried.
                LogUtils.d("kkkkkkkk", "e.getMessage() --> " + e.getMessage());
                ("debit".equals(type) ? rankAdapter : rankListAdapter).loadMoreFail();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(QuestionBalanceListBean questionBalanceListBean) {
                // Failed or null responses mark the page failed, so it can be retried.
                if (questionBalanceListBean == null || !questionBalanceListBean.isSucceed()) {
                    ("debit".equals(type) ? rankAdapter : rankListAdapter).loadMoreFail();
                    return;
                }

                // Only "debit" routes to rankAdapter; any other type goes to rankListAdapter,
                // matching how initViews set balanceType.
                if ("debit".equals(type)) {
                    if (isRefreshing) {
                        rankAdapter.setNewData(questionBalanceListBean.getData().getLists());
                    } else {
                        rankAdapter.addData(questionBalanceListBean.getData().getLists());
                    }
                    // loadMoreComplete clears the loading state first. Then a missing page or a
                    // next_id of 0 ends paging with loadMoreEnd and leaves nextId unchanged;
                    // otherwise the cursor advances to the returned next_id.
                    rankAdapter.loadMoreComplete();
                    if (questionBalanceListBean.getData().getPage() == null || questionBalanceListBean.getData().getPage().getNext_id() == 0) {
                        rankAdapter.loadMoreEnd();
                    } else {
                        if (questionBalanceListBean.getData().getPage() != null) {
                            nextId = questionBalanceListBean.getData().getPage().getNext_id();
                        } else {
                            nextId = 0;
                        }
                    }
                } else {
                    // This applies the same handling as the debit branch to the credit adapter.
                    if (isRefreshing) {
                        rankListAdapter.setNewData(questionBalanceListBean.getData().getLists());
                    } else {
                        rankListAdapter.addData(questionBalanceListBean.getData().getLists());
                    }

                    rankListAdapter.loadMoreComplete();
                    if (questionBalanceListBean.getData().getPage() == null || questionBalanceListBean.getData().getPage().getNext_id() == 0) {
                        rankListAdapter.loadMoreEnd();
                    } else {
                        if (questionBalanceListBean.getData().getPage() != null) {
                            nextId = questionBalanceListBean.getData().getPage().getNext_id();
                        } else {
                            nextId = 0;
                        }
                    }
                }
            }
        });
    }
}
