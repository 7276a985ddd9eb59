/*
 * Lists followed brand tags, each with a follow toggle button. A click starts a network follow or
 * unfollow job through HttpJobManager. When the server reports success, the job updates the tag's
 * status and count, redraws the list, and posts an EventBus Message carrying a change of +1 or −1.
 * Subscribers can use that delta to adjust a collected-items total. A follow_status of 0 means the
 * tag is followed, and 1 means it is not.
 */
package com.qualavan.wawaji.my.adapter;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.beans.UserFollowTagListBean;
import com.qualavan.wawaji.newmode.BaseObject;

import app.follow.request.FollowTagJob;
import app.follow.request.UnfollowTagJob;
import app.mvp.job.HttpJobManager;
import app.util.AndroidUtils;
import app.util.ImageUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectBrandAdapter extends BaseQuickAdapter<UserFollowTagListBean.DataBean.TagsBean, BaseViewHolder> {

    public CollectBrandAdapter(List<UserFollowTagListBean.DataBean.TagsBean> data) {
        super(R.layout.adapter_collect_brand_item, data);
    }

    /**
     * Sends the change as a Message with what = 83 and an int under "collect_count" on the default
     * EventBus. Subscribers must match both the code and the key.
     */
    private void postCollectCount(int num) {
        Message msg = Message.obtain();
        msg.what = 83;
        Bundle data = new Bundle();
        data.putInt("collect_count", num);
        msg.setData(data);
        EventBus.getDefault().post(msg);
    }

    private void requestFollow(final UserFollowTagListBean.DataBean.TagsBean tagsBean) {
        FollowTagJob request = new FollowTagJob(tagsBean.getTag_id()) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject respond) {
                // The bean changes only after the server succeeds, so a click shows no change
                // until the response arrives.
                if (respond.isSucceed()) {
                    tagsBean.setFollow_status(0);
                    // Follow count example: 12 followers becomes 13 after following and goes back
                    // to 12 after unfollowing.
                    tagsBean.setFollow_cnt(tagsBean.getFollow_cnt() + 1);
                    // Redraws every row, which also rebinds this row's click listener with the new
                    // state.
                    notifyDataSetChanged();
                    postCollectCount(1);
                }
            }
        };
        HttpJobManager.getInstance().netRequest(request);
    }

    private void requestUnfollow(final UserFollowTagListBean.DataBean.TagsBean tagsBean) {
        UnfollowTagJob request = new UnfollowTagJob(tagsBean.getTag_id()) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject respond) {
                if (respond.isSucceed()) {
                    tagsBean.setFollow_status(1);
                    tagsBean.setFollow_cnt(tagsBean.getFollow_cnt() - 1);
                    notifyDataSetChanged();
                    postCollectCount(-1);
                }
            }
        };
        HttpJobManager.getInstance().netRequest(request);
    }

    @Override
    public void convert(BaseViewHolder helper, final UserFollowTagListBean.DataBean.TagsBean item) {
        helper.setText(R.id.collect_brand_name_item_txt, item.getName());
        // The string resource takes two arguments, the product count and then the follow count, in
        // that order.
        helper.setText(R.id.collect_brand_desc_item_txt, SameApplication.getApplication().getString(R.string.collect_brand_desc, item.getPrd_cnt(), item.getFollow_cnt()));

        CircleImageView avatarIv = helper.getView(R.id.collect_brand_item_iv);
        ImageUtils.displayImage(item.getImg(), avatarIv);
        avatarIv.setBorderWidth(AndroidUtils.dpToPx(1.0F));
        avatarIv.setBorderColor(SameApplication.getApplication().getResources().getColor(R.color.line_color));

        // A status of 0 counts as followed. Any other value, including 1, shows the follow button.
        boolean focused = item.getFollow_status() == 0;
        TextView focusBtn = helper.getView(R.id.collect_brand_status_txt);
        if (focused) {
            focusBtn.setBackgroundResource(R.drawable.brand_focus_on_already_btn_bg);
            focusBtn.setText(R.string.brand_focus_on_already);
        } else {
            focusBtn.setBackgroundResource(R.drawable.brand_focus_on_btn_bg);
            focusBtn.setText(R.string.brand_focus_on);
        }

        // The listener keeps the state from bind time. A click therefore acts on that state until
        // the next notifyDataSetChanged rebinds the row.
        final boolean finalfocused = focused;
        focusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalfocused) {
                    requestUnfollow(item);
                } else {
                    requestFollow(item);
                }
            }
        });
    }
}
