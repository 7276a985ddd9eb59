/*
 * Edits a remark for a calling screen. The text arrives in the "add_remarks_data" extra and, if
 * not blank, prefills the edit box. Pressing the title menu returns the box's current text under
 * the same key with RESULT_OK and closes the screen.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.util.StringUtils;

/**
 * 类型: 界面
 * <p>
 * 功能：添加备注
 */

public class AddRemarksActivity extends BaseTitleActivity {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.remarks_edit)
    public EditText remarksEdit;

    private String remarksData;

    /**
     * Runs the base menu handling first, then hands the current text back, even when it is empty,
     * before finishing.
     */
    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        Intent intent = new Intent();
        intent.putExtra("add_remarks_data", remarksEdit.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_remarks);
        ButterKnife.bind(this);


        remarksData = getIntent().getStringExtra("add_remarks_data");

        // A missing or blank extra leaves the edit box as the layout defines it.
        if (StringUtils.isNotBlank(remarksData)) {
            remarksEdit.setText(remarksData);
        }
    }
}
