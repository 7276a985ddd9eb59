/*
 * Search entry screen with one input box. While the box is empty, the RecyclerView shows a tag
 * cloud of hot search terms; once it holds non-blank text, the same RecyclerView switches to a
 * list of completions suggested by the server. A TextWatcher on the box drives the switch: it
 * calls loadAutoCompletion or initHotItems and toggles the hot-terms heading and the clear icon.
 * Picking a hot term, picking a completion or pressing the keyboard's search action each start
 * SearchResultActivity with the chosen text under the extra "search_content" and then finish this
 * screen.
 */
package com.qualavan.wawaji.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.find.adapter.SearchAutoCompletionAdapter;
import com.qualavan.wawaji.find.adapter.SearchHotItemsAdapter;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.SearchHotItemsBean;
import com.qualavan.wawaji.view.TagLayoutManager;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseTitleBarActivity;
import app.util.DensityUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import java.util.HashMap;

public class SearchActivity extends BaseTitleBarActivity {
    @BindView(R.id.search_iv)
    public ImageView searchIv;
    @BindView(R.id.search_input_edit)
    public EditText searchInputEdit;
    @BindView(R.id.search_close_iv)
    public ImageView searchCloseIv;
    @BindView(R.id.search_recycler_view)
    public RecyclerView searchRecyclerView;
    @BindView(R.id.search_hot_top_txt)
    public TextView searchHotTopTxt;

    /**
     * Recreated on each accepted completion reply; the item click reads from this field, so clicks
     * resolve against the newest list.
     */
    private SearchAutoCompletionAdapter searchAutoCompletionAdapter;
    private SearchHotItemsAdapter searchHotItemsAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Fills the @BindView fields; initListeners below dereferences them, so this call must
        // come first.
        ButterKnife.bind(this);
        initListeners();
    }

    @OnClick(R.id.search_close_iv)
    public void searchCloseOnClick(){
        // Clearing the text fires the watcher's blank branch, which hides this icon, shows the
        // heading and reloads the hot terms.
        searchInputEdit.setText("");
    }

    /**
     * Runs on every text change that is not blank. A reply is shown only while the box still holds
     * the text it was asked for, so a late reply for older text is dropped.
     */
    private void loadAutoCompletion() {
        final String s = searchInputEdit.getText().toString();
        // Blank text sends no request; the watcher already checks this before calling, and the
        // guard repeats that rule here.
        if (StringUtils.isNotBlank(s)) {
            HttpMethods.getInstance().getSearchAutoCompletion(s, 100, new SameSubscriber<SearchHotItemsBean>() {
                @Override
                public void onNext(SearchHotItemsBean searchHotItemsBean) {
                    if (searchHotItemsBean != null && searchHotItemsBean.isSucceed()
                            && s.equals(searchInputEdit.getText().toString())) {
                        // Each accepted reply installs a plain vertical list in place of the tag
                        // layout used for hot terms, plus a fresh adapter built from the returned
                        // list.
                        searchRecyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication()));
                        searchAutoCompletionAdapter = new SearchAutoCompletionAdapter(searchHotItemsBean.getData().getList());
                        searchRecyclerView.setAdapter(searchAutoCompletionAdapter);
                        searchAutoCompletionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                                intent.putExtra("search_content", searchAutoCompletionAdapter.getData().get(position).getName());
                                startActivity(intent);
                                // Finishing removes the search screen, so Back from the results
                                // skips it.
                                finish();
                            }
                        });
                    }
                }

                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    private void initHotItems() {
        // Starts with no data; setNewData fills it when the hot-terms reply arrives, so the tags
        // appear only after a successful request.
        searchHotItemsAdapter = new SearchHotItemsAdapter(SearchActivity.this,null);
        searchRecyclerView.setAdapter(searchHotItemsAdapter);
        // Tag spacings are given in dp and converted to pixels; nested scrolling is turned off for
        // this layout.
        searchRecyclerView.setLayoutManager(new TagLayoutManager.LayoutBuilder()
                .setBorderLeft(DensityUtils.dp2px(12))
                .setBorderTop(DensityUtils.dp2px(8))
                .setBorderRight(DensityUtils.dp2px(12))
                .setBorderBottom(DensityUtils.dp2px(8))
                .setBorderHor(DensityUtils.dp2px(8))
                .setBorderVer(DensityUtils.dp2px(8))
                .setNestedScrollingEnabled(false)
                .create());
        searchHotItemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap<String,Object> map = new HashMap<>();
                map.put("name", searchHotItemsAdapter.getData().get(position).getName());
                // Logs the tap to analytics using the map's string form as the label; for example,
                // a term named bear gives {name=bear}.
                MobclickAgent.onEvent(SameApplication.getContext(), "kUMEotSearchClick", map.toString());
                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                intent.putExtra("search_content", searchHotItemsAdapter.getData().get(position).getName());
                startActivity(intent);
                finish();
            }
        });
        // This runs on every call, so each return to blank text fetches the hot terms again. A
        // failed or unsuccessful reply leaves the new adapter empty.
        HttpMethods.getInstance().getSearchHotItem(new SameSubscriber<SearchHotItemsBean>() {
            @Override
            public void onNext(SearchHotItemsBean searchHotItemsBean) {
                if (searchHotItemsBean != null && searchHotItemsBean.isSucceed()) {
                    searchHotItemsAdapter.setNewData(searchHotItemsBean.getData().getList());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initListeners() {
        searchInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-blank text requests completions and switches the heading and clear icon to
                // typing mode. Blank text, such as after a tap on the clear icon, restores the hot
                // terms.
                if (StringUtils.isNotBlank(s.toString())){
                    loadAutoCompletion();
                    if (searchHotTopTxt.getVisibility() == View.VISIBLE) {
                        searchHotTopTxt.setVisibility(View.GONE);
                    }
                    searchCloseIv.setVisibility(View.VISIBLE);
                } else {
                    if (searchHotTopTxt.getVisibility() == View.GONE) {
                        searchHotTopTxt.setVisibility(View.VISIBLE);
                    }
                    searchCloseIv.setVisibility(View.GONE);
                    initHotItems();
                }
            }
        });
        searchInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.e("wawaji-debug","setOnEditorActionListener " + actionId);
                // Only the keyboard's search action opens results, and the text is passed as it
                // is, blank text included. Returning false leaves the event to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("search_content", searchInputEdit.getText().toString());
                    startActivity(intent);
                    finish();
                }
                return false;
            }
        });
        // Loads the hot terms once at start, since the watcher fires only on later changes.
        initHotItems();
    }

    @OnClick(R.id.search_cancel_txt)
    public void cancelOnClick(){
        finish();
    }
}
