/*
 * Screen contract for the task center: binding views, showing a loaded task list and refreshing
 * one item.
 */
package app.task.view;

import com.qualavan.wawaji.newmode.NewTaskBean;

import app.mvp.base.ReleasableView;

public interface TaskView extends ReleasableView {
    void findViews();

    void showTaskList(NewTaskBean taskBean);

    void updateListItem(boolean b);
}
