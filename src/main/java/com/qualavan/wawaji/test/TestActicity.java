/*
 * Shows the share_capsule_joys_recommd_layout screen inside the base title bar activity and adds
 * no behaviour of its own.
 */
package com.qualavan.wawaji.test;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.qualavan.wawaji.R;

import app.base.BaseTitleBarActivity;

public class TestActicity extends BaseTitleBarActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_capsule_joys_recommd_layout);
    }
}
