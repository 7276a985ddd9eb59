/*
 * Shows one navigation tab's goods as a two-column grid with pull-to-refresh and load-more, and
 * hands all data work to a GoodsListPresenter. initViews builds the adapter and grid, asks the
 * presenter for the first page, then sends refresh to updateData and load-more to loadMore.
 * Results come back through updateView, and paging is closed through loadMoreOver and
 * refreshFinish. The banner flag decides whether the first grid cell spans the full row.
 */
package com.qualavan.wawaji.modules.shop.goodslist;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.mvp.base2.MvpBaseFragment;
import app.shop.goodslist.contract.GoodsListContract;
import app.shop.goodslist.contract.GoodsListPresenter;
import app.dialog.section.SectionAdapter;
import app.dialog.section.SectionEntity;

import java.util.List;

public class GoodsListFragment extends MvpBaseFragment<GoodsListPresenter> implements GoodsListContract.ListView2{
	public static final String ARG_NAV_ID = "nag_id";
	public static final String ARG_SHOW_BANNER = "show_banner";
	private SectionAdapter adapter;
	private GridLayoutManager layoutManager;
	@BindView(R.id.refresh)
	public SmartRefreshLayout mRefersh;
	@BindView(R.id.recycler_view)
	public RecyclerView mRecycleView;

	/**
	 * Static accessor used by the span lookup to read the grid's column count.
	 */
	private static GridLayoutManager getLayoutManager(GoodsListFragment fragment) {
		return fragment.layoutManager;
	}

	/**
	 * Arguments go in a Bundle so they survive the fragment being recreated by the system.
	 */
	private static GoodsListFragment newFragment(int navId, boolean showBanner) {
		GoodsListFragment fragment = new GoodsListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(ARG_NAV_ID, navId);
		bundle.putBoolean(ARG_SHOW_BANNER, showBanner);
		fragment.setArguments(bundle);
		return fragment;
	}

	public static final GoodsListFragment newInstance(int navId) {
		// The banner is on only for nav id 10000: newInstance(10000) gives showBanner true, and
		// any other id, such as 5, gives false.
		return newFragment(navId, navId == 10000); // 是否显示banner
	}

	@Override
	public void release() {

	}

	@Override
	public GoodsListPresenter createPresenter() {
		return new GoodsListPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_goods_list;
	}


	@Override
	public void initViews() {
		adapter = new SectionAdapter(getActivity());
		layoutManager = new GridLayoutManager(getActivity(), 2);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// With a banner, position 0 takes every column (2), so the banner fills its own
				// row. All other cells take one column each, two per row.
				if (getPresenter().isShowBanner() && position == 0) {
					return GoodsListFragment.getLayoutManager(GoodsListFragment.this).getSpanCount();
				} else {
					return 1;
				}

			}
		});
		mRecycleView.setLayoutManager(layoutManager);
		mRecycleView.setAdapter(adapter);
		// The first load runs after the adapter is attached, so the returned sections have
		// somewhere to go.
		getPresenter().updateData();
		mRefersh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Clears the "no more data" state that loadMoreOver may have set, so paging can
				// start again after a refresh.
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
		// Lets load-more fire even when the first page is too short to fill the screen; otherwise
		// a short list could never page.
		mRefersh.setEnableLoadmoreWhenContentNotFull(true);
	}

	/**
	 * Marks paging as exhausted so the load-more trigger stops; the refresh listener clears this
	 * flag again.
	 */
	public void loadMoreOver() {
		mRefersh.setLoadmoreFinished(true);
	}

	@Override
	public void updateView(List<SectionEntity> entity) {
		adapter.setSectionData(entity);
	}

	/**
	 * Ends both indicators because the same completion may follow either a refresh or a load-more.
	 */
	public void refreshFinish() {
		mRefersh.finishLoadmore();
		mRefersh.finishRefresh();
	}
}
