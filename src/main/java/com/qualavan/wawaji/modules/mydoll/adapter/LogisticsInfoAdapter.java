/*
 * Draws a vertical tracking timeline in which each trace entry becomes one row. Each row's
 * connector lines, dot icon and text colour depend on its position, and the first row is
 * highlighted. The station, date and time come from the entry. Positions come from the holder's
 * layout position compared with getItemCount().
 */
package com.qualavan.wawaji.modules.mydoll.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.LogisticsBean;

import java.util.List;

public class LogisticsInfoAdapter extends BaseQuickAdapter<LogisticsBean.TracesBean, BaseViewHolder> {

    public LogisticsInfoAdapter(@NonNull List<LogisticsBean.TracesBean> data) {
        super(R.layout.dialog_logistics_bottom_adapter_item, data);

    }

    @Override
    public void convert(BaseViewHolder helper, LogisticsBean.TracesBean item) {
        int position = helper.getLayoutPosition();
        // The first row hides its upper connector and the last row hides its lower one. INVISIBLE
        // rather than GONE keeps the space the line takes in the layout. With a single entry only
        // this first branch runs, so that row's lower line stays visible.
        if (position == 0) {
            helper
                    .getView(R.id.id_logistics_bottom_adapter_line_top)
                    .setVisibility(View.INVISIBLE);
            helper
                    .getView(R.id.id_logistics_bottom_adapter_line_bottom)
                    .setVisibility(View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            helper
                    .getView(R.id.id_logistics_bottom_adapter_line_top)
                    .setVisibility(View.VISIBLE);
            helper
                    .getView(R.id.id_logistics_bottom_adapter_line_bottom)
                    .setVisibility(View.INVISIBLE);
        } else {
            helper
                    .getView(R.id.id_logistics_bottom_adapter_line_top)
                    .setVisibility(View.VISIBLE);
            helper
                    .getView(R.id.id_logistics_bottom_adapter_line_bottom)
                    .setVisibility(View.VISIBLE);
        }
        // Only position 0 gets the yellow dot and the dark text colour 0xff313234; every later row
        // gets the grey dot and the lighter 0xffA3AAAF.
        if (position == 0) {
            ((ImageView) helper.getView(R.id.id_logistics_bottom_adapter_dot)).setImageResource(R.mipmap.logistics_yellow_icon);
            helper.setTextColor(R.id.id_logistics_bottom_adapter_info_tv,0xff313234);
        } else {
            ((ImageView) helper.getView(R.id.id_logistics_bottom_adapter_dot)).setImageResource(R.mipmap.logistics_gray_icon);
            helper.setTextColor(R.id.id_logistics_bottom_adapter_info_tv,0xffA3AAAF);
        }
        helper.setText(R.id.id_logistics_bottom_adapter_info_tv, item.getStation());
        // getDate is called with true for the date text and with false for the time text of the
        // same entry.
        helper.setText(R.id.id_logistics_bottom_adapter_date_tv, item.getDate(true));
        helper.setText(R.id.id_logistics_bottom_adapter_time_tv, item.getDate(false));
    }
}
