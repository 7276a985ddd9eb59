/*
 * Loads a paged wallet-flow list into sectioned view content. requestData resets the cursor and
 * collected items, then calls loadMore. loadMore shows a chip section and the current flow
 * section, then requests the wallet and the next page together. Each successful page adds its
 * items, stores the returned page as the next cursor and renders the flow section again.
 */
package app.quadaren;

import android.view.View;

import com.qualavan.wawaji.modules.shop.quadaren.QuadaRenFragment;
import com.qualavan.wawaji.modules.shop.entity.FlowItemBean;
import com.qualavan.wawaji.newmode.PageBean;
import com.qualavan.wawaji.newmode.UserWalletBean;

import app.mvp.base.PresenterData;
import app.mvp.base2.FragmentPresenter;
import game.request.UserWalletRequest;
import app.shop.goods.api.GoodsJobs;
import app.dialog.section.SectionEntity;
import app.dialog.section.SectionItem;
import app.util.ActivityJumper;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuadaRenPresenter extends FragmentPresenter<QuadaRenFragment,PresenterData> implements QuadaRenContract.DataRequester {

    /**
     * Null before requestData and after a response that carries no page; loadMore then only ends
     * loading.
     */
    private PageBean pageBean;
    /**
     * Collects every loaded page; only requestData clears it.
     */
    private List<FlowItemBean> flowItems=new ArrayList<>();
    public QuadaRenPresenter(QuadaRenFragment view) {
        super(view);
    }

    @Override
    public void createView(View view) {

    }

    @Override
    public void createdView() {

    }

    @Override
    public void destroyView() {

    }

    @Override
    public PresenterData initDataRepository() {
        // No repository; this presenter keeps its state in its own fields.
        return null;
    }
    public SectionEntity getChipEntity(){
        // A new entity is built on each call, so every update passes a fresh object.
        return new SectionEntity.Builder()
                .setItemData(new SectionItem.SectionItemImpl(),1003).build();
    }
    public SectionEntity getFlowEntity(){
        // Clicks act only on items with a non-empty redirect, which is handed to ActivityJumper.
        SectionEntity flowEntity=new SectionEntity.Builder<FlowItemBean>().setItemData(flowItems,1004)
                .setOnClickListener(new SectionEntity.EntityClickListener<FlowItemBean>() {
                    @Override
                    public void onItemClick(View v, FlowItemBean data, int positionInEntity) {
                        if(data!=null&&StringUtils.isNotEmpty(data.getRedirect())){
                            ActivityJumper.from(getActivity()).jump(data.getRedirect());
                        }
                    }
                })
                .build();
        return flowEntity;
    }

    public void loadMore() {
        // Without a cursor nothing is requested, and the view is told that loading is over.
        if (pageBean == null) {
            getView().loadMoreOver();
            return;
        }
        // Both sections are shown before the requests, so the current items stay visible while the
        // next page loads.
        getView().updateView(Arrays.asList(getChipEntity(),getFlowEntity()));
        netRequest(new UserWalletRequest() {
            @Override
            public void onNext(UserWalletBean userWalletBean) {
                // update chip view
                if (isViewReleased()) {
                    return;
                }
                if (getView() == null) {
                    return;
                }
                if (null != userWalletBean && userWalletBean.isSucceed() && userWalletBean.getData() != null) {
                    // A successful wallet response renders only the chip section again.
                    getView().updateView(getChipEntity());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        },new GoodsJobs.WalletFlowJob("", pageBean) {
            @Override
            public void onComplete() {
                if (isViewReleased()) {
                    return;
                }
                 // Refreshing ends in onComplete or onError, and both skip a released view.
                 getView().finshRefresh();
            }

            @Override
            public void onSuccess(FlowItemBean.Lists result) {
                if (isViewReleased()) {
                    return;
                }
                if (result.lists != null) {
                    flowItems.addAll(result.lists);
                }
                // The returned page replaces the cursor even when lists is null; a null page stops
                // further loading.
                pageBean = result.page;

                //加载完成
                getView().updateView(getFlowEntity());
            }

            @Override
            public void onError(Throwable t) {
                if (isViewReleased()) {
                    return;
                }
                getView().finshRefresh();
            }
        });
    }

    @Override
    public void requestData() {
        // A fresh cursor and an emptied list make the following loadMore start over.
        pageBean = new PageBean();
        flowItems.clear();
        loadMore();
    }
}
