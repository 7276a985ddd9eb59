/*
 * Shows rooms filtered by a brand tag, inside a refresh layout with pull-to-refresh and load-more.
 * The presenter loads the tag list and calls refreshTags, which builds the tag popup on first use,
 * selects the first tag and requests its first page of rooms. Picking a tag in the popup stores
 * its id, updates the header and refreshes. Refresh and load-more both reuse the stored tagId, and
 * updateRoomList then replaces or appends the presenter's room list. The static accessors give the
 * listeners a way to reach private state.
 */
package com.qualavan.wawaji.modules.tasksystem.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.tasksystem.ui.adapter.ShareMachineBrandTagsAdapter;
import com.qualavan.wawaji.modules.tasksystem.ui.adapter.ShareMachineRoomRvAdapter;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.mvp.base2.MvpBaseFragment;
import app.task.presenter.TagRoomPresenter;
import app.room.view.RoomTagView;
import app.util.ScreenUtils;

public class ShareMachineBrandFragment extends MvpBaseFragment<TagRoomPresenter> implements RoomTagView, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.id_share_machine_fragment_rl)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.id_share_machine_fragment_rv)
    public RecyclerView roomRv;

    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;

    @BindView(R.id.id_share_machine_fragment_container)
    public View rootContainer;

    @BindView(R.id.id_share_machine_fragment_anchor)
    public View anchor;

    private View tagPopupView;
    private RecyclerView tagsRv;

    private PopupWindow tagPopup;
    private ShareMachineBrandTagsAdapter tagsAdapter;
    private ShareMachineRoomRvAdapter roomAdapter;

    private TextView tagHeadTv;
    private ImageView tagArrowIv;
    /**
     * Null until refreshTags selects a tag, so a refresh or load-more fired before that passes
     * null to the presenter.
     */
    private String tagId;
    private View tagHeadView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_machine_others;
    }

    @Override
    public void enableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadmore(enable);
    }

    @Override
    public void finishLoad(boolean isRefresh) {
        // The flag must match the request that started, or the other indicator keeps spinning.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void initViews() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        roomRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        roomAdapter = new ShareMachineRoomRvAdapter();

        roomRv.setAdapter(roomAdapter);

        // The header is a RecyclerView header, so it scrolls with the rooms; removing all headers
        // first prevents a duplicate if initViews runs again.
        tagHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.share_machine_brand_tag_head, null);
        tagHeadTv = tagHeadView.findViewById(R.id.id_share_machine_tag_head_tv);
        tagArrowIv = tagHeadView.findViewById(R.id.id_share_machine_tag_head_arrow_iv);

        roomAdapter.removeAllHeaderView();
        roomAdapter.addHeaderView(tagHeadView);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more and pull-to-refresh differ only in the boolean, which later tells
        // updateRoomList whether to append or replace.
        getPresenter().requestTagRoomList(false, tagId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().requestTagRoomList(true, tagId);
    }

    /**
     * Static accessors used by the popup item listener to read and write private fields.
     */
    public static String getTagId(ShareMachineBrandFragment fragment) {
        return fragment.tagId;
    }

    public static String setTagId(ShareMachineBrandFragment fragment, String s) {
        fragment.tagId = s;
        return s;
    }

    public static TextView getTagHeadTv(ShareMachineBrandFragment fragment) {
        return fragment.tagHeadTv;
    }

    public static void onTagHeadClick(ShareMachineBrandFragment fragment) {
        fragment.toggleTagPopup();
    }

    /**
     * 展开收起品牌选择列表
     */
    private void toggleTagPopup() {
        // Does nothing until refreshTags has created the popup; the arrow icon is switched to
        // match the new open or closed state.
        if (null != tagPopup) {
            if (tagPopup.isShowing()) {
                tagArrowIv.setImageResource(R.mipmap.share_machine_tag_head_arrow_down);
                tagPopup.dismiss();
            } else {
                tagArrowIv.setImageResource(R.mipmap.share_machine_tag_head_arrow_up);
                tagPopup.showAsDropDown(anchor);
            }
        }
    }

    @Override
    public TagRoomPresenter createPresenter() {
        return new TagRoomPresenter(this);
    }

    @Override
    public void refreshTags() {
        // The popup is built only on the first call. Its size comes from rootContainer's measured
        // size, which is zero if the container hasn't been laid out yet; the height is that size
        // minus 46 dp converted to pixels.
        if (null == tagPopup) {
            tagPopup = new PopupWindow();
            tagPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_share_machine_brand_tags, null);
            tagPopup.setContentView(tagPopupView);

            tagsRv = tagPopupView.findViewById(R.id.id_popup_window_share_machine_brand_tags_rv);
            tagsRv.setBackgroundColor(getResources().getColor(R.color.white));

            // Tags are laid out in three vertical staggered columns.
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    new StaggeredGridLayoutManager(3,
                            StaggeredGridLayoutManager.VERTICAL);

            tagsRv.setLayoutManager(staggeredGridLayoutManager);

            tagsAdapter = new ShareMachineBrandTagsAdapter();
            tagsRv.setAdapter(tagsAdapter);

            tagPopup.setWidth(rootContainer.getMeasuredWidth());
            tagPopup.setHeight((int) (rootContainer.getMeasuredHeight() - ScreenUtils.dip2px(46.0f)));
        }

        // With a null or empty tag list, nothing is selected and no rooms are requested, but the
        // header clicks below are still wired.
        if (null != getPresenter().getTagList() && 0 < getPresenter().getTagList().size()) {
            tagsAdapter.setNewData(getPresenter().getTagList());
            // The listener is replaced on each call and reads the presenter's current tag list at
            // tap time.
            tagsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    setTagId(ShareMachineBrandFragment.this,
                            String.valueOf(getPresenter().getTagList().get(position).getTag_id()));

                    getTagHeadTv(ShareMachineBrandFragment.this).
                            setText(getPresenter().getTagList().get(position).getName());

                    getPresenter().requestTagRoomList(true, getTagId(ShareMachineBrandFragment.this));

                    // The popup is open when a tag is tapped, so this toggle closes it and flips
                    // the arrow back down.
                    onTagHeadClick(ShareMachineBrandFragment.this);
                }
            });

            // 默认选中第一个品牌
            tagId = String.valueOf(getPresenter().getTagList().get(0).getTag_id());
            tagHeadTv.setText(getPresenter().getTagList().get(0).getName());
            // Requests a fresh first page for the default tag, the same request a tag tap makes.
            getPresenter().requestTagRoomList(true, String.valueOf(getPresenter().getTagList().get(0).getTag_id()));
        }

        // Text and arrow share one listener, so tapping either opens or closes the popup.
        tagArrowIv.setOnClickListener(headerClickListener);
        tagHeadTv.setOnClickListener(headerClickListener);
    }

    /**
     * Initialized when the fragment is constructed, so it already exists by the time refreshTags
     * attaches it.
     */
    private View.OnClickListener headerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onTagHeadClick(ShareMachineBrandFragment.this);
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab is swiped away the popup is closed and the arrow reset, so it doesn't stay
        // floating over another page.
        if (null != tagPopup && !isVisibleToUser) {
            tagArrowIv.setImageResource(R.mipmap.share_machine_tag_head_arrow_down);
            tagPopup.dismiss();
        }
    }

    @Override
    public void updateRoomList(boolean isRefresh) {

        // 更新数据
        if (isRefresh) {
            // A refresh replaces the rows; load-more appends whatever the presenter currently
            // holds as its room list.
            roomAdapter.setNewData(getPresenter().getRoomList());
        } else {
            roomAdapter.addData(getPresenter().getRoomList());
        }
    }
}
