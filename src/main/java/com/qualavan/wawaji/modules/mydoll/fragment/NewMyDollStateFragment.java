/*
 * Lists the user's dolls for one status in a vertical list with pull-to-refresh and cursor paging.
 * The status from setStatus sets the request filter and, when initViews builds the list, the row
 * adapter. Statuses 3 and 4 use the will-receive rows with logistics, and the others use the plain
 * state rows. onRefresh and lazyFetchData load from cursor 0 and onLoadmore from nextPageId, while
 * isRefresh decides in onNext whether a page replaces or extends the list.
 */
package com.qualavan.wawaji.modules.mydoll.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.modules.mydoll.adapter.NewMyDollStateAdapter;
import com.qualavan.wawaji.modules.mydoll.adapter.NewMyDollWillReceiveAdapter;
import com.qualavan.wawaji.newmode.UserDollListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.prideria.presenter.PrideRiaPresenter;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 我的娃娃-各个状态滴娃娃 Fragment
 */
public class NewMyDollStateFragment extends PrideRiaPresenter implements OnRefreshListener, OnLoadmoreListener {
    private static int PAGE_SIZE = 40;

    //@formatter:off
    @BindView(R.id.scratch_success_recycler_view)
    public RecyclerView scratchSuccessRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    //@formatter:on

    private BaseQuickAdapter adapter;
    private List<UserDollListBean.DataBean.ListsBean> dollList = new ArrayList<>();
    private int nextPageId = 0;
    private boolean isRefresh = true;
    /**
     * Stays 2 when setStatus is never called.
     */
    private int status = 2;

    private void initRecyclerView() {
        scratchSuccessRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter class is chosen once here. A later setStatus changes only the request
        // filter, not the row layout.
        if(status == 3 || status == 4){
            adapter = new NewMyDollWillReceiveAdapter(dollList,getActivity());
        }else{
            adapter = new NewMyDollStateAdapter(dollList, getActivity());
        }
        scratchSuccessRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // Removes any padding the layout gives the list.
        scratchSuccessRecyclerView.setPadding(0, 0, 0, 0);
    }

    /**
     * Left empty because this screen has no egg header.
     */
    @Override
    public void getPrideRia() {
    }

    @Override
    public void getUserDollList(int offset) {
        // Offset 0 always means a replacing load, whatever the caller set.
        if (offset == 0) {
            isRefresh = true;
        }
        HttpMethods.getInstance().getUserDollNewList(status, PAGE_SIZE, offset, new SameSubscriber<UserDollListBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
                if (refreshLayout != null) {
                    // Passing false reports a failed refresh. Load-more is stopped too because
                    // either gesture may have started the request.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadmore();
                }
            }

            // Nothing happens here; the indicators are stopped in onNext and onError instead.
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(UserDollListBean bean) {
                if (!isActivityDestroyed() && bean != null) {
                    if(bean.isSucceed()){
                        if (refreshLayout != null){
                            // A refresh response stops the refresh indicator and replaces the
                            // rows. A load-more response appends rows and stops the load-more
                            // indicator.
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                                adapter.setNewData(bean.getData().getLists());
                            } else {
                                adapter.addData(bean.getData().getLists());
                                refreshLayout.finishLoadmore();
                            }
                            // A null page switches load-more off. Otherwise next_id becomes the
                            // cursor and load-more is on again.
                            if (bean.getData().getPage() == null) {
                                refreshLayout.setLoadmoreFinished(true);
                            } else {
                                nextPageId = bean.getData().getPage().getNext_id();
                                refreshLayout.setLoadmoreFinished(false);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        initRecyclerView();
        LogUtils.e("wawaji-debug", "OrderState.created created");
    }

    @Override
    public void lazyFetchData() {
        // First load when the fragment becomes visible.
        getUserDollList(0);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isRefresh = false;
        getUserDollList(nextPageId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        nextPageId = 0;
        getUserDollList(nextPageId);
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getLayoutId() {
        // Shares its layout with NewMyAllDollFragment, but only the list and refresh views are
        // bound here.
        return R.layout.fragment_new_my_all_doll;
    }

}
