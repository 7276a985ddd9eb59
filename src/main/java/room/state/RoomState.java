/*
 * Holds the data a room presenter keeps between server calls: room info, same-play rooms and their
 * counts, other users' scratching data, admin reports, share data, price, product and game ids,
 * and the qiNiu token and key. Each value is stored and returned as given, with no copies, so
 * callers share the same lists and beans. getGameRoomRecyclerBean turns the room's product into an
 * ordered media list. clear() drops room info, same-room data, admin reports and share data and
 * keeps the rest.
 */
package room.state;

import android.text.TextUtils;

import com.qualavan.wawaji.modules.scratchgame.data.ProductCrawedRecordBean;
import com.qualavan.wawaji.newmode.AdminReportBean;
import com.qualavan.wawaji.newmode.RoomInfoBean;
import com.qualavan.wawaji.newmode.RoomSameCountBean;
import com.qualavan.wawaji.newmode.RoomSameListBean;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.newmode.UserGameShareBean;

import app.mvp.base.PresenterData;

import game.media.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class RoomState extends PresenterData {
    /**
     * getDefaultShortcut returns this array directly, so any change a caller makes to it is seen
     * by every RoomState.
     */
    private static final String[] DEFAULT_SHORTCUTS = {"666", "棒棒哒", "让一让", "鶸", "233333", "👏", "求开光"};
    //服务器获取到的房间信息
    private RoomInfoBean roomInfo;
    //服务器获取到的所有房间信息
    private List<RoomSameListBean.DataBean.RoomsBean> roomSameList = new ArrayList<>();

    //服务器获取到的同玩房间内的人数
    private RoomSameCountBean roomSameCount;
    private RoomSearchListBean otherScratchingData;
    private int gameId;

    /**
     * Null until setAdminList is called, and null again after clear().
     */
    private List<AdminReportBean> adminList;
    private String roomId;
    private boolean needPlayMusic;
    private ProductCrawedRecordBean productCrawedRecord;
    //房间价格
    private int price;
    private int productId;
    private int timeSpend;
    private String qiNiuToken;
    private String qiNiuKey;
    /**
     * Set through setSameRoomIdleCount, whose name differs from the getter getRoomIdleCount.
     */
    private int roomIdleCount; // 同玩法空闲房间数
    //用户分享数据
    private UserGameShareBean shareData;

    /**
     * Clears both lists in place before dropping them. Because the setters keep the references as
     * is, this also empties any list passed in through setAdminList or setRoomSameListBean. After
     * this, getRoomSameListBean returns null rather than the empty list a new instance starts
     * with. An exception while clearing is printed and swallowed, and the resets after it are
     * skipped.
     */
    @Override
    public void clear() {
        try {
            if (adminList != null) {
                adminList.clear();
                adminList = null;
            }
            if (roomSameList != null) {
                roomSameList.clear();
                roomSameList = null;
            }
            // roomInfo, roomSameCount and shareData are only nulled; otherScratchingData,
            // productCrawedRecord and the ids are left untouched.
            roomInfo = null;
            roomSameCount = null;
            shareData = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<AdminReportBean> getAdminList() {
        return adminList;
    }

    public String[] getDefaultShortcut() {
        return DEFAULT_SHORTCUTS;
    }

    public int getGameId() {
        return gameId;
    }

    //商品的视频在前，图片在后
    public List<MediaItem> getGameRoomRecyclerBean() {
        // Returns a new list on each call, empty when the room info, its data or its product is
        // missing.
        List<MediaItem> list = new ArrayList<>();
        if (roomInfo == null || roomInfo.getData() == null || roomInfo.getData().getProduct() == null) {
            return list;
        }
        // Videos go first and images after, and entries with an empty URL are skipped. For
        // example, two videos, one with an empty URL, and three images give four items: one video,
        // then the three images.
        if (roomInfo.getData().getProduct().getVideos() != null && roomInfo.getData().getProduct().getVideos().size() > 0) {
            for (RoomInfoBean.DataBean.VideosBean bean : roomInfo.getData().getProduct().getVideos()) {
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    // Video entries become type 1 items and images type 0, which callers can tell
                    // apart through getType.
                    MediaItem item = new MediaItem(bean.getUrl(), bean.getName(), bean.getCover(), bean.getDuration());
                    list.add(item);
                }
            }
        }

        if (roomInfo.getData().getProduct().getImages() != null && roomInfo.getData().getProduct().getImages().size() > 0) {
            for (String url : roomInfo.getData().getProduct().getImages()) {
                if (!TextUtils.isEmpty(url)) {
                    MediaItem item = new MediaItem(url);
                    list.add(item);
                }
            }
        }
        return list;
    }

    public RoomSearchListBean getOtherScratchingData() {
        return otherScratchingData;
    }

    public int getPrice() {
        return price;
    }

    public ProductCrawedRecordBean getProductCrawedRecordBean() {
        return productCrawedRecord;
    }

    public int getProductId() {
        return productId;
    }

    public String getQiNiuKey() {
        return qiNiuKey;
    }

    public String getQiNiuToken() {
        return qiNiuToken;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomIdleCount() {
        return roomIdleCount;
    }

    public RoomInfoBean getRoomInfoBean() {
        return roomInfo;
    }

    public RoomSameCountBean getRoomSameCountBean() {
        return roomSameCount;
    }

    public List<RoomSameListBean.DataBean.RoomsBean> getRoomSameListBean() {
        return roomSameList;
    }

    public UserGameShareBean getShareBean() {
        return shareData;
    }

    public int getTimeSpend() {
        return timeSpend;
    }

    public boolean isNeedPlayMusic() {
        return needPlayMusic;
    }

    public void setAdminList(List<AdminReportBean> adminList) {
        this.adminList = adminList;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setNeedPlayMusic(boolean needPlayMusic) {
        this.needPlayMusic = needPlayMusic;
    }

    public void setOtherScratchingData(RoomSearchListBean otherScratchingData) {
        this.otherScratchingData = otherScratchingData;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductCrawedRecordBean(ProductCrawedRecordBean productCrawedRecordBean) {
        this.productCrawedRecord = productCrawedRecordBean;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQiNiuKey(String qiNiuKey) {
        this.qiNiuKey = qiNiuKey;
    }

    public void setQiNiuToken(String qiNiuToken) {
        this.qiNiuToken = qiNiuToken;
    }

    public void setRoomId(String mRoomId) {
        this.roomId = mRoomId;
    }

    public void setRoomInfoBean(RoomInfoBean roomInfoBean) {
        this.roomInfo = roomInfoBean;
    }

    public void setRoomSameCountBean(RoomSameCountBean roomSameCountBean) {
        this.roomSameCount = roomSameCountBean;
    }

    public void setRoomSameListBean(List<RoomSameListBean.DataBean.RoomsBean> roomSameListBean) {
        this.roomSameList = roomSameListBean;
    }

    public void setSameRoomIdleCount(int roomIdleCount) {
        this.roomIdleCount = roomIdleCount;
    }

    public void setShareData(UserGameShareBean data) {
        this.shareData = data;
    }

    public void setTimeSpend(int timeSpend) {
        this.timeSpend = timeSpend;
    }
}
