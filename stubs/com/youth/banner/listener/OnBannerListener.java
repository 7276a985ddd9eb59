// Small replacement for youth Banner 1.4.x (not served): only the click listener the app's own banner uses.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
