/*
 * Dialog shown when the user lacks coins. It offers an invite button and a charge button. init
 * wires each button to open its URL in CommonInvokerActivity.
 */
package app.arena.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;

import app.dialog.CommonDialog2;
import app.util.StringUtils;

public class CoinNotEnoughDialog extends CommonDialog2 {

    /**
     * Kept so the click handlers can start activities after construction.
     */
    private Context context;

    public CoinNotEnoughDialog(Context context) {
        super(context, "钱不够啦", R.layout.coin_not_enough_dialog_layout, true);
        this.context = context;
    }

    /**
     * Call this after construction, once the custom view exists. Both URLs are captured as passed.
     */
    public void init(final String inviteUrl, final String urlCharge) {
        getCustomView().findViewById(R.id.id_btn_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank URL makes the click do nothing and leaves the dialog open. Otherwise the
                // dialog dismisses only after the activity is started.
                if (StringUtils.isNotBlank(inviteUrl)) {
                    Intent intent = new Intent(context, CommonInvokerActivity.class);
                    intent.setData(Uri.parse(inviteUrl));
                    context.startActivity(intent);
                    dismiss();
                }
            }
        });

        getCustomView().findViewById(R.id.id_btn_charge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotBlank(urlCharge)) {
                    Intent intent = new Intent(context, CommonInvokerActivity.class);
                    intent.setData(Uri.parse(urlCharge));
                    context.startActivity(intent);
                    dismiss();
                }
            }
        });
    }

}
