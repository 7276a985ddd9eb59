/*
 * Binds the scratch game room activity's fields to views found by id under one root view, and
 * wires taps on some of those views to the activity's handler methods. The two-argument
 * constructor does every lookup and listener setup; the one-argument form only picks the window's
 * decor view as that root. Each required lookup throws if the id is absent or the view has the
 * wrong type, so a layout change shows up as a failure when the binding is built. The clickable
 * views are also kept here so that unbind can detach their listeners after nulling the activity's
 * fields, and unbind may run only once.
 */
package com.qualavan.wawaji.modules.scratchgame;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.HorizontalListView;
import com.qualavan.wawaji.view.observableview.ObservableScrollView;

import io.bugtags.ui.view.rounded.CircleImageView;

public class ScratchDollsGameRoomActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null by unbind and doubles as the flag that the bindings
     * were already cleared.
     */
    private ScratchDollsGameRoomActivity scratchActivity;
    /**
     * Views kept only so unbind can remove their listeners; several of them, such as the send
     * button and the arrow buttons, have no field on the activity to reach them through.
     */
    private View shortcutListView;
    private View shareButton;
    private View sendInputButton;
    private View historyLeftBtn;
    private View historyRightBtn;
    private View otherScratchingLeftBtn;
    private View otherScratchingRightBtn;
    private View sameMachineLeftBtn;
    private View sameMachineRightBtn;

    @UiThread
    public ScratchDollsGameRoomActivity_ViewBinding(ScratchDollsGameRoomActivity target) {
        // The decor view is the top of the window's hierarchy, so any id in the inflated layout
        // can be found from it; call this only after the activity's content view is set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScratchDollsGameRoomActivity_ViewBinding(final ScratchDollsGameRoomActivity target, View source) {
        // Stored before any lookup so unbind has the target to clear.
        this.scratchActivity = target;
        // The description string is used only in the exception message when the view is missing or
        // of the wrong type.
        target.gameFragmentContainer = Utils.findRequiredViewAsType(source, R.id.game_controller, "field 'gameFragmentContainer'", FrameLayout.class);
        target.idleCountTxt = Utils.findRequiredViewAsType(source, R.id.idle_count_txt, "field 'idleCountTxt'", TextView.class);
        target.totalCountTxt = Utils.findRequiredViewAsType(source, R.id.total_count_txt, "field 'totalCountTxt'", TextView.class);
        target.sameMachineRv = Utils.findRequiredViewAsType(source, R.id.same_count_recycler_view, "field 'sameMachineRv'", RecyclerView.class);
        // Containers bound with findRequiredView and no type are kept as plain View, so no cast
        // can fail for them.
        target.sameMachineContainer = Utils.findRequiredView(source, R.id.id_same_machine_container, "field 'sameMachineContainer'");
        target.scratchingGameRoomTabs = Utils.findRequiredViewAsType(source, R.id.id_scratch_game_room_tabs, "field 'scratchingGameRoomTabs'", TabLayout.class);
        target.scratchOtherContainer = Utils.findRequiredView(source, R.id.id_other_scratching_container, "field 'scratchOtherContainer'");
        target.otherScratchingRv = Utils.findRequiredViewAsType(source, R.id.id_other_scratching_rv, "field 'otherScratchingRv'", RecyclerView.class);
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.game_room_root, "field 'mLayoutMain'", FrameLayout.class);
        target.mInputContainer = Utils.findRequiredView(source, R.id.input_container, "field 'mInputContainer'");
        target.mScratchHistoryListViewContainer = Utils.findRequiredView(source, R.id.id_game_history_list_container, "field 'mScratchHistoryListViewContainer'");
        target.mScratchHistoryListView = Utils.findRequiredViewAsType(source, R.id.game_detail_list, "field 'mScratchHistoryListView'", RecyclerView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.id_product_name, "field 'productNameTv'", TextView.class);
        target.productDescriptionRv = Utils.findRequiredViewAsType(source, R.id.id_game_room_product_images_rv, "field 'productDescriptionRv'", RecyclerView.class);
        // One local is reused for every view that also gets a listener, and each is copied to its
        // own field before the next lookup overwrites it.
        View view;
        // The shortcut list is both a field and an item-click source; the cast to AdapterView when
        // the listener is set throws ClassCastException if this view is not one.
        view = Utils.findRequiredView(source, R.id.input_shortcut, "field 'mShortcutList' and method 'clickShortcut'");
        target.mShortcutList = Utils.castView(view, R.id.input_shortcut, "field 'mShortcutList'", HorizontalListView.class);
        shortcutListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the clicked position reaches the activity; the parent, the row view and the
                // row id are dropped.
                target.clickShortcut(p2);
            }
        });
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_field, "field 'mEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.wawa_share_iv, "field 'shareIb' and method 'wawaShareOnclick'");
        target.shareIb = Utils.castView(view, R.id.wawa_share_iv, "field 'shareIb'", ImageButton.class);
        shareButton = view;
        // ButterKnife's debouncing listener uses one shared flag that is re-enabled on a later
        // main-thread post, so a burst of taps across any debounced buttons runs a single handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wawaShareOnclick();
            }
        });
        target.shareTipsContainer = Utils.findRequiredView(source, R.id.wawa_share_tips_container, "field 'shareTipsContainer'");
        target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.id_scratch_game_room_sv, "field 'observableScrollView'", ObservableScrollView.class);
        target.maskView = Utils.findRequiredView(source, R.id.title_bar_mask, "field 'maskView'");
        target.nameIv = Utils.findRequiredViewAsType(source, R.id.name_iv, "field 'nameIv'", CircleImageView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
        target.productIv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'productIv'", ImageView.class);
        target.scratchSuccessLl = Utils.findRequiredViewAsType(source, R.id.scratch_success_ll, "field 'scratchSuccessLl'", LinearLayout.class);
        target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
        target.rootScratchSuccess = Utils.findRequiredViewAsType(source, R.id.root_scratch_success, "field 'rootScratchSuccess'", ScrollView.class);
        target.scratchPeopleTips = Utils.findRequiredViewAsType(source, R.id.scratch_people_tips, "field 'scratchPeopleTips'", TextView.class);
        target.scratchSuccessBottomRl = Utils.findRequiredViewAsType(source, R.id.scratch_success_bottom_rl, "field 'scratchSuccessBottomRl'", RelativeLayout.class);
        // The send button is bound only for its click, so the field below is the sole reference to
        // it.
        view = Utils.findRequiredView(source, R.id.send_input, "method 'sendInput'");
        sendInputButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendInput();
            }
        });
        // The six arrow buttons below all follow this pattern with no activity field, and the
        // method each one calls is fixed by the call inside its doClick.
        view = Utils.findRequiredView(source, R.id.id_history_left_btn, "method 'historyRightOnClick'");
        historyLeftBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.historyRightOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_history_right_btn, "method 'historyLeftOnClick'");
        historyRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.historyLeftOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_other_scratching_left_btn, "method 'otherScratchingRightOnClick'");
        otherScratchingLeftBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.otherScratchingRightOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_other_scratching_right_btn, "method 'otherScratchingLeftOnClick'");
        otherScratchingRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.otherScratchingLeftOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_same_machine_left_btn, "method 'sameMachineRightOnClick'");
        sameMachineLeftBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sameMachineRightOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_same_machine_right_btn, "method 'sameMachineLeftOnClick'");
        sameMachineRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sameMachineLeftOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScratchDollsGameRoomActivity target = scratchActivity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks the binding as used even though the activity is still
        // reachable through the local.
        scratchActivity = null;

        // Once nulled, any activity code that touches these fields gets a NullPointerException, so
        // views must not be used after unbind.
        target.gameFragmentContainer = null;
        target.idleCountTxt = null;
        target.totalCountTxt = null;
        target.sameMachineRv = null;
        target.sameMachineContainer = null;
        target.scratchingGameRoomTabs = null;
        target.scratchOtherContainer = null;
        target.otherScratchingRv = null;
        target.mLayoutMain = null;
        target.mInputContainer = null;
        target.mScratchHistoryListViewContainer = null;
        target.mScratchHistoryListView = null;
        target.productNameTv = null;
        target.productDescriptionRv = null;
        target.mShortcutList = null;
        target.mEditText = null;
        target.shareIb = null;
        target.shareTipsContainer = null;
        target.observableScrollView = null;
        target.maskView = null;
        target.nameIv = null;
        target.nameTxt = null;
        target.contentTxt = null;
        target.productIv = null;
        target.scratchSuccessLl = null;
        target.qrcodeImg = null;
        target.rootScratchSuccess = null;
        target.scratchPeopleTips = null;
        target.scratchSuccessBottomRl = null;

        ((AdapterView<?>) shortcutListView).setOnItemClickListener(null);
        shortcutListView = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        sendInputButton.setOnClickListener(null);
        sendInputButton = null;
        historyLeftBtn.setOnClickListener(null);
        historyLeftBtn = null;
        historyRightBtn.setOnClickListener(null);
        historyRightBtn = null;
        otherScratchingLeftBtn.setOnClickListener(null);
        otherScratchingLeftBtn = null;
        otherScratchingRightBtn.setOnClickListener(null);
        otherScratchingRightBtn = null;
        sameMachineLeftBtn.setOnClickListener(null);
        sameMachineLeftBtn = null;
        sameMachineRightBtn.setOnClickListener(null);
        sameMachineRightBtn = null;
    }
}
