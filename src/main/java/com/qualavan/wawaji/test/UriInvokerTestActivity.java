/*
 * Test screen that hands a typed URI to CommonInvokerActivity when the go button is tapped.
 * ButterKnife binds the edit text and routes the button's click to go.
 */
package com.qualavan.wawaji.test;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;

import app.util.StringUtils;

public class UriInvokerTestActivity extends AppCompatActivity {
    @BindView(R.id.test_et_uri)
    public EditText mEtUri;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_invoker_uri);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.test_go)
    public void go(){
        // Empty input is ignored, so nothing opens until some text has been entered.
        String uri=mEtUri.getEditableText().toString();
        if(StringUtils.isNotEmpty(uri)) {
            CommonInvokerActivity.start(this, uri);
        }
    }
}
