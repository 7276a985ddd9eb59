/*
 * Shows a dialog that filters a room list by audience and by status, and can also open a room by
 * its id. The two filters are static fields, so every dialog shown shares them and they survive
 * after a dialog closes. Each radio change writes one filter, then rebuilds roomListTemp from
 * roomList and hands it to the adapter. Submitting a non-blank search query, or pressing confirm
 * with one, starts ScratchDollsGameRoomActivity for that id.
 */
package app.ui.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SearchView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.adapter.RoomAdapter;
import com.qualavan.wawaji.home.bean.RoomsBean;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;

import app.dialog.CommonDialog2;
import app.util.InputMethodUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AdminRoomDialog {
    /**
     * The permission radio group writes 1, 2 or 3. filterRoomList acts only on 2 (keeps rooms with
     * is_admin_only 1) and 3 (keeps is_admin_only 0); 1, the initial 0 and any other value keep
     * every room.
     */
    private static int userPermissionFilter; // 1-全部用户 2-仅员工 3-仅玩家 其他值不过滤
    /**
     * The status radio group writes 4 to 7. Values 5, 6 and 7 keep rooms whose state is 0, 1 and
     * 2; any other value, including 4 and the initial 0, keeps all rooms.
     */
    private static int roomStatusFilter; // 4-全部 5-空闲中 6-游戏中 7-离线中 其他值不过滤

    public static int getUserPermissionFilter() {
        return userPermissionFilter;
    }

    public static int setUserPermissionFilter(int userPermissionFilter) {
        AdminRoomDialog.userPermissionFilter = userPermissionFilter;
        return userPermissionFilter;
    }

    /**
     * roomListTemp is cleared and refilled here; roomList is read from a copy, so it may be the
     * same list as roomListTemp.
     */
    public static void filterRooms(List<RoomsBean> roomList, List<RoomsBean> roomListTemp) {
        AdminRoomDialog.filterRoomList(roomList,roomListTemp);
    }

    public static int setRoomStatusFilter(int roomStatusFilter) {
        AdminRoomDialog.roomStatusFilter = roomStatusFilter;
        return roomStatusFilter;
    }

    private static void filterRoomList(List<RoomsBean> roomList, List<RoomsBean> roomListTemp){
        // Works from a copy because roomListTemp may be the same list as roomList. Without the
        // copy, clear() would empty the source, and adding while iterating would throw
        // ConcurrentModificationException.
        List<RoomsBean> sourceRooms = new ArrayList<>(roomList);
        roomListTemp.clear();
        for (RoomsBean data : sourceRooms) {
            boolean flag4PermissionFilter = (userPermissionFilter != 2 && userPermissionFilter != 3)
                    || (userPermissionFilter == 2 && data.getIs_admin_only()==1)
                    || (userPermissionFilter == 3 && data.getIs_admin_only()==0);
            boolean flag4StatusFilter = (roomStatusFilter != 5 && roomStatusFilter != 6 && roomStatusFilter != 7)
                    || (roomStatusFilter == 5 && data.getState()==0)
                    || (roomStatusFilter == 6 && data.getState()==1)
                    || (roomStatusFilter == 7 && data.getState()==2);
            // A room is kept only when both filters pass, in source order. For example, filters 3
            // and 6 keep only rooms with is_admin_only 0 and state 1.
            if(flag4PermissionFilter && flag4StatusFilter){
                roomListTemp.add(data);
            }
        }
    }

    /**
     * roomListTemp should be the list the adapter shows, because every filter change passes it to
     * setNewData; this code only reads roomList, as the full source.
     */
    public static void showAdiminDialog(final Context context, final List<RoomsBean> roomList, final List<RoomsBean> roomListTemp, final RoomAdapter mAdapter){
        // 弹出自定义Dialog
        final CommonDialog2 commonDialog = new CommonDialog2(context,"内部人员专用",R.layout.view_admin_dialog,true);
        commonDialog.show();
        commonDialog.hideCloseImg();
        View customView = commonDialog.getCustomView();
        final SearchView searchView = customView.findViewById(R.id.searchView);
        final RadioGroup rgUserPermission = customView.findViewById(R.id.user_permission);
        final RadioGroup rgRoomStatus = customView.findViewById(R.id.room_status);

        // 设置rgUserPermission的点击事件
        rgUserPermission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // An unmatched id, such as -1 when the check is cleared, leaves the filter
                // unchanged, but the list is still refiltered below.
                switch (checkedId){
                    case R.id.user_all:
                        AdminRoomDialog.setUserPermissionFilter(1);
                        break;
                    case R.id.user_staff://员工
                        AdminRoomDialog.setUserPermissionFilter(2);
                        break;
                    case R.id.user_usered://玩家
                        AdminRoomDialog.setUserPermissionFilter(3);
                        break;
                    default:
                        break;
                }
                LogUtils.e("wawaji-debug", "userPermissionFlag "+AdminRoomDialog.getUserPermissionFilter());
                // Refilters with the new permission value while keeping the current status filter,
                // so the two filters combine.
                AdminRoomDialog.filterRooms(roomList,roomListTemp);
                mAdapter.setNewData(roomListTemp);
            }
        });

        // 设置rgRoomStatus的点击事件
        rgRoomStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                LogUtils.e("wawaji-debug", "i "+checkedId);
                // status_all sets 4, which filterRoomList treats as no status filter.
                switch (checkedId){
                    case R.id.status_all:
                        AdminRoomDialog.setRoomStatusFilter(4);
                        break;
                    case R.id.status_idle://空闲中
                        AdminRoomDialog.setRoomStatusFilter(5);
                        break;
                    case R.id.status_game://游戏中
                        AdminRoomDialog.setRoomStatusFilter(6);
                        break;
                    case R.id.status_offline://离线中
                        AdminRoomDialog.setRoomStatusFilter(7);
                        break;
                    default:
                        break;
                }
                AdminRoomDialog.filterRooms(roomList,roomListTemp);
                mAdapter.setNewData(roomListTemp);
            }
        });

        // 使用setOnQueryTextListener监听事件
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                LogUtils.e("wawaji-debug", "onQueryTextSubmit query "+query);
                InputMethodUtils.closeInputMethod(searchView);
                // A blank query only closes the keyboard, and the dialog stays open.
                if (StringUtils.isNotBlank(query)) {
                    Intent intent = new Intent(context, ScratchDollsGameRoomActivity.class);
                    // The raw query string is passed as room_id, together with is_jump true.
                    intent.putExtra("room_id", query);
                    intent.putExtra("is_jump", true);
                    context.startActivity(intent);
                    commonDialog.dismiss();
                }
                // Returning false lets the SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        commonDialog.setLeftButtonText(SameApplication.getApplication().getString(R.string.comm_tips_confirm));
        commonDialog.setLeftButtonPositive(true);
        // Not cancelable, so a back press does not dismiss the dialog.
        commonDialog.setCancelable(false);
        commonDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Taps that isFastDoubleClick(1000) reports are dropped, so a quick double tap
                // cannot start the room activity twice.
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                InputMethodUtils.closeInputMethod(searchView);
                String etRoomId = searchView.getQuery().toString();
                // Unlike a search submit, confirm closes the dialog even when the query is blank,
                // without opening a room.
                if (StringUtils.isNotBlank(etRoomId)) {
                    Intent intent = new Intent(context, ScratchDollsGameRoomActivity.class);
                    intent.putExtra("room_id", etRoomId);
                    intent.putExtra("is_jump", true);
                    context.startActivity(intent);
                }
                dialog.dismiss();
            }
        });
    }
}
