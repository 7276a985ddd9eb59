/*
 * Backs a list of four fixed recharge options taken from the parallel arrays amounts and bonuses,
 * one row per index. getView inflates adapter_charge_item only when there is no view to recycle,
 * keeps a ViewHolder in the view's tag, and binds the amount and bonus for the position. getItem
 * and getItemId both just return the position.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;

public class ChargeAdapter extends BaseAdapter{
    public static class ViewHolder {

        @BindView(R.id.charge_item_price)
        TextView  mPriceText;
        @BindView(R.id.charge_count)
        TextView  mCountText;
        @BindView(R.id.charge_title)
        TextView mTitleText;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
        public void bindView (int amount, int present){

            // The amount is shown as a price with two decimals and the count as amount times ten,
            // e.g. 20 shows "￥20.00" and "200".
            mPriceText.setText(String.format("￥%.2f", (float)amount));
            mCountText.setText(String.valueOf(amount*10));
            // Only a positive bonus fills the title with the amount and bonus, e.g. 50 and 80. A
            // zero bonus clears the title so a recycled row shows no leftover text.
            if(present > 0) {
                mTitleText.setText(String.format("充%d元返%d个币", amount, present));
            }else {
                mTitleText.setText("");
            }


        }

    }
    private Context context;
    /**
     * amounts and bonuses must stay the same length, because getCount uses amounts.length and
     * getView indexes both arrays by the same position.
     */
    private int[] amounts = {10,20,50,100};
    private int[] bonuses = {0,30,80,190};
    public ChargeAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getCount() {
        return amounts.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null) {
            // The view is inflated with a null parent, so layout params set on the layout's root
            // in XML are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_charge_item, null);
            holder = new ViewHolder(view);
            // Storing the holder in the tag lets a recycled view reuse it in the else branch
            // without finding its views again.
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        holder.bindView(amounts[position],bonuses[position]);


        return view;
    }

}
