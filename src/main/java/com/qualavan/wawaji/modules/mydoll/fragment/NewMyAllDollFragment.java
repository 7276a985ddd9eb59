/*
 * Lists all of the user's dolls for one status in a two-column staggered grid, with
 * pull-to-refresh and cursor-based load-more. For status 0 or 1 it also shows a header strip of
 * unused egg avatars that opens the egg store. initViews builds the adapter over dollList and
 * wires the refresh layout to this class. lazyFetchData loads the first page, onRefresh reloads
 * from cursor 0 together with the eggs, onLoadmore requests the page at nextPageId, and onResume
 * refetches the eggs. The isRefresh flag, set before each request, decides whether a response
 * replaces or appends the adapter's data.
 */
package com.qualavan.wawaji.modules.mydoll.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.modules.mydoll.activity.PrideRiaStoreActivity;
import com.qualavan.wawaji.modules.mydoll.adapter.NewMyDollAllAdapter;
import com.qualavan.wawaji.newmode.PrideRiaUnboundBean;
import com.qualavan.wawaji.newmode.UserDollListBean;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.mvp.job.HttpJobManager;
import app.prideria.presenter.PrideRiaPresenter;
import app.prideria.request.UnboundEggsRequest;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC:我的全部娃娃
 */
public class NewMyAllDollFragment extends PrideRiaPresenter implements OnRefreshListener, OnLoadmoreListener {
    /**
     * Page size sent with every list request.
     */
    private static int PAGE_SIZE = 40;

    @BindView(R.id.comm_refresh_header)
    public CommRefreshHeader commRefreshHeader;
    @BindView(R.id.scratch_success_recycler_view)
    public RecyclerView commRecyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout commListRefresh;
    @BindView(R.id.id_header_my_eggs_container)
    public RelativeLayout idHeaderPrideRiaContainer;
    @BindView(R.id.id_my_eggs_arrow_iv)
    public ImageView idPrideRiaArrowIv;
    @BindView(R.id.eggs_head_layout)
    public RelativeLayout eggsHeadLayout;

    private NewMyDollAllAdapter adapter;
    private List<UserDollListBean.DataBean.ListsBean> dollList = new ArrayList<>();
    /**
     * Cursor for the next page, taken from the last response's next_id. A value of 0 requests the
     * first page.
     */
    private int nextPageId = 0;
    /**
     * True makes the next response replace the list, and false makes it append. onLoadmore clears
     * it, and a request at offset 0 sets it.
     */
    private boolean isRefresh = true;
    /**
     * List filter sent to the server, where values 0 and 1 also enable the egg header. setStatus
     * must run before initViews for the header visibility to match the filter.
     */
    private int status = 0;

    @OnClick(R.id.eggs_head_layout)
    public void eggsHeadLayoutOnclick() {
        // Opens PrideRiaStoreActivity from a tap on the eggs_head_layout header.
        Intent intent = new Intent();
        intent.setClass(getActivity(), PrideRiaStoreActivity.class);
        startActivity(intent);
    }


    @Override
    public void getPrideRia() {
        //获取未使用的鸡蛋，status<=1的时候显示
        if (status <= 1) {
            HttpJobManager.getInstance().netRequest(new UnboundEggsRequest() {
                @Override
                public void onNext(PrideRiaUnboundBean prideRiaUnboundBean) {
                    // The response can arrive after the fragment is detached, when getActivity is
                    // null and no avatar can be built.
                    if (getActivity() == null || prideRiaUnboundBean == null || prideRiaUnboundBean.getData() == null) {
                        return;
                    }
                    List<PrideRiaUnboundBean.DataBean.ListsBean> lists = prideRiaUnboundBean.getData().getLists();
                    // Existing avatars are removed first in both branches so repeated fetches on
                    // resume and refresh do not stack duplicates.
                    if (lists != null && lists.size() > 0) {
                        idHeaderPrideRiaContainer.removeAllViews();
                        for (int i = 0; i < lists.size(); i++) {
                            CircleImageView circleImageView = new CircleImageView(getActivity());
                            circleImageView.setBorderColor(0x80E8E8E8);
                            circleImageView.setBorderWidth((int) ScreenUtils.dip2px(1f));
                            // Each avatar is 28dp square with a 1dp border and sits 23dp further
                            // right than the previous one, so neighbours overlap by 5dp. For
                            // example, the third avatar (i = 2) starts at 46dp.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) ScreenUtils.dip2px(28), (int) ScreenUtils.dip2px(28));
                            params.leftMargin = ((int) ScreenUtils.dip2px(23f)) * i;
                            ImageUtils.displayImage(lists.get(i).getProduct().getImages().get(0), circleImageView);
                            idHeaderPrideRiaContainer.addView(circleImageView, params);
                        }
                    } else {
                        idHeaderPrideRiaContainer.removeAllViews();
                    }
                }

                // On failure the current avatars are left as they were.
                @Override
                public void onError(Throwable t) {

                }
            });
        }
    }

    @Override
    public void getUserDollList(int offset) {
        // Offset 0 always means a replacing load, even when the call comes from load-more.
        if (offset == 0) {
            isRefresh = true;
        }

        HttpMethods.getInstance().getUserDollNewList(status, PAGE_SIZE, offset, new SameSubscriber<UserDollListBean>() {
            @Override
            public void onError(Throwable e) {
                // Both indicators are stopped because either gesture may have started the request.
                // The null check covers a response that arrives after the views are unbound.
                if (commListRefresh != null) {
                    commListRefresh.finishRefresh();
                    commListRefresh.finishLoadmore();
                }

            }

            @Override
            public void onComplete() {
                // Only the refresh indicator is stopped here; the load-more indicator is stopped
                // in onNext.
                if (commListRefresh != null) {
                    commListRefresh.finishRefresh();
                }
            }

            @Override
            public void onNext(UserDollListBean bean) {
                // Nothing is applied once the activity is destroyed, when the response is null or
                // unsuccessful, or before initViews has built the adapter.
                if (!isActivityDestroyed() && bean != null) {
                    if (bean.isSucceed() && adapter != null) {
                        if (isRefresh) {
                            adapter.setNewData(bean.getData().getLists());
                        } else {
                            adapter.addData(bean.getData().getLists());
                        }
                        commListRefresh.finishLoadmore();
                        // A null page ends paging by disabling load-more. Otherwise next_id
                        // becomes the cursor that onLoadmore sends.
                        if (bean.getData().getPage() == null) {
                            commListRefresh.setLoadmoreFinished(true);
                        } else {
                            nextPageId = bean.getData().getPage().getNext_id();
                            commListRefresh.setLoadmoreFinished(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Two columns of cells with varying heights, scrolling vertically.
        commRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts over the empty dollList. Later data arrives through setNewData and
        // addData.
        adapter = new NewMyDollAllAdapter(dollList, getActivity());
        commRecyclerView.setAdapter(adapter);
        commListRefresh.setOnLoadmoreListener(this);
        commListRefresh.setOnRefreshListener(this);
        commListRefresh.setEnableNestedScroll(true);
        // Lets load-more trigger even when the first page does not fill the screen.
        commListRefresh.setEnableLoadmoreWhenContentNotFull(true);

        // The header is visible only for status 0 or 1, the same condition that guards getPrideRia.
        if (status <= 1) {
            eggsHeadLayout.setVisibility(View.VISIBLE);
        } else {
            eggsHeadLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void lazyFetchData() {
        // First load when the fragment becomes visible; offset 0 makes it a replacing load.
        getUserDollList(0);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isRefresh = false;
        getUserDollList(nextPageId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Resetting the cursor restarts paging from the first page.
        nextPageId = 0;
        //刷新娃娃的时候同时刷新鸡蛋
        if (status <= 1) {
            getPrideRia();
        }
        getUserDollList(nextPageId);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新获取鸡蛋
        if (status <= 1) {
            // Eggs are fetched again on every resume, for example when returning from
            // PrideRiaStoreActivity.
            getPrideRia();
        }
        LogUtils.d("NewMyAllDollFragment onresume");
    }

    @Override
    public void setStatus(int status) {
        // The value is only stored here. initViews, getPrideRia, onRefresh and onResume read it
        // later.
        this.status = status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_my_all_doll;
    }


}
