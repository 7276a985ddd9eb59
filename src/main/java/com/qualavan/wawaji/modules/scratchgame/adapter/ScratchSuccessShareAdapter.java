/*
 * Shows each record's user avatar in a circular image view. The avatar is requested twice: once
 * straight into the view, and once through a callback whose bitmap is applied only if the view's
 * tag still names the same avatar. The tag is written before the callback load starts, so a holder
 * rebound to another record ignores a late result.
 */
package com.qualavan.wawaji.modules.scratchgame.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.scratchgame.data.ProductCrawedRecordBean;

import app.util.ImageUtils;
import app.util.LogUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.List;

public class ScratchSuccessShareAdapter extends BaseQuickAdapter<ProductCrawedRecordBean.DataBean.ListsBean, BaseViewHolder> {

    public ScratchSuccessShareAdapter(@Nullable List<ProductCrawedRecordBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_scratch_success_share_item, data);
        mData = data;
    }

    @Override
    public void convert(final BaseViewHolder helper, ProductCrawedRecordBean.DataBean.ListsBean item) {
        // getUser() must be non-null here and below.
        ImageUtils.displayImage(item.getUser().getAvatar(), (CircleImageView)helper.getView(R.id.scratch_success_iv));
        // The callback path sets the decoded bitmap on the same view when loading finishes,
        // provided the view is still bound to the same avatar.
        final String avatar = item.getUser().getAvatar();
        // The tag is keyed by the view's own id so it does not clash with other tags, and finish
        // compares against it.
        helper.getView(R.id.scratch_success_iv).setTag(R.id.scratch_success_iv, avatar);
        ImageUtils.displayImage(avatar, new ImageUtils.ImageLoadCallback() {
            @Override
            public void start(Drawable placeholder) {

            }

            @Override
            public void finish(Bitmap bmp) {
                LogUtils.e("wawaji-debug", "finish ScratchSuccessShareAdapter");
                CircleImageView avatarView = (CircleImageView)helper.getView(R.id.scratch_success_iv);
                // TextUtils.equals treats two nulls as equal, so a record with a null avatar still
                // matches its own tag.
                if (TextUtils.equals(avatar, (String) avatarView.getTag(R.id.scratch_success_iv))) {
                    avatarView.setImageBitmap(bmp);
                }
            }

            @Override
            public void failed(Drawable errorPlaceholder) {

            }
        });
    }

}
