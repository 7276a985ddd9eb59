/*
 * Binds each brand tag to a card with its title, its introduction, an optional picture, two
 * tappable links and a horizontal strip of that tag's rooms. BaseQuickAdapter calls convert for
 * each row it shows, and convert hands the work to bindTagItem. The Context given to the
 * constructor starts both target screens and is also passed to each nested BrandRoomAdapter.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.base.CommWebActivity;
import com.qualavan.wawaji.controller.BrandDescriptionActivity;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.newmode.RoomGroupListByTagBean;
import com.qualavan.wawaji.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BrandAllAdapter extends BaseQuickAdapter<RoomGroupListByTagBean.DataBean.TagsBean, BaseViewHolder> {
    private Context context;

    public BrandAllAdapter(Context context, @Nullable List<RoomGroupListByTagBean.DataBean.TagsBean> data) {
        super(R.layout.adapter_brand_all_item, data);
        this.context = context;
    }

    protected void bindTagItem(BaseViewHolder helper, final RoomGroupListByTagBean.DataBean.TagsBean tag) {
        helper.setText(R.id.brand_item_title_txt, tag.getName());
        helper.setText(R.id.brand_item_description_txt, tag.getIntroduction());
        // A blank image URL leaves the ImageView untouched, so a recycled card keeps whatever
        // picture it showed last.
        if (StringUtils.isNotBlank(tag.getImg())) {
            Picasso.with(SameApplication.getApplication()).load(tag.getImg()).into((ImageView) helper.getView(R.id.brand_item_iv));
        }
        // Listeners are replaced on every bind and capture the current tag, so a recycled card
        // opens the tag it now shows. The tag id travels as the "TagId" extra.
        helper.getView(R.id.brand_item_show_all_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.wawaClickEvent("BrandZoneSomeBrandCheckAllClicked", tag.getTag_id() + "");
                Intent intent = new Intent(context, BrandDescriptionActivity.class);
                intent.putExtra("TagId", tag.getTag_id());
                context.startActivity(intent);
            }
        });
        String string = SameApplication.getApplication().getResources().getString(R.string.brand_check_more);
        SpannableString spanableInfo = new SpannableString(string);
        // The underline span runs from 0 to the full length of the resource string, so the whole
        // label is underlined.
        spanableInfo.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        helper.setText(R.id.brand_item_check_more_txt, spanableInfo);
        helper.getView(R.id.brand_item_check_more_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.wawaFromClickEvent("BrandReadMoreClicked", "0");
                Intent intent = new Intent(context, CommWebActivity.class);
                // The tag's description URL is passed through as the "web_url" extra without any
                // check.
                intent.putExtra("web_url", tag.getDesc_url());
                context.startActivity(intent);
            }
        });

        // Every bind builds a new horizontal layout manager and a new room adapter for the nested
        // list.
        RecyclerView recyclerView = helper.getView(R.id.brand_item_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        BrandRoomAdapter adapter = null;
        // Rooms are capped at nine, and getRooms must not be null. With 12 rooms, the first 9 are
        // copied into a new list and the flag is true. With 5 rooms, the original list is passed
        // as it is and the flag is false. The flag is therefore true exactly when the tag has nine
        // or more rooms.
        if (tag.getRooms().size() >= 9) {
            List<RoomGroupListByTagBean.DataBean.TagsBean.RoomsBean> list = new ArrayList<RoomGroupListByTagBean.DataBean.TagsBean.RoomsBean>();
            for (int i = 0; i < tag.getRooms().size() && i < 9; i++) {
                list.add(tag.getRooms().get(i));
            }
            adapter = new BrandRoomAdapter(context, list, tag.getRooms().size() >= 9, tag.getTag_id());
        } else {

            adapter = new BrandRoomAdapter(context, tag.getRooms(), tag.getRooms().size() < 9 ? false : true, tag.getTag_id());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomGroupListByTagBean.DataBean.TagsBean item) {
        bindTagItem(helper, item);
    }
}
