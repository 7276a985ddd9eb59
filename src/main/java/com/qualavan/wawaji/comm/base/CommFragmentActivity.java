/*
 * Generic host activity that shows one fragment chosen by an integer type. start packs the type,
 * plus an optional argument Bundle, into the intent. onCreate reads them back, asks
 * FragmentFactory for the fragment and places it in the root container. A type of zero or less
 * shows an unsupported-type toast and calls finish.
 */
package com.qualavan.wawaji.comm.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qualavan.wawaji.R;

import app.base.BaseFragment;
import app.base.BaseTitleBarActivity;
import app.base.FragmentFactory;
import app.util.FragmentUtils;
import app.util.ToastUtils;

public class CommFragmentActivity extends BaseTitleBarActivity {

    private static final String FRAGMENT_TYPE_KEY = "fragment_type";
    private static final String FRAGMENT_ARGS_KEY = "fragment_args";

    public static final void start(Context context, int type) {
        start(context, type, null);
    }

    /**
     * args is added only when it is non-null. The type extra is always written, so intents built
     * here always carry extras for onCreate.
     */
    public static final void start(Context context, int type, @Nullable Bundle args) {
        Intent intent = new Intent(context, CommFragmentActivity.class);
        if (args != null) {
            intent.putExtra(FRAGMENT_ARGS_KEY, args);
        }
        intent.putExtra(FRAGMENT_TYPE_KEY, type);
        context.startActivity(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_fragment);
        ButterKnife.bind(this);

        // 根据type，创建Fragment
        Bundle bundle = getIntent().getExtras();
        // A missing type reads as 0, which the check below treats the same as an invalid type.
        int type = bundle.getInt(FRAGMENT_TYPE_KEY, 0);
        if (type <= 0) {
            ToastUtils.showToast(this, "不支持的展示类型");
            finish();
        }
        // getBundle returns null when start was called without args, so in that case the factory
        // receives null arguments.
        BaseFragment fragment = FragmentFactory.create(type, bundle.getBundle(FRAGMENT_ARGS_KEY));

        FragmentUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                fragment, R.id.root);
    }
}
