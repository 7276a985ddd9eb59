/*
 * Shows shipment tracking in a dialog anchored to the bottom of the screen: company name, tracking
 * number and a vertical list of trace entries taken from a LogisticsBean. The constructor sets up
 * the window: full width, 480dp tall, transparent background. onCreate inflates the layout, binds
 * views through ButterKnife and attaches an empty adapter. show() fills the data only after the
 * views exist, and the close icon dismisses the dialog.
 */
package com.qualavan.wawaji.modules.mydoll.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.mydoll.adapter.LogisticsInfoAdapter;
import com.qualavan.wawaji.newmode.LogisticsBean;

import app.util.ScreenUtils;

public class LogisticsInfoBottomDialog extends Dialog {

    private Activity context;

    @BindView(R.id.id_logistics_dialog_rv)
    public RecyclerView recyclerView;


    private LogisticsBean logisticsBean;

    private LogisticsInfoAdapter adapter;


    @BindView(R.id.id_dialog_logistics_co_tv)
    public TextView logisticsCompanyTv;

    @BindView(R.id.id_dialog_logistics_no_tv)
    public TextView logisticsNumberTv;

    public LogisticsInfoBottomDialog(Activity context, LogisticsBean logisticsBean) {
        super(context, R.style.CommDialogStyle);
        this.context = context;
        this.logisticsBean = logisticsBean;
        // The back key still cancels the dialog, but touches outside it are ignored.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        // Clearing the decor padding lets the match-parent width reach the screen edges; copyFrom
        // keeps the existing window attributes before width and height are overridden.
        win.getDecorView().setPadding(0, 0, 0, 0);
        lp.copyFrom(win.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) ScreenUtils.dip2px(480);
        win.setAttributes(lp);

        // A ColorDrawable with value 0 is fully transparent, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @OnClick({R.id.id_logistics_dialog_close_iv})
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logistics_bottom_layout);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new LogisticsInfoAdapter(null);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void show() {
        // Dialog.show() runs onCreate on first display, so the adapter and bound views exist
        // before the data below is applied.
        super.show();
        // With a null bean the list stays empty and the text views keep their layout defaults.
        if (logisticsBean != null) {
            adapter.setNewData(logisticsBean.getTraces());
            logisticsCompanyTv.setText(logisticsBean.getName());
            logisticsNumberTv.setText(logisticsBean.getShipping_order_no());
        }
    }
}
