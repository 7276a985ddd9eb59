/*
 * Loads one gacha room's eggs and pages through them as scaled cards. The roomId extra drives a
 * single RoomEggsRequest. When it answers, the pager gets a CardPagerAdapter built from the egg
 * list and the room id, card scaling is switched on, and the pager moves to the currentPosition
 * extra.
 */
package com.qualavan.wawaji.modules.capsuletoys.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.PrideRiaRoomBean;

import app.base.BaseTitleActivity;
import app.cardscale.CardScaleController;
import app.mvp.job.HttpJobManager;
import app.prideria.request.RoomEggsRequest;
import app.util.AndroidUtils;
import app.util.ToastUtils;

import capsule.toys.adapter.CardPagerAdapter;

/**
 * The eggs the user holds from one gacha room ("roomId", a String extra), one card each, opened
 * on the card at "currentPosition".
 */
public class CapsuleToysDetailsActivity extends BaseTitleActivity {

    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capsule_toys_details);
        setBarTitle(getString(R.string.capsule_toys_details_title));
        viewPager = findViewById(R.id.capsule_toys_details_vp);

        final String roomId = getIntent().getStringExtra("roomId");
        final int currentPosition = getIntent().getIntExtra("currentPosition", 0);
        // Issued once per creation; a network error only toasts, leaving the pager empty.
        HttpJobManager.getInstance().netRequest(new RoomEggsRequest(roomId) {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showToast(getString(R.string.error_network));
            }

            @Override
            public void onNext(PrideRiaRoomBean bean) {
                // The reply can arrive after the activity is gone, so nothing is bound then; an
                // empty reply also leaves the pager empty.
                if (isActivityDestroyed() || bean == null || bean.getData() == null) {
                    return;
                }
                CardPagerAdapter adapter = new CardPagerAdapter(getSupportFragmentManager(), AndroidUtils.dpToPx(2), bean.getData(), roomId);
                viewPager.setAdapter(adapter);
                new CardScaleController(viewPager, adapter).enableScaling(true);
                // Set after the adapter is attached, because before that the pager has no items to
                // move to; a missing extra opens on the first card.
                viewPager.setCurrentItem(currentPosition);
            }
        });
    }
}
