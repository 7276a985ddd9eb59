package capsule.toys.api;

import com.qualavan.wawaji.newmode.UserGameDetailBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

/**
 * Form-encoded POST fetching one user's gacha game detail by id.
 */
public interface CapsuleGameDetailApi {
    @e_2
    @o("api/v1/gacha/game/detail")
    j_2<UserGameDetailBean> getCapsuleToysUserGameDetail(@c_2("id") String id);
}
