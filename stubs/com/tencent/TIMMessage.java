// Stand-in for the Tencent IM SDK (TIM, not served by any registry): sends succeed locally, nothing is received, unread counts are 0.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/** A message made of elements (text, custom data). */
public class TIMMessage {

    private final List<TIMElem> elements = new ArrayList<TIMElem>();

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int index) {
        return elements.get(index);
    }

    public long getElementCount() {
        return elements.size();
    }

    /** Messages are only built locally here, so there is no sender. */
    public String getSender() {
        return "";
    }

    public String getCustomStr() {
        return "";
    }
}
