/*
 * Shows the rooms for one tag in a two-column staggered grid. initViews reads "tag_name" and
 * "tag_id" from the fragment arguments, hands the emptied rooms list to a BrandDescRoomAdapter
 * that has an empty view, and sends one request for that tag's rooms. A successful response adds
 * its rooms to the adapter, and errors are only logged. ButterKnife binds the recycler view to the
 * view returned by the base class's onCreateView and releases it in onDestroyView.
 */
package com.qualavan.wawaji.find.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseFragment;
import app.dialog.widget.WebViewHost;
import app.util.LogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.adapter.BrandDescRoomAdapter;
import com.qualavan.wawaji.newmode.RoomBean;
import com.qualavan.wawaji.newmode.RoomListByTagBean;

import java.util.ArrayList;
import java.util.List;

public class BrandDescFragment extends BaseFragment implements WebViewHost.WebViewHostListener {

    @BindView(R.id.brand_desc_recycler_view)
    public RecyclerView brandDescRecyclerView;
    public Unbinder unbinder;
    private List<RoomBean> rooms = new ArrayList<>();
    private BrandDescRoomAdapter adapter;
    private String tagName;
    private int tagId = -1;
    private int page = 0;

    @Override
    public View getScrollableView() {
        // Returns the bound grid, or null once onDestroyView has unbound it.
        return brandDescRecyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_desc_list;
    }

    @Override
    public void initViews() {

        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments bundle.
        tagName = getArguments().getString("tag_name");
        // A missing tag_id falls back to -1, which loadRooms treats as having no tag, so it sends
        // no request.
        tagId = getArguments().getInt("tag_id", -1);

        brandDescRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // The same list object is passed to the adapter, so clearing it keeps rooms from an
        // earlier view out of the new grid.
        rooms.clear();
        adapter = new BrandDescRoomAdapter(getActivity(), rooms, tagId);
        brandDescRecyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(brandDescRecyclerView);
        // The empty view is inflated with the grid as its parent but not attached, so it gets the
        // grid's layout params and the adapter shows it while there are no rooms.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.brand_empty_view, brandDescRecyclerView, false));

        loadRooms();
    }

    @Override
    public void lazyFetchData() {
        LogUtils.e("wawaji-debug", "lazyFetchData " + BrandDescFragment.class.getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding clears brandDescRecyclerView, and a second unbind without a new bind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private void loadRooms() {

        // With no tag the grid keeps showing only the empty view.
        if (tagId == -1)
            return;

        // The tag id is sent as a string, with offset 0 and count 40 fixed, so at most the first
        // 40 rooms of the tag are requested.
        HttpMethods.getInstance().getRoomListByTag(tagId + "", 0, 40, new SameSubscriber<RoomListByTagBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }

            @Override
            public void onNext(final RoomListByTagBean roomListBean) {
                // A null or unsuccessful response leaves the grid as it was.
                if (roomListBean != null && roomListBean.isSucceed()) {
                    // The rooms are appended to the list that initViews emptied for this view.
                    BrandDescFragment.this.adapter.addData(roomListBean.getData().getRooms());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
