/*
 * Confirmation dialog shown before an arena game starts. It shows the price and reward image and
 * compares the price with the user's coins, choosing between start and charge. onCreate finds the
 * views, and updateData fills them, so updateData must run after the first show() has created the
 * dialog. A click routes to the StartCallback and then dismisses the dialog.
 */
package app.arena.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import com.qualavan.wawaji.view.CommRoundAngleImageView;

import app.util.AnalyticsUtils;
import app.util.ScreenUtils;

/**
 * @Description: 开始游戏弹窗
 */
public class ArenaStartDialog extends AlertDialog {

    /**
     * Cleared in onDetachedFromWindow, so the dialog stops holding the caller once it leaves the
     * window.
     */
    private StartCallback mStartCallback;
    private TextView mTitleView;
    private ImageView mCloseView;

    private TextView mPriceView;
    private TextView mStartView;
    private View mDividerView;
    private View rootView;
    private CommRoundAngleImageView mRewardImageView;

    /**
     * Stored by updateData; the start button reads coin at click time.
     */
    private int price;
    private int coin;
    private String url;

    public ArenaStartDialog(Context context) {
        super(context);
    }

    /**
     * Width is the screen width minus 40dp in pixels, so at density 3 a 1080 px screen gives 1080
     * - 120 = 960. Height is half the screen height. The transparent background lets the layout
     * draw its own shape.
     */
    private void initWindow() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = (int) (ScreenUtils.getScreenWidth() - ScreenUtils.dip2px(40.0F));
        params.height = (int) (ScreenUtils.getScreenHeight() * 0.5);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(SameApplication.getApplication());
        rootView = inflater.inflate(R.layout.arena_game_detail_start_dialog_layout, null);
        setContentView(rootView);

        mTitleView = rootView.findViewById(R.id.comm_dialog_title);
        mCloseView = rootView.findViewById(R.id.share_close);
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AnalyticsUtils.YouMengOnEvent("kUMEarenaGameCancelTakePartClicked");
            }
        });
        mDividerView = rootView.findViewById(R.id.comm_dialog_line3);

        mPriceView = rootView.findViewById(R.id.id_arena_detail_dialog_price_tv);
        mStartView = rootView.findViewById(R.id.id_arena_detail_dialog_start_tv);
        mRewardImageView = rootView.findViewById(R.id.id_arena_detail_item_game_reward_iv);

        initWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setStartCallback(null);
    }

    public void setStartCallback(StartCallback callback) {
        mStartCallback = callback;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * If price > coin, as with 10 and 5, it shows the not-enough title and divider and the button
     * reads charge. With 5 and 5 it hides them and the button reads start.
     */
    public void updateData(final int price, int coin, String url) {
        this.price = price;
        this.coin = coin;
        this.url = url;
        if (price > coin) {
            mTitleView.setVisibility(View.VISIBLE);
            mDividerView.setVisibility(View.VISIBLE);
            mTitleView.setText(R.string.arena_detail_dialog_game_coin_not_enough);
            mStartView.setText(R.string.arena_detail_dialog_game_price_charge);
        } else {
            mTitleView.setVisibility(View.GONE);
            mDividerView.setVisibility(View.GONE);
            mStartView.setText(R.string.arena_detail_dialog_game_start);
        }

        mPriceView.setVisibility(View.VISIBLE);
        // A price of 0 shows the free label; any other price is formatted into the price string.
        if (price == 0) {
            mPriceView.setText(R.string.arena_detail_dialog_game_price_free);
        } else {
            mPriceView.setText(getContext().getString(R.string.arena_detail_dialog_game_price, price));
        }

        // Each call replaces the listener, so only the latest price applies. A click with price <=
        // coin calls start, otherwise charge. With no callback set, neither runs, but the dialog
        // still dismisses.
        mStartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStartCallback != null && price <= ArenaStartDialog.this.coin) {
                    mStartCallback.start();
                } else {
                    if (mStartCallback != null) {
                        mStartCallback.charge();
                    }
                }
                dismiss();
            }
        });

        SameImageLoader.displayImage(this.url, mRewardImageView);
    }


    /**
     * start runs when the coins cover the price, and charge runs when they do not.
     */
    public interface StartCallback {
        void start();

        void charge();
    }
}
