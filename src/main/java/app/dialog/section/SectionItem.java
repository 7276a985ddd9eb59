/*
 * Marker interface for section row data, with an empty implementation.
 */
package app.dialog.section;

public interface SectionItem {

    class SectionItemImpl implements SectionItem {

    }
}
