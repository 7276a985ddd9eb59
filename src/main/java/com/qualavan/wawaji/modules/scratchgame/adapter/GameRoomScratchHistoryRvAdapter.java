/*
 * Shows a room's past games as rows with a replay button, the game's time, the player's avatar and
 * name, and a VIP badge. Tapping the replay opens the video player with the game's video url;
 * tapping the avatar opens the current user's own doll page, or another player's page with that
 * player's id. Each bind replaces the listeners, avatar and texts so that recycled rows show only
 * the current game's data. setContent swaps in a new list and redraws it, and ignores null.
 */
package com.qualavan.wawaji.modules.scratchgame.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.my.activity.ScratchVideoActivity;
import com.qualavan.wawaji.newmode.RoomInfoBean;
import app.util.ImageUtils;
import app.util.StringUtils;
import app.util.TimeFormatUtils;
import com.qualavan.wawaji.view.CommRoundAngleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class GameRoomScratchHistoryRvAdapter extends BaseQuickAdapter<RoomInfoBean.DataBean.GamesBean, BaseViewHolder> {


    public GameRoomScratchHistoryRvAdapter(Context context) {
        super(R.layout.activity_game_room_scratch_history_rv_item);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, final RoomInfoBean.DataBean.GamesBean item) {
        ImageView s_video = (ImageView) helper.getView(R.id.session_video);
        // The listener is set on every bind so that it captures this row's game rather than the
        // game of a recycled row.
        s_video.setClickable(true);
        s_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScratchVideoActivity.class);
                intent.putExtra("video_url", item.getVideo_url());
                mContext.startActivity(intent);
            }
        });

        Date date = null;
        // created_at must match this pattern; if it does not, the error is printed and date stays
        // null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse(item.getCreated_at());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date now = new Date();
        String time = TimeFormatUtils.duration(date, now);
        // When the relative duration is blank, the row falls back to an absolute month.day
        // hour:minute time.
        if (StringUtils.isBlank(time)) {
            SimpleDateFormat sdf_in = new SimpleDateFormat("MM.dd HH:mm");
            helper.setText(R.id.session_time, sdf_in.format(date));
        } else {
            helper.setText(R.id.session_time, time);
        }

        CommRoundAngleImageView s_avatar = helper.getView(R.id.session_avatar);
        if (item.getPlayer() != null && StringUtils.isNotBlank(item.getPlayer().getAvatar())) {
            s_avatar.setClickable(true);
            s_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current user goes to MyDollNewActivity with no extras; any other player
                    // opens MyDollActivity with type "other" and that player's id.
                    if (item.getPlayer().getId() == UserManager.getCurUserId())
                    {
                        Intent intent = new Intent(mContext, MyDollNewActivity.class);
                        mContext.startActivity(intent);
                    }else
                    {
                        Intent intent = new Intent(mContext, MyDollActivity.class);
                        intent.putExtra("type","other");
                        intent.putExtra("user_id",item.getPlayer().getId());
                        mContext.startActivity(intent);
                    }
                }
            });
            // The avatar click only works when an avatar url exists; otherwise the listener is
            // cleared so a recycled row falling to the default icon has no click.
            ImageUtils.displayImage(item.getPlayer().getAvatar(), 100, 100, s_avatar);
        } else {
            s_avatar.setOnClickListener(null);
            s_avatar.setClickable(false);
            ImageUtils.displayImage(R.mipmap.icon_user_default, s_avatar);
        }

        // The name is cleared when there is no player, so a recycled row does not keep showing a
        // stale name.
        if (item.getPlayer() != null) {
            helper.setText(R.id.session_name, item.getPlayer().getNickname());
        } else {
            helper.setText(R.id.session_name, "");
        }

        // Any level above 0 shows the badge, and 0 or below hides it.
        if (item.getVip_level() > 0) {
            helper.setVisible(R.id.session_vip, true);
        } else {
            helper.setVisible(R.id.session_vip, false);
        }
    }

    public void setContent(List<RoomInfoBean.DataBean.GamesBean> sessions) {
        if (sessions == null) {
            return;
        }
        // The list is kept by reference rather than copied.
        this.mData = sessions;
        notifyDataSetChanged();
    }
}
