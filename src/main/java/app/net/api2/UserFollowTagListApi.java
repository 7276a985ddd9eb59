package app.net.api2;

import com.qualavan.wawaji.my.beans.UserFollowTagListBean;

import g.a.j_2;

import m.a0.o;

/**
 * 获取关注标签列表
 */
public interface UserFollowTagListApi {
    /**
     * The request takes no parameters and gets the follow tag list.
     */
    @o("api/v1/user/follow-tag-list")
    j_2<UserFollowTagListBean> getUserFollowTagList();
}
