/*
 * Static helpers for room admin actions, each sent as an AdminActionRequest through a presenter's
 * netRequest, with a type code for the action. showAdminOptionsListDialog is the entry list, and
 * its rows dispatch to online/offline, restart, report and reset. Reporting goes through a list of
 * preset reasons from the presenter's data: a type 0 entry sends its reason and level at once, and
 * a type 1 entry opens a free-text dialog. A successful response shows a toast; onError is empty,
 * so failures give no feedback. Room ids are parsed with Integer.valueOf, so a non-numeric id
 * throws before any request is sent.
 */
package app.game.room.dialog;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.AdminReportBean;
import com.qualavan.wawaji.newmode.BaseObject;

import app.base.BaseTitleBarActivity;
import app.dialog.CommonDialog;
import app.dialog.ListDialog;
import app.mvp.base.BasePresenter;
import app.scratch.room.ScratchRoomPresenter;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import game.request.AdminActionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间管理操作类
 */
public class RoomAdminActions {

    /**
     * Room names containing either keyword cannot be brought online by setAdminStaff.
     */
    private static final String TEST_ROOM_KEYWORD = "测试专用";
    private static final String PENDING_LAUNCH_KEYWORD = "待上线";

    /**
     * 管理员操作 type （0复位房间 1报修 2重启房间 3上下机
     */
    public static void adminReport(BasePresenter presenter, String roomId, String reason, int level) {
        // Type 1 request; the reason and level are set on it before the presenter sends it.
        AdminActionRequest adminActionRequest = new AdminActionRequest(Integer.valueOf(roomId), 1) {
            @Override
            public void onNext(BaseObject bean) {
                if (bean != null && bean.isSucceed()) {
                    ToastUtils.showToast("报修成功");
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        adminActionRequest.setReason(reason);
        adminActionRequest.setLevel(level);
        presenter.netRequest(adminActionRequest);
    }

    /**
     * 报修弹框
     */
    public static void adminReportDialog(final ScratchRoomPresenter presenter, final String roomId) {
        // Nothing is shown unless the presenter's data holds a non-empty admin list.
        if (presenter.getData() != null
                && presenter.getData().getAdminList() != null
                && presenter.getData().getAdminList().size() > 0) {
            RoomAdminActions.showAdminReportDialog(presenter.getActivity(), presenter.getData().getAdminList(), new ListDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position indexes the same list the rows were built from, in order. Type
                    // 0 sends that entry's preset reason and level, type 1 opens the free-text
                    // dialog, and any other type does nothing.
                    if (presenter.getData().getAdminList().get(position).getType() == 0) {
                        adminReport(presenter, roomId
                                , presenter.getData().getAdminList().get(position).getReason()
                                , presenter.getData().getAdminList().get(position).getLevel());
                    } else if (presenter.getData().getAdminList().get(position).getType() == 1) {
                        showAdminReportEditDialot(presenter.getActivity(), presenter, roomId);
                    }
                }
            });
        }
    }


    public static void getAdminResetRoom(BasePresenter presenter, String roomId) {
        // Type 0 request with no extra fields.
        presenter.netRequest(new AdminActionRequest(Integer.valueOf(roomId), 0) {
            @Override
            public void onNext(BaseObject bean) {
                if (bean != null && bean.isSucceed()) {
                    ToastUtils.showToast("复位成功");
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


    public static void setAdminRestart(BasePresenter presenter, String roomId) {
        // Type 2 request with no extra fields.
        presenter.netRequest(new AdminActionRequest(Integer.valueOf(roomId), 2) {
            @Override
            public void onNext(BaseObject bean) {
                if (bean != null && bean.isSucceed()) {
                    ToastUtils.showToast("重启成功");
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


    /**
     * staffType is the room's current state. For 0 (online) the request carries status 1 to take
     * it offline. For 1 the request carries status 0 to bring it online, unless the room name
     * contains a test keyword, in which case a toast is shown and nothing is sent. Any other value
     * sends status 0 without the name check, and on success the view is not toggled.
     */
    public static void setAdminStaff(final ScratchRoomPresenter presenter, final int staffType, String roomId) {
        int status = 0;
        if (staffType == 0) {
            status = 1;
        } else if (staffType == 1) {
            status = 0;
            String roomName = presenter.getData().getRoomInfoBean().getData().getRoom().getName();
            if (StringUtils.isNotBlank(roomName)) {
                if (roomName.contains(TEST_ROOM_KEYWORD) || roomName.contains(PENDING_LAUNCH_KEYWORD)) {
                    ToastUtils.showToast("测试房间不能上线");
                    return;
                }
            }
        }
        AdminActionRequest adminActionRequest = new AdminActionRequest(Integer.valueOf(roomId), 3) {
            @Override
            public void onNext(BaseObject bean) {
                if (bean != null && bean.isSucceed()) {
                    // On success, the view's admin-only flag is set to the new state: 1 after
                    // going offline, 0 after going online.
                    if (staffType == 0) {
                        presenter.getView().toogleIsAdminOnly(1);
                        ToastUtils.showToast("下机成功");
                    } else if (staffType == 1) {
                        presenter.getView().toogleIsAdminOnly(0);
                        ToastUtils.showToast("上机成功");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        adminActionRequest.setStatus(status);
        presenter.netRequest(adminActionRequest);
    }

    /**
     * 管理员操作列表弹框
     */
    public static void showAdminOptionsListDialog(final ScratchRoomPresenter presenter, final int staffStatus) {
        // The title reads the room name through the presenter's room info chain, so that data must
        // already be loaded.
        ListDialog adminOptionsListDialog = new ListDialog(presenter.getActivity(), "房间名称：" + presenter.getData().getRoomInfoBean().getData().getRoom().getName());
        List<String> dataList = new ArrayList<>();
        // Only the first row's wording depends on staffStatus; the fixed row order matches the
        // positions handled in the switch below.
        if (staffStatus == 0) {
            dataList.add("当前是上机状态，你要下机吗？");
        } else if (staffStatus == 1) {
            dataList.add("当前是下机状态，你要上机吗？");
        } else {
            dataList.add("当前状态异常，你要下机吗？");
        }
        dataList.add("重启");
        dataList.add("报修");
        dataList.add("复位");
        adminOptionsListDialog.setDataList(dataList);
        adminOptionsListDialog.setOnListDialogItemClickListener(new ListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        setAdminStaff(presenter, staffStatus, presenter.getRoomId());
                        break;
                    case 1:
                        setAdminRestart(presenter, presenter.getRoomId());
                        break;
                    case 2:
                        adminReportDialog(presenter, presenter.getRoomId());
                        break;
                    case 3:
                        getAdminResetRoom(presenter, presenter.getRoomId());
                        break;
                }
            }
        });
        adminOptionsListDialog.show();
    }


    /**
     * The dialog is constructed before the null check, but for a null list it is never shown. Each
     * row is one entry's reason, in list order.
     */
    public static void showAdminReportDialog(BaseTitleBarActivity activity, List<AdminReportBean> adminReportBeanList
            , ListDialog.OnItemClickListener onItemClickListener) {
        ListDialog adminReportListDialog = new ListDialog(activity, "报修");
        List<String> reportDataList = new ArrayList<>();
        if (adminReportBeanList == null) {
            return;
        }
        for (AdminReportBean adminReportBean : adminReportBeanList) {
            reportDataList.add(adminReportBean.getReason());
        }
        adminReportListDialog.setDataList(reportDataList);
        adminReportListDialog.setOnListDialogItemClickListener(onItemClickListener);
        adminReportListDialog.show();
    }


    /**
     * Builds a free-text report dialog whose clear icon is visible only while the field holds
     * text.
     */
    public static void showAdminReportEditDialot(final BaseTitleBarActivity activity, final BasePresenter presenter, final String roomId) {
        final CommonDialog commonDialog = new CommonDialog(activity, "报修其他原因", R.layout.edit_dialog, false);
        commonDialog.show();
        final EditText editText = commonDialog.getCustomView().findViewById(R.id.name_et);
        final ImageView view = commonDialog.getCustomView().findViewById(R.id.close_img);
        editText.setHint("请填入报修原因");
        commonDialog.setRightButtonPositive(true);

        commonDialog.setCancelable(true);
        commonDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Validation order: debounce, then empty, then shorter than two characters. For
                // example, "a" is rejected, while "ab" is sent as the prefix plus "ab" with level
                // 1, and the dialog then closes.
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                Editable editable = editText.getText();
                if (editable.length() == 0) {
                    ToastUtils.showToast("报修内容不能为空");
                    return;
                }
                if (editable.length() < 2) {
                    ToastUtils.showToast("理由内容不要太短");
                    return;
                }
                adminReport(presenter, roomId, "其它故障原因:" + editable.toString(), 1);
                dialog.dismiss();
            }
        });
        commonDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also triggers the watcher below, which hides the icon again.
                editText.setText("");
                view.setVisibility(View.INVISIBLE);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon once text exists and hides it when the field becomes empty.
                if (editText.getText().length() > 0) {
                    if (view.getVisibility() != View.VISIBLE) {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
