/*
 * Drives the goods-detail screen. create reads goods_id from the fragment arguments and finishes
 * the activity when they are missing or the id is not positive. updateData shows the cached goods
 * and the stored chip balance at once. When the goods or its images are missing, it requests the
 * wallet and the goods info and caches the fetched goods. updateOptData works out the total from
 * buyNum and the VIP or general price and enables the button only when the chips cover it. buy
 * submits goodsId and buyNum and then refreshes the wallet.
 */
package app.goodsdetail;

import android.os.Bundle;
import android.view.View;

import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.modules.shop.detail.GoodsDetailFragment;
import com.qualavan.wawaji.modules.shop.entity.ShopGoodsBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.UserWalletBean;

import app.mvp.base2.FragmentPresenter;
import game.request.UserWalletRequest;
import app.shop.goods.api.GoodsJobs;
import app.garlevik.ShopGoodsCache;
import app.ui.dialog.GoodsDialogs;
import app.util.ActivityJumper;
import app.util.ToastUtils;

public class GoodsDetailPresenter extends FragmentPresenter<GoodsDetailFragment, ShopGoodsCache> implements GoodsDetailContract.GoodsDetailActions {

    /**
     * Set in create; every request and cache lookup uses it, so create must run before updateData
     * or buy.
     */
    private int goodsId;
    /**
     * Starts from the stored preference value and is replaced by each successful wallet response.
     */
    private int chipCount = 0;
    /**
     * Quantity to buy; starts at 1 and changes only through setBuyNum.
     */
    private int buyNum = 1;
    /**
     * Null until the cache or the info request supplies it; updateOptData does nothing while it is
     * null.
     */
    private ShopGoodsBean goods;

    public GoodsDetailPresenter(GoodsDetailFragment view) {
        super(view);
    }

    @Override
    public void create() {
        Bundle args = getView().getArguments();
        if(null!=args) {
            goodsId = args.getInt("goods_id");
            if(goodsId<=0 ){
                getActivity().finish();
            }
        }else{
            getActivity().finish();
        }

    }

    /**
     * VIP price applies only when goods is loaded, its VIP price is positive and the user is VIP;
     * otherwise the general price is used.
     */
    private boolean canUseVipPrice() {
        return goods != null && goods.getVip_price() > 0 && UserManager.isVip();
    }

    private void requestWallet() {
        netRequest(new UserWalletRequest() {
            @Override
            public void onNext(UserWalletBean userWalletBean) {
                // The response can arrive after the view is gone, and is dropped then.
                if (isViewReleased()) {
                    return;
                }
                if (null != userWalletBean && userWalletBean.isSucceed() && userWalletBean.getData() != null) {
                    // piece_cnt becomes the new balance, and updateOptData checks again whether it
                    // covers the current total.
                    chipCount = userWalletBean.getData().getPiece_cnt();

                    getView().updateChip(chipCount);
                    updateOptData();
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }


    @Override
    public void buy() {
        getView().showLoadingDialog();
        // The loading dialog is closed on both the error and the response path.
        netRequest(new GoodsJobs.SynthesisJob(goodsId, buyNum) {
            @Override
            public void onError(Throwable t) {
                getView().cancelLoadingDialog();
                ToastUtils.showToast("兑换失败，请检查网络");
            }

            @Override
            public void onNext(BaseObject baseObject) {
                // The wallet is refreshed for any response, success or not, so the shown balance
                // follows the server.
                requestWallet();
                getView().cancelLoadingDialog();
                if (null != baseObject) {
                    if (baseObject.isSucceed()) {
                        // goods.getCover is read here, so goods must be loaded before a successful
                        // buy reaches this line.
                        GoodsDialogs.showGoodsBuySuccessDialog(getActivity().getSupportFragmentManager() ,goods.getCover(),new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ActivityJumper.from(getActivity()).jump("wowow://app.vendor.example/user/0");
                            }
                        });

                    } else {

                        ToastUtils.showToast(String.format("兑换失败，%s", baseObject.getMsg()));
                    }
                } else {
                    ToastUtils.showToast("兑换失败，请检查网络");
                }
            }
        });
    }

    /**
     * Changing the quantity recomputes the total and the button state at once.
     */
    public void setBuyNum(int num){
        buyNum=num;
        updateOptData();
    }

    @Override
    public void updateData() {
        // The cached goods may be null here; updateView receives it as is, and the request below
        // can fill it in.
        goods=getData().getGoods(goodsId);
        getView().updateView(goods,canUseVipPrice());
        chipCount= PreferenceManager.getInstance().myChip();
        getView().updateChip(chipCount);
        getView().mSltNumView.setNum(buyNum);
        setBuyNum(buyNum);
        updateOptData();
        // Missing goods, or goods without images, count as incomplete and trigger both requests; a
        // complete cached entry needs no network call.
        if(null==goods|| null==goods.getImages()||goods.getImages().size()<=0) {
            netRequest(new UserWalletRequest() {
                                   @Override
                                   public void onNext(UserWalletBean userWalletBean) {
                                       if (getView() == null) {
                                           return;
                                       }
                                       if (null != userWalletBean && userWalletBean.isSucceed() && userWalletBean.getData() != null) {
                                           chipCount = userWalletBean.getData().getPiece_cnt();

                                           getView().updateChip(chipCount);
                                           updateOptData();
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable t) {

                                   }
                               },new GoodsJobs.RoomInfoJob(goodsId){
                                   @Override
                                   public void onSuccess(ShopGoodsBean.Wrapper result) {
                                       // Fetched goods go into the shared cache; the number view
                                       // is then bounded to 1..count with buyNum as its start
                                       // before the totals are recomputed.
                                       if(result.room!=null){
                                           getData().add(result.room);
                                           goods=result.room;
                                           getView().updateView(goods,canUseVipPrice());
                                           getView().mSltNumView.initNum(buyNum, 1, goods.getCount());
                                           updateOptData();
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable t) {

                                   }
                               }
            );

        }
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
    public   ShopGoodsCache initDataRepository(){
        // The repository is the shared cache singleton, so goods fetched here are visible to every
        // holder of it.
        return ShopGoodsCache.getInstance();
    }

    /**
     * Total is buyNum times the chosen price; e.g. 2 items at a VIP price of 150 cost 300, and the
     * button is enabled only when chipCount is at least 300.
     */
    public void updateOptData() {
        if (goods != null) {
            int price;
            if (canUseVipPrice()) {
                price = goods.getVip_price();
            } else {
                price = goods.getGeneral_price();
            }
            getView().updateAllPiece(buyNum * price);
            boolean enough = chipCount >= buyNum * price;

            getView().updateOptBtn(enough);

        }
    }

}
