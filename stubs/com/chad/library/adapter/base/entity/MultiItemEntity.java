// Small working replacement for BaseRecyclerViewAdapterHelper 2.9.x (not served): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** Item of a BaseMultiItemQuickAdapter; the type picks the layout registered with addItemType. */
public interface MultiItemEntity {
    int getItemType();
}
