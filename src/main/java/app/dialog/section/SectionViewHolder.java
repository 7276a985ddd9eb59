/*
 * Base view holder for section rows: it inflates from the application context and binds
 * ButterKnife views. The adapter calls onBindData, which stores the adapter position and the
 * section and then passes the in-section item to bindData. Subclasses report clicks through
 * dispatchItemClick, which forwards to the section's listener with the stored position.
 */
package app.dialog.section;

import android.graphics.Rect;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qualavan.wawaji.home.SameApplication;

public abstract class SectionViewHolder<T extends SectionItem> extends RecyclerView.ViewHolder {

    public SectionEntity<T> section;

    public int position;

    public SectionViewHolder(ViewGroup parent, int layoutResId) {
        // Inflates against the parent without attaching, so the parent's layout params apply.
        this(LayoutInflater.from(SameApplication.getApplication()).inflate(layoutResId, parent, false));
    }

    public SectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindData(T data);

    public void dispatchItemClick(View target, T data) {
        if (section != null && section.listener != null) {
            section.listener.onItemClick(target, data, position);
        }
    }

    public void onBindData(int position, int index, SectionEntity<T> section) {
        this.position = position;
        this.section = section;
        if (section != null) {
            // The item can be null for a placeholder row, so bindData implementations receive
            // null.
            bindData(section.getItemData(index));
        }
    }

    /**
     * Optional capability interfaces that item types implement for image, selection and size data.
     */
    public interface ImageItem {
        String getImageUri();

        Rect getMargin();
    }

    public interface SelectableItem extends ImageItem {
        boolean isSelcted();

        void setSelected(boolean selected);
    }

    public interface ImageSizedItem extends ImageItem {
        Size getImageSize();
    }

}
