/*
 * Shows the user's favorite rooms in a three-column grid, paged by a next-id cursor at 40 per
 * request, with an empty view that links to the main screen. onResume and pull-to-refresh both
 * reset the cursor and reload from the first page, and load-more appends the next page. A child
 * click opens a yes/no dialog, and yes calls deleteFavorite, which removes the item locally once
 * the server confirms. State changes are announced as EventBus Message posts: code 82 or 81 after
 * a first page depending on whether it has rooms, 81 when a deletion empties the list, and 84
 * carrying a collect_count of -1 after each deletion.
 */
package com.qualavan.wawaji.my.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.adapter.CollectionRoomAdapter;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.home.bean.RoomsBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.UserFavoriteListBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;
import app.util.ToastUtils;
import app.dialog.ThreeButtonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectRoomFrament extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {

    //公用刷新view
    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    //recycler view
    @BindView(R.id.collection_brand_recycler_view)
    public RecyclerView collectionBrandRecyclerView;
    //刷新框架
    @BindView(R.id.comm_list_refresh)
    public SmartRefreshLayout commListRefresh;

    public Unbinder unbinder;

    private CollectionRoomAdapter adapter;

    /**
     * Paging cursor; it defaults to 0, meaning the first page, and takes the next_id of each
     * successful response.
     */
    private int nextId;
    private List<RoomsBean> rooms = new ArrayList<>();
    private boolean edit = false;
    /**
     * True while the next response should replace the list; it is set back to false after a
     * replacing response, so later responses append.
     */
    private boolean isRefresh = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_brand;
    }

    @Override
    public void initViews() {

        // Three columns in a vertical staggered grid.
        collectionBrandRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        adapter = new CollectionRoomAdapter(getActivity(), rooms, 0);
        adapter.setOffLine(true);
        collectionBrandRecyclerView.setAdapter(adapter);

        //set refresh listener
        commListRefresh.setOnRefreshListener(this);
        commListRefresh.setOnLoadmoreListener(this);

        // Inflated without a parent; the adapter shows it in place of the rows while its data list
        // is empty.
        View emptyView = LayoutInflater.from(SameApplication.getApplication()).inflate(R.layout.collect_empty_view, null);

        emptyView.findViewById(R.id.empty_jump_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // Opens MainActivity at tab index 0.
                intent.putExtra("tab_bar_index", 0);
                startActivity(intent);
            }
        });

        adapter.setEmptyView(emptyView);

        // Every child click the adapter reports, at any position, opens the same delete
        // confirmation; position is final so the yes listener can read it later.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {

                ThreeButtonDialog dialog = new ThreeButtonDialog(getActivity(), "提示", "确定删除", false);
                dialog.show();
                dialog.setButtonCount(2);
                dialog.setOneButtonText("是");
                dialog.setTwoButtonText("否");
                dialog.setOneListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The room is looked up at the moment yes is pressed, using the position
                        // captured when the dialog opened.
                        deleteFavorite(CollectRoomFrament.this.adapter.getData().get(position));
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
    public View onCreateView(LayoutInflater inflater,ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isRefresh = true;
        nextId = 0;
        // Reopens load-more, which a final page may have closed, before fetching the first page
        // again.
        commListRefresh.setLoadmoreFinished(false);
        requestData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isRefresh = false;
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same reset as onRefresh, so each resume reloads from the first page and replaces the
        // list.
        isRefresh = true;
        nextId = 0;
        commListRefresh.setLoadmoreFinished(false);
        requestData();
    }

    private void requestData() {

        // Asks for 40 rooms per page starting at nextId.
        HttpMethods.getInstance().getUserFavoriteList(nextId, 40, new SameSubscriber<UserFavoriteListBean>() {
            @Override
            public void onError(Throwable e) {

                if (null != commListRefresh) {
                    commListRefresh.finishRefresh();
                    commListRefresh.finishLoadmore();
                }
            }

            // On success the indicators are stopped here and not in onNext, so both the error path
            // and the completion path end the spinners.
            @Override
            public void onComplete() {
                if (null != commListRefresh) {
                    commListRefresh.finishRefresh();
                    commListRefresh.finishLoadmore();
                }
            }

            @Override
            public void onNext(UserFavoriteListBean solicitBase) {

                if (isActivityDestroyed()) {
                    return;
                }
                if (solicitBase != null && solicitBase.isSucceed()) {

                    if (isRefresh) {

                        Message message = new Message();
                        // A null or empty room list posts 81 and any non-empty one posts 82; for
                        // example, 5 rooms posts 82.
                        if (null != solicitBase.getData().getRooms() && solicitBase.getData().getRooms().size() != 0) {
                            message.what = 82;
                        } else {
                            message.what = 81;
                        }
                        EventBus.getDefault().post(message);

                        adapter.setNewData(solicitBase.getData().getRooms());
                        isRefresh = false;
                    } else {
                        adapter.addData(solicitBase.getData().getRooms());
                    }

                    // A missing page object or a next id of 0 ends loading more.
                    if (solicitBase.getData().getPage() == null || solicitBase.getData().getPage().getNext_id() == 0) {
                        // Ends loading both in the adapter and in the refresh layout; the layout
                        // is checked because it may already be unbound.
                        adapter.loadMoreEnd();
                        if (null != commListRefresh) {
                            commListRefresh.setLoadmoreFinished(true);
                        }
                    } else {
                        nextId = solicitBase.getData().getPage().getNext_id();
                    }
                }
            }
        });
    }

    /**
     * Turns edit mode on the adapter on or off; it needs initViews to have run first, or adapter
     * is still null.
     */
    public void setCollectionRoomStatus(boolean status) {
        adapter.setEdit(status);
    }

    /**
     * Sends the room's product id to the delete call. Only a successful result changes anything:
     * the room leaves the adapter list, the grid redraws, 81 is posted if no rooms are left, then
     * a count change of -1 is posted and a toast is shown. Errors and completion do nothing.
     */
    private void deleteFavorite(final RoomsBean bean) {
        HttpMethods.getInstance().getUserDelFavorite(new SameSubscriber<BaseObject>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                if (baseObject != null && baseObject.isSucceed()) {
                    // Removes the first element equal to bean from the adapter's list;
                    // notifyDataSetChanged then redraws the whole grid.
                    adapter.getData().remove(bean);
                    adapter.notifyDataSetChanged();

                    if (null == adapter.getData() || adapter.getData().size() == 0) {
                        Message message = new Message();
                        message.what = 81;
                        EventBus.getDefault().post(message);
                    }

                    sendCollectCount(-1);
                    ToastUtils.showToast("删除成功");

                }
            }
        }, bean.getProduct_id());
    }

    /**
     * Posts message code 84 with the change in favorites count stored under the key
     * "collect_count"; the only call here passes -1.
     */
    private void sendCollectCount(int count) {
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putInt("collect_count", count);
        message.what = 84;
        message.setData(bundle);
        EventBus.getDefault().post(message);
    }
}
