/*
 * Declares the Retrofit endpoints for the goods room list, room detail, game detail, navigation
 * tabs, wallet flow and synthesis, each returning an RxJava Flowable. Every method posts
 * form-encoded fields except navigationList, which sends no body fields. Overloads of one path
 * differ only in which optional fields they send, so a caller leaves out next_id or state by
 * choosing a shorter overload.
 */
package app.shop.goods.api;

import com.qualavan.wawaji.modules.shop.entity.FlowItemBean;
import com.qualavan.wawaji.modules.shop.entity.NavigationBean;
import com.qualavan.wawaji.modules.shop.entity.ShopGoodsBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.DataObject;
import com.qualavan.wawaji.newmode.UserGameDetailBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsApi {

    @POST("api/v1/alchemy/room/list")
    @FormUrlEncoded
    Flowable<DataObject<ShopGoodsBean.Lists>> roomList(
            @Field("navigation_id") int navigationId,
            @Field("limit") int limit);

    /**
     * Same path as the first-page overload; adding next_id asks for the page that follows that
     * cursor.
     */
    @POST("api/v1/alchemy/room/list")
    @FormUrlEncoded
    Flowable<DataObject<ShopGoodsBean.Lists>> roomList(
            @Field("navigation_id") int navigationId,
            @Field("limit") int limit,
            @Field("next_id") int next_id);

    @POST("api/v1/alchemy/room/info")
    @FormUrlEncoded
    Flowable<DataObject<ShopGoodsBean.Wrapper>> roomInfo(
            @Field("room_id") int roomId);

    @POST("api/v1/alchemy/game/detail")
    @FormUrlEncoded
    Flowable<UserGameDetailBean> getGameDetail(
            @Field("id") int id);

    @POST("api/v1/alchemy/navigation/list")
    Flowable<DataObject<List<NavigationBean>>> navigationList();

    @POST("api/v1/alchemy/walletflow")
    @FormUrlEncoded
    Flowable<DataObject<FlowItemBean.Lists>> walletflow(
            @Field("limit") int limit);

    /**
     * The four walletflow overloads cover every combination of an optional state filter and an
     * optional next_id cursor.
     */
    @POST("api/v1/alchemy/walletflow")
    @FormUrlEncoded
    Flowable<DataObject<FlowItemBean.Lists>> walletflow(
            @Field("limit") int limit,
            @Field("next_id") int next_id);

    @POST("api/v1/alchemy/walletflow")
    @FormUrlEncoded
    Flowable<DataObject<FlowItemBean.Lists>> walletflow(
            @Field("state") String state,
            @Field("limit") int limit);

    @POST("api/v1/alchemy/walletflow")
    @FormUrlEncoded
    Flowable<DataObject<FlowItemBean.Lists>> walletflow(
            @Field("state") String state,
            @Field("limit") int limit,
            @Field("next_id") int next_id);

    @POST("api/v1/alchemy/synthesis")
    @FormUrlEncoded
    Flowable<BaseObject> synthesis(
            @Field("room_id") int roomId,
            @Field("cnt") int cnt);

}
