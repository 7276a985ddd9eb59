/*
 * Full-screen two-step guide overlay that shows the "three" panel first. A tap anywhere or on the
 * next button switches to the "four" panel and starts its frame animation. A second tap on the
 * overlay, or either close button, hides the view and sets the show-guide preference to false.
 */
package app.danmaku;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.PreferenceManager;

public class GameRoomGuideView extends RelativeLayout {

    private RelativeLayout fourLayout;
    private RelativeLayout threeLayout;

    private ImageView animImage;

    public GameRoomGuideView(Context context) {
        super(context);
        initViews();
    }

    public GameRoomGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GameRoomGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * All three constructors call this; it inflates into this view and forces the first step
     * visible, so each new instance starts at step three.
     */
    private void initViews() {
        inflate(getContext(), R.layout.game_room_guide_layout, this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                guideLayoutClick();
            }
        });

        animImage = findViewById(R.id.guide_four_anim_iv);

        threeLayout = findViewById(R.id.guide_three_layout);
        fourLayout = findViewById(R.id.guide_four_layout);
        this.setVisibility(VISIBLE);
        threeLayout.setVisibility(VISIBLE);
        fourLayout.setVisibility(GONE);

        findViewById(R.id.guide_three_close_txt).setOnClickListener(closeListener);
        findViewById(R.id.guide_four_close_txt).setOnClickListener(closeListener);
        findViewById(R.id.guide_next_guide_txt).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                guideNextGuideClick();
            }
        });

    }

    /**
     * Both close buttons use this listener, so closing from either step records the same
     * preference.
     */
    private OnClickListener closeListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            PreferenceManager.getInstance().setIsShowGuide(false);
            GameRoomGuideView.this.setVisibility(GONE);
        }
    };

    /**
     * A tap on the whole overlay advances from step three, and from step four it dismisses exactly
     * as the close buttons do.
     */
    public void guideLayoutClick() {
        if (threeLayout.getVisibility() == VISIBLE) {
            threeLayout.setVisibility(GONE);
            fourLayout.setVisibility(VISIBLE);

            ((AnimationDrawable) animImage.getDrawable()).start();

        } else {
            PreferenceManager.getInstance().setIsShowGuide(false);
            this.setVisibility(GONE);
        }
    }

    /**
     * Unlike the overlay tap, this always goes to step four and restarts the animation, which
     * assumes the image's drawable is an AnimationDrawable.
     */
    public void guideNextGuideClick() {
        threeLayout.setVisibility(GONE);
        fourLayout.setVisibility(VISIBLE);

        ((AnimationDrawable) animImage.getDrawable()).start();
    }
}
