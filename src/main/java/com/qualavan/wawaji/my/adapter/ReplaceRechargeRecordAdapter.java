/*
 * Binds each replace-recharge record to one adapter_replace_recharge_record_item row:
 * BaseQuickAdapter calls convert for each row it shows, and convert fills the time, nickname and
 * amount texts, then loads the avatar into its image view.
 */
package com.qualavan.wawaji.my.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.ReplaceRechargeListBean;

import app.util.ImageUtils;

import java.util.List;

public class ReplaceRechargeRecordAdapter extends BaseQuickAdapter<ReplaceRechargeListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public ReplaceRechargeRecordAdapter(List<ReplaceRechargeListBean.DataBean.ListBean> data, Context context) {
        super(R.layout.adapter_replace_recharge_record_item, data);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final ReplaceRechargeListBean.DataBean.ListBean listsBean) {
        baseViewHolder.setText(R.id.replace_recharge_time, listsBean.getCreated_at());
        baseViewHolder.setText(R.id.replace_recharge_nickname,listsBean.getNickname());
        // The (int) cast drops any fraction, so 12.9 shows as "12". Appending "" turns the number
        // into text, so setText shows it instead of reading the int as a string resource id.
        baseViewHolder.setText(R.id.replace_recharge_value,(int) listsBean.getWawa_amount()+"");

        ImageUtils.displayImage( listsBean.getAvatar(),(ImageView) baseViewHolder.getView(R.id.replace_recharge_avatar));

    }
}
