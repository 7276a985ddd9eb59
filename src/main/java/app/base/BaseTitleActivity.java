/*
 * Activity base that finds the layout's title bar after each setContentView and registers itself
 * as the bar's listener. The back button calls onBackPressed, the two menu buttons do nothing
 * unless a subclass overrides them, and setTitle sends its text to the bar.
 */
package app.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

@SuppressLint("Registered")
public abstract class BaseTitleActivity extends BaseTitleBarActivity implements SameTitleBarView.SameTitleBarListener {

    public SameTitleBarView titleBar;

    private void initTitleBar() {
        // A layout without this id leaves titleBar null, and setBarTitle then does nothing.
        titleBar = findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setSameTitleBarListener(this);
            titleBar.setBackIcon(R.mipmap.comm_back);
        }
    }

    @Override
    public void backListener(View v) {
        onBackPressed();
    }

    @Override
    public void menuListener(View v) {
    }

    @Override
    public void menu2Listener(View v) {
    }

    public SameTitleBarView getTitleBar() {
        return titleBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 更改标题栏显示文字
     *
     * @param title
     */
    public void setBarTitle(CharSequence title) {
        if (title == null || titleBar == null) {
            return;
        }
        titleBar.setTitleBarText(title.toString());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This must follow super.setContentView so that findViewById can see the views that were
        // just inflated.
        initTitleBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitleBar();
    }

    @Override
    public void setTitle(CharSequence title) {
        // super is not called, so only the bar text is changed; a null title or a missing bar is
        // ignored.
        setBarTitle(title);
    }

}
