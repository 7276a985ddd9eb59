/*
 * Shows a dialog listing ActionBean entries. The constructor only stores the fragment manager,
 * title and list. show() builds a CommDialogFragment from the dialog_game_detail_bottom layout,
 * and its onCreate callback fills in the title, makes the close image dismiss the dialog and binds
 * the list to a RecyclerView through ActionDetailAdapter.
 */
package app.eggs.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.mydoll.adapter.ActionDetailAdapter;
import com.qualavan.wawaji.newmode.UserGameDetailBean;

import app.ui.dialog.CommDialogFragment;

import java.util.List;

public class ActionDetailDialog {
    private String title;

    private List<UserGameDetailBean.DataBean.ActionBean> actions;

    private FragmentManager fragmentManager;

    public ActionDetailDialog(FragmentManager fragmentManager, String title, List<UserGameDetailBean.DataBean.ActionBean> actions) {
        this.fragmentManager = fragmentManager;
        this.title = title;
        this.actions = actions;
    }

    /**
     * Each call creates and shows a new fragment under the tag "BottomDialog", so calling it twice
     * shows two dialogs that read the same fields.
     */
    public void show() {
        CommDialogFragment.newInstance(R.layout.dialog_game_detail_bottom, true, new CommDialogFragment.CommDialogFragmentListener() {
            @Override
            public void onCreate(View contentView, final CommDialogFragment dialog) {
                TextView titleTxt = contentView.findViewById(R.id.title_txt);
                titleTxt.setText(title);
                View closeImg = contentView.findViewById(R.id.close_img);
                closeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                RecyclerView recyclerView = contentView.findViewById(R.id.action_recycler_view);
                // The layout manager is built from the application context rather than the
                // dialog's, and uses LinearLayoutManager's default vertical orientation.
                recyclerView.setLayoutManager(new LinearLayoutManager(SameApplication.getContext()));
                // The list reference from the constructor is passed on here without being copied.
                recyclerView.setAdapter(new ActionDetailAdapter(actions));
            }
        }).show(fragmentManager, "BottomDialog");
    }

}
