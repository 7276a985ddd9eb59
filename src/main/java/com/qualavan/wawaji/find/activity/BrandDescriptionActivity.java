/*
 * Shows one tag's brand page: a header with image, name, follower count and a follow button, above
 * a two-tab ViewPager. The tag id comes from the launching intent. loadRoomInfo fetches the tag's
 * details and first 40 rooms, fills the header, and only then builds the pager adapter from the
 * fragments prepared in initViews and the response's description URL. titles, fragments and
 * scrollables are parallel lists indexed by page position. The follow button toggles through
 * follow and unfollow jobs and adjusts the shown count locally on success.
 */
package com.qualavan.wawaji.find.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.fragment.BrandDescFragment;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.RoomListByTagBean;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.qualavan.wawaji.view.widget.HeaderViewPager;

import app.base.BaseFragment;
import app.base.BaseTitleActivity;
import app.base.WebFragment;
import app.dialog.widget.WebViewHost.WebViewHostListener;
import app.follow.request.FollowTagJob;
import app.follow.request.UnfollowTagJob;
import app.mvp.job.HttpJobManager;
import app.ranking.RankingPagerAdapter;
import app.util.AndroidUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.TabLayoutUtils;
import app.util.ToastUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.ArrayList;

public class BrandDescriptionActivity extends BaseTitleActivity {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.brand_description_iv)
    public CircleImageView brandDescriptionIv;
    @BindView(R.id.brand_description_title_txt)
    public TextView brandDescriptionTitleTxt;
    @BindView(R.id.focus_on_count_txt)
    public TextView focusOnCountTxt;
    @BindView(R.id.focus_on_status_btn)
    public TextView focusOnStatusBtn;
    @BindView(R.id.brand_description_tl)
    public TabLayout brandDescriptionTl;
    @BindView(R.id.brand_description_vp)
    public ViewPager brandDescriptionVp;
    @BindView(R.id.scrollableLayout)
    public HeaderViewPager scrollableLayout;
    @BindView(R.id.scratch_wawa_txt)
    public TextView scratchWawaTxt;

    //普通关注和取消关注
    private boolean focused;
    //关注的数量
    private int followCount;
    //拿到brand_id
    private int tagId;

    /**
     * Created anew on every successful detail response and null until then, so the pager has no
     * pages before the first response.
     */
    private RankingPagerAdapter pagerAdapter;
    /**
     * Tab titles in the same order as fragments: index 0 pairs with the web fragment and index 1
     * with BrandDescFragment.
     */
    private ArrayList<String> titles = new ArrayList<String>() {
        {
            add("品牌故事");
            add("所有商品");
        }
    };

    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * The same fragments viewed as scroll containers for the header layout. The order must match
     * fragments so a page position selects its own container.
     */
    private ArrayList<WebViewHostListener> scrollables = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_description_new);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Keeps focused in step with the button, so the next click acts on the state that is shown.
     */
    private void updateFocusButton(boolean isFocused) {
        focused = isFocused;
        if (isFocused) {
            focusOnStatusBtn.setBackgroundResource(R.drawable.brand_focus_on_already_gray_btn_bg);
            focusOnStatusBtn.setText(R.string.brand_focus_on_already);
            focusOnStatusBtn.setTextColor(Color.parseColor("#313234"));
        } else {
            focusOnStatusBtn.setBackgroundResource(R.drawable.brand_focus_on_black_btn_bg);
            focusOnStatusBtn.setText(R.string.brand_focus_on);
            focusOnStatusBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    //加载品牌详情
    private void loadRoomInfo() {

        // -1 is the default when the intent has no TagId; in that case nothing is fetched and the
        // header and pager stay unfilled.
        if (tagId == -1) {
            return;
        }
        /*
         * 获取品牌下的房间信息
         * */
        HttpMethods.getInstance().getRoomListByTag(String.valueOf(tagId), 0, 40,
                new SameSubscriber<RoomListByTagBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the header is not filled and no pager adapter
                        // is set.
                        LogUtils.e("wawaji-debug"," e "+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(final RoomListByTagBean roomListByTagBean) {
                        if (roomListByTagBean != null && roomListByTagBean.isSucceed()) {
                            //品牌名称
                            brandDescriptionTitleTxt.setText(roomListByTagBean.getData().getName());
                            //品牌图片
                            ImageUtils.displayImage(roomListByTagBean.getData().getImg(),
                                    brandDescriptionIv);
                            //关注的人数
                            followCount = roomListByTagBean.getData().getFollow_cnt();
                            // Example: follow_cnt 12 shows "12 人关注". The same followCount is later
                            // stepped by the follow and unfollow replies.
                            focusOnCountTxt.setText(followCount + " 人关注");
                            //是否已经加入关注
                            focused = roomListByTagBean.getData().getFollow_status() != 0;
                            updateFocusButton(focused);
                            // Built only here, after the details arrive, because it takes the
                            // response's desc_url alongside tagId and the shared fragment list.
                            pagerAdapter = new RankingPagerAdapter(getSupportFragmentManager(),
                                    titles, fragments,tagId, roomListByTagBean.getData().getDesc_url());
                            brandDescriptionVp.setAdapter(pagerAdapter);
                            brandDescriptionTl.setupWithViewPager(brandDescriptionVp);
                            brandDescriptionTl.setTabMode(TabLayout.MODE_FIXED);
                            // The indicator is adjusted in a posted Runnable, so it runs on a
                            // later turn of the UI thread after setupWithViewPager has created the
                            // tabs.
                            brandDescriptionTl.post(new Runnable() {
                                @Override
                                public void run() {
                                    TabLayoutUtils.setIndicator(brandDescriptionTl,50,50);
                                }
                            });
                        }
                    }
                });

    }


    private void initViews() {
        titleBar.setTitlebarImgVisible(View.GONE);
        // Must be read before loadRoomInfo, which relies on it; -1 marks a missing extra.
        tagId = getIntent().getIntExtra("TagId", -1);
        String descUrl = getIntent().getStringExtra("descUrl");
        // The order of adds fixes page positions: the web fragment is page 0 and BrandDescFragment
        // is page 1 in both lists.
        WebFragment webFragment = new WebFragment();
        fragments.add(webFragment);
        scrollables.add(webFragment);

        BrandDescFragment brandDescFragment = new BrandDescFragment();
        fragments.add(brandDescFragment);
        scrollables.add(brandDescFragment);
        brandDescriptionIv.setBorderWidth(AndroidUtils.dpToPx(1.0F));
        brandDescriptionIv.setBorderColor(getResources().getColor(R.color.line_color));

        // Page 0 is shown first, so its container drives the header scroll until another page is
        // selected.
        scrollableLayout.setCurrentScrollableContainer(scrollables.get(0));
        scrollableLayout.setOnScrollListener(new HeaderViewPager.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // The title bar shows the brand name once the header has scrolled half its range.
                // For example, with maxY 400 it appears from currentY 200 and clears below that;
                // maxY / 2 uses integer division.
                if (currentY >= maxY / 2) {
                    titleBar.setTitleBarText(brandDescriptionTitleTxt.getText().toString());
                } else {
                    titleBar.setTitleBarText("");
                }
            }
        });
        brandDescriptionVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switches the header's scroll target to the selected page's entry in scrollables.
                // The jump-to-rooms text is hidden while page 1 is showing.
                scrollableLayout.setCurrentScrollableContainer(scrollables.get(position));
                if(position==1){
                    scratchWawaTxt.setVisibility(View.GONE);
                }else {
                    scratchWawaTxt.setVisibility(View.VISIBLE);
                }
            }
        });

        loadRoomInfo();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change and resets the header's top offset to 0 each time.
        scrollableLayout.setTopOffset(0);
    }

    //关注状态
    @OnClick(R.id.focus_on_status_btn)
    public void focusOnStatusClick() {
        // focused starts false, so a click before the details arrive sends a follow request.
        if (focused) {
            cancelFocus();
        } else {
            addFocus();
        }
    }



    @OnClick(R.id.scratch_wawa_txt)
    public void setScratchWawaOnclick(){
        // Jumps to the room-list page; onPageSelected then hides this text.
        brandDescriptionVp.setCurrentItem(1);
    }


    /**
     * 取消关注
     */
    private void cancelFocus() {
        HttpJobManager.getInstance().netRequest(new UnfollowTagJob(tagId) {
            @Override
            public void onNext(BaseObject result) {
                // Only a successful result changes the button and count; a failed result or an
                // error leaves the UI as it was. The count is stepped locally without refetching,
                // for example from 12 to 11.
                if (result.isSucceed()) {
                    updateFocusButton(false);
                    ToastUtils.showToast("已取消对该品牌的关注");
                    focusOnCountTxt.setText((--followCount) + " 人关注");
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    private void addFocus() {
        HttpJobManager.getInstance().netRequest(new FollowTagJob(tagId) {
            @Override
            public void onNext(BaseObject result) {
                // Mirrors cancelFocus: on success the state becomes followed and the shown count
                // rises by one, for example from 12 to 13.
                if (result.isSucceed()) {
                    updateFocusButton(true);
                    ToastUtils.showToast("已加入关注列表[背包-我的关注收藏]");
                    focusOnCountTxt.setText((++followCount) + " 人关注");
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }
}
