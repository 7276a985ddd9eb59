/*
 * Shows a refreshable, paged vertical list of rooms backed by a ScratchingListPresenter.
 * Pull-to-refresh and load-more gestures call the presenter's getOtherScratchingList with true or
 * false. The presenter calls back updateRoomList and finishLoad with the same flag, and can switch
 * load-more on or off through enableLoadMore. The type set on the fragment reaches the presenter
 * only when the presenter is created.
 */
package com.qualavan.wawaji.modules.tasksystem.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.tasksystem.ui.adapter.ShareMachineRoomRvAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.task.presenter.ScratchingListPresenter;
import app.room.view.RoomLoadView;
import app.mvp.base2.MvpBaseFragment;

public class ShareMachineOtherScratchingFragment extends MvpBaseFragment<ScratchingListPresenter> implements RoomLoadView,
        OnRefreshListener, OnLoadmoreListener {

  /**
   * Copied into the presenter only inside createPresenter, so setType must be called before the
   * presenter is created; later changes do not reach it.
   */
  private int type;

  @BindView(R.id.id_share_machine_fragment_rl) public SmartRefreshLayout refreshLayout;

  @BindView(R.id.id_share_machine_fragment_rv) public RecyclerView roomRv;

  private ShareMachineRoomRvAdapter roomAdapter;

  @Override
  public ScratchingListPresenter createPresenter() {
    ScratchingListPresenter presenter = new ScratchingListPresenter(this);
    presenter.setType(type);
    return presenter;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_share_machine_others;
  }

  @Override
  public void initViews() {

    // The adapter starts empty and is filled only through updateRoomList.
    roomRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    roomAdapter = new ShareMachineRoomRvAdapter();
    roomRv.setAdapter(roomAdapter);

    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableLoadmore(true);
    refreshLayout.setOnRefreshListener(this);
    refreshLayout.setOnLoadmoreListener(this);
  }

  @Override
  public void release() {

  }

  @Override
  public void updateRoomList(boolean isRefresh) {
    if (isRefresh) {
      // A refresh replaces the rows, while a load-more appends the presenter's whole current list;
      // that list must then hold only the newly loaded page, or rows repeat.
      roomAdapter.setNewData(getPresenter().getRoomList());
    } else {
      roomAdapter.addData(getPresenter().getRoomList());
    }
  }

  @Override
  public void finishLoad(boolean isRefresh) {
    if (isRefresh) {
      // Each branch stops only the indicator that matches the gesture which started the request.
      refreshLayout.finishRefresh();
    } else {
      refreshLayout.finishLoadmore();
    }
  }

  @Override
  public void onLoadmore(RefreshLayout refreshlayout) {
    getPresenter().getOtherScratchingList(false);
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    getPresenter().getOtherScratchingList(true);
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public void enableLoadMore(boolean enable) {
    refreshLayout.setEnableLoadmore(enable);
  }
}
