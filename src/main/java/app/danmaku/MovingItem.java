/*
 * Adds speed, text colour and size, and a catch-up test to the danmaku library's item type.
 */
package app.danmaku;

import com.opendanmaku.IDanmakuItem;

/**
 * A danmaku item that moves at its own speed and can tell whether it would catch up with the item
 * ahead of it in the same line.
 */
public interface MovingItem extends IDanmakuItem {

    float getSpeedFactor();

    void setSpeedFactor(float speedFactor);

    void setTextColor(int color);

    void setTextSize(int textSize);

    boolean willHit(MovingItem runningItem);
}
