/*
 * Fragment base that finds its title bar by the tag "comm_titlebar" inside rootView when the view
 * is created, then registers itself as the bar's listener. All three button callbacks are empty so
 * that subclasses can override them. The listener is cleared in onDestroyView, so the bar no
 * longer refers to the fragment once its view is gone.
 */
package app.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.qualavan.wawaji.view.SameTitleBarView;

@SuppressLint("Registered")
public abstract class BaseTitleFragment extends BaseFragment implements SameTitleBarView.SameTitleBarListener {

    public SameTitleBarView titleBar;

    public void initTitleBar() {
        // rootView must already be set, and the layout must hold a view with this tag, because the
        // result is used without a null check.
        titleBar = (SameTitleBarView) rootView.findViewWithTag("comm_titlebar");
        titleBar.setSameTitleBarListener(this);
    }

    @Override
    public void backListener(View v) {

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
    public void onDestroyView() {
        super.onDestroyView();
        if (titleBar != null) {
            titleBar.setSameTitleBarListener(null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The bar is looked up before super.onViewCreated runs, so titleBar is already set for
        // anything that call does.
        initTitleBar();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 更改标题栏副标题显示文字
     *
     * @param subTitle
     */
    public void setBarSubTitle(CharSequence subTitle) {
        // A null subtitle is ignored; it does not clear the current text.
        if (subTitle == null || titleBar == null)
            return;
        titleBar.setSubTitle(subTitle.toString());
    }

    /**
     * 更改标题栏显示文字
     *
     * @param title
     */
    public void setBarTitle(CharSequence title) {
        if (title == null || titleBar == null)
            return;
        titleBar.setTitleBarText(title.toString());
    }

}
