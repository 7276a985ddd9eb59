/*
 * Shows the user's favourite rooms in a three-column grid, loaded page by page through
 * HttpMethods, and lets the user remove them one at a time. onResume and pull-to-refresh reset the
 * cursor and reload from the start. The adapter's load-more callback fetches the next page with
 * the cursor that the previous response left in nextId. firstPage decides whether loadFavorites
 * replaces the adapter's data or appends to it, and the title bar menu toggles the adapter's edit
 * mode. Removal asks for confirmation first and changes the list only after the server reports
 * success.
 */
package com.qualavan.wawaji.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.RoomBean;
import com.qualavan.wawaji.newmode.UserFavoriteListBean;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.view.AppStartDialog;
import com.qualavan.wawaji.view.SameTitleBarView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CollectionActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, SameTitleBarView.MenuListener {
    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.collection_recycler_view)
    RecyclerView collectionRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter when it is built; later loads change the data through the
     * adapter's setNewData and addData.
     */
    private List<RoomBean> rooms = new ArrayList<>();
    private CollectionRoomAdapter roomAdapter;
    /**
     * True while the adapter is in its edit state; only menuListener flips it.
     */
    private boolean editing = false;

    // 分页参数
    private int nextId;
    /**
     * When true, the next response replaces the list and sets the menu visibility. loadFavorites
     * clears it once that page arrives, and onResume and onRefresh set it back together with
     * nextId = 0.
     */
    private boolean firstPage = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);

        setupViews();
    }

    private void setupViews() {
        // Three columns scrolling vertically; the staggered layout packs items of different
        // heights without row gaps.
        collectionRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        roomAdapter = new CollectionRoomAdapter(this, rooms, 0);
        roomAdapter.setOffLine(true);
        collectionRecyclerView.setAdapter(roomAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        roomAdapter.setOnLoadMoreListener(this, collectionRecyclerView);
        refreshLayout.setOnRefreshListener(this);
        // empty view
        View empty = LayoutInflater.from(this).inflate(R.layout.collect_empty_view, null);
        // The adapter shows this view while its data is empty; the link in it opens MainActivity
        // on tab 0.
        empty.findViewById(R.id.empty_jump_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CollectionActivity.this, MainActivity.class);
                intent.putExtra("tab_bar_index", 0);
                startActivity(intent);
            }
        });
        roomAdapter.setEmptyView(empty);
        // A click on an item's child view opens a yes/no dialog. The clicked position is captured
        // now, but the room is read from the adapter's data only when "是" is pressed.
        roomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                AppStartDialog dialog = new AppStartDialog(CollectionActivity.this, "提示", "确定删除", false);
                dialog.show();
                dialog.setButtonCount(2);
                dialog.setOneButtonText("是");
                dialog.setTwoButtonText("否");
                dialog.setOneListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeFavorite(roomAdapter.getData().get(position));
                        dialog.dismiss();
                    }
                });
                dialog.setTwoListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void menuListener(View view) {
        super.menuListener(view);
        // The menu text names what the next tap will do: entering edit mode shows complete,
        // leaving it shows edit. The flag flips only after the adapter has been updated.
        if (editing) {
            getTitleBar().setMenuText(getString(R.string.edit));
            roomAdapter.setEdit(false);
        } else {
            getTitleBar().setMenuText(getString(R.string.complete));
            roomAdapter.setEdit(true);
        }
        editing = !editing;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not load anything, so this reset also covers the first start. The list is
        // fetched then and fetched again whenever the screen returns to the foreground.
        firstPage = true;
        nextId = 0;
        loadFavorites();
    }

    @Override
    public void onRefresh() {
        firstPage = true;
        nextId = 0;
        loadFavorites();
    }

    @Override
    public void onLoadMoreRequested() {
        // Keeps the nextId from the last response, so the request continues after the rows already
        // shown.
        firstPage = false;
        loadFavorites();
    }

    private void loadFavorites() {
        // Requests 40 rooms starting at nextId. For example, the first call sends 0; if the reply
        // carries page.next_id 57, the next load-more call sends 57; a reply without page ends
        // paging.
        HttpMethods.getInstance().getUserFavoriteList(nextId, 40, new Subscriber<UserFavoriteListBean>() {
            @Override
            public void onCompleted() {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
                // A failed first page only stops the spinner. A failed later page puts the
                // adapter's load-more footer into its failed state.
                if (!firstPage) {
                    roomAdapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(UserFavoriteListBean userFavoriteListBean) {
                if (userFavoriteListBean != null && userFavoriteListBean.isSucceed()) {
                    if (firstPage) {
                        // The edit menu is hidden when the first page is null or empty, because
                        // there is then nothing to edit.
                        if (userFavoriteListBean.getData().getRooms() == null || userFavoriteListBean.getData().getRooms().size() == 0) {
                            getTitleBar().getMenuView().setVisibility(View.GONE);
                        } else {
                            getTitleBar().getMenuView().setVisibility(View.VISIBLE);
                        }
                        roomAdapter.setNewData(userFavoriteListBean.getData().getRooms());
                        firstPage = false;
                    } else {
                        roomAdapter.addData(userFavoriteListBean.getData().getRooms());
                    }

                    // Closes the current load-more round before deciding whether more pages exist;
                    // a null page calls loadMoreEnd, which stops further load-more requests.
                    roomAdapter.loadMoreComplete();
                    if (userFavoriteListBean.getData().getPage() == null) {
                        roomAdapter.loadMoreEnd();
                    } else {
                        nextId = userFavoriteListBean.getData().getPage().getNext_id();
                    }
                }
            }
        });
    }

    private void removeFavorite(final RoomBean room) {
        // The server is given the room's product_id. The adapter changes only in onNext on
        // success; onCompleted and onError do nothing.
        HttpMethods.getInstance().getUserDelFavorite(new Subscriber<BaseObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                if (baseObject != null && baseObject.isSucceed()) {
                    // Removes the room by object equality rather than by the clicked position,
                    // then redraws the whole list; once the list is empty, the edit menu is
                    // hidden.
                    roomAdapter.getData().remove(room);
                    roomAdapter.notifyDataSetChanged();
                    if (roomAdapter.getData() == null || roomAdapter.getData().size() == 0) {
                        getTitleBar().getMenuView().setVisibility(View.GONE);
                    }
                    ToastUtils.showToast("删除成功");
                }
            }
        }, room.getProduct_id());
    }

}
