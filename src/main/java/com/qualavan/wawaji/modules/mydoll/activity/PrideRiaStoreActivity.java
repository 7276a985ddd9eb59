/*
 * Shows a list backed by PrideRiaAllPresenter inside a pull-to-refresh layout. Pull to refresh and
 * load more call requestAllRommData with true and false respectively. updateEggsList takes the
 * batch from getAllRoomData and, by its flag, either replaces the list or appends to it. A header
 * with the loaded item count appears only after a refresh that returns items; when the list is
 * empty, an empty view with a link to a web page takes its place. Tapping an item opens
 * CapsuleToysDetailsActivity.
 */
package com.qualavan.wawaji.modules.mydoll.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.base2.MvpBaseTitleBarActivity;
import app.prideria.list.PrideRiaAllPresenter;
import app.eggs.list.EggListView;
import app.util.ActivityJumper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.capsuletoys.activity.CapsuleToysDetailsActivity;
import com.qualavan.wawaji.modules.mydoll.adapter.PrideRiaStoreAdapter;
import com.qualavan.wawaji.newmode.PrideRiaAllRoomBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PrideRiaStoreActivity extends MvpBaseTitleBarActivity<PrideRiaAllPresenter> implements EggListView, OnRefreshListener, OnLoadmoreListener {
	@BindView(R.id.scratch_success_recycler_view)
	public RecyclerView prideRiaStoreRv;
	private PrideRiaStoreAdapter storeAdapter;
	@BindView(R.id.refresh_layout)
	public SmartRefreshLayout smartRefreshLayout;
	private View headView;
	private TextView countText;
	/**
	 * Loaded from assets when the activity object is built, so the font file must exist there.
	 */
	private Typeface typeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
	private View emptyView;
	private View jumpEggsWebText;

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_eggs_store;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		storeAdapter = new PrideRiaStoreAdapter(this);

		// Inflated without a parent because it is attached later as an adapter header.
		headView = LayoutInflater.from(this).inflate(R.layout.view_my_eggs_store_head, null);
		countText = headView.findViewById(R.id.id_my_eggs_head_count_tv);
		countText.setTypeface(typeface);

		/**
		 * 展示 空数据布局
		 */
		emptyView = LayoutInflater.from(this).inflate(R.layout.view_my_eggs_store_empty, null);
		jumpEggsWebText = emptyView.findViewById(R.id.id_jump_eggs_web_tv);
		// The text in the empty view opens a fixed web page through ActivityJumper.
		jumpEggsWebText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityJumper.from(PrideRiaStoreActivity.this).jumpToM("https://web.vendor.example/egg/list?wwType=2");
			}
		});

		prideRiaStoreRv.setLayoutManager(new LinearLayoutManager(this));
		prideRiaStoreRv.setAdapter(storeAdapter);
		smartRefreshLayout.setOnRefreshListener(this);
		smartRefreshLayout.setOnLoadmoreListener(this);
		storeAdapter.bindToRecyclerView(prideRiaStoreRv);
		storeAdapter.setEmptyView(emptyView);
	}



	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		getPresenter().requestAllRommData( true);
	}

	@Override
	public void onLoadmore(RefreshLayout refreshLayout) {
		getPresenter().requestAllRommData( false);
	}

	@Override
	public void updateEggsList( boolean isRefresh) {
		if (isRefresh) {
			// The header is removed first so a refresh never stacks a second one; it is added back
			// only when the new batch has items.
			storeAdapter.removeAllHeaderView();
			if(getPresenter().getAllRoomData()!=null&&getPresenter().getAllRoomData().size()>0){
				storeAdapter.addHeaderView(headView);
			}
			storeAdapter.setNewData(getPresenter().getAllRoomData());
		} else {
			// On load more, a null batch is skipped and an empty one appends nothing.
			if (getPresenter().getAllRoomData() != null) {
				storeAdapter.addData(getPresenter().getAllRoomData());
			}
		}
		// The empty view is used only when the adapter holds no items after the update.
		if(storeAdapter.getData()==null||storeAdapter.getData().size()==0){
			storeAdapter.isUseEmpty(true);
		}else {
			storeAdapter.isUseEmpty(false);
		}
		// Shows the total loaded so far: 10 items from a refresh plus 5 from a load more shows 15.
		countText.setText(String.valueOf(storeAdapter.getData().size()));
		// The listener is replaced on every update. The room id is sent as the item id turned into
		// a string, and currentPosition carries positionPosition.
		storeAdapter.setClickProductListener(new PrideRiaStoreAdapter.ProductClickListener() {
			@Override
			public void click(int listPosition, PrideRiaAllRoomBean.DataBean.ListsBean item, int positionPosition, PrideRiaAllRoomBean.DataBean.ListsBean.UserGachaBean.CollectionBean collectionBeans) {
				Intent intent = new Intent(PrideRiaStoreActivity.this, CapsuleToysDetailsActivity.class);
				intent.putExtra("roomId", 	""+item.getId());
				intent.putExtra("currentPosition", positionPosition);
				startActivity(intent);
			}

		});
	}

	@Override
	public void enableLoadMore(boolean enable) {
		storeAdapter.setEnableLoadMore(enable);
	}

	@Override
	public void finishLoad() {
		// Both animations are stopped, whichever gesture started the load.
		smartRefreshLayout.finishRefresh();
		smartRefreshLayout.finishLoadmore();
	}

	@Override
	public void release() {

	}

	@Override
	public PrideRiaAllPresenter createPresenter() {
		// The activity itself serves as the presenter's view.
		return new PrideRiaAllPresenter(this);
	}
}
