/*
 * Shows one brand, chosen by the "TagId" intent extra, with an image, name, introduction, an
 * underlined "check more" link and a paged three-column grid of its rooms. initViews sets up the
 * grid and the load-more listener, reads the tag id and calls loadRooms; each load-more calls
 * loadRooms again. On the first successful page the response handler uses firstLoad to fill the
 * header and replace the room list; later pages only append rooms. nextId carries the page cursor
 * between requests, and page view events are reported on creation and destruction.
 */
package com.qualavan.wawaji.controller;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.base.CommWebActivity;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.RoomListByTagBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.picasso.Picasso;

import rx.Subscriber;

public class BrandDescriptionActivity extends BaseActivity2 implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.comm_refresh_header)
    CommRefreshHeader commRefreshHeader;
    @BindView(R.id.brand_description_iv)
    ImageView brandDescriptionIv;
    @BindView(R.id.brand_description_title_txt)
    TextView brandDescriptionTitleTxt;
    @BindView(R.id.brand_description_txt)
    TextView brandDescriptionTxt;
    @BindView(R.id.brand_description_recycler_view)
    RecyclerView brandDescriptionRecyclerView;
    @BindView(R.id.home_list_refresh)
    SmartRefreshLayout homeListRefresh;
    @BindView(R.id.brand_check_more_txt)
    TextView brandCheckMoreTxt;

    private CollectionRoomAdapter roomAdapter;
    /**
     * -1 when the intent has no "TagId" extra, in which case no request is ever sent.
     */
    private int tagId;
    /**
     * 0 by default, so the first request starts the cursor at 0.
     */
    private int nextId;
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_description);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        EventTracker.wawaPageEvent("BrandVCPgaeView", "1");
        // Rooms are laid out in three vertical staggered columns.
        brandDescriptionRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        roomAdapter = new CollectionRoomAdapter(this, null, 0);
        brandDescriptionRecyclerView.setAdapter(roomAdapter);
        roomAdapter.setOnLoadMoreListener(this, brandDescriptionRecyclerView);
        // Must be read before loadRooms, which depends on it.
        tagId = getIntent().getIntExtra("TagId", -1);
        loadRooms();
    }

    private void loadRooms() {
        // Without a tag id, the initial load and every load-more return here with no request and
        // no change to the adapter's load-more state.
        if (tagId == -1) return;
        // The tag id is passed in its decimal string form, together with the current cursor.
        HttpMethods.getInstance().getRoomListByTag("" + tagId, nextId, 40, new Subscriber<RoomListByTagBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                roomAdapter.loadMoreFail();
            }

            @Override
            public void onNext(final RoomListByTagBean value) {
                // A null or unsuccessful response leaves the header, list and cursor as they are.
                if (value != null && value.isSucceed()) {
                    // the brand header is filled only from the first page
                    if (firstLoad) {
                        String more = SameApplication.getApplication().getResources().getString(R.string.brand_check_more);
                        SpannableString spannableString = new SpannableString(more);
                        // The underline covers the whole string, from index 0 to its length.
                        spannableString.setSpan(new UnderlineSpan(), 0, more.length(), 0);
                        brandCheckMoreTxt.setText(spannableString);
                        // This listener replaces the one bound to brandCheckMoreOnclick, so from
                        // the first successful page on, clicks open the brand's description URL in
                        // CommWebActivity.
                        brandCheckMoreTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventTracker.wawaFromClickEvent("BrandReadMoreClicked", "1");
                                Intent intent = new Intent(BrandDescriptionActivity.this, CommWebActivity.class);
                                // value is final so the listener can still read this first
                                // response's description URL whenever it is clicked.
                                intent.putExtra("web_url", value.getData().getDesc_url());
                                startActivity(intent);
                            }
                        });
                        getTitleBar().setTitleBarText(value.getData().getName());
                        brandDescriptionTitleTxt.setText(value.getData().getName());
                        brandDescriptionTxt.setText(value.getData().getIntroduction());
                        // Picasso loads the brand image asynchronously into brandDescriptionIv.
                        Picasso.with(SameApplication.getApplication()).load(value.getData().getImg()).into(brandDescriptionIv);
                        roomAdapter.setNewData(value.getData().getRooms());
                        firstLoad = false;
                    } else {
                        roomAdapter.addData(value.getData().getRooms());
                    }
                    roomAdapter.loadMoreComplete();
                    // No page object means there are no more rooms; otherwise next_id becomes the
                    // cursor, so next_id 40 makes the following load-more send 40.
                    if (value.getData().getPage() == null) {
                        roomAdapter.loadMoreEnd();
                    } else {
                        nextId = value.getData().getPage().getNext_id();
                    }
                }
            }
        });
    }

    /**
     * Receives clicks through the binding only until the first successful response installs its
     * own listener on the same view.
     */
    @OnClick(R.id.brand_check_more_txt)
    public void brandCheckMoreOnclick() {

    }

    @Override
    public void onLoadMoreRequested() {
        loadRooms();
    }

    @Override
    protected void onDestroy() {
        EventTracker.wawaPageEvent("BrandVCPgaeView", "0");
        super.onDestroy();
    }
}
