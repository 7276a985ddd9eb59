/*
 * Binds each task entry to one row of the task list, showing its name, its activity reward with a
 * plus sign, and a status label whose text and colour follow its progress. The quick-adapter
 * library calls convert once per bound row, and convert only delegates to the protected
 * fillTaskItem, which subclasses may override.
 */
package com.qualavan.wawaji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.NewTaskBean;

import java.util.List;

public class TaskSystemAdapter extends BaseQuickAdapter<NewTaskBean.DataBean.TaskListBean, BaseViewHolder> {

    public TaskSystemAdapter(List<NewTaskBean.DataBean.TaskListBean> data) {
        super(R.layout.adapter_task_system, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewTaskBean.DataBean.TaskListBean item) {
        fillTaskItem(helper, item);
    }


    protected void fillTaskItem(BaseViewHolder helper, NewTaskBean.DataBean.TaskListBean item) {
        helper.setText(R.id.task_system_action, item.getName())
                .setText(R.id.task_system_activation, "+" + item.getActivity());
        // Complete means complete_times has reached max_times. For example, 2 of 3 shows the
        // uncomplete text in gray, while 3 of 3, or any count above the maximum, shows the
        // complete text in black.
        if (item.getComplete_times() < item.getMax_times()) {
            helper.setText(R.id.task_system_status, R.string.task_system_uncomplete)
                    .setTextColor(R.id.task_system_status, SameApplication.getApplication().getResources().getColor(R.color.gray));
        } else {
            helper.setText(R.id.task_system_status, R.string.task_system_complete)
                    .setTextColor(R.id.task_system_status, SameApplication.getApplication().getResources().getColor(R.color.black));
        }
    }
}
