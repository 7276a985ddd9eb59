// Stand-in for the Umeng share SDK (not served by any registry): records shares; no platform is installed, so nothing is shared or signed in.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only three platforms exist here, while the SDK's enum names many more.
     */
    WEIXIN, WEIXIN_CIRCLE, SINA
}
