/*
 * Fills in the exchange summary for a number of capsule items and picks which exchange option to
 * show. update multiplies the per-item coin refund and chip count by the item count, clamping
 * negative results to 0. Only coins, for example 3 items at 10 and 0 gives "30币", "0块" and an ICON
 * selection. Only chips works the same way for CHIP. When both totals are positive or both are 0,
 * both options appear, and ICON is chosen only if nothing is selected yet.
 */
package capsule.toys.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.mydoll.presenter.ExchangeSltLayoutPresenter;

public class ExchangeSummaryPresenter extends ExchangeSltLayoutPresenter
        implements View.OnClickListener {

    public TextView summaryText;

    public ExchangeSummaryPresenter(ViewGroup view) {
        super(view);
        summaryText = view.findViewById(R.id.detail_tv_exchange_right);
    }

    /**
     * Despite its name, startIndexIcon is the item count used both in the summary text and as the
     * multiplier.
     */
    public void update(int startIndexIcon, int refund_price, int piece_cnt) {
        summaryText.setText(String.format("共%d个蛋品", startIndexIcon));
        int iconinc = Math.max(0, refund_price * startIndexIcon);
        int chipinc = Math.max(0, piece_cnt * startIndexIcon);
        rootView.setVisibility(View.VISIBLE);
        iconValueTv.setText(String.format("%d币", iconinc));
        chipValueTv.setText(String.format("%d块", chipinc));

        if (iconinc > 0 && chipinc == 0) {
            iconLayout.setVisibility(View.VISIBLE);
            // With only one kind available, its layout stays visible, its selector view is hidden
            // and the other kind's layout is gone.
            iconView.setVisibility(View.GONE);
            chipLayout.setVisibility(View.GONE);
            select(ExchangeSltLayoutPresenter.Selection.ICON);
        } else if (iconinc == 0 && chipinc > 0) {
            iconLayout.setVisibility(View.GONE);
            chipLayout.setVisibility(View.VISIBLE);
            chipView.setVisibility(View.GONE);
            select(ExchangeSltLayoutPresenter.Selection.CHIP);
        } else {
            iconLayout.setVisibility(View.VISIBLE);
            chipLayout.setVisibility(View.VISIBLE);
            // 1.如果初始状态  2.如果两种显示都是0
            if (currentSelection.equals(Selection.NULL)) {
                select(ExchangeSltLayoutPresenter.Selection.ICON); // default
            }
            chipView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
        }
    }
}
