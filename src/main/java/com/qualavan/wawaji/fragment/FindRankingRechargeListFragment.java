/*
 * Shows the recharge ranking tab in the same layout as the ranking list. Each resume requests the
 * ranking from HttpMethods and replaces the adapter's rows with the reply. Tapping a row's header
 * image opens MyDollActivity for that row's user. Replies that arrive after the activity is
 * destroyed are dropped, and onDestroyView clears the adapter's rows before releasing the
 * ButterKnife binding.
 */
package com.qualavan.wawaji.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.FindRankingRechargeAdapter;
import com.qualavan.wawaji.base.BaseFragment;
import com.qualavan.wawaji.controller.MyDollActivity;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.RankingRechargeQueryBean;
import com.qualavan.wawaji.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class FindRankingRechargeListFragment extends BaseFragment {
	@BindView(R.id.ranking_find_recycler_view)
	RecyclerView rankingFindRecyclerView;
	Unbinder unbinder;

	private FindRankingRechargeAdapter adapter;

	@Override
	public int getLayoutId() {
		// Reuses fragment_find_ranking_list, so the same ranking_find_recycler_view id is bound
		// here.
		return R.layout.fragment_find_ranking_list;
	}

	@Override
	public void lazyFetchData() {
		LogUtils.e("wawaji-debug", "lazyFetchData " + FindRankingRechargeListFragment.class.getName());
	}

	@Override
	public void initViews() {
		rankingFindRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getInstance()));
		// The adapter starts with no rows; rows appear only after the first successful reply.
		adapter = new FindRankingRechargeAdapter(null);
		rankingFindRecyclerView.setAdapter(adapter);
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
				if (view.getId() == R.id.ranking_list_header_img) {
					Intent intent = new Intent(getActivity(), MyDollActivity.class);
					intent.putExtra("type", "other");
					// Position i picks the row whose user id is sent together with type "other".
					intent.putExtra("user_id", adapter.getData().get(i).getId());
					LogUtils.e("wawaji-debug", "user_id " + adapter.getData().get(i).getId());
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on each resume, so the list is fetched again every time the fragment returns to the
		// foreground.
		loadRankingRecharge();
	}

	private void loadRankingRecharge() {
		HttpMethods.getInstance().getRankingRechargeQuery(3, new Subscriber<RankingRechargeQueryBean>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				LogUtils.e("wawaji-debug", "e " + e.toString());
			}

			@Override
			public void onNext(RankingRechargeQueryBean object) {
				// The reply can arrive after the screen is gone; returning early avoids touching
				// the adapter once the activity is destroyed.
				if (isActivityDestroyed()) {
					return;
				}
				if (object != null && object.isSucceed()) {
					// setNewData replaces all rows with the reply's list rather than appending to
					// them.
					adapter.setNewData(object.getData().getRankingList());
				}
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LogUtils.e("wawaji-debug", "onDestroyView " + FindRankingRechargeListFragment.class.getName());
		EventBus.getDefault().unregister(this);
		adapter.getData().clear();
		unbinder.unbind();
	}
}
