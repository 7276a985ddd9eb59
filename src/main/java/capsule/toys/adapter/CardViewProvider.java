package capsule.toys.adapter;

import androidx.cardview.widget.CardView;

/**
 * Supplies the card views and their base elevation of a card pager adapter.
 */
public interface CardViewProvider {
    /**
     * Constant shared by every implementer; nothing in this interface enforces it.
     */
    int MAX_CARDS = 8;
    /**
     * Elevation cards rest at, used to scale the current card up.
     */
    float getBaseElevation();
    CardView getCardViewAt(int position);
    int getCount();
}
