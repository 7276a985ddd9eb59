/*
 * Callback interface that receives a view's new and previous scroll offsets.
 */
package app.dialog.scroll;

import android.view.View;

public interface ScrollListener {
    void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
