// Small working replacement for OpenDanmaku (not served): only the members this app calls.
package com.opendanmaku;

import android.graphics.Canvas;

/**
 * What DanmakuView needs from an item: the library's DanmakuItem and the app's own items
 * (app.danmaku.MovingItem extends this) implement it. doDraw draws the item at its position and
 * moves it one step to the left.
 */
public interface IDanmakuItem {

    void doDraw(Canvas canvas);

    int getCurrX();

    int getCurrY();

    int getWidth();

    int getHeight();

    boolean isOut();

    void setStartPosition(int x, int y);

    void release();
}
