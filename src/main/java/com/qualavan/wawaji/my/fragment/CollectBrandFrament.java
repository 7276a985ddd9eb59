/*
 * Shows the brands the user follows as one list with no paging, and opens a brand description
 * screen when a row is tapped. Only the refresh listener is registered, so onLoadmore is never
 * reached through the refresh layout. lazyFetchData does nothing. Loading happens in onResume and
 * on pull-to-refresh, and both call requestData, whose successful response replaces the whole
 * adapter list. The item click listener passes the tapped item's tag id and description URL to the
 * next screen.
 */
package com.qualavan.wawaji.my.fragment;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.find.activity.BrandDescriptionActivity;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.adapter.CollectBrandAdapter;
import com.qualavan.wawaji.my.beans.UserFollowTagListBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.mvp.job.HttpJobManager;
import app.base.BaseFragment;
import app.net.request2.FollowTagListRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CollectBrandFrament extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {

    //公用刷新view
    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    //recycler view
    @BindView(R.id.collection_brand_recycler_view)
    public RecyclerView collectionBrandRecyclerView;
    //刷新框架
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;

    public Unbinder unbinder;

    private CollectBrandAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_brand;
    }

    @Override
    public void initViews() {

        collectionBrandRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication()));

        // The adapter starts with no data and gets its list only through setNewData in
        // requestData.
        adapter = new CollectBrandAdapter(null);
        collectionBrandRecyclerView.setAdapter(adapter);

        //set refresh listener
        commListRefresh.setOnRefreshListener(this);
        commListRefresh.setEnableNestedScroll(false);
        // Has no effect while no load-more listener is registered.
        commListRefresh.setEnableLoadmoreWhenContentNotFull(true);

        initItemClick();
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater,android.view.ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        requestData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again each time the fragment resumes, for example after returning
        // from the brand description screen.
        requestData();
    }

    private void requestData() {

        HttpJobManager.getInstance().netRequest(new FollowTagListRequest() {
            @Override
            public void onError(Throwable t) {
                // commListRefresh is null once the view is unbound, so it is checked first.
                if (null != commListRefresh) {
                    commListRefresh.finishRefresh();
                }
            }

            @Override
            public void onNext(UserFollowTagListBean bean) {

                // A null bean returns before the refresh indicator is stopped; the error callback
                // checks only the view and not the activity.
                if (isActivityDestroyed() || bean == null) {
                    return;
                }

                if (null != commListRefresh) {
                    commListRefresh.finishRefresh();
                }

                // A failed result or missing data leaves the previously shown list in place.
                if (!bean.isSucceed() || bean.getData() == null) {
                    // 没有收藏品牌时
                    return;
                }

                // Replaces the whole list, because the request has no cursor and returns every
                // followed tag at once.
                adapter.setNewData(bean.getData().getTags());
            }
        });
    }

    private void initItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tag id and description URL are read from the adapter's current data at the
                // tapped position and passed under the keys "TagId" and "descUrl".
                Intent intent = new Intent(getActivity(), BrandDescriptionActivity.class);
                intent.putExtra("TagId", CollectBrandFrament.this.adapter.getData().get(position).getTag_id());
                intent.putExtra("descUrl", CollectBrandFrament.this.adapter.getData().get(position).getDesc_url());
                startActivity(intent);
            }
        });
    }
}
