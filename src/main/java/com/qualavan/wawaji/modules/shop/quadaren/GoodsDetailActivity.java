/*
 * Hosts one fragment chosen by an integer type. start puts the type and an optional argument
 * Bundle into the launch intent; onCreate reads them back, rejects a type of zero or less with a
 * toast and finish(), then asks FragmentFactory for the fragment and places it in the root
 * container. The activity itself holds no screen logic beyond this routing and the status-bar
 * setup.
 */
package com.qualavan.wawaji.modules.shop.quadaren;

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
import app.util.ScreenUtil;
import app.util.ToastUtils;

/**
 * 商城商品详情入口
 */
public class GoodsDetailActivity extends BaseTitleBarActivity {
    /**
     * These keys are shared by start and onCreate and must match on both sides.
     */
    private final static String FRAGMENT_TYPE_KEY = "fragment_type";
    private final static String FRAGMENT_ARGS_KEY = "fragment_args";

    public static final void start(Context context, int type) {
        start(context,type,null);
    }

    /**
     * A null bundle is simply not added, so in onCreate getBundle returns null and the factory
     * receives null arguments.
     */
    public static final void start(Context context, int type,@Nullable Bundle bundle) {
        Intent intent = new Intent(context,GoodsDetailActivity.class);
        if(bundle!=null) {
            intent.putExtra(FRAGMENT_ARGS_KEY, bundle);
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

        //设置状态栏透明
        ScreenUtil.transparencyBar(this);
        //状态栏采用黑色字体
        ScreenUtil.StatusBarLightMode(this);
        setContentView(R.layout.activity_detail_goods);
        ButterKnife.bind(this);

        // start always adds the type extra, so extras exist when launched through it.
        Bundle bundle = getIntent().getExtras();
        // A missing type defaults to 0, which the check below rejects.
        int fragmentType = bundle.getInt(FRAGMENT_TYPE_KEY, 0);
        // fragment的类型 必须大于0
        if (fragmentType <= 0 ) {
            ToastUtils.showToast(this,"不支持的展示类型");
            finish();
        }

        Bundle args = bundle.getBundle(FRAGMENT_ARGS_KEY);
        BaseFragment fragment = FragmentFactory.create(fragmentType,args);

        // The fragment replaces whatever occupies R.id.root.
        FragmentUtils.replaceFragmentToActivity(getSupportFragmentManager(),fragment,R.id.root);
    }


}
