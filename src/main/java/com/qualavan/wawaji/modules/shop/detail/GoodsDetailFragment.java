/*
 * Shows one shop item's details and runs a two-press buy flow, with GoodsDetailPresenter doing the
 * work and pushing results back through updateView, updateChip, updateAllPiece and updateOptBtn.
 * initViews sends quantity changes to the presenter and asks it for data. It also lays out the
 * info panel below the cover and fades a full-screen blurred copy of the cover in as the page
 * scrolls. The image-load callback and the scroll listener share blurDirty: a newly loaded cover
 * bitmap makes the next scroll event redraw the blur once.
 */
package com.qualavan.wawaji.modules.shop.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.shop.quadaren.GoodsDetailActivity;
import com.qualavan.wawaji.modules.shop.entity.ShopGoodsBean;
import com.qualavan.wawaji.view.BlurringView;
import com.qualavan.wawaji.view.SelectNumView;

import app.goodsdetail.GoodsDetailContract;
import app.goodsdetail.GoodsDetailPresenter;
import app.mvp.base2.MvpBaseFragment;
import app.util.ImageUtils;
import app.util.ScreenUtil;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ViewUtils;

import java.util.List;

public class GoodsDetailFragment extends MvpBaseFragment<GoodsDetailPresenter>
        implements GoodsDetailContract.GoodsDetailView {
    /**
     * Key under which start stores the item id in the argument bundle.
     */
    public static final String GOODS_ID = "goods_id";
    @BindView(R.id.goods_cover)
    public ImageView mIvCover;
    @BindView(R.id.blurring_view)
    public BlurringView mBlurringView;
    @BindView(R.id.goods_label)
    public TextView mTvLabel;
    @BindView(R.id.goods_tv_info)
    public TextView mTvInfo;
    @BindView(R.id.goods_tv_price)
    public TextView mTvPrice;
    @BindView(R.id.goods_tv_vip_price)
    public TextView mTvVipPrice;
    @BindView(R.id.goods_vip)
    public View mViewVipLable;
    @BindView(R.id.goods_tv_inventory)
    public TextView mTvInventory;
    @BindView(R.id.goods_tv_dsp)
    public TextView mTvDsp;
    @BindView(R.id.buy_ll_num)
    public View mBuyContainer;
    @BindView(R.id.buy_tv_all_price)
    public TextView mTvAllPrice;
    @BindView(R.id.buy_tv_my_chip)
    public TextView mTvMyChip;
    @BindView(R.id.buy_num)
    public SelectNumView mSltNumView;
    @BindView(R.id.buy_btn_opt)
    public Button mBtnBuy;
    @BindView(R.id.goods_info_content)
    public View mGoodsInfoContent;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;

    /**
     * Last clamped scroll position used to compute the blur alpha.
     */
    private int scrollOffset = 0;
    /**
     * Starts true so the first scroll event redraws the blur even before any cover has loaded.
     */
    private boolean blurDirty = true;
    /**
     * Cached result of getScrollThreshold; zero means not yet computed.
     */
    private int scrollThreshold = 0;

    /**
     * Lazily computes the scroll distance over which the blur goes from transparent to opaque,
     * which is also the info panel's margin. It is screen width minus 60dp minus the status bar,
     * or minus 90dp when the status bar height is not positive. For example, width 1080, 60dp =
     * 180px and status bar 72 give 828. A result of zero or less is not cached, so it is
     * recomputed on every call.
     */
    private int getScrollThreshold() {
        if (scrollThreshold <= 0) {
            int statusBarHeight = ScreenUtil.getStatusBarHeight(getActivity());
            if (statusBarHeight > 0) {
                scrollThreshold = (int) (ScreenUtils.getScreenWidth() -
                        ScreenUtils.dip2px(60.0f) - statusBarHeight);
            } else {
                scrollThreshold = (int) (ScreenUtils.getScreenWidth() -
                        ScreenUtils.dip2px(90.0f));
            }
        }

        return scrollThreshold;
    }

    //@formatter:off
    @BindViews({R.id.goods_img_one, R.id.goods_img_two, R.id.goods_img_three})
    public List<ImageView> mImgs;
    //@formatter:on


    public static GoodsDetailFragment newInstance(Bundle args) {
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps the id in a bundle under GOODS_ID and hands it to GoodsDetailActivity.start, which
     * hosts the screen.
     */
    public static final void start(Context context, int goodsId) {
        Bundle args = new Bundle();
        args.putInt(GOODS_ID, goodsId);
        GoodsDetailActivity.start(context, 1, args);
    }

    @OnClick(R.id.toolbar_back)
    public void back() {
        getActivity().finish();
    }

    @Override
    public void initViews() {
        // Every quantity change goes to the presenter, which owns the buy count.
        mSltNumView.setListener(new SelectNumView.NumChangeListener() {
            @Override
            public void onNumChange(int newNum) {
                getPresenter().setBuyNum(newNum);
            }
        });
        getPresenter().updateData();
        // Offsets the info panel by the same distance the blur takes to fade in, so the panel
        // starts below the visible cover.
        ViewUtils.setViewMargin(mGoodsInfoContent, false, 0, 0, getScrollThreshold(), 0);
        ViewUtils.setViewSize(mBlurringView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        mBlurringView.setBlurredView(mIvCover);
        // Starts fully transparent; only scrolling raises the alpha.
        mBlurringView.setAlpha(0);

        // Fade the blurred cover in while scrolling up to the threshold
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Threshold is read once, when the listener is created.
            private int threshold = getScrollThreshold();

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is recomputed only when the previous event's position was below the
                // threshold. With threshold 828, scrollY 414 gives alpha 0.5 and scrollY 1000 is
                // clamped to 828, giving 1.0. After that, later events skip the update until one
                // first records a position below 828.
                if (lastScrollY < threshold) {
                    scrollY = Math.min(threshold, scrollY);
                    scrollOffset = scrollY <= threshold ? scrollY : threshold;
                    mBlurringView.setAlpha(scrollOffset * 1.0f / threshold);
                }
                lastScrollY = scrollY;

                // Redraws the blur once per newly loaded cover, not on every scroll event.
                if (blurDirty) {
                    blurDirty = false;
                    mBlurringView.invalidate();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }

    @Override
    public void release() {

    }

    /**
     * The first press only reveals the quantity row; the second press hides it and places the
     * order. This method does not relabel the button; updateOptBtn does.
     */
    @OnClick(R.id.buy_btn_opt)
    public void onClickBuy() {
        if (mBuyContainer.getVisibility() == View.GONE) {
            mBuyContainer.setVisibility(View.VISIBLE);
        } else {
            mBuyContainer.setVisibility(View.GONE);
            getPresenter().buy();
        }
    }

    /**
     * Shows the total cost the presenter computed.
     */
    public void updateAllPiece(int cost) {
        mTvAllPrice.setText(String.valueOf(cost));
    }

    @Override
    public void updateChip(int chipCnt) {
        mTvMyChip.setText(String.valueOf(chipCnt));
    }

    /**
     * A disabled button shows the not-enough label. An enabled one reads as confirm while the
     * quantity row is visible, and as convert otherwise.
     */
    public void updateOptBtn(boolean canBuy) {
        mBtnBuy.setEnabled(canBuy);
        if (canBuy) {
            if (mBuyContainer.getVisibility() == View.VISIBLE) {
                mBtnBuy.setText(R.string.goods_ensure);
            } else {
                mBtnBuy.setText(R.string.goods_convert);
            }
        } else {
            mBtnBuy.setText(R.string.goods_not_enough);
        }
    }

    @Override
    public void updateView(ShopGoodsBean item, boolean isVip) {
        // A null item leaves every view as it was.
        if (item == null) {
            return;
        }

        // Requests the cover as a square the width of the screen.
        int w = ScreenUtils.getScreenWidth();
        int h = w;
        ImageUtils.displayImage(item.getCover(), w, h, new ImageUtils.ImageLoadCallback() {
            @Override
            public void start(Drawable drawable) {

            }

            @Override
            public void finish(Bitmap bitmap) {
                mIvCover.setImageBitmap(bitmap);
                // Marks the blur stale so the next scroll event redraws it from the new bitmap.
                blurDirty = true;
            }

            @Override
            public void failed(Drawable drawable) {

            }
        });
        mBlurringView.setBlurredView(mIvCover);

        if (StringUtils.isNotEmpty(item.getTag())) {
            mTvLabel.setVisibility(View.VISIBLE);
            mTvLabel.setText(item.getTag());
        } else {
            mTvLabel.setVisibility(View.GONE);
        }
        mTvInfo.setText(item.getName());
        mTvPrice.setText(String.valueOf(item.getGeneral_price()));
        if (isVip) {
            mTvVipPrice.setText(String.valueOf(item.getVip_price()));
            mTvVipPrice.setVisibility(View.VISIBLE);
            mViewVipLable.setVisibility(View.VISIBLE);
        } else {
            mTvVipPrice.setText("");
            mTvVipPrice.setVisibility(View.GONE);
            mViewVipLable.setVisibility(View.GONE);
        }
        // The %d format needs getCount to return an integer type, or String.format throws.
        mTvInventory.setText(String.format("库存 : %d件", item.getCount()));
        mTvDsp.setText(item.getDescription());

        // Fills the gallery slots in order: a slot with an image at the same index is shown and
        // loaded, and the rest are hidden. A null image list hides every slot.
        for (int i = 0; i < mImgs.size(); i++) {
            if (item.getImages() != null &&
                    item.getImages().size() > i) {
                mImgs.get(i).setVisibility(View.VISIBLE);
                ImageUtils.displayImage(item.getImages().get(i),
                        mImgs.get(i));
            } else {
                mImgs.get(i).setVisibility(View.GONE);
            }
        }
    }
}
