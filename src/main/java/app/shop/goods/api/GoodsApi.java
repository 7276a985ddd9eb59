package app.shop.goods.api;

import com.qualavan.wawaji.modules.shop.entity.FlowItemBean;
import com.qualavan.wawaji.modules.shop.entity.NavigationBean;
import com.qualavan.wawaji.modules.shop.entity.ShopGoodsBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.DataObject;
import com.qualavan.wawaji.newmode.UserGameDetailBean;

import g.a.j_2;

import java.util.List;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

/**
 * Form-encoded POST endpoints; each paged call has an overload without next_id for the first page.
 */
public interface GoodsApi {

    @o("api/v1/alchemy/room/list")
    @e_2
    j_2<DataObject<ShopGoodsBean.Lists>> roomList(
            @c_2("navigation_id") int navigationId,
            @c_2("limit") int limit);

    @o("api/v1/alchemy/room/list")
    @e_2
    j_2<DataObject<ShopGoodsBean.Lists>> roomList(
            @c_2("navigation_id") int navigationId,
            @c_2("limit") int limit,
            @c_2("next_id") int next_id);

    @o("api/v1/alchemy/room/info")
    @e_2
    j_2<DataObject<ShopGoodsBean.Wrapper>> roomInfo(
            @c_2("room_id") int roomId);

    @o("api/v1/alchemy/game/detail")
    @e_2
    j_2<UserGameDetailBean> getGameDetail(
            @c_2("id") int id);

    /**
     * The only call here with no form fields, so it is not form-encoded.
     */
    @o("api/v1/alchemy/navigation/list")
    j_2<DataObject<List<NavigationBean>>> navigationList();

    @o("api/v1/alchemy/walletflow")
    @e_2
    j_2<DataObject<FlowItemBean.Lists>> walletflow(
            @c_2("limit") int limit);

    @o("api/v1/alchemy/walletflow")
    @e_2
    j_2<DataObject<FlowItemBean.Lists>> walletflow(
            @c_2("limit") int limit,
            @c_2("next_id") int next_id);

    @o("api/v1/alchemy/walletflow")
    @e_2
    j_2<DataObject<FlowItemBean.Lists>> walletflow(
            @c_2("state") String state,
            @c_2("limit") int limit);

    @o("api/v1/alchemy/walletflow")
    @e_2
    j_2<DataObject<FlowItemBean.Lists>> walletflow(
            @c_2("state") String state,
            @c_2("limit") int limit,
            @c_2("next_id") int next_id);

    @o("api/v1/alchemy/synthesis")
    @e_2
    j_2<BaseObject> synthesis(
            @c_2("room_id") int roomId,
            @c_2("cnt") int cnt);

}
