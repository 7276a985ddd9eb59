/*
 * Lists a fixed set of four top-up options in a plain BaseAdapter. Prices and bonuses are parallel
 * arrays read by the same position. getView inflates a row only when no recycled view is given,
 * and it keeps a ButterKnife-bound ViewHolder in the view's tag for reuse. The holder then formats
 * the price, the coin count and an optional bonus title.
 */
package com.qualavan.wawaji.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;

public class ChargeAdapter extends BaseAdapter {

    private Context context;

    /**
     * prices and bonuses must have the same length, since getCount uses prices alone and getView
     * reads both at each position.
     */
    private int[] prices = {10, 20, 50, 100};
    private int[] bonuses = {0, 30, 80, 190};

    public ChargeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return prices.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a price, so callers use it to index the arrays.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows already carry their holder in the tag. This only works because every row
        // uses the same layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_charge_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int price = prices[position];
        int bonus = bonuses[position];

        holder.bindView(price, bonus);

        return convertView;
    }

    public static class ViewHolder {

        @BindView(R.id.charge_item_price)
        public TextView mPriceText;

        @BindView(R.id.charge_count)
        public TextView mCountText;

        @BindView(R.id.charge_title)
        public TextView mTitleText;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindView(int price, int bonus) {
            // Position 1 gives price 20 and bonus 30. That shows "￥20.00", a count of 200 (price ×
            // 10), and a title with 20 and 30 filled in.
            mPriceText.setText(String.format("￥%.2f", (float) price));
            mCountText.setText(String.valueOf(price * 10));
            // Position 0 has bonus 0, so its title is cleared. A recycled view would otherwise
            // keep the old bonus text.
            if (bonus > 0) {
                mTitleText.setText(String.format("充%d元返%d个币", price, bonus));
            } else {
                mTitleText.setText("");
            }
        }
    }
}
