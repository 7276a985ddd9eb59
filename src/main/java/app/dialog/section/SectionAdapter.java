/*
 * Flattens an ordered list of sections into one RecyclerView position space, where each section
 * contributes getCount() rows. A position is mapped to its section by subtracting section counts
 * in list order, and getItemViewType and onBindViewHolder both do this. View holders come from
 * ViewHolderFactory by the section's type. Mutating methods change the list and then send matching
 * change notifications, except removeData, which leaves notifying to the caller.
 */
package app.dialog.section;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionViewHolder> {

    private static final String TAG = "SectionAdapter";

    /**
     * Public and mutable; a caller that edits it directly must send its own notifications.
     * getItemCount treats a null entry as zero rows.
     */
    public List<SectionEntity> sections;

    private Context context;


    public SectionAdapter(Context context) {
        this(context, 0);
    }

    public SectionAdapter(Context context, int initialCapacity) {
        this.context = context;
        sections = new ArrayList<>(initialCapacity);
    }

    /**
     * Returns the first section whose tag matches ignoring case. A null tag argument never
     * matches, because equalsIgnoreCase(null) is false.
     */
    public SectionEntity getEntity(String tag) {
        if (sections != null && sections.size() > 0) {
            for (int i = 0; i < sections.size(); i++) {
                SectionEntity entity = sections.get(i);
                if (entity != null && entity.getTag() != null) {
                    if (entity.getTag().equalsIgnoreCase(tag)) {
                        return entity;
                    }
                }
            }
        }

        return null;
    }

    @Override
    public int getItemCount() {

        // Sums the section counts: sections with counts 1, 3 and 0 give 4 rows.
        int counter = 0;

        for (SectionEntity item : sections) {
            counter += (item == null ? 0 : item.getCount());
        }

        return counter;
    }

    @Override
    public int getItemViewType(int position) {

        // With counts [1, 3], position 2 fails 2 < 1, becomes 1, then 1 < 3 picks the second
        // section's type. A position past the end yields VIEW_TYPE_EMPTY.
        for (SectionEntity item : sections) {
            if (position < item.getCount()) {
                return item.getType();
            }
            position -= item.getCount();
        }

        return ViewType.VIEW_TYPE_EMPTY;
    }

    /**
     * The item is removed from its section first, so the count read by the overload below is
     * already reduced.
     */
    public void notifyItemRemovedAndRangeChanged(int index, SectionEntity sectionEntity, SectionItem item) {
        if (sectionEntity != null && item != null) {
            sectionEntity.removeData(item);
        }
        notifyItemRemovedAndRangeChanged(index);
    }

    /**
     * Returns the removed item, or null when the tag is unknown or the index is out of range. It
     * sends no notification, so the caller must notify.
     */
    public Object removeData(String sectionTag, int indexInSect) {
        SectionEntity entity = getEntity(sectionTag);
        if (entity != null) {
            return entity.removeData(indexInSect);
        }
        return null;

    }

    /**
     * Removes the first section with a positive count and a matching data type. sectionIndex is
     * the adapter position of that section's first row, summed from the counts of the non-empty
     * sections before it. Returning right after remove keeps the for-each from iterating a
     * modified list.
     */
    public void removeSection(int dataType) {
        if (sections != null && sections.size() > 0) {
            int sectionIndex = 0;

            for (SectionEntity item : sections) {
                if (item != null && item.getCount() > 0) {
                    if (item.getDataType() == dataType) {
                        sections.remove(item);
                        notifyItemRangeRemoved(sectionIndex, item.getCount());
                        return;
                    }
                    sectionIndex += item.getCount();
                }
            }
        }
    }

    /**
     * Replaces all sections and forces a full refresh; data must not be null, because addAll
     * throws on null.
     */
    public void setSectionData(List<SectionEntity> data) {
        if (sections.size() >= 0) {
            sections.clear();
        }
        sections.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Swaps the section with a matching data type in place, keeping its list index. If the list is
     * empty, the section becomes the only one. If nothing matches in a non-empty list, nothing
     * changes.
     */
    public void updateSection(int dataType, SectionEntity section) {
        if (sections != null && sections.size() > 0) {
            int start = 0;
            for (int i = 0; i < sections.size(); i++) {
                SectionEntity item = sections.get(i);
                if (item != null && item.getDataType() == dataType) {
                    sections.remove(item);
                    sections.add(i, section);

                    // Equal counts keep every later row at the same position, so only this range
                    // is rebound. Otherwise later rows shift and the whole list is refreshed.
                    if (item.getCount() == section.getCount()) {
                        notifyItemRangeChanged(start, item.getCount());
                    } else {
                        notifyDataSetChanged();
                    }
                    return;
                }
                start += item.getCount();
            }
        } else {
            List<SectionEntity> data = new ArrayList<>(1);
            data.add(section);
            setSectionData(data);
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the section type returned by getItemViewType.
        return ViewHolderFactory.create(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder viewHolder, int position) {

        // index ends as the row within the matching section; the holder gets both that index and
        // the adapter position.
        int index = position;
        for (SectionEntity item : sections) {
            if (index < item.getCount()) {
                viewHolder.onBindData(position, index, item);
                break;
            }
            index -= item.getCount();
        }

    }

    /**
     * Rebinds every row after the removed one so each holder updates its stored position. For
     * example, with 4 rows left after removing index 1, rows 1 to 3 are rebound.
     */
    public void notifyItemRemovedAndRangeChanged(int index) {
        Log.d(TAG, "notifyItemRemovedAndRangeChanged:" + getItemCount());
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, getItemCount() - index);
    }

    /**
     * Single-section form of setSectionData: clears the list, adds this one section and refreshes
     * everything.
     */
    public void setSectionData(SectionEntity section) {
        if (sections.size() >= 0) {
            sections.clear();
        }
        sections.add(section);
        notifyDataSetChanged();
    }

}
