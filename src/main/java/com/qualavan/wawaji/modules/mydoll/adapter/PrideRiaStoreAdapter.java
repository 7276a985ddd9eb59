/*
 * Renders one row per room with its name, a collected-of-total line with the collected count
 * coloured, a horizontal strip of collection items and two buttons. The strip gets a new
 * LinearLayoutManager and PrideRiaStoreProductAdapter on each bind. Child clicks in the strip are
 * forwarded through the ProductClickListener registered with setClickProductListener. The
 * request-send button opens RequestSentOutGoodsActivty with the room id, and the collect button
 * opens a web page built from the room id; each also logs an analytics event. The data list starts
 * as null and is supplied later through the base adapter.
 */
package com.qualavan.wawaji.modules.mydoll.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.my.activity.RequestSentOutGoodsActivty;
import com.qualavan.wawaji.newmode.PrideRiaAllRoomBean;

import app.util.ActivityJumper;
import app.util.AnalyticsUtils;

import java.util.HashMap;
import java.util.Map;

public class PrideRiaStoreAdapter extends BaseQuickAdapter<PrideRiaAllRoomBean.DataBean.ListsBean, BaseViewHolder> {
    /**
     * Read at click time, so it may be set before or after rows are bound; while it is null,
     * product clicks are ignored.
     */
    private ProductClickListener clickProductListener;
    /**
     * The first %d takes the collected count and the second the total. Three characters precede
     * the first %d, and the span offset in convert depends on that.
     */
    private String collectedFormat = "已收集%d/%d款";

    public PrideRiaStoreAdapter(Context context) {
        super(R.layout.my_eggs_store_adapter_item, null);
        // mContext is inherited from BaseQuickAdapter; convert uses it for the layout manager,
        // both intents and the web jump.
        mContext = context;
    }

    public void setClickProductListener(ProductClickListener clickProductListener) {
        this.clickProductListener = clickProductListener;
    }

    @Override
    public void convert(final BaseViewHolder holder, final PrideRiaAllRoomBean.DataBean.ListsBean item) {
        holder.setText(R.id.id_my_eggs_store_item_title_tv, item.getName());
        SpannableString collectedSpannableString = new SpannableString(
                String.format(collectedFormat, item.getUser_gacha().getCollected(), item.getUser_gacha().getTotal()));
        // The colour span starts at index 3 and runs for the number of digits in the collected
        // count. With 12 collected of 20, the 12 sits at indices 3 and 4, so the span covers [3,
        // 5).
        collectedSpannableString.setSpan(new ForegroundColorSpan(0xFF606365),
                3, 3 + String.valueOf(item.getUser_gacha().getCollected()).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.id_my_eggs_store_item_collecting_tv,
                collectedSpannableString);
        RecyclerView productsRv = holder.getView(R.id.id_my_eggs_store_item_rv);
        productsRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        final BaseQuickAdapter<PrideRiaAllRoomBean.DataBean.ListsBean.UserGachaBean.CollectionBean, BaseViewHolder> productAdapter = new PrideRiaStoreProductAdapter();
        productAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickProductListener != null) {
                    // The group index passed is the holder's layout position minus one. The
                    // product is looked up again from getData() at that index rather than taken
                    // from item. The position argument is the index inside the strip.
                    clickProductListener.click(
                            holder.getLayoutPosition() - 1,
                            item,
                            position,
                            getData().get(holder.getLayoutPosition() - 1).getUser_gacha().getCollection().get(position));
                }
            }
        });
        productAdapter
                .setNewData(item.getUser_gacha().getCollection());
        productsRv
                .setAdapter(productAdapter);
        holder
                .getView(R.id.id_my_eggs_store_item_request_send_tv)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, RequestSentOutGoodsActivty.class);
                        intent.putExtra("roomId", item.getId());
                        mContext.startActivity(intent);

                        AnalyticsUtils.YouMengOnEvent("kUMEgachaShipingBtnClicked");
                    }
                });
        holder
                .getView(R.id.id_my_eggs_store_item_collect_tv)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The room id is logged as a string parameter, then inserted into the URL
                        // through %s before the jump.
                        Map<String, String> params = new HashMap<>();
                        params.put("roomId", "" + item.getId());
                        AnalyticsUtils.YouMengOnEventParams("kUMEgachaGoCollectBtnClicked", params);
                        ActivityJumper.from(mContext).jumpToM(String.format("https://web.vendor.example/egg/game_room/%s?wwType=2", item.getId()));
                    }
                });
    }

    public interface ProductClickListener {
        void click(int groupPosition,
                   PrideRiaAllRoomBean.DataBean.ListsBean groupEntity,
                   int productPosition,
                   PrideRiaAllRoomBean.DataBean.ListsBean.UserGachaBean.CollectionBean productEntity);
    }
}
