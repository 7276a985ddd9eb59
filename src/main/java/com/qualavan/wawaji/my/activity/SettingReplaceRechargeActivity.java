/*
 * Loads a list of recharge-on-behalf amounts from the server into a two-column grid, lets the user
 * pick one of them, and opens a share dialog built from the chosen item's URL. initView wires the
 * adapter and the item click listener and then starts the first request. getPaySettingReplace
 * stores the response in replaceBean, rebuilds selectedFlags and pushes both the list and the
 * flags to the adapter. The item click handler, the reload callback and the invite button all
 * share selectedIndex, selectedFlags and replaceBean. Pull-to-refresh reruns the same request.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.my.adapter.ReplaceRechargeAdapter;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import app.base.BaseTitleActivity;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.PaySettingReplaceBean;
import app.util.ToastUtils;
import com.qualavan.wawaji.view.SameTitleBarView;

import java.util.ArrayList;
import java.util.List;

public class SettingReplaceRechargeActivity extends BaseTitleActivity implements SwipeRefreshLayout
        .OnRefreshListener {

    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.repalce_recharge_recycler_view)
    RecyclerView repalceRechargeRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private ReplaceRechargeAdapter adapter;
    private List<PaySettingReplaceBean.DataBean.ListBean> listItems = new ArrayList<>();
    /**
     * One flag per list item, where only the selected position is true. Entries that were never
     * set stay null rather than false.
     */
    private Boolean[] selectedFlags;
    /**
     * Starts at 0 to match the default selection of the first item. A reload sets it to -1 when it
     * points past the end of the new list, so the check in inviteReplaceRechargeClick then matches.
     */
    private int selectedIndex = 0;
    /**
     * The last successful response. The invite button reads its share settings from it.
     */
    private PaySettingReplaceBean replaceBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_replace_recharge);
        ButterKnife.bind(this);
        setBarTitle(getString(R.string.replace_recharge_title));
        titleBar.setMenuText(getString(R.string.replace_recharge_record_title));
        initView();
    }

    private void initView() {

        repalceRechargeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with the empty listItems, and each later response replaces its data
        // through setNewData.
        adapter = new ReplaceRechargeAdapter(listItems);
        repalceRechargeRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped position is recorded and every flag is rewritten,
                // so tapping item 2 of 4 gives [false, false, true, false]. Clicks can only arrive
                // once items exist, and by then the response callback has already created
                // selectedFlags.
                selectedIndex = position;
                for (int i = 0; i < selectedFlags.length; i++) { // 单选模式
                    if (i == position) {
                        selectedFlags[i] = true;
                    } else {
                        selectedFlags[i] = false;
                    }
                    SettingReplaceRechargeActivity.this.adapter.updateData(selectedFlags);
                }

            }
        });
        getPaySettingReplace();

    }

    @OnClick(R.id.invite_replace_recharge_tv)
    public void inviteReplaceRechargeClick() {
        if (selectedIndex == -1) {
            ToastUtils.showToast("请选择代充金额");
        } else if (replaceBean != null && replaceBean.getData() != null && replaceBean.getData().getWeixin_share() != null) {
            // The dialog opens only when the response carried share data. The URL is read from the
            // adapter's current list, so it always reflects the latest reload.
            new DialogManager(this, replaceBean.getData().getWeixin_share(), "payReplaceShare", adapter.getData().get(selectedIndex).getUrl()).show();
        }
    }

    @OnClick(R.id.action_detail_txt)
    public void actionDetailTxtClick() {
        Intent intent = new Intent(SettingReplaceRechargeActivity.this, CommWebActivity.class);
        intent.putExtra("web_url", "https://links.example/s/activity-detail");
        intent.putExtra("web_title", "活动详情");
        startActivity(intent);
    }


    /**
     * Set by pull-to-refresh. While it is true, a reload does not preselect the first item.
     */
    private boolean refreshing = false;

    @Override
    public void onRefresh() {
        refreshing = true;
        getPaySettingReplace();
    }


    @Override
    public void menuListener(View v) {
        // After the base handling, the title bar's menu text opens the record screen.
        super.menuListener(v);
        Intent intent = new Intent(SettingReplaceRechargeActivity.this, ReplaceRechargeRecordActivity.class);
        startActivity(intent);
    }


    public void getPaySettingReplace() {
        HttpMethods.getInstance().getPaySettingRepalce(new SameSubscriber<PaySettingReplaceBean>() {
            @Override
            public void onNext(PaySettingReplaceBean bean) {
                // A null or unsuccessful response leaves the previous list, selection and share
                // data as they were.
                if (bean != null && bean.isSucceed()) {
                    replaceBean = bean;
                    // A fresh array starts as all null, so the earlier selection highlight is
                    // dropped. selectedIndex keeps its old value unless it points past a shorter
                    // new list, in which case it is cleared to -1.
                    selectedFlags = new Boolean[bean.getData().getList().size()];
                    if (selectedIndex >= selectedFlags.length) {
                        selectedIndex = -1;
                    }
                    adapter.setNewData(bean.getData().getList());
                    titleTv.setText(bean.getData().getTitle());
                    if (selectedFlags.length > 0) {
                        // On the first load item 0 is highlighted, which matches the initial
                        // selectedIndex of 0. After a refresh every flag stays null, so nothing is
                        // highlighted even though selectedIndex may still point at an item.
                        if (!refreshing) {
                            selectedFlags[0] = true;
                        }
                        adapter.updateData(selectedFlags);
                    }
                }
            }

            @Override
            public void onComplete() {
                // The spinner is stopped both on completion and on error, so a failed refresh does
                // not leave it running.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
            }
        });
    }

}
