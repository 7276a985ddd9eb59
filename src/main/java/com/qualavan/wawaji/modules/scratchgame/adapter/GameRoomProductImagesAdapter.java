/*
 * Lists product description image URLs and sizes each image view from a width and height written
 * into the URL before loading the image into it. A URL in the three-part form gets the screen
 * width less 20dp, with a height that keeps the URL's aspect ratio; any other URL gets a square as
 * wide as the screen. setContent replaces the list and redraws it, and ignores null.
 */
package com.qualavan.wawaji.modules.scratchgame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import app.util.DensityUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.List;

public class GameRoomProductImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public GameRoomProductImagesAdapter(Context context) {
        super(R.layout.game_room_product_description_item);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String s) {
        // An empty or whitespace-only string leaves the recycled row untouched, including its old
        // image and size.
        if (!TextUtils.isEmpty(s)) {
            ImageView descriptionImage = (ImageView) helper.getView(R.id.description_image);
            if (StringUtils.isNotBlank(s)) {
                // Image urls of the form name_w<width>_h<height>.jpg carry their size
                String[] urlArray;
                urlArray = s.split("_");

                // For example, "a_w750_h500.jpg" splits into three parts, giving width 750 and
                // height 500; with a screen width of 1020 the height is 500 / 750 * 1020 = 680. A
                // URL with any other number of underscores falls to the square branch.
                if (urlArray.length == 3) {
                    ViewGroup.LayoutParams para = descriptionImage.getLayoutParams();
                    try {
                        int m_w = Integer.parseInt(urlArray[1].replace("w", ""));
                        // Any other characters left in a part make parseInt throw, and the old
                        // params are then kept.
                        int m_h = Integer.parseInt(urlArray[2].replace(".jpg", "").replace(".png", "").replace("h", ""));
                        int screenWeight = DensityUtils.getScreenWidth(SameApplication.getApplication()) - DensityUtils.dp2px(20);
                        para.height = (int) (m_h / (m_w * 1.0f) * screenWeight);
                        para.width = screenWeight;
                        descriptionImage.setLayoutParams(para);
                        LogUtils.e("wawaji-debug", " para.height " + para.height + " para.width " + para.width + " screenWeight " + screenWeight);
                        LogUtils.e("wawaji-debug", "urlArray " + urlArray.toString());
                    } catch (Exception e) {
                        LogUtils.e("wawaji-debug", "e " + e.toString());
                    }
                } else {
                    ViewGroup.LayoutParams para = descriptionImage.getLayoutParams();
                    // The square uses the full screen width, without the 20dp margin the sized
                    // branch subtracts.
                    para.height = para.width = DensityUtils.getScreenWidth(SameApplication.getApplication());
                    descriptionImage.setLayoutParams(para);
                }
                ImageUtils.displayImage(s+"?imageView2/1",descriptionImage);
            }

        }
    }

    public void setContent(List<String> sessions) {
        if (sessions == null) {
            return;
        }
        // The list is kept by reference, so later changes to it by the caller appear on the next
        // redraw.
        this.mData = sessions;
        notifyDataSetChanged();
    }
}
