/*
 * Shows a user's profile header above a two-column, paged grid of the dolls that user has won,
 * loading both through HttpMethods. onCreate binds the views, reads the intent in initViews and
 * then requests the profile. onResume and pull-to-refresh restart the doll list from the first
 * page, and the adapter's load-more callback fetches the next page. The fields isRefresh and
 * nextId are shared between these entry points and the doll-list callback: isRefresh decides
 * whether a response replaces or extends the grid, and nextId carries the page cursor to the next
 * request.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.my.adapter.ScratchSuccessAdapter;
import com.qualavan.wawaji.newmode.UserDollListBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDollActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.scratch_success_recycler_view)
    public RecyclerView scratchSuccessRecyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    public CommRoundAngleImageView avatarImage;
    public ImageView vipIcon;
    public ImageView editIcon;
    public RelativeLayout avatarLayout;
    public TextView nameText;
    public TextView scratchCountText;
    private ScratchSuccessAdapter adapter;
    /**
     * Starts empty and is handed to the adapter when the adapter is built; responses then reach
     * the grid through the adapter's setNewData and addData.
     */
    private List<UserDollListBean.DataBean.ListsBean> dolls = new ArrayList<>();
    private boolean isSelf;
    /**
     * Number of dolls asked for in each request; static, so it is shared by every instance.
     */
    private static int pageSize = 10;
    private String type;
    /**
     * Cursor sent with each doll-list request: 0 for the first page, then replaced by the next_id
     * of each successful page.
     */
    private int nextId = 0;
    /**
     * True while the next doll-list response should replace the grid, false when it should be
     * appended as a load-more page; it also decides whether a failure is reported to the load-more
     * footer.
     */
    private boolean isRefresh = true;
    /**
     * Whose profile and dolls are shown, read from the user_id extra in initViews; stays 0 when
     * the extra is absent.
     */
    private long userId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doll);
        // Binding must come before titleBar is used on the next lines, because the annotated
        // fields are null until then.
        ButterKnife.bind(this);
        titleBar.setTitleBarText(getString(R.string.my_dolls_title));
        titleBar.setMenuText(getString(R.string.game_records));
        // initViews must run before loadCurrentUserInfo, because it sets userId from the intent
        // and creates the header views that the profile response writes into.
        initViews();
        loadCurrentUserInfo();
        LogUtils.e("wawaji-debug", "OrderState.created created");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen becomes visible the grid is reloaded from the first page, so coming
        // back from another screen replaces the list instead of appending to it.
        isRefresh = true;
        nextId = 0;
        loadDollList();
    }

    @Override
    public void menuListener(View menu) {
        super.menuListener(menu);
        startActivity(new Intent(this, ScratchRecordActivity.class));
    }

    private void loadDollList() {
        // Requests pageSize dolls for userId starting at nextId; the callback reads isRefresh only
        // when the response arrives, so callers set it before calling.
        HttpMethods.getInstance().getUserDollList(userId, pageSize, nextId, new SameSubscriber<UserDollListBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());

                // Stops the pull-to-refresh spinner on failure. The success path does not stop it
                // here; loadUserInfo's onComplete or onError does.
                refreshLayout.setRefreshing(false);
                // Only a load-more request has a footer to mark as failed; a failed refresh leaves
                // the current grid as it is.
                if (!isRefresh) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserDollListBean userDollListBean) {
                if (userDollListBean != null&&userDollListBean.isSucceed()) {

                    // For example, a refresh returning 10 dolls replaces the grid with those 10,
                    // while a load-more returning 10 adds them after the ones already shown.
                    if (isRefresh) {
                        adapter.setNewData(userDollListBean.getData().getLists());
                    } else {
                        adapter.addData(userDollListBean.getData().getLists());
                    }
                    adapter.loadMoreComplete();
                    // A missing page object means there are no further pages, so the footer
                    // switches to its end state; otherwise the returned next_id, say 20, becomes
                    // the cursor for the next load-more.
                    if (userDollListBean.getData().getPage() == null) {
                        adapter.loadMoreEnd();
                    } else {
                        nextId = userDollListBean.getData().getPage().getNext_id();
                    }
                } else if (!isRefresh) {
                    // An unsuccessful response body during load-more is handled like a network
                    // error.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Fetches the profile for user_id behind a loading dialog; onError and onComplete both stop
     * the refresh spinner and close the dialog, so either ending of the request clears them.
     */
    private void loadUserInfo(long user_id) {
        showLoadingDialog();
        HttpMethods.getInstance().getUserInfo(user_id, new SameSubscriber<UserInfo>() {
            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
                cancelLoadingDialog();
            }

            @Override
            public void onComplete() {
                refreshLayout.setRefreshing(false);
                cancelLoadingDialog();
            }

            @Override
            public void onNext(UserInfo bundle) {
                if (bundle != null&&bundle.isSucceed()) {

                    // A blank avatar leaves whatever image the header already shows.
                    if (StringUtils.isNotBlank(bundle.getData().getAvatar())) {
                        ImageUtils.displayImage(bundle.getData().getAvatar(), avatarImage);
                    }
                    scratchCountText.setText(String.format(getResources().getString(R.string.scratch_count), bundle.getData().getSuccess_count()));
                    // Nickname followed by the id in parentheses, e.g. nickname abc with id 42
                    // gives abc(ID:42).
                    nameText.setText(bundle.getData().getNickname() + "(ID:" + bundle.getData().getId() + ")");
                    // The VIP badge is shown for any level above 0 and hidden otherwise.
                    if (bundle.getData().getVip_level() > 0) {
                        vipIcon.setVisibility(View.VISIBLE);
                    } else {
                        vipIcon.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void loadCurrentUserInfo() {
        loadUserInfo(userId);

    }

    private void initViews() {
        type = getIntent().getStringExtra("type");

        userId = getIntent().getLongExtra("user_id", 0);
        // An intent type of other means another user's dolls are shown: the records menu and title
        // are hidden, and the adapter is told the list is not the viewer's own.
        if ("other".equals(type)) {
            isSelf = false;
            titleBar.getMenuView().setVisibility(View.GONE);
            titleBar.getTitleView().setVisibility(View.GONE);
        } else {
            isSelf = true;
        }


        // Two columns, scrolling vertically.
        scratchSuccessRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ScratchSuccessAdapter(dolls, MyDollActivity.this, isSelf);
        scratchSuccessRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        // Makes the adapter call onLoadMoreRequested when the grid is scrolled near its end.
        adapter.setOnLoadMoreListener(this, scratchSuccessRecyclerView);
        // The empty-state view, whose text opens MainActivity on tab 0, is set only for the
        // viewer's own list; another user's empty list gets no empty view.
        if (isSelf) {

            View emptyView = LayoutInflater.from(this).inflate(R.layout.comm_empty_view, null);
            emptyView.findViewById(R.id.empty_scratch_txt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyDollActivity.this, MainActivity.class);
                    intent.putExtra("tab_bar_index", 0);
                    startActivity(intent);
                }
            });
            adapter.setEmptyView(emptyView);


        }

        // The profile header is inflated here and set as the adapter's header so it scrolls with
        // the grid; its child views are kept in fields for loadUserInfo to fill.
        View view = LayoutInflater.from(this).inflate(R.layout.my_doll_header_layout, null);
        avatarImage = view.findViewById(R.id.user_info_header_img);
        vipIcon = view.findViewById(R.id.user_info_header_vip_iv);
        editIcon = view.findViewById(R.id.user_info_edit_small_iv);
        avatarLayout = view.findViewById(R.id.user_userinfo_item_avatar_layout);
        nameText = view.findViewById(R.id.user_info_name_txt);
        scratchCountText = view.findViewById(R.id.user_info_scratch_count);

        adapter.setHeaderView(view);
    }


    @Override
    public void onLoadMoreRequested() {
        // Append mode: the next response is added after the current items, using the nextId saved
        // from the last page.
        isRefresh = false;
        loadDollList();
    }

    @Override
    public void onRefresh() {
        // Starts again from the first page and reloads both the profile and the doll list; the
        // spinner stops when the profile request ends or the doll request fails.
        isRefresh = true;
        nextId = 0;
        loadUserInfo(userId);
        loadDollList();
    }
}
