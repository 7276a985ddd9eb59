/*
 * Shows a section's banner items as an auto-playing image carousel with left and right arrow
 * buttons. bindData hands the section's banner list to bindBanners, which records the count,
 * builds one image URL per item, configures the Banner view with listeners and starts it. The page
 * listener keeps currentPosition up to date. The arrow handlers use currentPosition and
 * bannerCount to pick the previous or next index, wrapping at either end. Tapping an image opens
 * CommonInvokerActivity with that item's URL and records an analytics event.
 */
package com.qualavan.wawaji.view.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.newmode.BannersBean;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;

import com.youth.banner.listener.OnBannerListener;
import app.dialog.section.SectionViewHolder;
import app.util.AnalyticsUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerViewHolder extends SectionViewHolder<BannersBean.BannerData> {

    @BindView(R.id.banner_layout)
    public RelativeLayout bannerContainer;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.banner_left)
    public ImageView leftBtn;
    @BindView(R.id.banner_right)
    public ImageView rightBtn;

    private Context context;

    private int currentPosition;

    private int bannerCount;

    public BannerViewHolder(Context context, ViewGroup parent) {
        super(parent, R.layout.view_banner);
        this.context = context;
    }

    @Override
    public void bindData(BannersBean.BannerData section) {
        bindBanners(section.banners);
    }

    private void bindBanners(final List<BannersBean> banners) {
        // A null or empty list returns before anything is touched, so the views keep whatever an
        // earlier bind gave them.
        if (banners == null || banners.size() < 1) {
            return;
        }

        // A single banner has nothing to step to, so both arrows are hidden.
        if (banners.size() == 1) {
            rightBtn.setVisibility(View.GONE);
            leftBtn.setVisibility(View.GONE);
        } else {
            rightBtn.setVisibility(View.VISIBLE);
            leftBtn.setVisibility(View.VISIBLE);
        }
        // The arrow handlers read this count; while it is 0 they do nothing.
        bannerCount = banners.size();

        List<String> imgList = new ArrayList<>();
        for (BannersBean item : banners) {
            //所有banner图wifi和4g都加载小图
            String img = item.getImg() + "?imageView2/1/w/1120/h/520";
            imgList.add(img);
        }

        LogUtils.e("wawaji-debug", "imageList " + imgList.toString());
        if (imgList.size() == 0) return;
        //开始轮播
        mBanner.startAutoPlay();
        mBanner.setDelayTime(3000);
        mBanner.setImages(imgList)
                .setImageLoader(new SameImageLoader());
        // The listener captures the banners list, so position maps straight to the item whose
        // image sits at the same index in imgList.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                LogUtils.e("wawaji-debug", "setOnBannerListener " + position);
                // Repeated taps inside the 1000 ms window checked here are ignored, so one tap
                // opens one screen.
                if (ViewUtils.isFastDoubleClick(1000L)) {
                    return;
                }
                String url = banners.get(position).getUrl();
                if (StringUtils.isBlank(url)) {
                    return;
                }
                Intent intent = new Intent(context, CommonInvokerActivity.class);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);

                // The map is turned into a string before it is passed to the analytics call.
                Map<String, Object> umengParams = new HashMap<>();
                umengParams.put("url", url);
                AnalyticsUtils.YouMengOnEventParams("kUMEarenaHomeBannerClicked", umengParams.toString());
            }
        });

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The arrow buttons step from this index, so it must follow every page change,
                // including auto-play.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last, after the images, loader and listeners are all set.
        mBanner.start();
    }

    @OnClick(R.id.banner_left)
    public void bannerLeftOnClick() {
        if (bannerCount == 0) {
            return;
        }

        int idx ;
        // Wraps backward: with 4 banners at position 0, the target is 3; at position 2 it is 1.
        if (currentPosition == 0) {
            idx = bannerCount -1;
        } else {
            idx = currentPosition - 1;
        }
        mBanner.setBannerPosition(idx);
    }

    @OnClick(R.id.banner_right)
    public void bannerRightOnClick() {
        if (bannerCount == 0) {
            return;
        }
        int idx ;
        // Wraps forward: with 4 banners at position 3, the target is 0; at position 1 it is 2.
        if (currentPosition == bannerCount - 1) {
            idx = 0;
        } else {
            idx = currentPosition + 1;
        }
        mBanner.setBannerPosition(idx);
    }

}
