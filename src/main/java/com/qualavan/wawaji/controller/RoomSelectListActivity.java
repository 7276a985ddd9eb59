/*
 * Lists rooms for one search type and content in a three-column grid, loaded page by page, with a
 * brand filter popup and a price sort toggle that both restart the list. setupViews reads the
 * search parameters from the intent and fires the brand request and the first room request. The
 * brand popup exists only once the brand response arrives. isRefreshing and nextPageId are shared
 * by the click handlers and the room callback: a filter or sort change sets isRefreshing and
 * resets nextPageId to 0 so the reply replaces the list, while load-more clears isRefreshing so
 * the reply is appended.
 */
package com.qualavan.wawaji.controller;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.adapter.RoomSelectPopAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.BrandListBean;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.utils.DisplayUtils;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import rx.Subscriber;

public class RoomSelectListActivity extends BaseActivity2 implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.room_select_txt)
    TextView roomSelectTxt;
    @BindView(R.id.room_select_price_txt)
    TextView roomSelectPriceTxt;
    @BindView(R.id.room_select_recycler_view)
    RecyclerView roomSelectRecyclerView;
    @BindView(R.id.comm_list_refresh)
    SmartRefreshLayout commListRefresh;
    @BindView(R.id.comm_refresh_header)
    CommRefreshHeader commRefreshHeader;
    @BindView(R.id.brand_layout)
    RelativeLayout brandLayout;

    /**
     * Toggled on each price click; it decides the order sent by the next click, not by the current
     * one.
     */
    private boolean priceAscending; //价格排序
    /**
     * Empty until the first price click, so the initial room requests go out with an empty sort
     * order.
     */
    private String priceSortOrder = ""; //asc-升序，desc-降序
    private String searchType,searchContent;
    /**
     * nextPageId is the cursor sent with each room request: 0 for the first page, then the next id
     * taken from the last reply.
     */
    private int pageIndex,nextPageId;
    /**
     * True when the next room reply should replace the adapter's data rather than be appended to
     * it.
     */
    private boolean isRefreshing;
    private CollectionRoomAdapter roomAdapter;
    private PopupWindow brandPopupWindow;
    private RoomSelectPopAdapter brandPopAdapter;
    /**
     * One flag per popup row, with only the tapped row set to true; passed to the popup adapter to
     * show the selection.
     */
    private Boolean[] brandSelectedStates;  //定义个Boolean型数组存放用户选择的状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_select_list);
        ButterKnife.bind(this);
        setupViews();

    }

    private void setupViews() {
        // Page-view event sent with "1", paired with the "0" event sent from onDestroy.
        EventTracker.wawaPageEvent("AllProductsVCPgaeView", "1");
        searchType = getIntent().getStringExtra("search_type");
        searchContent = getIntent().getStringExtra("search_content");
        String titleText = getIntent().getStringExtra("name");
        getTitleBar().setTitleBarText(titleText);

        roomSelectRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        roomAdapter = new CollectionRoomAdapter(this,null,0);
        roomSelectRecyclerView.setAdapter(roomAdapter);
        // Registers this activity as the load-more listener, so scrolling to the end of the grid
        // calls onLoadMoreRequested.
        roomAdapter.setOnLoadMoreListener(this,roomSelectRecyclerView);
        // The two requests run independently; the room list does not wait for the brand list.
        // isRefreshing starts false, so the first page is appended to the adapter, which was
        // created with null data.
        loadBrandList();
        loadRoomList();
    }


    /**
     *  更多-品牌选项 popWindow
     */
    private void showBrandPopup(BrandListBean brandListBean){
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_room_select, null);
        brandPopupWindow = new PopupWindow();
        brandPopupWindow.setContentView(view);
        brandPopupWindow.setWidth(DisplayUtils.getScreenWidth() - (int)DisplayUtils.dip2px(10f));
        // Caps the rows used for the height at 6, and the extra row added below makes room for the
        // inserted all-brands entry. With 3 brands the height is dip2px(200); with 10 brands it is
        // dip2px(350).
        int total = brandListBean.getData().size() < 6 ? brandListBean.getData().size() : 6; //设置 popWindow 最大高度
        brandPopupWindow.setHeight((int)DisplayUtils.dip2px((total + 1) * 50));
        brandPopupWindow.setFocusable(true);
        brandPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_round_corner));
        brandPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissBrandPopup();
            }
        });
        brandPopupWindow.setOutsideTouchable(false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.room_select_pop_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<BrandListBean.DataBean> dataBeanList=brandListBean.getData();
        // Inserts an all-brands entry, built with 0, at index 0, so popup positions are shifted by
        // one relative to the server's list.
        dataBeanList.add(0,new BrandListBean.DataBean(0,"全部"));
        brandPopAdapter = new RoomSelectPopAdapter(dataBeanList);
        recyclerView.setAdapter(brandPopAdapter);
        // Sized from the data list after the insertion, then filled with false, because a new
        // Boolean array holds nulls.
        brandSelectedStates = new Boolean[brandListBean.getData().size()];
        for (int i = 0;i<brandSelectedStates.length;i++){
            brandSelectedStates[i] = false;
        }
        brandPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Marks only the tapped position as selected and clears every other row.
            for (int i = 0;i< brandSelectedStates.length;i++){
                if (i == position){
                    brandSelectedStates[i] = true;
                }else {
                    brandSelectedStates[i] = false;
                }
                brandPopAdapter.updateData(brandSelectedStates);
            }
            //更改选中状态
            brandPopAdapter.notifyDataSetChanged();
            // Closes the popup and restores the dimmed window before the reload starts.
            dismissBrandPopup();
            //加载房间列表
            isRefreshing = true;
            // Resetting the cursor to 0 while isRefreshing is set makes the reply replace the grid
            // with the first page for the chosen brand.
            nextPageId = 0;
            // The selected entry's tag id becomes the search content, so picking the all-brands
            // entry sends the value it was built with.
            searchContent = brandPopAdapter.getData().get(position).getTag_id()+"";
            roomSelectTxt.setText(brandPopAdapter.getData().get(position).getName());
            loadRoomList();
        }
    });

    }

    /**
     * 收起品牌选项弹窗
     */
    private void dismissBrandPopup(){
        // Called both from the item handler and from the popup's dismiss listener; it undoes the
        // 0.7 dimming and the up arrow set in roomSelectOnClick.
        brandPopupWindow.dismiss();
        //恢复原背景
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
        roomSelectTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.arrow_down),null);
    }


    /**
     * 获取品牌列表
     */
    private void loadBrandList(){
        HttpMethods.getInstance().getBrandList(new Subscriber<BrandListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BrandListBean brandListBean) {
                // Failures and unsuccessful replies are ignored. That leaves brandPopupWindow
                // null, so the brand button stays inert.
                if (brandListBean != null && brandListBean.isSucceed()){
                    showBrandPopup(brandListBean);
                }
            }
        });
    }

    /**
     * 获取搜索房间列表
     */
    private void loadRoomList(){
        HttpMethods.getInstance().getRoomSearchList(new Subscriber<RoomSearchListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed refresh leaves the grid as it was; only a failed load-more is reported
                // to the adapter, so its load-more state is marked as failed.
                if (!isRefreshing) {
                    roomAdapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(RoomSearchListBean roomSearchListBean) {
                if (roomSearchListBean != null && roomSearchListBean.isSucceed()){
                    if (isRefreshing){
                        roomAdapter.setNewData(roomSearchListBean.getData().getRooms());
                    }else {
                        roomAdapter.addData(roomSearchListBean.getData().getRooms());
                    }

                    // Ends the current load-more state before deciding whether more pages exist.
                    roomAdapter.loadMoreComplete();
                    // A null page object means there are no further pages, and loadMoreEnd stops
                    // further load-more requests. Otherwise the page's next id becomes the cursor
                    // for the next request.
                    if (roomSearchListBean.getData().getPage() == null) {
                        roomAdapter.loadMoreEnd();
                        //已经显示所有
                    } else { //该参数返回null时，说明已经到底了
                        //下一页的id
                        nextPageId = roomSearchListBean.getData().getPage().getNext_id();
                    }
                }
            }
        },searchType,searchContent,nextPageId,40,"price_in_fen",priceSortOrder);

    }

    //展开品牌选择
    @OnClick(R.id.room_select_txt)
    public void roomSelectOnClick(){
        //品牌列表尚未加载
        if (brandPopupWindow == null) {
            return;
        }
        // Shows the popup below the brand bar, then dims the window to 0.7 alpha and flips the
        // arrow up; dismissBrandPopup undoes both.
        brandPopupWindow.showAsDropDown(brandLayout);
        //改变背景
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);

        roomSelectTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.arrow_up),null);
    }

    //价格排序
    @OnClick(R.id.room_select_price_txt)
    public void roomSelectPriceOnClick(){

        // The order is chosen from the flag before it flips. The flag starts false, so the first
        // click sends desc and shows the ascending icon, the second sends asc, and they alternate
        // from then on.
        if (priceAscending){
            priceSortOrder = "asc";
            roomSelectPriceTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.price_sort_desc),null);
        }else {
            priceSortOrder = "desc";
            roomSelectPriceTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.price_sort_asc),null);
        }
        priceAscending = !priceAscending;
        // A sort change restarts from the first page and replaces the grid.
        isRefreshing = true;
        nextPageId = 0;
        loadRoomList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more keeps the nextPageId from the last reply and appends the next page.
        isRefreshing = false;
        loadRoomList();
    }

    @Override
    protected void onDestroy() {
        EventTracker.wawaPageEvent("AllProductsVCPgaeView", "0");
        super.onDestroy();
    }
}
