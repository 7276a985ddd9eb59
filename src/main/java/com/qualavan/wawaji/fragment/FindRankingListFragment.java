/*
 * Shows a ranking list tab. On every resume it fetches the ranking from HttpMethods, keeps at most
 * the first three entries and hands them to FindRankingAdapter. Tapping a row either opens
 * MyDollActivity for the tapped user or sends a worship request, and the reply updates the first
 * row in place. The rankingList field and the adapter share one list, so a change made through
 * either is seen by both. onDestroyView clears that list and releases the ButterKnife binding, and
 * an incoming Message whose tag_name equals this tab's tagName triggers a reload.
 */
package com.qualavan.wawaji.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import com.qualavan.wawaji.adapter.FindRankingAdapter;
import com.qualavan.wawaji.base.BaseFragment;
import com.qualavan.wawaji.controller.MyDollActivity;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.RankingList;
import com.qualavan.wawaji.newmode.RankingWorshipBean;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;

public class FindRankingListFragment extends BaseFragment {
	@BindView(R.id.ranking_find_recycler_view)
	RecyclerView rankingFindRecyclerView;
	Unbinder unbinder;

	private FindRankingAdapter adapter;

	/**
	 * Passed to the adapter in initViews and later reassigned to adapter.getData(), so it stays
	 * the adapter's backing list.
	 */
	private List<RankingList.DataBean.RankingListBean> rankingList = new ArrayList<>();
	private String tagName;
	/**
	 * Stays -1 when no arguments or no tag_id are supplied, matching the default passed to getInt.
	 */
	private int tagId = -1;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_find_ranking_list;
	}

	@Override
	public void lazyFetchData() {
		LogUtils.e("wawaji-debug", "lazyFetchData " + FindRankingListFragment.class.getName());
	}

	@Override
	public void initViews() {
		// FindFragment creates this tab without arguments.
		if (getArguments() != null) {
			tagName = getArguments().getString("tag_name");
			tagId = getArguments().getInt("tag_id", -1);
		}
		rankingFindRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getInstance()));
		adapter = new FindRankingAdapter(rankingList);
		rankingFindRecyclerView.setAdapter(adapter);
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
				if (view.getId() == R.id.ranking_list_worship) {
					worshipRanking(adapter.getData().get(0).getId() + "");
				} else if (view.getId() == R.id.ranking_list_header_img) {
					// The tapped position i selects the user whose id is sent to MyDollActivity
					// together with type "other".
					Intent intent = new Intent(getActivity(), MyDollActivity.class);
					intent.putExtra("type", "other");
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
		// ButterKnife binds the @BindView field against the root view built by the base class; the
		// returned Unbinder is released in onDestroyView.
		unbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloading on each resume refreshes the ranking every time the fragment resumes, not only
		// on first display.
		loadRankingList();
	}

	private void loadRankingList() {
		HttpMethods.getInstance().getRankingList(0, 3, new Subscriber<RankingList>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				LogUtils.e("wawaji-debug", "e " + e.toString());
			}

			@Override
			public void onNext(RankingList rankingList) {
				if (rankingList != null && rankingList.isSucceed()) {
					List<RankingList.DataBean.RankingListBean> datas = new ArrayList<>();
					// Copies at most the first three entries: a reply with five entries keeps
					// indexes 0, 1 and 2, and a reply with two keeps both.
					for (int i = 0; i < rankingList.getData().getRankingList().size(); i++) {
						if (i < 3) {
							datas.add(rankingList.getData().getRankingList().get(i));
						}
					}
					adapter.setNewData(datas);
					adapter.setUserId(rankingList.getData().getPersonalData().getId());
					// Pointing the field at the adapter's list makes worshipRanking edit the same
					// objects the adapter draws.
					FindRankingListFragment.this.rankingList = adapter.getData();
				}
			}
		});
	}

	private void worshipRanking(String userId) {
		HttpMethods.getInstance().getRankingWorship(userId, new Subscriber<RankingWorshipBean>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(RankingWorshipBean rankingWorshipBean) {
				ToastUtils.showToast(rankingWorshipBean.getMsg());
				// The size check skips the update when nothing has loaded. Otherwise the first row
				// gets the returned count, is marked worshiped with 1, and only that row is
				// redrawn.
				if (rankingList.size() > 0) {
					rankingList.get(0).setBeWorshippedCnt(rankingWorshipBean.getData().getBeWorshippedCnt());
					rankingList.get(0).setWorshiped(1);
					adapter.notifyItemChanged(0);
				}
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LogUtils.e("wawaji-debug", "onDestroyView " + FindRankingListFragment.class.getName());
		EventBus.getDefault().unregister(this);
		// Because rankingList refers to this same list, clearing it here empties the field as
		// well.
		adapter.getData().clear();
		unbinder.unbind();
	}

	@Subscribe
	public void onEventMainThread(Message message) {
		if (message != null) {
			String name = message.getData().getString("tag_name");
			LogUtils.e("wawaji-debug","name "+name);
			// A null tagName, as when no arguments were given, never equals the name, so such a
			// tab is not reloaded by these events.
			if (StringUtils.isNotBlank(name) && name.equals(tagName)) {
				loadRankingList();
			}
		}
	}
}
