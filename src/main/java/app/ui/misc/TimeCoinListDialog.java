/*
 * Shows a dialog listing time coin flow records. timeCoinListDialog builds a CommDialogFragment
 * from the dialog_time_coin_flow_list layout. In its onCreate callback it wires the close button,
 * attaches an empty TimeCoinFlowAdapter to the RecyclerView, starts a TimeCoinFlowRequest through
 * HttpJobManager and fills the adapter when a successful reply arrives.
 */
package app.ui.misc;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.adapter.TimeCoinFlowAdapter;
import com.qualavan.wawaji.my.beans.UserTimeCoinBean;

import app.ui.dialog.CommDialogFragment;
import app.mvp.job.HttpJobManager;
import app.net.request2.TimeCoinFlowRequest;
import app.util.StringUtils;

public class TimeCoinListDialog {

    public static void timeCoinListDialog(final FragmentManager fragmentManager, final String title) {
        // Every view lookup happens inside onCreate, which receives the inflated dialog view.
        CommDialogFragment newInstance = CommDialogFragment.newInstance(R.layout.dialog_time_coin_flow_list, true, new CommDialogFragment.CommDialogFragmentListener() {
            @Override
            public void onCreate(View view, final CommDialogFragment commDialogFragment) {
                view.findViewById(R.id.comm_dialog_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commDialogFragment.dismiss();
                    }
                });

                //设置recyclerView
                RecyclerView timeCoinFlowRv = view.findViewById(R.id.time_coin_rv);
                timeCoinFlowRv.setLayoutManager(new LinearLayoutManager(SameApplication.getApplication()));
                // Starts with no data; rows are set only in onNext below.
                final TimeCoinFlowAdapter adapter = new TimeCoinFlowAdapter(null);
                timeCoinFlowRv.setAdapter(adapter);
                // http request
                TimeCoinFlowRequest timeCoinFlowRequest = new TimeCoinFlowRequest(1000) {
                    @Override
                    public void onNext(UserTimeCoinBean userTimeCoinBean) {
                        // A null reply, or one whose isSucceed() is false, leaves the list as it
                        // was.
                        if (userTimeCoinBean != null && userTimeCoinBean.isSucceed()) {
                            adapter.setNewData(userTimeCoinBean.getData().getLists());
                        }
                    }

                    // On failure the adapter is left untouched.
                    @Override
                    public void onError(Throwable e) {
                    }
                };
                //http
                HttpJobManager.getInstance().netRequest(timeCoinFlowRequest);
                //title
                if (StringUtils.isNotBlank(title)) {
                    // Only a non-blank title replaces the layout's own text.
                    TextView titleTxt = view.findViewById(R.id.title_txt);
                    titleTxt.setText(title);
                }
            }
        });

        // The tag timeCoinListDialog lets the FragmentManager find this dialog again.
        newInstance.show(fragmentManager, "timeCoinListDialog");
    }

}
