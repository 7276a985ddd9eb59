package app.net.endpoints;

import com.qualavan.wawaji.newmode.TagListBean;

import g.a.j_2;

import m.a0.o;

public interface TagListApi {
    /**
     * Gets the tag list; the request takes no parameters.
     */
    @o("api/v1/tag/list")
    j_2<TagListBean> getTagList();
}
