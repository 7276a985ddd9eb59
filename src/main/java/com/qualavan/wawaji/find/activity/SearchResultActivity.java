/*
 * Shows paged room results in a three-column staggered grid for a search term received under the
 * "search_content" extra. initViews sets up the adapter, the empty view and the input listeners,
 * then fires the first request. loadSearchResults fetches a page using the shared fields
 * searchContent, nextId and firstPage. A keyboard action in the box restarts the search from the
 * first page, and the adapter's load-more callback asks for the next page, which is appended. The
 * empty view offers customer service and a jump to the discover screen.
 */
package com.qualavan.wawaji.find.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseTitleBarActivity;
import app.util.InputMethodUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.kefu.CustomerServiceUtils;

public class SearchResultActivity extends BaseTitleBarActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.search_iv)
    public ImageView searchIv;
    @BindView(R.id.search_input_edit)
    public EditText searchInputEdit;
    @BindView(R.id.search_close_iv)
    public ImageView searchCloseIv;
    @BindView(R.id.room_select_recycler_view)
    public RecyclerView roomSelectRecyclerView;
    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;

    private String searchContent;
    /**
     * Cursor sent with each request; it is updated from the page info of each successful reply and
     * left unchanged when a reply has no page.
     */
    private int nextId;
    /**
     * Chooses whether the next reply replaces or is appended to the list. It starts false, so the
     * load from initViews appends into the adapter, which begins with no data.
     */
    private boolean firstPage;
    private CollectionRoomAdapter roomAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadSearchResults() {
        HttpMethods.getInstance().getRoomSearchList(new SameSubscriber<RoomSearchListBean>() {
            @Override
            public void onNext(RoomSearchListBean roomSearchListBean) {
                if (roomSearchListBean != null && roomSearchListBean.isSucceed()) {
                    // The first page replaces the list, and later pages append to it.
                    if (firstPage) {
                        roomAdapter.setNewData(roomSearchListBean.getData().getRooms());
                    } else {
                        roomAdapter.addData(roomSearchListBean.getData().getRooms());
                    }
                    roomAdapter.loadMoreComplete();
                    // A reply without page info marks the end, so the adapter stops asking for
                    // more; otherwise its next_id becomes the cursor used by onLoadMoreRequested.
                    if (roomSearchListBean.getData().getPage() == null) {
                        roomAdapter.loadMoreEnd();
                    } else {
                        nextId = roomSearchListBean.getData().getPage().getNext_id();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only a load-more failure is shown, as the adapter's failure footer; a failed
                // first page leaves the list as it was.
                if (!firstPage) {
                    roomAdapter.loadMoreFail();
                }

            }

            @Override
            public void onComplete() {

            }
        }, "prd", searchContent, nextId, 40, "price_in_fen", "");
    }

    private void initViews() {
        searchContent = getIntent().getStringExtra("search_content");
        searchInputEdit.setText(searchContent);
        roomSelectRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        roomAdapter = new CollectionRoomAdapter(this, null, 0);
        roomAdapter.setType(2);
        roomSelectRecyclerView.setAdapter(roomAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        roomAdapter.setOnLoadMoreListener(this, roomSelectRecyclerView);
        // Inflated without a parent and handed to the adapter below, which shows it while there
        // are no rooms.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.search_result_empty_view,null);
        ImageView kefuIv = emptyView.findViewById(R.id.search_empty_kefu_iv);
        TextView jumpFindTxt = emptyView.findViewById(R.id.empty_jump_find_txt);
        kefuIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServiceUtils.jumpKefu(SearchResultActivity.this);
            }
        });
        jumpFindTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SameApplication.getContext(),"kUMEearchGotoDiscoverClick");
                // Opens the discover screen through CommonInvokerActivity, which receives its
                // target as the intent's data URI.
                Uri uri = Uri.parse("wowow://app.vendor.example/discover");
                Intent intent = new Intent(SearchResultActivity.this, CommonInvokerActivity.class);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        searchInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds non-blank text; unlike on the
                // search screen, editing here sends no request.
                if (!StringUtils.isNotBlank(s.toString())){
                    searchCloseIv.setVisibility(View.GONE);
                } else {
                    searchCloseIv.setVisibility(View.VISIBLE);
                }
            }
        });
        searchInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.e("wawaji-debug","setOnEditorActionListener");
                searchContent = searchInputEdit.getText().toString();
                firstPage = true;
                // a new search starts again from the first page
                nextId = 0;
                loadSearchResults();
                InputMethodUtils.closeInputMethod(getCurrentFocus());
                return false;
            }
        });
        roomAdapter.setEmptyView(emptyView);
        // First request, made with the term from the intent.
        loadSearchResults();
    }

    @OnClick(R.id.search_cancel_txt)
    public void cancelOnClick(){
        finish();
    }

    @OnClick(R.id.search_close_iv)
    public void searchCloseOnClick(){
        searchInputEdit.setText("");
    }

    @Override
    public void onLoadMoreRequested() {
        firstPage = false;
        // Leaves nextId as the last reply set it, so the request fetches the following page and
        // appends it.
        loadSearchResults();
    }
}
