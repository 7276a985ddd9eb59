/*
 * Shows a game-success dialog. The result string is parsed into an orientation and an index, a
 * Lottie line animation is placed over the result layout to match, and when the animation ends the
 * result area is swapped for the product image loaded from productUrl. The constructor only stores
 * its inputs; show() builds a CommDialogFragment whose onCreate callback wires the close, check
 * and share buttons and starts the animation. Check and share go to SuccessListener without
 * dismissing the dialog.
 */
package app.danmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

import app.ui.dialog.CommDialogFragment;
import app.util.AndroidUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.StringUtils;

public class JumpSuccessDialog {
    private SuccessListener listener;
    private String result;
    private String productUrl;
    private FragmentManager fragmentManager;
    /**
     * Stores the arguments only; the listener may be null, in which case the check and share
     * buttons do nothing.
     */
    public JumpSuccessDialog(FragmentManager fragmentManager,String result,SuccessListener gameJumpSuccessListener,String productUrl) {
        this.fragmentManager = fragmentManager;
        this.result = result;
        this.listener = gameJumpSuccessListener;
        this.productUrl = productUrl;
    }

    public interface  SuccessListener{
        void shareSuccess();
        void checkDolls();
    }

    /**
     * Returns {orientation, index}. For result "x-5,3,4" the part after the first dash splits into
     * 5, 3 and 4; 4-3 is 1, giving {0,5}, and any other difference gives {1,5}. Input without a
     * dash, non-integer parts, or a count other than three leave the default {0,0}, because
     * exceptions are logged and swallowed.
     */
    private int[] parseResult(String result){
        int status []= new int[2];
        try {
            String command = result.split("-")[1];
            if(StringUtils.isNotBlank(command) ){
                String a[] = command.split(",");

                if( a.length == 3) {
                    int b = Integer.valueOf(a[2]) - Integer.valueOf(a[1]);
                    if (b == 1) {
                        status[0] = 0;
                        //当为横轴的时候，status[1]用来计算y轴位置
                        status[1] = Integer.valueOf(a[0]);
                    } else {
                        status[0] = 1;
                        //当为竖轴的时候，status[1]看成x轴
                        status[1] = Integer.valueOf(a[0]);
                    }
                }
            }
        }catch (Exception e){
            LogUtils.e("wawaji-debug","e " + e.toString());
        }
        return status;
    }

    public void show() {
        CommDialogFragment.newInstance(R.layout.dialog_game_jump_success, true, new CommDialogFragment.CommDialogFragmentListener() {
            @Override
            public void onCreate(View view, final CommDialogFragment dialog) {
                View closeBtn = view.findViewById(R.id.comm_dialog_close);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                view.findViewById(R.id.check_wawa_txt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.checkDolls();
                        }
                    }
                });

                view.findViewById(R.id.share_txt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.shareSuccess();
                        }
                    }
                });

                final RelativeLayout productLayout  = view.findViewById(R.id.product_layout);
                final ImageView productIv  = view.findViewById(R.id.product_iv);

                final RelativeLayout gameResultLayout  = view.findViewById(R.id.game_result_layout);



                int [] status = parseResult(result);
                final LottieAnimationView animationView = new LottieAnimationView(SameApplication.getContext());
                RelativeLayout.LayoutParams lp;
                // Orientation 0 uses a wide 216x80 dp view whose top margin moves 70 dp per group
                // of three indexes. Index 5 gives 24+70*(4/3)=94 dp, and index 0 gives 24 dp
                // because Java integer division truncates -1/3 to 0.
                if(status[0] == 0){
                    animationView.setAnimation("game_jump_horizontal.json");
                    lp = new RelativeLayout.LayoutParams(AndroidUtils.dpToPx(216),AndroidUtils.dpToPx(80));
                    lp.leftMargin = AndroidUtils.dpToPx(40);
                    lp.topMargin = AndroidUtils.dpToPx(24 + 70 * ((status[1] - 1)/3));
                }else{
                    animationView.setAnimation("game_jump_vertical.json");
                    lp = new RelativeLayout.LayoutParams(AndroidUtils.dpToPx(80),AndroidUtils.dpToPx(216));
                    lp.leftMargin = AndroidUtils.dpToPx(40 + 70 * ((status[1] - 1)));
                    lp.topMargin = AndroidUtils.dpToPx(24);
                }

                animationView.setLayoutParams(lp);

                gameResultLayout.addView(animationView);

                animationView.playAnimation();
                // The end listener, and with it the swap to the product image, is attached only on
                // API 21 and up; on older versions the result animation stays on screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // INVISIBLE hides the result area but keeps its space, before the
                            // product layout is shown and productUrl is loaded into it.
                            gameResultLayout.setVisibility(View.INVISIBLE);
                            productLayout.setVisibility(View.VISIBLE);
                            ImageUtils.displayImage(productUrl,productIv);
                        }
                    });
                }
            }
        }).
                show(fragmentManager, "GameJumpSuccessDialog");
    }
}
