/*
 * Shows the current user's notifications as a paged list with pull-to-refresh, load-more and a
 * mark-all-read action. Each page is fetched from the server by cursor (nextId) and then checked
 * on a background job against the local notification database and a stored "latest read"
 * timestamp. Refresh replaces the list and load-more appends to it, and isRefresh tells the shared
 * response handler which case it is. Mark-all-read saves the first item's creation time as the new
 * timestamp, so pages loaded later that are at or before it count as read.
 */
package com.qualavan.wawaji.my.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.adapter.NotificationAdapter;
import app.mvp.job.MvpRunnableJob;
import app.mvp.job.HttpJobManager;
import app.base.BaseTitleActivity;
import app.storage.NotificationDatabase;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.UserNotificationBean;
import app.dialog.ThreeButtonDialog;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;

import java.util.ArrayList;
import java.util.List;

public class SettingNotificationActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.notification_recycler_view)
    RecyclerView notificationRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private NotificationAdapter adapter;
    /**
     * Number of items asked for per request.
     */
    private static int pageSize = 20;
    /**
     * Cursor for the next page; 0 asks for the first page, and each successful response that has a
     * page object moves it forward.
     */
    private int nextId = 0;
    private boolean isRefresh = false;
    private List<UserNotificationBean.DataBean.ListsBean> notifications = new ArrayList<>();
    /**
     * Creation time at or before which unread notifications on loaded pages are treated as read;
     * -1 until read from preferences.
     */
    private long latestNotificationTime = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notification);
        ButterKnife.bind(this);
        initViews();
        // initViews has already started the first load, so local cleanup and reading the stored
        // timestamp happen while that request is in flight.
        NotificationDatabase.getInstance().deleteNotCurUserNotification();
        latestNotificationTime = PreferenceManager.getInstance().getLatestNotificationTime();
    }

    private void initViews() {
        notificationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationAdapter(notifications, this);
        notificationRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, notificationRecyclerView);
        // The first load runs with isRefresh still false, so it appends through addData and the
        // timestamp rule applies.
        loadNotifications(nextId);

        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "nitifyer").setReadMessage();
    }

    /**
     * 全部已读
     */
    @OnClick({R.id.id_notification_readd_all_iv, R.id.id_notification_readd_all_tv})
    public void readAll() {
        ThreeButtonDialog tipDialog = new ThreeButtonDialog(this, "提示", "确定全部设为已读吗?", false);
        tipDialog.show();
        tipDialog.setButtonCount(2);
        tipDialog.setOneButtonText("取消");
        tipDialog.setTwoButtonText("确定");
        tipDialog.setOneListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        tipDialog.setTwoListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // With an empty list nothing is saved, so the stored timestamp keeps its old
                // value.
                if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
                    // Item 0's time becomes the cutoff; for example, if it is 1000, a later page
                    // item created at 900 is marked read when loaded.
                    latestNotificationTime = adapter.getData().get(0).getCreatedAtTime();
                    PreferenceManager.getInstance().setLatestNotificationTime(latestNotificationTime);
                    // One slot per loaded item, filled in list order.
                    int[] ids = new int[adapter.getData().size()];
                    int index = 0;
                    for (UserNotificationBean.DataBean.ListsBean bean : adapter.getData()) {
                        ids[index] = bean.getId();
                        index++;
                        bean.setHasRead(true);
                    }
                    NotificationDatabase.getInstance().markAllNotificationReaded(ids);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }


    private void loadNotifications(int next_id) {
        HttpMethods.getInstance().getUserNotifition(next_id, pageSize, new SameSubscriber<UserNotificationBean>() {
            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
                // A failed refresh only stops the spinner; only a failed load-more marks the
                // footer as failed.
                if (!isRefresh) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(UserNotificationBean userNotificationBean) {
                // An empty or unsuccessful response changes nothing, so loadMoreComplete is not
                // called for it.
                if (userNotificationBean != null && userNotificationBean.isSucceed() && userNotificationBean.getData().getLists() != null && userNotificationBean.getData().getLists().size() > 0) {
                    // Read flags are set on the same bean objects handed to the adapter below, so
                    // the job's later notifyDataSetChanged shows them.
                    getNotificationReadState(userNotificationBean.getData().getLists(), isRefresh);
                    if (isRefresh) {
                        adapter.setNewData(userNotificationBean.getData().getLists());
                    } else {
                        adapter.addData(userNotificationBean.getData().getLists());
                    }
                    adapter.loadMoreComplete();
                    // A missing page object means there is no further page.
                    if (userNotificationBean.getData().getPage() == null) {
                        adapter.loadMoreEnd();
                    } else {
                        nextId = userNotificationBean.getData().getPage().getNext_id();
                    }
                }

            }
        });
    }


    public void getNotificationReadState(final List<UserNotificationBean.DataBean.ListsBean> notifications, final boolean isRefresh) {
        HttpJobManager.getInstance().postRunnable(new MvpRunnableJob() {
            @Override
            public void run() {
                super.run();
                for (UserNotificationBean.DataBean.ListsBean listbean : notifications) {
                    if (NotificationDatabase.getInstance().hasSingleNotificationReaded(listbean.getId())) {
                        listbean.setHasRead(true);
                    } else {
                        // During a refresh only the database decides; otherwise an item at or
                        // before the saved cutoff is marked read and stored, so it stays read
                        // later.
                        if (!isRefresh && listbean.getCreatedAtTime() <= latestNotificationTime) {
                            listbean.setHasRead(true);
                            NotificationDatabase.getInstance().markSingleNotificationReaded(listbean.getId());
                        }
                    }
                }
            }

            @Override
            public void callback() {
                super.callback();
                if (adapter != null) {
                    // Runs after run() so the list is redrawn with the read flags it set.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // Resets the cursor so the first page is fetched again and replaces the list.
        nextId = 0;
        loadNotifications(nextId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Clears the flag so the response is appended and a failure is reported to the load-more
        // footer.
        isRefresh = false;
        loadNotifications(nextId);
    }
}
