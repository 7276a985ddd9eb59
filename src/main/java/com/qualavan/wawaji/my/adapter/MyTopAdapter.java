/*
 * Shows bag items in rows of fixed width, with an icon, a title and a count in a bold font. A
 * divider follows every item except the last.
 */
package com.qualavan.wawaji.my.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserBagBean;

import app.util.ImageUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;

import java.util.List;

public class MyTopAdapter extends BaseQuickAdapter<UserBagBean.DataBean.PackagesBean, BaseViewHolder> {
    /**
     * 116 dp converted to pixels when the adapter is created. Each bind forces it onto the row's
     * layout params.
     */
    public int itemWidth = (int) ScreenUtils.dip2px(116.0F);

    public MyTopAdapter( List<UserBagBean.DataBean.PackagesBean> data) {
        super(R.layout.view_my_top_layout, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final UserBagBean.DataBean.PackagesBean item) {
        // Changes the existing layout params in place and sets them back, so only the width is
        // replaced.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        helper.itemView.setLayoutParams(layoutParams);
        ImageUtils.displayImage(item.getIcon(), (ImageView) helper.getView(R.id.icon_iv));
        helper.setText(R.id.title_txt, item.getTitle());
        helper.setText(R.id.number_txt, item.getNum() + "").setTypeface(R.id.number_txt, StringUtils.getFontGothamRndBold());
        // With 4 items, position 3 is last and hides its divider. Positions 0 to 2 show it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }
    }
    /**
     * Affects only rows bound after this call. Rows already on screen keep their old width until
     * they are bound again.
     */
    public void setWIDTH(int WIDTH) {
        this.itemWidth = WIDTH;
    }
}
