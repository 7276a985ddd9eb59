/*
 * Feedback screen that inflates its layout in onCreate and sets the inherited title bar's text to
 * the feedback string.
 */
package com.qualavan.wawaji.controller;

import android.os.Bundle;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.base.BaseActivity2;

public class FeedBackActivity extends BaseActivity2 {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        titleBar.setTitleBarText(getString(R.string.settings_feedback));
    }

}
