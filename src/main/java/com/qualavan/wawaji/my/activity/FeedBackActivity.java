/*
 * Opens the feedback screen by inflating its layout and setting the inherited title bar's text to
 * the feedback string.
 */
package com.qualavan.wawaji.my.activity;

import android.os.Bundle;

import com.qualavan.wawaji.R;

import app.base.BaseTitleActivity;

public class FeedBackActivity extends BaseTitleActivity     {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		this.titleBar.setTitleBarText(getString(R.string.settings_feedback));
	}

}
