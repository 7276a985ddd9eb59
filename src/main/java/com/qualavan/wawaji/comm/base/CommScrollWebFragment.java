/*
 * Web fragment whose layout wraps the page in a ScrollView, bound to mScrollView. newInstance
 * stores the URL under web_url in the arguments Bundle, and adds the title under web_title only
 * when the title is non-empty.
 */
package com.qualavan.wawaji.comm.base;

import android.os.Bundle;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.qualavan.wawaji.R;

import app.base.WebFragment;
import app.util.StringUtils;

/**
 * comm web fragment
 */

public class CommScrollWebFragment extends WebFragment {

    @BindView(R.id.webview_scroll)
    public ScrollView mScrollView;

    public static CommScrollWebFragment newInstance(String url) {
        return newInstance(url, null);
    }

    public static CommScrollWebFragment newInstance(@NonNull String url, @Nullable String title) {
        CommScrollWebFragment commWebFragment = new CommScrollWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        // An empty title leaves web_title out rather than storing an empty value.
        if (StringUtils.isNotEmpty(title)) {
            bundle.putString("web_title", title);
        }
        commWebFragment.setArguments(bundle);
        return commWebFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scroll_web;
    }

}
