/*
 * Shop screen that shows sections in a vertical RecyclerView through a SectionAdapter, fed by a
 * QuadaRenPresenter. initViews wires the list and the refresh listeners, then starts the first
 * request. Pull-to-refresh resets paging and requests again, and load-more asks the presenter for
 * the next page. Results come back through the updateView overloads, and finshRefresh and
 * loadMoreOver let the caller end the refresh animations or stop paging.
 */
package com.qualavan.wawaji.modules.shop.quadaren;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommFragmentActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.mvp.base2.MvpBaseFragment;
import app.quadaren.QuadaRenContract;
import app.quadaren.QuadaRenPresenter;
import app.dialog.section.SectionAdapter;
import app.dialog.section.SectionEntity;

import java.util.List;

/**
 * 商城的界面
 */
public class QuadaRenFragment extends MvpBaseFragment<QuadaRenPresenter>
        implements QuadaRenContract.QuadaRenView, OnLoadmoreListener, OnRefreshListener {

    public static QuadaRenFragment newInstance() {
        return new QuadaRenFragment();
    }

    /**
     * Opens through CommFragmentActivity with type 2 and no arguments.
     */
    public static final void start(Context context) {
        CommFragmentActivity.start(context, 2, null);
    }

    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.title_bar)
    public SameTitleBarView mTitleBar;

    @BindView(R.id.flow_recycler_view)
    public RecyclerView mRecycle;

    /**
     * Created in initViews; an updateView before that would find it null.
     */
    private SectionAdapter flowAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chip_flow;
    }

    @Override
    public void initViews() {
        mRecycle.setLayoutManager(new LinearLayoutManager(getContext(),OrientationHelper.VERTICAL,false));
        flowAdapter = new SectionAdapter(getContext());
        // The adapter is attached before requestData runs, so returned sections have a target.
        mRecycle.setAdapter(flowAdapter);
        mRefreshLayout.setOnLoadmoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);

        getPresenter().requestData();

        mTitleBar.setSameTitleBarListener(new SameTitleBarView.SameTitleBarListener() {
            @Override
            public void backListener(View v) {
                getActivity().finish();
            }

            @Override
            public void menuListener(View v) {
                // Opens MainActivity with 5 and closes this screen.
                MainActivity.start(getActivity(),5);
                getActivity().finish();
            }

            @Override
            public void menu2Listener(View v) {

            }
        });
    }

    @Override
    public QuadaRenPresenter createPresenter() {
        return new QuadaRenPresenter(this);
    }

    @Override
    public void updateView(List<SectionEntity> sectionData) {
        flowAdapter.setSectionData(sectionData);
    }

    /**
     * Replaces a single section, found by its type, instead of the whole list.
     */
    public void updateView(SectionEntity section) {
        flowAdapter.updateSection(section.getType(),section);
    }

    @Override
    public void release() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the finished flag so paging can run again after a refresh.
        mRefreshLayout.setLoadmoreFinished(false);
        getPresenter().requestData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        getPresenter().loadMore();
    }

    /**
     * Ends both the refresh and load-more animations, whichever is running.
     */
    public void finshRefresh(){
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    /**
     * Blocks further load-more until the next refresh resets it.
     */
    public void loadMoreOver(){
        mRefreshLayout.setLoadmoreFinished(true);
    }

}
