/*
 * Shows a list of Room cards through the classic BaseAdapter contract. The list can be cleared,
 * appended to, replaced wholesale, or patched in place by room id. getView inflates a card only
 * when no recycled view is offered and stores a ViewHolder in the view's tag. Later calls reuse
 * that holder, so bindView only rewrites text, state icons, offline mask and cover image for the
 * row's Room.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.model.Room;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeCardAdapter extends BaseAdapter {
    /**
     * Backing list read by getCount, getItem and getView; set() can replace it with the caller's
     * own list object.
     */
    private List<Room> rooms;
    private Context context;

    public HomeCardAdapter(Context context) {
        this.context = context;
        this.rooms = new ArrayList<>();
    }

    public void clear() {
        this.rooms.clear();
    }

    public void add(Room room) {
        this.rooms.add(room);
    }

    /**
     * Copies the new state into the first Room whose id equals room.id and stops there; if no id
     * matches, nothing changes.
     */
    public void update(Room room) {
        for (Room r : this.rooms) {
            if (r.id.equals(room.id)) {
                r.refreshState(room);
                break;
            }
        }
    }

    /**
     * A null list is ignored, so the current rooms stay in place instead of getCount failing on a
     * null list.
     */
    public void set(List<Room> rooms) {
        if (rooms == null) {
            return;
        }

        this.rooms = rooms;
    }

    @Override
    public int getCount() {
        return this.rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return this.rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row: inflate a card and keep its holder in the tag
        // so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.home_card_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Room room = this.rooms.get(position);
        holder.bindView(room, this.context);

        return convertView;
    }

    /**
     * Holds one card's views; ButterKnife.bind in the constructor fills the annotated fields
     * through the matching _ViewBinding class.
     */
    static public class ViewHolder {
        @BindView(R.id.room_card_doll) ImageView mDollView;
        @BindView(R.id.room_card_status) TextView mRoomStatus;
        @BindView(R.id.room_card_name) TextView mRoomName;
        @BindView(R.id.room_card_price) TextView mRoomPrice;
        @BindView(R.id.room_card_icon) ImageView mStateView;
        @BindView(R.id.off_line_image) ImageView mOffLineImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindView(Room room, Context context) {
            this.mRoomName.setText(room.name);
            this.mRoomStatus.setText(room.state_text);
            // Price gets a per-play suffix, e.g. price 5 shows as "5/次".
            this.mRoomPrice.setText(Long.toString(room.price) + "/次");
            // Comparing on the literal keeps a null state safe; any state other than idle or
            // offline, null included, takes the normal icon branch. Only offline shows the mask
            // image.
            if ("idle".equals(room.state)) {
                this.mStateView.setImageResource(R.mipmap.idle);
                mOffLineImg.setVisibility(View.GONE);
            } else if ("offline".equals(room.state)) {
                this.mStateView.setImageResource(R.mipmap.offline);
                mOffLineImg.setVisibility(View.VISIBLE);
                this.mOffLineImg.setImageResource(R.mipmap.off_line_mask_img);
            } else {
                this.mStateView.setImageResource(R.mipmap.normal);
                mOffLineImg.setVisibility(View.GONE);
            }

            // Cover is loaded asynchronously into the doll image; a recycled row keeps its old
            // picture until this load finishes.
            Picasso.with(context).load(room.cover).into(this.mDollView);
        }
    }
}
