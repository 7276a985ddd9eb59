/*
 * Shows a full-screen payment-success dialog with an animated image and the given display name.
 * The dialog closes itself after three seconds, or earlier through its close button.
 */
package app.ui.dialog;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qualavan.wawaji.R;

public class PaySuccessDialogUtil {

    public static void paySuccessActiveDialog(final FragmentManager fragmentManager, final String displayName) {
        CommDialogFragment dialogFragment = CommDialogFragment.newInstance(R.layout.dialog_pay_success_active, true, new CommDialogFragment.CommDialogFragmentListener() {
            @Override
            public void onCreate(View dialogView, final CommDialogFragment fragment) {
                dialogView.findViewById(R.id.comm_dialog_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                    }
                });
                // 展示GIF图片
                SimpleDraweeView simpleDraweeView = dialogView.findViewById(R.id.active_gif_iv);
                TextView name_tv = dialogView.findViewById(R.id.active_name_tv);
                name_tv.setText(displayName);
                DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res://com.qualavan.wawaji/" + R.drawable.pay_success_anim))
                        .setAutoPlayAnimations(true)//自动播放Gif动画
                        .build();
                simpleDraweeView.setController(controller);

                // The 3000 ms timer is posted on the image view. dismissAllowingStateLoss is used
                // because the timer can fire after the host has saved its state, where a plain
                // dismiss would throw.
                simpleDraweeView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragment.dismissAllowingStateLoss();
                    }
                },3000);
            }
        });
        dialogFragment.show(fragmentManager, "CommActiveDialog");
    }
}
