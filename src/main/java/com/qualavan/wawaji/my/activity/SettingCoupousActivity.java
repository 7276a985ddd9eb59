/*
 * Shows the user's coupons in a paged list with pull-to-refresh and load-more, plus a red packet
 * entry that opens a share dialog. onRefresh resets the cursor to 0 and sets refreshing;
 * onLoadMoreRequested clears the flag and asks for the page at nextId. loadCoupons then uses the
 * flag to decide whether a reply replaces or extends the list, and whether a failure is reported
 * to the adapter. Every resume triggers a refresh, and the title bar menu opens past coupons.
 */
package com.qualavan.wawaji.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.my.adapter.CouponsAdapter;
import com.qualavan.wawaji.newmode.UserCouponsBean;
import com.qualavan.wawaji.newmode.UserRedPacketBean;
import com.qualavan.wawaji.view.CommShareRedPacketDialog;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.util.StringUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingCoupousActivity extends BaseTitleActivity
    implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.coupous_recycler_view) public RecyclerView coupousRecyclerView;
  @BindView(R.id.refresh_layout) public SwipeRefreshLayout refreshLayout;
  @BindView(R.id.red_packet_layout) public LinearLayout redPacketLayout;
  @BindView(R.id.title_bar) public SameTitleBarView titleBar;
  private CouponsAdapter couponsAdapter;
  private List<UserCouponsBean.DataBean.CouponsBean> coupons =
      new ArrayList<UserCouponsBean.DataBean.CouponsBean>();
  /**
   * Number of coupons asked for per request; static, so every instance shares it.
   */
  private static int pageSize = 20;
  /**
   * Cursor for the next page, taken from the last reply's page info; 0 means start from the first
   * page.
   */
  private int nextId = 0;
  /**
   * True while a pull-to-refresh or resume reload is in flight and false for load-more;
   * loadCoupons' callbacks read it to choose between replacing and appending.
   */
  private boolean refreshing = false;

  private void initViews() {
    coupousRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    couponsAdapter = new CouponsAdapter(coupons, this);
    coupousRecyclerView.setAdapter(couponsAdapter);
    refreshLayout.setOnRefreshListener(this);
    // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
    couponsAdapter.setOnLoadMoreListener(this, coupousRecyclerView);
    couponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (ViewUtils.isFastDoubleClick(1000L)) {
          return;
        }
        List<UserCouponsBean.DataBean.CouponsBean> data = baseQuickAdapter.getData();
        String url = data.get(position).getUrl();
        // Only coupon URLs that contain the recharge marker are opened, as an ACTION_VIEW intent;
        // taps on other coupons do nothing.
        if(StringUtils.isNotBlank(url) && url.contains(CommonInvokerActivity.RECHARGE)){
          Uri uri = Uri.parse(url);
          Intent intent = new Intent(Intent.ACTION_VIEW,uri);
          startActivity(intent);
        }
      }
    });
  }

  private void loadCoupons(int nextId) {
    HttpMethods.getInstance()
        .getUserCoupons("0|3", nextId, pageSize,
            new SameSubscriber<UserCouponsBean>() {

              @Override public void onNext(UserCouponsBean userCouponsBean) {
                // A failed reply marks a load-more as failed and returns early.
                if (userCouponsBean == null || !userCouponsBean.isSucceed()) {
                  // Only a load-more failure is reported to the adapter; a failed refresh leaves
                  // the list as it was.
                  if (!refreshing) couponsAdapter.loadMoreFail();
                  return;
                }
                if (refreshing) {
                  // A refresh replaces the whole list, so coupons from earlier pages are dropped;
                  // a load-more appends to it.
                  couponsAdapter.setNewData(userCouponsBean.getData().getCoupons());
                } else {
                  couponsAdapter.addData(userCouponsBean.getData().getCoupons());
                }
                couponsAdapter.loadMoreComplete();
                // A reply without page info is treated as the last page, so load-more is turned
                // off. Example: if a refresh's reply carries next_id 35, nextId becomes 35, and
                // the next scroll to the end asks for up to 20 coupons from 35.
                if (userCouponsBean.getData().getPage() == null) {
                  couponsAdapter.loadMoreEnd();
                } else {
                  SettingCoupousActivity.this.nextId =
                      userCouponsBean.getData().getPage().getNext_id();
                }
              }

              @Override public void onError(Throwable e) {
                // Both error and completion stop the refresh spinner, whichever ends the request.
                refreshLayout.setRefreshing(false);
                if (!refreshing) couponsAdapter.loadMoreFail();
              }

              @Override public void onComplete() {
                refreshLayout.setRefreshing(false);
              }
            });
  }

  @Override public void menuListener(View v) {
    super.menuListener(v);
    // The title bar menu opens the past coupons screen.
    startActivity(new Intent(this,SettingOldCoupousActivity.class));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_coupous);
    ButterKnife.bind(this);
    setBarTitle(getString(R.string.coupons_title));
    titleBar.setMenuText(getString(R.string.past_coupons_title));
    initViews();
  }

  /**
   * Reloads from the first page on every resume, replacing what is shown (appending the last page
   * again would list its coupons twice).
   */
  @Override public void onResume() {
    super.onResume();
    onRefresh();
  }

  @Override public void onLoadMoreRequested() {
    refreshing = false;
    loadCoupons(nextId);
  }

  @OnClick(R.id.red_packet_layout)
  public void redPacketLayoutOnClick(){
    if (ViewUtils.isFastDoubleClick(1000L)) {
      return;
    }
    loadRedPacket(false);
  }

  /**
   * When shouldDialog is true, a red packet dialog is shown first, and its right button opens the
   * share dialog and closes itself. When it is false, the share dialog opens directly, as the tap
   * handler does. A null or failed reply shows nothing.
   */
  private void loadRedPacket(final boolean shouldDialog) {
    HttpMethods.getInstance().getUserRedPacket(new SameSubscriber<UserRedPacketBean>() {

      @Override public void onNext(final UserRedPacketBean redPacket) {
        if(redPacket ==null || !redPacket.isSucceed()){
          return;
        }
        if(shouldDialog){
          final CommShareRedPacketDialog dialog = new CommShareRedPacketDialog(SettingCoupousActivity.this,
              redPacket.getData().getTitle(),redPacket.getData().getContent());
          dialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialogInterface, int i) {
              DialogManager dialogManager = new DialogManager(SettingCoupousActivity.this,redPacket.getData().getShare(),"redPacketShare");
              dialogManager.show();
              dialog.dismiss();
            }
          });
          dialog.show();
        }else{
          DialogManager  dialogManager = new DialogManager(SettingCoupousActivity.this,redPacket.getData().getShare(),"redPacketShare");
          dialogManager.show();
        }
      }
      @Override public void onComplete() {

      }
      @Override public void onError(Throwable e) {

      }
    });
  }

  @Override public void onRefresh() {
    // Resetting nextId and setting refreshing before the request makes its reply replace the list
    // rather than append to it.
    refreshing = true;
    nextId = 0;
    loadCoupons(0);
  }


}
