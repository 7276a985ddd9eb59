/*
 * Adds no behaviour of its own: both constructors pass straight to CommRoundAngleImageView, so any
 * attributes it reads apply here unchanged.
 */
package com.qualavan.wawaji.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-corner image used by the share layouts; same drawing as CommRoundAngleImageView.
 */
public class RoundCornerImageView extends CommRoundAngleImageView {

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
