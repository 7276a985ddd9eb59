/*
 * Shows the user's chip count; bindData ignores its argument and reads the current value from
 * PreferenceManager on each bind, so rebinding refreshes the number.
 */
package com.qualavan.wawaji.modules.shop.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.PreferenceManager;

import app.dialog.section.SectionItem;
import app.dialog.section.SectionViewHolder;

public class MyChipViewHolder extends SectionViewHolder<SectionItem> {
    @BindView(R.id.item_tv_my_chip) public TextView mTvChip;

    public MyChipViewHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_my_chip);
    }

    @Override
    public void bindData(SectionItem data) {
        mTvChip.setText(String.valueOf(PreferenceManager.getInstance().myChip()));
    }
}
