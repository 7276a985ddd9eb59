/*
 * Renders each brand tag as a card holding its name, introduction, avatar, follower count, a
 * follow toggle, two navigation links and a horizontal strip of up to eight rooms. convert binds
 * one tag bean. The follow button sends a follow or unfollow job, chosen from the status captured
 * when the row was bound. When the job succeeds, the bean's status and count are changed in place
 * and notifyDataSetChanged re-runs convert, which redraws the button and count from the updated
 * bean. The nested room strip gets a fresh BrandRoomAdapter on every bind, built from the tag's
 * room list.
 */
package com.qualavan.wawaji.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.find.activity.BrandDescriptionActivity;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.RoomBean;
import com.qualavan.wawaji.newmode.RoomGroupListByTagBean;

import app.follow.request.FollowTagJob;
import app.follow.request.UnfollowTagJob;
import app.mvp.job.HttpJobManager;
import app.util.AndroidUtils;
import app.util.AnalyticsUtils;
import app.util.ImageUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrandAllAdapter extends BaseQuickAdapter<RoomGroupListByTagBean.DataBean.TagsBean,BaseViewHolder> {
    private Context context;
    public BrandAllAdapter(Context context,List<RoomGroupListByTagBean.DataBean.TagsBean> data) {
        super(R.layout.adapter_brand_all_item, data);
        this.context=context;
    }
    /**
     * On success the bean is switched to unfollowed and its count drops by one, for example from
     * 10 to 9; a failed request changes nothing, so the button keeps its old state.
     */
    private void requestUnfollow(final RoomGroupListByTagBean.DataBean.TagsBean tagsBean) {
        HttpJobManager.getInstance().netRequest(new UnfollowTagJob(tagsBean.getTag_id()) {
            @Override
            public void onNext(BaseObject baseObject) {
                if (baseObject.isSucceed()) {
                    tagsBean.setFollow_status(0);
                    tagsBean.setFollow_cnt(tagsBean.getFollow_cnt()-1);
                    notifyDataSetChanged();
                    ToastUtils.showToast("已取消对该品牌的关注");
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }
    /**
     * This mirrors requestUnfollow: a successful response sets the status to 1 and adds one to the
     * follower count before the list is redrawn.
     */
    private void requestFollow(final RoomGroupListByTagBean.DataBean.TagsBean tagsBean) {
        HttpJobManager.getInstance().netRequest(new FollowTagJob(tagsBean.getTag_id()) {
            @Override
            public void onNext(BaseObject baseObject) {
                if (baseObject.isSucceed()) {
                    tagsBean.setFollow_status(1);
                    tagsBean.setFollow_cnt(tagsBean.getFollow_cnt()+1);
                    notifyDataSetChanged();
                    ToastUtils.showToast("已加入关注列表[背包-我的关注收藏]");
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }
    @Override
    public void convert(BaseViewHolder helper, final RoomGroupListByTagBean.DataBean.TagsBean item) {
        helper.setText(R.id.brand_item_title_txt,item.getName());
        helper.setText(R.id.brand_item_description_txt,item.getIntroduction());
        // The avatar and its 1dp border are applied only when an image URL is present.
        if(StringUtils.isNotBlank(item.getImg())){
            CircleImageView view=helper.getView(R.id.brand_item_iv);
            ImageUtils.displayImage(item.getImg(),view);
            view.setBorderWidth(AndroidUtils.dpToPx(1));
            view.setBorderColor(SameApplication.getApplication().getResources().getColor(R.color.line_color));
        }
        helper.setText(R.id.focus_on_count_txt,item.getFollow_cnt()+" 人关注");
        // Any nonzero follow_status counts as followed. The value is captured here, so a click
        // acts on the state shown when the row was last bound.
        final boolean isFollowd=(item.getFollow_status()==0) ? false : true;
        TextView textView=helper.getView(R.id.focus_on_status_btn);
        if(isFollowd){
            textView.setBackgroundResource(R.drawable.brand_focus_on_already_btn_bg);
            textView.setText(R.string.brand_focus_on_already);
        }else {
            textView.setBackgroundResource(R.drawable.brand_focus_on_btn_bg);
            textView.setText(R.string.brand_focus_on);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFollowd){
                    requestUnfollow(item);
                }else {
                    requestFollow(item);
                }
            }
        });
        // The tag id is logged as a map string such as "{id=5}", and the description activity is
        // opened with the tag id and its description URL.
        helper.getView(R.id.brand_item_show_all_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,String> moreMap=new HashMap<>();
                moreMap.put("id",""+item.getTag_id());
                AnalyticsUtils.YouMengOnEventParams("kUMEBrandZoneSomeBrandCheckAllClicked",moreMap.toString());
                Intent intent=new Intent(context, BrandDescriptionActivity.class);
                intent.putExtra("TagId",item.getTag_id());
                intent.putExtra("descUrl",item.getDesc_url());
                context.startActivity(intent);
            }
        });

        // The underline span covers the whole localized "check more" string, from index 0 to its
        // length.
        String moreStr=SameApplication.getApplication().getResources().getString(R.string.brand_check_more);
        SpannableString moreSpannableString=new SpannableString(moreStr);
        moreSpannableString.setSpan(new UnderlineSpan(), 0, moreStr.length(), 0);
        helper.setText(R.id.brand_item_check_more_txt,moreSpannableString);
        helper.getView(R.id.brand_item_check_more_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,String> moreMap=new HashMap<>();
                moreMap.put("from","0");
                AnalyticsUtils.YouMengOnEventParams("kUMEBrandReadMoreClicked",moreMap.toString());
                Intent intent=new Intent(context, CommWebActivity.class);
                intent.putExtra("web_url",item.getDesc_url());
                context.startActivity(intent);
            }
        });
        /**
         * 设置RecyclerView
         */
        RecyclerView roomRecyclerView=helper.getView(R.id.brand_item_recycler_view);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(SameApplication.getApplication(),LinearLayoutManager.HORIZONTAL,false);
        roomRecyclerView.setLayoutManager(linearLayoutManager);
        BrandRoomAdapter adapter=null;
        // With eight or more rooms, only the first eight are copied, so a tag with 12 rooms yields
        // a list of 8 and a true flag. With fewer rooms, the bean's own list is passed unchanged
        // and the flag is false.
        if(item.getRooms().size()>=8){
            List<RoomBean> mRooms=new ArrayList<>();
            for(int i=0;i<item.getRooms().size();i++){
                if(i<8){
                    mRooms.add(item.getRooms().get(i));
                }
            }
            adapter=new BrandRoomAdapter(context,mRooms,(item.getRooms().size()>=8)?true:false,item.getTag_id(),item.getDesc_url());
        }else {
            adapter=new BrandRoomAdapter(context,item.getRooms(),(item.getRooms().size()>=8)?true:false,item.getTag_id(),item.getDesc_url());
        }
        TextView showAll=helper.getView(R.id.brand_item_show_all_txt);
        roomRecyclerView.setAdapter(adapter);
        // An empty room list hides the strip and the divider, and turns the show-all label into
        // the empty-products text without its arrow.
        if(item.getRooms().size()==0){
            roomRecyclerView.setVisibility(View.GONE);
            showAll.setText(SameApplication.getApplication().getString(R.string.comm_empty_procuct));
            showAll.setCompoundDrawables(null, null, null, null);
            helper.setVisible(R.id.line2,false);
        }else{
            roomRecyclerView.setVisibility(View.VISIBLE);
            showAll.setText(SameApplication.getApplication().getString(R.string.show_all));
            // setCompoundDrawables draws using the drawable's current bounds, so the bounds are
            // set to its minimum size first, or the arrow would not appear.
            Drawable drawable = SameApplication.getApplication().getResources().getDrawable(R.mipmap.comm_icon_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            showAll.setCompoundDrawables(null, null, drawable, null);
            helper.setVisible(R.id.line2,true);
        }
    }
}
