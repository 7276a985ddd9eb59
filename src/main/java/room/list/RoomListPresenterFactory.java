/*
 * Maps a list type to a presenter bound to the given fragment. TYPE_LIST (1) yields an
 * IxbeLiaListPresenter, and any other type returns null, so callers receive no presenter for it.
 */
package room.list;

import app.ixbelia.IxbeLiaListPresenter;

import com.qualavan.wawaji.modules.roomlist.RoomListFragment;

public class RoomListPresenterFactory {

    public final static int TYPE_LIST = 1;

    /**
     * 创建请求列表的 Presenter
     *
     * @param type     类型
     * @param fragment 列表的基类
     * @return 创建的Presenter对象
     */
    public static RoomListPresenter createPresenter(int type, RoomListFragment fragment) {
        switch (type) {
            // 加载默认的的Egg中的列表
            case TYPE_LIST:
                return new IxbeLiaListPresenter(fragment);
            default:
                return null;
        }
    }
}
