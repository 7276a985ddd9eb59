/*
 * A section of adapter rows, created only through Builder, holding its items with one view type,
 * an empty view type for when it has no items, an optional tag, a click listener and a child
 * adapter. The row count is cached and recomputed by updateCount in build and after each
 * successful add or remove. Editing the item list by another route leaves the count stale.
 */
package app.dialog.section;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SectionEntity<T extends SectionItem> {

    public SectionAdapter childAdapter;
    public EntityClickListener listener;
    private String tag;
    private List<T> items;
    /**
     * Cached row count that the adapter reads; it includes the placeholder row for an empty
     * section.
     */
    private int count = 0;
    private int itemType = ViewType.VIEW_TYPE_EMPTY;
    private int emptyType = ViewType.VIEW_TYPE_EMPTY;

    private SectionEntity() {

    }

    /**
     * build() must be called, because it computes the count; until then the count is 0.
     */
    public static class Builder<T extends SectionItem> {

        private SectionEntity<T> section;

        public Builder() {
            section = new SectionEntity<>();
        }

        public Builder<T> setChildAdapter(SectionAdapter adapter) {
            section.childAdapter = adapter;
            return this;
        }

        public Builder<T> setEmptyType(int emptyType) {
            section.emptyType = emptyType;
            return this;
        }

        /**
         * The list is stored as given and not copied, so the caller and the section share it.
         */
        public Builder<T> setItemData(List<T> items, int itemType) {
            section.items = items;
            section.itemType = itemType;
            return this;
        }

        /**
         * Wraps the single item in a new one-element list; it returns the raw Builder type.
         */
        public Builder setItemData(@NonNull T item, int itemType) {
            section.items = new ArrayList<>(1);
            section.items.add(item);
            section.itemType = itemType;
            return this;
        }

        public Builder<T> setTag(String tag) {
            section.tag = tag;
            return this;
        }

        public Builder<T> setOnClickListener(EntityClickListener<T> listener) {
            section.listener = listener;
            return this;
        }

        public SectionEntity<T> build() {
            section.updateCount();
            return section;
        }
    }

    /**
     * Default callbacks do nothing, and onItemTouch returns false; subclass to override the needed
     * ones.
     */
    public static class EntityClickListener<T extends SectionItem> {

        public void onEmptyItemClick(View v) {

        }

        public void onItemClick(View v, T item, int pos) {

        }

        public void onItemLongClick(View v, T item, int pos) {

        }

        public boolean onItemTouch(View base, MotionEvent v, T item, int pos) {
            return false;
        }
    }

    private void updateCount() {
        // 3 items give 3 rows. No items with an empty type set give 1 placeholder row. No items
        // with the default empty type give 0 rows.
        boolean emptyFlag = emptyType != ViewType.VIEW_TYPE_EMPTY;
        this.count = Math.max(items != null && items.size() != 0 ? items.size() : (emptyFlag ? 1 : 0), (emptyFlag ? 1 : 0));
    }

    /**
     * Ignored when no item list was set, since there is nothing to add to.
     */
    public void addData(T item) {
        if (items != null && item != null) {
            boolean success = items.add(item);
            if (success) {
                updateCount();
            }
        }
    }

    public int getCount() {
        return this.count;
    }

    public int getDataType() {
        // Same result as getType. The adapter matches sections by this value, so an emptied
        // section starts matching its empty type.
        return this.items != null && this.items.size() > 0 ? this.itemType : this.emptyType;
    }

    /**
     * Returns null when the index is out of range, for example for the placeholder row of a
     * section with no items.
     */
    public T getItemData(int index) {
        return this.items != null && index < this.items.size() && index >= 0 ? this.items.get(index) : null;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        if (this.items != null && this.items.size() > 0) {
            return this.itemType;
        } else {
            return this.emptyType;
        }
    }

    /**
     * Compares against the cached count, which includes any placeholder row.
     */
    public boolean isLastData(int index) {
        return (this.getCount() - 1 == index);
    }

    public void removeData(T item) {
        if (items != null && item != null) {
            boolean success = items.remove(item);
            if (success) {
                updateCount();
            }
        }
    }

    /**
     * Returns null when the index is out of range; the count is recomputed only when an item was
     * removed.
     */
    public T removeData(int indexInSect) {
        T data = null;
        if (items != null && indexInSect < items.size() && indexInSect >= 0) {
            data = items.remove(indexInSect);
        }
        if (data != null) {
            updateCount();
        }
        return data;
    }

    /**
     * Item carrying a height (default 22) and an orientation (default horizontal) in public
     * mutable fields.
     */
    public static class SizeItem implements SectionItem {

        public static final int ORIENTATION_VERTICAL = 0;

        public static final int ORIENTATION_HORIZONTAL = 1;

        public int height = 22;

        public int orientationMode = ORIENTATION_HORIZONTAL;

        public SizeItem() {

        }

        public SizeItem(int h, int orientationMode) {
            this.height = h;
            this.orientationMode = orientationMode;
        }
    }
}
