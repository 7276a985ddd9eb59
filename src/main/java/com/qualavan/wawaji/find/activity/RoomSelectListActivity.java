/*
 * Lists rooms for the Intent's search type and content in a three-column grid with load-more
 * paging. It adds a brand filter popup and a price sort toggle. initViews starts the brand and
 * room requests together, and a successful brand response builds the popup. Picking a brand or
 * tapping the price label sets refreshing, resets nextId and reloads with the new searchContent or
 * priceSort, while load-more appends pages. Opening the popup dims the window and flips the arrow
 * icon, and resetPopupState undoes both on dismiss and after a pick.
 */
package com.qualavan.wawaji.find.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.adapter.RoomSelectPopAdapter;
import com.qualavan.wawaji.newmode.BrandListBean;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.BaseTitleActivity;
import app.util.ScreenUtils;

import java.util.List;

public class RoomSelectListActivity extends BaseTitleActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.room_select_txt)
    public TextView roomSelectTxt;
    @BindView(R.id.room_select_price_txt)
    public TextView roomSelectPriceTxt;
    @BindView(R.id.room_select_recycler_view)
    public RecyclerView roomSelectRecyclerView;
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;
    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    @BindView(R.id.brand_layout)
    public RelativeLayout brandLayout;

    private String searchType;
    private String searchContent;

    /**
     * Starts false, so the first price tap sends "desc" and each later tap flips the direction.
     */
    private boolean priceAscending;
    /**
     * Empty until the first price tap; it is sent as the sort direction on "price_in_fen".
     */
    private String priceSort = "";
    /**
     * Starts false, so the first load from initViews appends onto the empty adapter, and a failure
     * there is reported as a load-more failure.
     */
    private boolean refreshing;
    private int nextId;

    /**
     * One flag per popup row, including the inserted first row; after a pick only the tapped index
     * is true.
     */
    private Boolean[] brandChecked;

    /**
     * Null until the brand list loads, so taps on the brand label before then do nothing.
     */
    private PopupWindow brandPopup;
    private RoomSelectPopAdapter popAdapter;
    private CollectionRoomAdapter roomAdapter;
    private int itemCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_select_list);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * The popup is built only on a successful response; errors are ignored, and the filter stays
     * inactive.
     */
    private void loadBrands() {
        HttpMethods.getInstance().getBrandList(new SameSubscriber<BrandListBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(BrandListBean brandListBean) {
                if (brandListBean != null && brandListBean.isSucceed()) {
                    showBrandPopup(brandListBean);
                }
            }
        });
    }

    /**
     * Same paging request as HotWawaActivity's, but with the current priceSort; this screen has no
     * refresh header to finish.
     */
    private void loadRooms() {
        HttpMethods.getInstance().getRoomSearchList(new SameSubscriber<RoomSearchListBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Only load-more failures reach the adapter; failed brand or price reloads keep
                // the old rows.
                if (!refreshing) {
                    roomAdapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(RoomSearchListBean roomSearchListBean) {
                if (roomSearchListBean != null && roomSearchListBean.isSucceed()) {
                    if (refreshing) {
                        roomAdapter.setNewData(roomSearchListBean.getData().getRooms());
                    } else {
                        roomAdapter.addData(roomSearchListBean.getData().getRooms());
                    }
                    roomAdapter.loadMoreComplete();

                    // A null page marks the end of the list; otherwise next_id becomes the cursor
                    // for the next load-more.
                    if (roomSearchListBean.getData().getPage() == null) {
                        roomAdapter.loadMoreEnd();
                    } else {
                        nextId = roomSearchListBean.getData().getPage().getNext_id();
                    }
                }
            }
        }, searchType, searchContent, nextId, 40, "price_in_fen", priceSort);
    }

    private void initViews() {
        searchType = getIntent().getStringExtra("search_type");
        searchContent = getIntent().getStringExtra("search_content");
        String title = getIntent().getStringExtra("name");
        getTitleBar().setTitleBarText(title);
        roomSelectRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        roomAdapter = new CollectionRoomAdapter(this, null, 0);
        roomSelectRecyclerView.setAdapter(roomAdapter);
        roomAdapter.setOnLoadMoreListener(this, roomSelectRecyclerView);
        loadBrands();
        loadRooms();
    }

    private void showBrandPopup(BrandListBean brandListBean) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popwindow_room_select, null);
        brandPopup = new PopupWindow();
        brandPopup.setContentView(inflate);
        // Width is the screen width less 10dp.
        brandPopup.setWidth(ScreenUtils.getScreenWidth() - (int) ScreenUtils.dip2px(10.0F));
        // Rows shown are capped at 6 brands plus one for the row inserted below, at 50dp each: 3
        // brands give 4 × 50 = 200dp and 9 brands give 7 × 50 = 350dp.
        int count = brandListBean.getData().size() < 6 ? brandListBean.getData().size() : 6;
        brandPopup.setHeight((int) ScreenUtils.dip2px((count + 1) * 50));
        // Focusable lets the popup take touches and the back key, which dismisses it and triggers
        // the listener below.
        brandPopup.setFocusable(true);
        brandPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_round_corner));
        brandPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the window alpha and arrow icon however the popup is closed.
                resetPopupState();
            }
        });
        brandPopup.setOutsideTouchable(false);
        RecyclerView recyclerView = inflate.findViewById(R.id.room_select_pop_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<BrandListBean.DataBean> data = brandListBean.getData();
        // Inserts a first row with tag id 0, which sends content "0" when picked. This mutates the
        // response's list, so the size read below includes it.
        data.add(0, new BrandListBean.DataBean(0, "全部"));
        popAdapter = new RoomSelectPopAdapter(data);
        recyclerView.setAdapter(popAdapter);
        // Sized after the insertion, so its length equals the adapter's row count.
        brandChecked = new Boolean[brandListBean.getData().size()];
        for (int i = 0; i < brandChecked.length; i++) {
            brandChecked[i] = false;
        }
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Marks only the tapped row as checked and hands the flags to the adapter before
                // redrawing.
                for (int j = 0; j < brandChecked.length; j++) {
                    if (j == position) {
                        brandChecked[j] = true;
                    } else {
                        brandChecked[j] = false;
                    }
                    popAdapter.updateData(brandChecked);
                }
                popAdapter.notifyDataSetChanged();
                // Closes the popup before the reload so the dimmed window is restored first.
                resetPopupState();
                refreshing = true;
                nextId = 0;
                // The new search content is the row's tag id as text: tag id 12 becomes "12", and
                // the inserted first row gives "0".
                searchContent = popAdapter.getData().get(position).getTag_id() + "";
                roomSelectTxt.setText(popAdapter.getData().get(position).getName());
                loadRooms();
            }
        });
    }

    @OnClick(R.id.room_select_txt)
    public void roomSelectOnClick() {
        if (brandPopup != null) {
            // Drops the popup below the brand layout, dims the window to 0.7 alpha and shows the
            // up arrow until resetPopupState restores it.
            brandPopup.showAsDropDown(brandLayout);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            roomSelectTxt.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.arrow_up), null);
        }
    }

    @OnClick(R.id.room_select_price_txt)
    public void roomSelectPriceOnClick() {
        // Traced from the start: the first tap sends "desc" and shows the asc icon, and the second
        // sends "asc" and shows the desc icon.
        if (priceAscending) {
            priceSort = "asc";
            roomSelectPriceTxt.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.price_sort_desc), null);
        } else {
            priceSort = "desc";
            roomSelectPriceTxt.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.price_sort_asc), null);

        }
        priceAscending = !priceAscending;
        // Resets paging so the re-sorted list replaces the old rows from the first page.
        refreshing = true;
        nextId = 0;
        loadRooms();
    }

    private void resetPopupState() {
        // The popup exists only after the brand list loaded, so the reset is skipped before then.
        if (brandPopup != null) {
            brandPopup.dismiss();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
            roomSelectTxt.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.arrow_down), null);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Appends the next page using the nextId stored from the last response.
        refreshing = false;
        loadRooms();
    }
}
