package app.net.api2;

import com.qualavan.wawaji.newmode.UserGameBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

/**
 * 获取用户游戏列表
 */
public interface GachaUserGameApi {

    /**
     * Posts a prebuilt body to api/v1/gacha/user/games.
     */
    @o("api/v1/gacha/user/games")
    j_2<UserGameBean> getGachaUserGame(@a_2 f0 body);

}
