/*
 * Scales and raises the cards of a ViewPager while the user swipes between them. The constructor
 * registers the controller as the pager's page change listener. onPageScrolled then blends scale
 * (1.0 to 1.1) and card elevation between the card being left and the card coming in, based on the
 * scroll offset. It keeps the previous offset in lastOffset to tell which way the swipe goes.
 * enableScaling turns scaling on or off, animating the current card to match.
 */
package app.cardscale;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import capsule.toys.adapter.CardViewProvider;

public class CardScaleController implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private ViewPager viewPager;
    private CardViewProvider adapter;
    /**
     * positionOffset from the previous onPageScrolled call; it starts at 0, so the first scroll
     * always counts as forward.
     */
    private float lastOffset;
    private boolean scalingEnabled;

    public CardScaleController(ViewPager viewPager, CardViewProvider adapter) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        this.adapter = adapter;
    }

    /**
     * Animates only on a real change of state: disabling returns the current card to 1.0, and
     * enabling grows it to 1.1, the scale onPageScrolled gives a settled card. Passing the same
     * value again only reassigns the flag.
     */
    public void enableScaling(boolean enable) {
        if (scalingEnabled && !enable) {
            // shrink main card
            FrameLayout card = adapter.getCardViewAt(viewPager.getCurrentItem());
            if (card != null) {
                card.animate().scaleY(1);
                card.animate().scaleX(1);
            }

        } else if (!scalingEnabled && enable) {
            // grow main card
            FrameLayout card = adapter.getCardViewAt(viewPager.getCurrentItem());
            if (card != null) {
                card.animate().scaleY(1.1f);
                card.animate().scaleX(1.1f);
            }
        }
        scalingEnabled = enable;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        int realCurrentPosition;
        int nextPosition;
        float realOffset;
        // ViewPager reports the left page as position, so a shrinking offset means a backward
        // swipe.
        boolean goingLeft = lastOffset > positionOffset;

        // If we're going backwards, onPageScrolled receives the last position
        // instead of the current one
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            // Example: going left with position 2 and offset 0.3 gives current 3, next 2 and
            // realOffset 0.7.
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }

        float baseElevation = adapter.getBaseElevation();

        // Skip positions outside the adapter
        if (nextPosition > adapter.getCount() - 1
                || realCurrentPosition > adapter.getCount() - 1) {
            return;
        }

        CardView currentCard = adapter.getCardViewAt(realCurrentPosition);

        if (currentCard != null) {
            if (scalingEnabled) {
                // At realOffset 0 the scale is 1.1, and at 1 it is 1.0; realOffset 0.7 gives 1.03.
                currentCard.setScaleX((float) (1 + 0.1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + 0.1 * (1 - realOffset)));
            }
            // elevation grows up to eight times the base elevation
            currentCard.setCardElevation((baseElevation + baseElevation
                    * 7 * (1 - realOffset)));
        }

        CardView nextCard = adapter.getCardViewAt(nextPosition);

        if (nextCard != null) {
            if (scalingEnabled) {
                nextCard.setScaleX((float) (1 + 0.1 * (realOffset)));
                nextCard.setScaleY((float) (1 + 0.1 * (realOffset)));
            }
            nextCard.setCardElevation((baseElevation + baseElevation
                    * 7 * (realOffset)));
        }

        // Saved only after both cards are updated, for the next direction check.
        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void transformPage(View page, float position) {

    }

}
