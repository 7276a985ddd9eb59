/*
 * Shows the user's notifications. Each row is styled by its read flag and shows "read more" only
 * when the item has a URL. A tap marks the notification read in the local notification database
 * through a background job. The job's callback then greys the row, updates the in-memory item and
 * refreshes that position. Tapping an item with a URL also opens CommonInvokerActivity with the
 * URL as its data and logs an analytics event. Static helpers give outside code the private
 * context, data update and styling.
 */
package com.qualavan.wawaji.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.newmode.UserNotificationBean;
import com.umeng.analytics.MobclickAgent;

import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpRunnableJob;
import app.storage.NotificationDatabase;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<UserNotificationBean.DataBean.ListsBean, BaseViewHolder> {
    /**
     * Used to start the activity on tap, so it has to be able to start activities.
     */
    private Context context;

    public NotificationAdapter(List<UserNotificationBean.DataBean.ListsBean> data, Context context) {
        super(R.layout.adapter_notification_item, data);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder helper, final UserNotificationBean.DataBean.ListsBean item) {
        int position = helper.getLayoutPosition();
        // Only the first row gets the rounded-top background; every other row is set back to
        // white, because recycled views keep whatever background they had before.
        if (position == 0) {
            helper.itemView.setBackgroundResource(R.drawable.bg_round_corner_top);
        } else {
            helper.itemView.setBackgroundResource(R.color.white);
        }
        // Both branches set the flag and the text color, so a recycled row never keeps another
        // item's read style.
        if (item.hasRead()) {
            applyReadStyle(helper, true);
        } else {
            applyReadStyle(helper, false);
        }
        final String url = item.getUrl();
        if (!TextUtils.isEmpty(url)) {
            helper.getView(R.id.id_notification_read_more_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.id_notification_read_more_tv).setVisibility(View.GONE);
        }
        helper.setText(R.id.notification_time_tv, item.getCreated_at());
        helper.setText(R.id.notification_myself_content_tv, item.getText());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs on every tap, whether or not the item is already read or has a URL.
                markSingleNotificationRead(helper, item.getId()); //标记为已读
                if (StringUtils.isNotBlank(url)) {
                    Intent intent = new Intent(getAdapterContext(NotificationAdapter.this), CommonInvokerActivity.class);
                    intent.setData(Uri.parse(url));
                    getAdapterContext(NotificationAdapter.this).startActivity(intent);
                    HashMap<String, Object> centerHashMap = new HashMap<>();
                    centerHashMap.put("url", url);
                    centerHashMap.put("nId", item.getId());
                    // The parameter map is sent as its toString text, not as separate key/value
                    // pairs.
                    MobclickAgent.onEvent(SameApplication.getContext(), "kUMEnotificationCenterClicked", centerHashMap.toString());
                }
            }
        });
    }

    public void markSingleNotificationRead(final BaseViewHolder helper, final int id) {
        HttpJobManager.getInstance().postRunnable(new MvpRunnableJob() {
            @Override
            public void run() {
                // The database write happens in run(); the UI changes are left to callback().
                NotificationDatabase.getInstance().markSingleNotificationReaded(id);
            }

            @Override
            public void callback() {
                super.callback();
                applyReadStyle(helper, true);
                // The position is read when the callback runs, because the row may have moved
                // since the tap.
                int layoutPosition = helper.getLayoutPosition();
                updateReadAt(layoutPosition, true);
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
    }

    private void updateReadAt(int position, boolean b) {
        // A negative position, for a holder no longer laid out, or one past the list's end skips
        // the update; with 5 items, position 5 changes nothing.
        if (position < 0) {
            return;
        }
        if (getData() == null || getData().size() <= position) {
            return;
        }
        getData().get(position).setHasRead(b);
    }

    private void applyReadStyle(final BaseViewHolder helper, boolean b) {
        if (b) {
            // INVISIBLE rather than GONE keeps the flag's space, so the text does not shift when
            // the row is read.
            helper.getView(R.id.id_notification_flag).setVisibility(View.INVISIBLE);
            ((TextView) helper.getView(R.id.notification_myself_content_tv)).setTextColor(0xffa3aaaf);
        } else {
            helper.getView(R.id.id_notification_flag).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.notification_myself_content_tv)).setTextColor(0xff313234);
        }
    }

    /**
     * Static accessors expose the private context, data update and styling to callers outside the
     * instance.
     */
    public static Context getAdapterContext(NotificationAdapter notificationAdapter) {
        return notificationAdapter.context;
    }

    public static void updateReadAtOf(NotificationAdapter notificationAdapter, int layoutPosition, boolean b) {
        notificationAdapter.updateReadAt(layoutPosition, b);
    }

    public static void applyReadStyleOf(NotificationAdapter notificationAdapter, BaseViewHolder helper, boolean b) {
        notificationAdapter.applyReadStyle(helper, b);
    }
}
