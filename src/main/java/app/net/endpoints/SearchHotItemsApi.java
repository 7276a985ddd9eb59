package app.net.endpoints;

import com.qualavan.wawaji.newmode.SearchHotItemsBean;

import g.a.j_2;

import m.a0.o;

public interface SearchHotItemsApi {

    /**
     * Gets the hot search items; the request takes no parameters.
     */
    @o("api/v1/search/hot-items")
    j_2<SearchHotItemsBean> getSearchHotItems();
}
