/*
 * Wraps a ViewPager in a FrameLayout and fills it with one page per entry in the images list, each
 * view created and loaded by the ImageLoaderInterface. The pager's page events are passed on to
 * the optional listener from setOnPageChangeListener. Auto play is a single Runnable that reposts
 * itself on this view's message queue; start, touch, attach and detach each cancel it before
 * posting or stopping, so at most one copy is pending. setImageLoader must be called before start,
 * because the adapter calls the loader for every page it builds.
 */
package com.qualavan.wawaji.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qualavan.wawaji.comm.manager.loader.ImageLoaderInterface;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel with the youth banner 1.4 call pattern: setImages(...).setImageLoader(...), then
 * start(). Auto play moves to the next image every delayTime ms, wrapping to the first, and pauses
 * while the user touches it.
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    /**
     * Entries go to the loader unchanged, so they can be any object the loader accepts.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Milliseconds between automatic page changes, and the wait before auto play resumes after a
     * touch.
     */
    private int delayTime = 2000;
    /**
     * Records whether auto play is wanted, so after stopAutoPlay neither touches nor reattachment
     * restart it.
     */
    private boolean autoPlay = true;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                // Advances with wrap-around: with 4 images, index 3 goes to (3 + 1) % 4 = 0. With
                // one or no images nothing moves, but the task still reposts itself.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
            }
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Registered once in the constructor, so replacing the outer listener later needs no
        // re-registration.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        // Copies the entries, so later changes to the caller's list are not seen.
        images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    /** Builds the pages from the images set so far and starts auto play unless it was stopped. */
    public Banner start() {
        // A fresh adapter on each call, so calling start again after setImages rebuilds every
        // page.
        viewPager.setAdapter(new BannerPagerAdapter());
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void setBannerPosition(int position) {
        viewPager.setCurrentItem(position);
    }

    public void startAutoPlay() {
        autoPlay = true;
        // Removing first keeps a repeated call from queuing a second task.
        removeCallbacks(autoPlayTask);
        postDelayed(autoPlayTask, delayTime);
    }

    public void stopAutoPlay() {
        autoPlay = false;
        removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A press cancels the pending advance so the page does not move under the finger.
            removeCallbacks(autoPlayTask);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoPlay) {
            removeCallbacks(autoPlayTask);
            postDelayed(autoPlayTask, delayTime);
        }
        // The touch is still passed on unchanged; the timer logic consumes no events.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only once start has built the pages; before that there is nothing to advance.
        if (autoPlay && viewPager.getAdapter() != null) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task stops it reposting after the view leaves the window.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new view for every page; the loader decides its type, and centre crop is applied
            // only when it is an ImageView.
            View view = imageLoader.createImageView(getContext());
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageLoader.displayImage(getContext(), images.get(position), view);
            view.setOnClickListener(v -> {
                if (bannerListener != null) {
                    // Reports the page index, which is also the index into the images list.
                    bannerListener.OnBannerClick(position);
                }
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Works because instantiateItem returns the page view itself, which is also why
            // isViewFromObject compares the two directly.
            container.removeView((View) object);
        }
    }
}
