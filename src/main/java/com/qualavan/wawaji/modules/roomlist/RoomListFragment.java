/*
 * Shows a two-column grid of sectioned room entries with pull-to-refresh and load-more.
 * newInstance stores a type in the arguments, and createPresenter uses that type to obtain the
 * matching presenter from a factory. initViews builds the adapter and grid, starts the first load,
 * and sends refresh and load-more gestures to the presenter. The presenter pushes rows back
 * through updateView and ends paging or the spinners through loadMoreOver and refreshFinish.
 */
package com.qualavan.wawaji.modules.roomlist;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.dialog.section.SectionAdapter;
import app.dialog.section.SectionEntity;
import app.mvp.base2.MvpBaseFragment;
import room.list.RoomListContract;
import room.list.RoomListPresenter;
import room.list.RoomListPresenterFactory;

import java.util.List;

public class RoomListFragment extends MvpBaseFragment<RoomListPresenter> implements RoomListContract.View2 {
    public final static String ARG_TYPE = "type";
    @BindView(R.id.refresh)
    public SmartRefreshLayout mRefersh;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecycleView;
    private SectionAdapter adapter;
    private GridLayoutManager layoutManager;

    /**
     * The passed Bundle must be non-null; the type is written into it and it becomes the
     * fragment's arguments.
     */
    public static final RoomListFragment newInstance(int type, Bundle args) {
        RoomListFragment fragment = new RoomListFragment();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RoomListPresenter createPresenter() {
        // getInt returns 0 when ARG_TYPE is absent, so fragments created without newInstance get
        // the factory's type-0 presenter.
        return RoomListPresenterFactory.createPresenter(getArguments().getInt(ARG_TYPE), this);
    }

    @Override
    public void initViews() {
        adapter = new SectionAdapter(getActivity());
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with a banner, position 0 returns the span count of 2 and fills a whole
                // row, while every other position takes one column.
                return (getPresenter().isShowBanner() && position == 0) ? getLayoutManager(RoomListFragment.this).getSpanCount() : 1;
            }
        });
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setAdapter(adapter);
        // The first load starts here, before the refresh and load-more listeners are attached.
        getPresenter().updateData();
        mRefersh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data flag so that load-more works again after a refresh.
                mRefersh.setLoadmoreFinished(false);
                getPresenter().updateData();
            }
        });
        mRefersh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getPresenter().loadMore();
            }
        });
        // Allows load-more to trigger even when the list is too short to fill the screen.
        mRefersh.setEnableLoadmoreWhenContentNotFull(true);
    }

    public void loadMoreOver() {
        mRefersh.setLoadmoreFinished(true);
    }

    /**
     * Ends both indicators, so one call stops whichever gesture was active.
     */
    public void refreshFinish() {
        mRefersh.finishLoadmore();
        mRefersh.finishRefresh();
    }

    @Override
    public void updateView(List<SectionEntity> entity) {
        adapter.setSectionData(entity);
    }

    @Override
    public void release() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    public static GridLayoutManager getLayoutManager(RoomListFragment gameListFragment){
        return gameListFragment.layoutManager;
    }
}
