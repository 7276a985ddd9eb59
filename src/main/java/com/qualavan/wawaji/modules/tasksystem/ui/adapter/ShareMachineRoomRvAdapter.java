/*
 * Binds a room row with its cover image, name and formatted price, plus a recommend button that
 * opens the share dialog for that room.
 */
package com.qualavan.wawaji.modules.tasksystem.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.bean.RoomsBean;

import app.game.room.dialog.ShareHelper;
import app.util.ImageUtils;

public class ShareMachineRoomRvAdapter extends BaseQuickAdapter<RoomsBean, BaseViewHolder> {

  public ShareMachineRoomRvAdapter() {
    super(R.layout.adapter_share_machine_other_scratching);
  }

  @Override
  public void convert(BaseViewHolder helper, final RoomsBean item) {
    // 推荐按钮弹出分享对话框
    helper.getView(R.id.id_share_machine_other_adapter_recommend).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The room id is passed as a string, and the listener is replaced on each bind, so a
        // recycled row shares the room it currently shows.
        ShareHelper.showDialog(mContext, String.valueOf(item.getId()), item.getProduct_id(), item.getCover(), item.getName(), true);
      }
    });

    ImageUtils.displayImage(item.getCover(), (ImageView) helper.getView(R.id.id_share_machine_other_adapter_iv));

    helper.setText(R.id.id_share_machine_other_adapter_title_tv, item.getName());
    // price_in_fen goes into the price format resource as it is; this adapter does no conversion.
    helper.setText(R.id.id_share_machine_other_adapter_price_tv, String.format(SameApplication.getApplication()
        .getResources()
        .getString(R.string.new_task_share_machine_price), item.getPrice_in_fen()));
  }
}
