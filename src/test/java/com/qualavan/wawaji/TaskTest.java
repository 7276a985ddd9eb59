/*
 * Checks the task and invitation features end to end: each test seeds the server's state for a
 * signed-in player, opens a screen directly or through an app link with DollsTest.follow, and then
 * waits for the dialogs, lists and toasts that the server's answers produce. Changes to the
 * server's state are made while holding the lock of its state object. Coins are read from the
 * State.User objects, so each test checks what a flow paid against a balance taken before that
 * flow. Dialogs are found with ShadowDialog.getLatestDialog, so a chain of dialogs is followed by
 * waiting for the latest dialog to change.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static com.qualavan.wawaji.DollsTest.follow;
import static com.qualavan.wawaji.DollsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.NewTaskSystemActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.NewTaskSystemShareMachineActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.ShareMachineBrandFragment;
import com.qualavan.wawaji.newmode.BrandListBean;
import com.qualavan.wawaji.my.activity.SettingInputInvitationCodeActivity;
import com.qualavan.wawaji.my.activity.SettingInvitationAwardNewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.danmaku.LoginGiftInputDialog;
import app.danmaku.LoginGiftResultDialog;
import app.dialog.CommonDialog2;
import app.dialog.ListDialog;
import app.dialog.ThreeButtonDialog;
import app.util.ViewUtils;
import app.signin.dialog.SignInDialog;
import standin.FindRoutes;
import standin.PayRoutes;
import standin.State;
import standin.TaskRoutes;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * Casts the found view to TextView, so an id of another kind of view throws
     * ClassCastException, and an id not found gives a NullPointerException.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Makes the device answer as one with the Weibo app, the share platform the stand-in SDK can be handed. */
    static void installWeibo() {
        // installPackage on Robolectric's package manager makes lookups of this package name
        // succeed; the invitation test calls this before it opens the share sheet.
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weibo);
    }

    @Test
    public void aPlayerWithAMobileNumberGetsTheLaunchAlertTheCheckInOnceADayTheWorshipReminderAndTheWeekCardsCoins() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        PayRoutes.Order card;
        // Seeds a mobile number, so that no bind prompt holds the start-up dialogs back, plus two
        // worshippers and a week card order.
        synchronized (AppTestSupport.server().state) {
            user.mobile = "13800138000";
            FindRoutes.WORSHIPPED.put(user.id, 2); // two players worshipped the player
            card = PayRoutes.createOrder(user, user, "week_card", 3000, "wechat");
        }
        PayRoutes.markPaid(AppTestSupport.server(), card.id);
        // The baseline is taken after the card is paid, so the sums below count only the check-in
        // and the card's daily coins.
        long coins = user.coins;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start-up dialogs come one after another; each is closed before the next one is
        // awaited.
        waitFor("the launch alert", () -> ShadowDialog.getLatestDialog() instanceof ThreeButtonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((ThreeButtonDialog) ShadowDialog.getLatestDialog()).getCloseImg().performClick();
        waitFor("the check-in dialog of the start", () -> ShadowDialog.getLatestDialog() instanceof SignInDialog
                && ShadowDialog.getLatestDialog().isShowing());
        SignInDialog dialog = (SignInDialog) ShadowDialog.getLatestDialog();
        // Before the check-in the day count is 0; after it, 1.
        assertEquals(main.getString(R.string.continue_sign_in, 0), dialog.signInDayText.getText().toString());
        // Zeroes ViewUtils's static lastClickTime through reflection; the same reset comes before
        // each dialog button pressed below.
        AppTestSupport.setStatic(ViewUtils.class, "lastClickTime", 0L);
        dialog.getLeftButton().performClick();
        waitFor("checked in", () -> main.getString(R.string.sign_in_ed_btn).equals(dialog.getLeftButton().getText().toString()));
        assertEquals(main.getString(R.string.continue_sign_in, 1), dialog.signInDayText.getText().toString());
        // The check-in paid 10 coins.
        assertEquals(coins + 10, user.coins);
        dialog.dismiss();

        // The next dialog is recognised by the latest dialog no longer being the check-in one.
        waitFor("the worship reminder", () -> ShadowDialog.getLatestDialog() != dialog);
        CommonDialog2 worship = (CommonDialog2) ShadowDialog.getLatestDialog();
        // The count of 2 seeded in FindRoutes.WORSHIPPED comes back in the reminder's text.
        assertEquals("2 players worshipped you since last time", text(worship.getCustomView(), R.id.worship_desc_txt));
        AppTestSupport.setStatic(ViewUtils.class, "lastClickTime", 0L);
        worship.getLeftButton().performClick();
        waitFor("the week card's daily coins", () -> ShadowDialog.getLatestDialog() != worship);
        CommonDialog2 weekCard = (CommonDialog2) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.week_card_tips, 1), text(weekCard.getCustomView(), R.id.week_month_card_tip_txt));
        AppTestSupport.setStatic(ViewUtils.class, "lastClickTime", 0L);
        weekCard.getLeftButton().performClick();
        // Worked total: 10 for the check-in plus 20 from the week card gives coins + 30.
        waitFor("the day's coins paid", () -> user.coins == coins + 10 + 20);

        // A second check-in, asked for through an app link that CommonInvokerActivity opens; the
        // server refuses it and the balance stays at coins + 30.
        Intent again = new Intent(Intent.ACTION_VIEW, Uri.parse("wowow://app.vendor.example/signIn"));
        Robolectric.buildActivity(CommonInvokerActivity.class, again).setup();
        waitFor("the second check-in refused", () -> "今天已经签到过了～".equals(AppTestSupport.toastText()));
        assertEquals(coins + 30, user.coins);
    }

    @Test
    public void theTaskCenterShowsTheServersTasksAndTodaysPoints() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        synchronized (AppTestSupport.server().state) {
            // A check-in already done today, on day 1, so the day's points start at the check-in's
            // 10.
            user.lastCheckIn = LocalDate.now();
            user.checkInDays = 1;
        }
        NewTaskSystemActivity tasks = follow("wowow://app.vendor.example/task", NewTaskSystemActivity.class);
        RecyclerView daily = tasks.taskSystemRecyclerView;
        waitFor("the tasks listed", () -> daily.getAdapter() != null);
        assertEquals(5, daily.getAdapter().getItemCount()); // four tasks and the footer
        // The daily list's first four rows, in the server's order.
        String[] names = {"Daily check-in", "Play a machine", "Share a machine", "Invite a friend"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(daily, i), R.id.task_system_action));
        }
        assertEquals("New player tasks", tasks.freshTaskTitleTv.getText().toString());
        // Row 0 of the new-player list.
        assertEquals("Enter a friend's code", text(row(tasks.taskSystemFreshTaskRv, 0), R.id.task_system_action));
        assertEquals("10", tasks.taskSystemActivationTxt.getText().toString()); // the check-in done today
        // 10 and 5 are the values expected in task_system_need_more's format.
        assertEquals(tasks.getString(R.string.task_system_need_more, 10, 5), tasks.needMoreTv.getText().toString());
    }

    @Test
    public void aNewPlayerEnteringAFriendsCodeGetsTheGiftAndASecondCodeIsRefused() throws Exception {
        // Three players are made; friend and other serve only for their invitation codes.
        State.User friend = AppTestSupport.signedInPlayer();
        State.User other = AppTestSupport.signedInPlayer();
        State.User user = AppTestSupport.signedInPlayer();
        user.mobile = "13800138001"; // no bind prompt over the gift
        long coins = user.coins;
        PreferenceManager.getInstance().setIsShowGuide(true); // what signing in stores for a new player
        // With the guide flag set, the main screen opens the new player's gift dialog as it
        // starts.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the new player's gift", () -> ShadowDialog.getLatestDialog() instanceof LoginGiftInputDialog);
        Dialog gift = ShadowDialog.getLatestDialog();
        ((EditText) gift.findViewById(R.id.id_login_gift_opened_input_code_et)).setText(friend.inviteCode);
        // Submits the friend's code typed into the gift dialog.
        gift.findViewById(R.id.id_login_gift_opened_input_code_arrow_iv).performClick();
        waitFor("the gift's result", () -> ShadowDialog.getLatestDialog() instanceof LoginGiftResultDialog);
        // The result's title begins with the friend's nickname.
        assertEquals(friend.nickname + "送的红包", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                R.id.id_login_gift_result_title_tv));
        // Entering the code paid 50 coins.
        assertEquals(coins + 50, user.coins);

        // The link ending in 1 opens the input screen showing the code already applied.
        SettingInputInvitationCodeActivity input = follow("wowow://app.vendor.example/apply_invite_code/1",
                SettingInputInvitationCodeActivity.class);
        waitFor("the applied code shown", () -> friend.inviteCode.equals(input.invitationCodeTxt.getText().toString()));
        input.invitationCodeTxt.setText(other.inviteCode);
        // A second, different code is submitted.
        input.inputInvitationCodeSubmit.performClick();
        waitFor("the second code refused", () -> "You already entered an invitation code".equals(AppTestSupport.toastText()));
        // APPLIED_CODE maps the player who entered a code to the code's owner, and it still holds
        // friend; the cast makes both arguments compare as long.
        assertEquals(friend.id, (long) TaskRoutes.APPLIED_CODE.get(user.id));
        // The refused code paid nothing.
        assertEquals(coins + 50, user.coins);
    }

    @Test
    public void aPlayersOwnCodeIsRefused() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        // Opened directly, without an app link.
        SettingInputInvitationCodeActivity input = Robolectric.buildActivity(SettingInputInvitationCodeActivity.class).setup().get();
        input.invitationCodeTxt.setText(user.inviteCode);
        input.inputInvitationCodeSubmit.performClick();
        waitFor("the own code refused", () -> "That is your own invitation code".equals(AppTestSupport.toastText()));
        // Nothing was recorded for the player.
        assertFalse(TaskRoutes.APPLIED_CODE.containsKey(user.id));
    }

    @Test
    public void theInvitationPageShowsTheCodeAndTheFriendsInvitedAndSharesTheCodesImage() throws Exception {
        State.User friend = AppTestSupport.signedInPlayer();
        State.User user = AppTestSupport.signedInPlayer();
        synchronized (AppTestSupport.server().state) {
            // Following the map's rule, friend entered user's code, so user has one invited
            // friend.
            TaskRoutes.APPLIED_CODE.put(friend.id, user.id); // the friend entered the player's code
        }
        // Lets the share sheet offer Weibo.
        installWeibo();
        SettingInvitationAwardNewActivity award = follow("wowow://app.vendor.example/apply_invite_code",
                SettingInvitationAwardNewActivity.class);
        // Waits until the reward steps fill three rows.
        waitFor("the reward steps", () -> award.invitationListRecycler.getAdapter().getItemCount() == 3);
        StringBuilder code = new StringBuilder();
        // The code is shown one character per TextView, so the children are joined before
        // comparing.
        for (int i = 0; i < award.invitationCodeLayout.getChildCount(); i++) {
            code.append(((TextView) award.invitationCodeLayout.getChildAt(i)).getText());
        }
        assertEquals(user.inviteCode, code.toString());
        // invite_firent is filled with 1, the one friend seeded above.
        assertEquals(award.getString(R.string.invite_firent, 1), award.invitationFrientCountTxt.getText().toString());

        // The number of shares recorded so far; the new share will be found at this index.
        int shared = ShareAction.SHARED.size();
        View invite = row(award.invitationListRecycler, 1).findViewById(R.id.invitation_click_txt); // 3 friends: not yet
        // The click is repeated on each poll until the share sheet shows, as it opens only once
        // the profile is in; it is not repeated once a ListDialog is there, so no second sheet
        // opens.
        waitFor("the share sheet, once the profile is in", () -> {
            if (!(ShadowDialog.getLatestDialog() instanceof ListDialog)) {
                invite.performClick();
            }
            return ShadowDialog.getLatestDialog() instanceof ListDialog;
        });
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.comm_lv_list_dialog);
        // Position 2 of the sheet is Weibo.
        assertEquals("Weibo", options.getAdapter().getItem(2));
        // getView with no view to reuse builds the row for position 2, and its name view is
        // clicked as a tap on that row would be.
        options.getAdapter().getView(2, null, options).findViewById(R.id.comm_tv_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click recorded exactly one share.
        assertEquals(shared + 1, ShareAction.SHARED.size());
        ShareAction share = ShareAction.SHARED.get(shared);
        assertEquals(SHARE_MEDIA.SINA, share.getPlatform());
        // The shared image is the File named InvitationCode.jpg.
        assertEquals("InvitationCode.jpg", ((File) ((UMImage) share.getMedia().get(0)).getSource()).getName());
    }

    @Test
    public void theShareTasksBrandTabListsTheFirstBrandsMachinesAndAnotherBrandOnceChosen() throws Exception {
        AppTestSupport.signedInPlayer();
        NewTaskSystemShareMachineActivity share = follow("wowow://app.vendor.example/taskInviteEarn",
                NewTaskSystemShareMachineActivity.class);
        // Three tabs, the brand tab being the third, at index 2.
        assertEquals(3, share.tabLayout.getTabCount());
        share.viewPager.setCurrentItem(2);
        // The fragment is taken from the pager's adapter at that same index.
        ShareMachineBrandFragment brands = (ShareMachineBrandFragment) ((FragmentPagerAdapter) share.viewPager.getAdapter()).getItem(2);
        // Row 0 is the brand header, so more than one row means the machines have arrived.
        waitFor("the first brand's machines", () -> brands.roomRv.getAdapter().getItemCount() > 1); // its header and machines
        // The presenter's tag list gives the brands in order, and the first one is shown at start.
        List<BrandListBean.DataBean> tags = brands.getPresenter().getTagList();
        assertEquals(tags.get(0).getName(), text(row(brands.roomRv, 0), R.id.id_share_machine_tag_head_tv));

        // The first brand's first machine, kept to tell when the list has changed.
        String firstMachine = text(row(brands.roomRv, 1), R.id.id_share_machine_other_adapter_title_tv);
        row(brands.roomRv, 0).findViewById(R.id.id_share_machine_tag_head_tv).performClick(); // the brands' popup
        RecyclerView popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.id_popup_window_share_machine_brand_tags_rv);
        // Row 1 of the popup picks the second brand.
        row(popup, 1).findViewById(R.id.id_adapter_share_machine_room_container).performClick();
        // The header changes at once, so it is checked without waiting.
        assertEquals(tags.get(1).getName(), text(row(brands.roomRv, 0), R.id.id_share_machine_tag_head_tv));
        // The machines are reloaded later, so the wait lasts until row 1 shows a title other than
        // the first brand's.
        waitFor("the second brand's machines", () -> brands.roomRv.getAdapter().getItemCount() > 1
                && !firstMachine.equals(text(row(brands.roomRv, 1), R.id.id_share_machine_other_adapter_title_tv)));
    }
}
