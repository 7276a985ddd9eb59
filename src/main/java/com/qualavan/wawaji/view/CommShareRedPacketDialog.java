/*
 * Subclass of CommonDialog2 that only changes the buttons after the base onCreate: a single
 * button, labelled from the share_txt string resource.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.os.Bundle;

import com.qualavan.wawaji.R;

import app.dialog.CommonDialog2;

/**
 * Red-packet notice: title, content and a single share button (the right listener).
 */
public class CommShareRedPacketDialog extends CommonDialog2 {

    public CommShareRedPacketDialog(Context context, String title, String content) {
        super(context, title, content, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSingleButton(true);
        setRightButtonText(getContext().getString(R.string.share_txt));
    }
}
