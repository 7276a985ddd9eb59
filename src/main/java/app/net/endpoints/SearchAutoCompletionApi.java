package app.net.endpoints;

import com.qualavan.wawaji.newmode.SearchHotItemsBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface SearchAutoCompletionApi {

    /**
     * Posts a prebuilt body to get search auto-completion.
     */
    @o("api/v1/search/auto-completion")
    j_2<SearchHotItemsBean> getSearchAutoCompletion(@a_2 f0 body);
}
