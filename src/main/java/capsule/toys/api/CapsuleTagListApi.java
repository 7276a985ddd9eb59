package capsule.toys.api;

import com.qualavan.wawaji.newmode.TagListBean;

import g.a.j_2;

import m.a0.o;

/**
 * POST with no parameters returning all gacha tags.
 */
public interface CapsuleTagListApi {
    @o("api/v1/gacha/tag/list")
    j_2<TagListBean> getCapsuleToysTagList();
}
