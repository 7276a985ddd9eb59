// Small working replacement for SmartRefreshLayout 1.0.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * Optional for a header view placed in a SmartRefreshLayout: such a child is taken as the header
 * wherever it stands, and hears when a refresh starts and ends.
 */
public interface RefreshHeader {

    void onRefreshStart(RefreshLayout layout);

    void onRefreshFinish(RefreshLayout layout, boolean success);
}
