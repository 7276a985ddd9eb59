/*
 * Gives VIP danmaku a type of their own while keeping DanmakuItem's constructor and drawing
 * unchanged.
 */
package app.danmaku;

import android.content.Context;

public class VipDanmakuItem extends DanmakuItem {

    // DanmakuItem already draws the VIP badge and background
    public VipDanmakuItem(Context context, CharSequence content, int currX) {
        super(context, content, currX);
    }
}
