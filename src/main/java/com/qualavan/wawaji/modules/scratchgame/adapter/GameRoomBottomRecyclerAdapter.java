/*
 * Fills a room's media list, where each row is either a sized image or a video cover with a name,
 * a duration and a tap target that plays the video. convert sends items of type 0 to the image
 * binding and every other type to the video binding. Because rows are recycled, both bindings
 * reset the mask's click listener and the visibility of the mask and the video labels. A tap goes
 * through playVideo, which checks the network type and may ask in a dialog before
 * startVideoActivity opens the player with the url under the "video_url" key.
 */
package com.qualavan.wawaji.modules.scratchgame.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import game.media.MediaItem;
import com.qualavan.wawaji.my.activity.ScratchVideoActivity;
import app.util.DensityUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.ScreenUtils;
import app.dialog.ThreeButtonDialog;

public class GameRoomBottomRecyclerAdapter extends BaseQuickAdapter<MediaItem, BaseViewHolder> {


    /**
     * The context stored here launches dialogs and activities; starting an activity from a
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which startVideoActivity does not set, so
     * pass an Activity.
     */
    public GameRoomBottomRecyclerAdapter(Context context) {
        super(R.layout.game_room_product_video_item);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MediaItem item) {
        if (item.getType() == 0) {
            bindImageItem(helper, item);
        } else {
            bindVideoItem(helper, item);
        }
    }

    private void bindImageItem(BaseViewHolder helper, MediaItem item) {
        ImageView descriptionImage = (ImageView) helper.getView(R.id.description_image);
        ImageView maskView = (ImageView) helper.getView(R.id.id_mask_iv);
        // Removes a listener that a recycled video row may have left, so an image row does nothing
        // when tapped.
        maskView.setOnClickListener(null);
        if (!TextUtils.isEmpty(item.getImage())) {
            RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) descriptionImage.getLayoutParams();
            try {
                // If parsing throws, the layout params left over from the recycled row stay in
                // place and only the error is logged.
                int[] size = ImageUtils.parseSize(item.getImage());
                para.width = size[0];
                para.height = size[1];
                descriptionImage.setLayoutParams(para);
                para.bottomMargin = 0;
                LogUtils.e("wawaji-debug", " para.height " + para.height + " para.width " + para.width);
            } catch (Exception e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }
            ImageUtils.displayImage(item.getImage()+"?imageView2/1", descriptionImage);
            descriptionImage.setVisibility(View.VISIBLE);
        }else {
            // An empty image hides the view but leaves its old layout params unchanged.
            descriptionImage.setVisibility(View.GONE);
        }
        // Video rows make these three visible, so an image row must hide them again.
        helper.setVisible(R.id.id_mask_iv, false);
        helper.setVisible(R.id.id_video_name_tv, false);
        helper.setVisible(R.id.id_video_duration_tv, false);
    }

    private void bindVideoItem(BaseViewHolder helper, final MediaItem item) {
        ImageView descriptionImage = (ImageView) helper.getView(R.id.description_image);
        ImageView maskView = (ImageView) helper.getView(R.id.id_mask_iv);
        helper.setVisible(R.id.id_mask_iv, true);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo(item.getVideoUrl());
            }
        });
        // The same params object goes to both the cover and the mask so the tap target matches the
        // cover exactly, and the 8dp bottom margin spaces video rows apart.
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) descriptionImage.getLayoutParams();
        try {
            int[] size = getVideoCoverSize();
            para.width = size[0];
            para.height = size[1];
            para.bottomMargin = (int) ScreenUtils.dip2px(8.0F);
            descriptionImage.setLayoutParams(para);
            maskView.setLayoutParams(para);
            LogUtils.e("wawaji-debug", " para.height " + para.height + " para.width " + para.width);
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "e " + e.toString());
        }
        if (!TextUtils.isEmpty(item.getVideoCover())) {
            ImageUtils.displayImage(item.getVideoCover(), descriptionImage);
        }else {
            // A flat grey drawable replaces any cover left from a recycled row when this item has
            // no cover url.
            descriptionImage.setImageDrawable(new ColorDrawable(0xFFC8C8C8));
        }
        helper.setVisible(R.id.id_video_name_tv, true);
        helper.setVisible(R.id.id_video_duration_tv, true);
        helper.setText(R.id.id_video_name_tv, item.getVideoName());
        // The duration is shown as the raw number with no time formatting.
        helper.setText(R.id.id_video_duration_tv, String.valueOf(item.getVideoDuration()));
    }

    // Width fills the screen minus margins, height keeps a 344:194 ratio.
    private int[] getVideoCoverSize() {
        int[] sizeArray = new int[2];
        sizeArray[0] = DensityUtils.getScreenWidth(SameApplication.getApplication()) - DensityUtils.dp2px(20);
        // For example, a 1080 px screen with dp2px(20) of 60 gives a width of 1020 and a height of
        // 1020 * 194 / 344 = 575, with integer division dropping the fraction.
        sizeArray[1] = sizeArray[0] * 194 / 344;
        return sizeArray;
    }


    // Network type 0 is a mobile network and asks before playing, 1 is WiFi and plays at once.
    private void playVideo(final String videoUrl) {
        // Any network type other than 0 or 1 neither shows the dialog nor plays.
        if (NetworkUtils.getNetworkInfoType(mContext) == 0) {
            ThreeButtonDialog mobiletipsDialog = new ThreeButtonDialog(mContext, "提示", "当前为非WIFI网络，是否继续播放?", false);
            mobiletipsDialog.show();
            mobiletipsDialog.setButtonCount(2);
            mobiletipsDialog.setOneButtonText("取消");
            mobiletipsDialog.setTwoButtonText("继续播放");
            // The first button only closes the dialog; the second closes it and then opens the
            // player.
            mobiletipsDialog.setOneListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            mobiletipsDialog.setTwoListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startVideoActivity(videoUrl);
                }
            });
        } else if (NetworkUtils.getNetworkInfoType(mContext) == 1) {
            startVideoActivity(videoUrl);
        }
    }

    private void startVideoActivity(String url) {
        Intent intent = new Intent(mContext, ScratchVideoActivity.class);
        LogUtils.e("wawaji-debug", " session.getVideo_url() " + url);
        // The same "video_url" key is used by the history adapter to open this player.
        intent.putExtra("video_url", url);
        mContext.startActivity(intent);
    }
}
