/*
 * Drives a two-option picker for exchanging a doll, refund coins (icon) or chip pieces, inside a
 * given root view. The constructor looks up the child views and registers itself as click handler
 * for both option rows. update() shows or hides each option based on which amount is positive.
 * Both update() and clicks go through select(), which records currentSelection and sets the
 * selected state of the two marker views. isExchangeSltChip() reports the current choice.
 */
package com.qualavan.wawaji.modules.mydoll.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualavan.wawaji.R;

/**
 * 娃娃兑换选择器Presenter
 */
public class ExchangeSltLayoutPresenter implements View.OnClickListener {

    public ViewGroup rootView;

    public ViewGroup iconLayout;
    public TextView iconValueTv;
    public View iconView;

    public ViewGroup chipLayout;
    public TextView chipValueTv;
    public View chipView;

    /**
     * Starts as NULL; update() only sets a default in its two-option branch while this is still
     * NULL, so a choice the user already made survives later updates.
     */
    public Selection currentSelection = Selection.NULL;

    public ExchangeSltLayoutPresenter(ViewGroup rootView) {
        this.rootView = rootView;
        iconLayout = rootView.findViewById(R.id.exchange_slt_ll_icon);
        iconValueTv = rootView.findViewById(R.id.exchange_slt_tv_icon_value);
        iconView = rootView.findViewById(R.id.exchange_slt_view_icon);
        chipLayout = rootView.findViewById(R.id.exchange_slt_ll_chip);
        chipValueTv = rootView.findViewById(R.id.exchange_slt_tv_chip_value);
        chipView = rootView.findViewById(R.id.exchange_slt_view_chip);

        iconLayout.setOnClickListener(this);
        chipLayout.setOnClickListener(this);
    }

    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    /**
     * Negative inputs are clamped to zero for choosing the branch, while the labels below show the
     * values as passed in.
     */
    public void update(int refund_price, int piece_cnt) {
        int refundPrice = Math.max(0, refund_price);
        int pieceCnt = Math.max(0, piece_cnt);

        rootView.setVisibility(View.VISIBLE);
        iconValueTv.setText(String.format("%d币", refund_price));
        chipValueTv.setText(String.format("%d块", piece_cnt));

        // Example: refund 5 and 0 pieces shows only the coin row, hides its marker and forces
        // ICON, since it is the only option.
        if (refundPrice > 0 && pieceCnt == 0) {
            iconLayout.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            chipLayout.setVisibility(View.GONE);
            select(Selection.ICON);
        } else if (refundPrice == 0 && pieceCnt > 0) {
            iconLayout.setVisibility(View.GONE);
            chipLayout.setVisibility(View.VISIBLE);
            chipView.setVisibility(View.GONE);
            select(Selection.CHIP);
        } else {
            iconLayout.setVisibility(View.VISIBLE);
            chipLayout.setVisibility(View.VISIBLE);
            if (currentSelection.equals(Selection.NULL)) {
                select(Selection.ICON);
            }
            chipView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exchange_slt_ll_icon:
                select(Selection.ICON);
                break;
            case R.id.exchange_slt_ll_chip:
                select(Selection.CHIP);
                break;
            default:
                break;
        }
    }

    /**
     * Passing NULL hits the default case and leaves both the field and the markers unchanged.
     */
    public void select(Selection selection) {
        switch (selection) {
            case ICON:
                currentSelection = Selection.ICON;
                iconView.setSelected(true);
                chipView.setSelected(false);
                break;
            case CHIP:
                currentSelection = Selection.CHIP;
                chipView.setSelected(true);
                iconView.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * Returns false both for ICON and for the initial NULL state.
     */
    public boolean isExchangeSltChip() {
        return currentSelection.equals(Selection.CHIP);
    }


    public enum Selection {
        NULL,ICON,CHIP
    }
}
