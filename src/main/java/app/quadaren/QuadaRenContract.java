/*
 * Declares a paged data request and a view that renders a list of section entities.
 */
package app.quadaren;

import app.dialog.section.SectionEntity;

import java.util.List;

public interface QuadaRenContract {

    interface  DataRequester{
        void requestData();
    }

    interface QuadaRenView{
        void updateView(List<SectionEntity> sections);
    }
}
