/*
 * Holds string event identifiers for room sharing and share-profit detail clicks.
 */
package app.scratch.room;

public class UmengEvents {

    //分享分润详情点击事件
    public static final String SHARE_PROFIT_DETAIL_CLICK_EVENT =      "kUMEshareProfitMoreDetailClick";
    //房间分享事件
    public static final String ROOM_SHARE_EVENT =      "kUMEwawaRoomShare";

}
