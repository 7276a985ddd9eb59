/*
 * Binds a room's product and game history to a ListView with the platform two-line row layout.
 * setContent swaps in a new product and list and redraws. The first row always shows the product
 * name, and each later row shows a game's player nickname and creation time.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualavan.wawaji.newmode.RoomInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's history list: row 0 is the product, rows 1..n are the room's games (row i is
 * games[i - 1]).
 */
public class GameRoomAdapter extends BaseAdapter {

    private final Context context;
    private List<RoomInfoBean.DataBean.GamesBean> games = new ArrayList<>();
    private RoomInfoBean.DataBean.ProductBean product;

    public GameRoomAdapter(Context context) {
        this.context = context;
    }

    public void setContent(List<RoomInfoBean.DataBean.GamesBean> games, RoomInfoBean.DataBean.ProductBean product) {
        // The caller's list is kept, not copied; null becomes an empty list.
        this.games = games == null ? new ArrayList<RoomInfoBean.DataBean.GamesBean>() : games;
        this.product = product;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the product: three games give a count of 4, and with no games the
        // product row still shows.
        return games.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? product : games.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        TextView title = convertView.findViewById(android.R.id.text1);
        TextView subtitle = convertView.findViewById(android.R.id.text2);
        if (position == 0) {
            title.setText(product == null ? "" : product.getName());
            // Cleared because a recycled row may still show a game's date.
            subtitle.setText(null);
        } else {
            RoomInfoBean.DataBean.GamesBean game = games.get(position - 1);
            // A game without a player shows an empty name.
            title.setText(game.getPlayer() == null ? "" : game.getPlayer().getNickname());
            subtitle.setText(game.getCreated_at());
        }
        return convertView;
    }
}
