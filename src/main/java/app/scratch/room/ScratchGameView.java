/*
 * Contract the scratch-game room presenter uses to drive its screen. It sets up fragment arguments
 * and views, reads the intent, and applies admin and audience settings. It refreshes the counts
 * and the lists, and shows successful records from a list of ProductCrawedRecordBean entries. It
 * extends ReleasableView.
 */
package app.scratch.room;

import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameFragment;
import com.qualavan.wawaji.modules.scratchgame.data.ProductCrawedRecordBean;

import app.mvp.base.ReleasableView;

import java.util.List;

public interface ScratchGameView extends ReleasableView {
    void setRoomFragmentArgument();

    ScratchDollsGameFragment getGameFragment();

    void showShareDialog();

    void findViews();

    void resolveIntent();

    void resolveSettings(int adminOnly, boolean gameAud, int is_audience);

    void toogleIsAdminOnly(int is_admin_only);

    void updateSameMachineView();

    void updateSameRoomCountView();

    void updateOtherScratchingView();

    void updateScratchListView();

    void updateScratchSuccessPicture(List<ProductCrawedRecordBean.DataBean.ListsBean> dataBeans);
}
