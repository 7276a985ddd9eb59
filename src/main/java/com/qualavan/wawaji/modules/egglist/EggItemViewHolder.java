/*
 * Shows one IxbeLiaBean as a list cell and reports taps on it. bindData stores the item and fills
 * the label, name and cover views, or hides the whole cell when the data is null. onClickItem is
 * wired to the root and cover views and passes the stored item and the holder's position to the
 * section's listener.
 */
package com.qualavan.wawaji.modules.egglist;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualavan.wawaji.R;

import app.dialog.section.SectionViewHolder;

public class EggItemViewHolder extends SectionViewHolder<IxbeLiaBean> {

    @BindView(R.id.egg_label)
    public SimpleDraweeView mIvLabel;

    @BindView(R.id.egg_tv_info)
    public TextView mTvInfo;

    @BindView(R.id.egg_tv_promotion)
    public TextView mTvPromotion;

    @BindView(R.id.root)
    public View mRoot;
    @BindView(R.id.egg_cover)
    public SimpleDraweeView mIvCover;

    private IxbeLiaBean currentRoom;

    public EggItemViewHolder(ViewGroup itemView) {
        super(itemView, R.layout.item_egg_room);
    }

    @Override
    public void bindData(IxbeLiaBean data) {
        // Kept so that a later click reports the item that was bound last.
        currentRoom = data;
        if (data == null) {
            // INVISIBLE rather than GONE, so a null slot still keeps its space in the layout.
            mRoot.setVisibility(View.INVISIBLE);
        } else {
            mRoot.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getIcon())) {
                // GONE, so a cell with no icon leaves no empty gap where the label would be.
                mIvLabel.setVisibility(View.GONE);
            } else {
                mIvLabel.setImageURI(data.getIcon());
                mIvLabel.setVisibility(View.VISIBLE);
            }
            mTvInfo.setText(data.getName());
            // request a 300x300 thumbnail of the cover image
            mIvCover.setImageURI(data.getCover() + "?imageView2/1/w/300/h/300");
        }
    }

    @OnClick({R.id.root, R.id.egg_cover})
    public void onClickItem(View view) {
        // Taps that come before a section or listener is attached are ignored.
        if (section != null && section.listener != null) {
            section.listener.onItemClick(view, currentRoom, position);
        }
    }
}
