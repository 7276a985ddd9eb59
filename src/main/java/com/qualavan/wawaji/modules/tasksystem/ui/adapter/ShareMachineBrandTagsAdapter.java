/*
 * Binds brand tiles: each gets one of three backgrounds in turn, a round brand image with a 1dp
 * border in the line colour, and the brand name.
 */
package com.qualavan.wawaji.modules.tasksystem.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.BrandListBean;

import app.util.AndroidUtils;
import app.util.ImageUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

public class ShareMachineBrandTagsAdapter extends BaseQuickAdapter<BrandListBean.DataBean, BaseViewHolder> {

  public ShareMachineBrandTagsAdapter() {
    super(R.layout.adapter_share_machine_brand);
  }

  @Override
  public void convert(BaseViewHolder helper, BrandListBean.DataBean item) {
    // Backgrounds cycle by layout position: positions 0, 3 and 6 get the first, 1 and 4 the
    // second, and 2 and 5 the third.
    int remainder = helper.getLayoutPosition() % 3;
    if (remainder == 0) {
      helper.itemView.setBackgroundResource(R.drawable.bg_share_machine_room_bg_one);
    } else if (remainder == 1) {
      helper.itemView.setBackgroundResource(R.drawable.bg_share_machine_room_bg_two);
    } else if (remainder == 2) {
      helper.itemView.setBackgroundResource(R.drawable.bg_share_machine_room_bg_three);
    }

    // Taps on the container go to the adapter's item-child click listener, not its item click
    // listener, so the owner must listen for this id.
    helper.addOnClickListener(R.id.id_adapter_share_machine_room_container);

    CircleImageView brand_header_image = (CircleImageView) helper.getView(R.id.id_adapter_share_machine_room_iv);
    brand_header_image.setBorderWidth(AndroidUtils.dpToPx(1.0F));
    brand_header_image.setBorderColor(SameApplication.getApplication()
        .getResources()
        .getColor(R.color.line_color));
    ImageUtils.displayImage(item.getImg(), brand_header_image);

    helper.setText(R.id.id_adapter_share_machine_room_name, item.getName());
  }
}
