package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.NewTaskSystemActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.NewTaskSystemShareMachineActivity;
import com.qualavan.wawaji.my.activity.SettingInputInvitationCodeActivity;
import com.qualavan.wawaji.my.activity.SettingInvitationAwardNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.signin.dialog.SignInDialog;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    static <T extends Activity> T follow(String link, Class<T> screen) {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        CommonInvokerActivity router = Robolectric.buildActivity(CommonInvokerActivity.class, intent).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void checkIn() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        long coins = user.coins;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the check-in dialog", () -> ShadowDialog.getLatestDialog() instanceof SignInDialog
                && ShadowDialog.getLatestDialog().isShowing());
        SignInDialog dialog = (SignInDialog) ShadowDialog.getLatestDialog();
        System.out.println("EXPLORE day " + dialog.signInDayText.getText() + " coin " + dialog.signInCoinText.getText());
        dialog.getLeftButton().performClick();
        waitFor("checked in", () -> user.coins > coins);
        waitFor("button", () -> main.getString(R.string.sign_in_ed_btn).equals(dialog.getLeftButton().getText().toString()));
    }

    @Test
    public void taskList() throws Exception {
        AppTestSupport.signedInPlayer();
        NewTaskSystemActivity tasks = follow("wowow://app.vendor.example/task", NewTaskSystemActivity.class);
        waitFor("tasks", () -> tasks.taskSystemRecyclerView.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("EXPLORE fresh " + tasks.taskSystemFreshTaskRv.getAdapter() + " title " + tasks.freshTaskTitleTv.getText() + " bp " + tasks.taskSystemActivationTxt.getText() + " need " + tasks.needMoreTv.getText());
        System.out.println("EXPLORE tasks " + tasks.taskSystemRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void shareMachine() throws Exception {
        AppTestSupport.signedInPlayer();
        NewTaskSystemShareMachineActivity share = follow("wowow://app.vendor.example/taskInviteEarn", NewTaskSystemShareMachineActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("EXPLORE pager " + share.viewPager.getAdapter().getCount());
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment f0 = ((androidx.fragment.app.FragmentPagerAdapter) share.viewPager.getAdapter()).getItem(0);
        RecyclerView rv = f0.getView().findViewById(R.id.id_share_machine_fragment_rv);
        System.out.println("EXPLORE rows " + rv.getAdapter().getItemCount());
        android.content.pm.PackageInfo weibo = new android.content.pm.PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(share.getPackageManager()).installPackage(weibo);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.id_share_machine_other_adapter_recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog card = ShadowDialog.getLatestDialog();
        System.out.println("EXPLORE card " + card + " name " + ((TextView) card.findViewById(R.id.id_wawa_name)).getText());
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = card.findViewById(R.id.comm_recycler_view_dialog);
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 480, 400);
        System.out.println("EXPLORE options " + options.getAdapter().getItemCount());
        options.getLayoutManager().findViewByPosition(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("EXPLORE shared " + com.umeng.socialize.ShareAction.SHARED.size() + " toast " + AppTestSupport.toastText());
        share.viewPager.setCurrentItem(2);
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment f2 = ((androidx.fragment.app.FragmentPagerAdapter) share.viewPager.getAdapter()).getItem(2);
        RecyclerView rv2 = f2.getView().findViewById(R.id.id_share_machine_fragment_rv);
        System.out.println("EXPLORE brand rows " + rv2.getAdapter().getItemCount());
    }

    @Test
    public void gift() throws Exception {
        State.User other = AppTestSupport.signedInPlayer();
        AppTestSupport.signedInPlayer();
        com.qualavan.wawaji.comm.manager.PreferenceManager.getInstance().setIsShowGuide(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("gift", () -> ShadowDialog.getLatestDialog() instanceof app.danmaku.LoginGiftInputDialog);
        Dialog gift = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) gift.findViewById(R.id.id_login_gift_opened_input_code_et)).setText(other.inviteCode);
        gift.findViewById(R.id.id_login_gift_opened_input_code_arrow_iv).performClick();
        waitFor("result", () -> ShadowDialog.getLatestDialog() instanceof app.danmaku.LoginGiftResultDialog);
        System.out.println("EXPLORE gift ok");
    }

    @Test
    public void screenshot() throws Exception {
        AppTestSupport.signedInPlayer();
        NewTaskSystemActivity tasks = follow("wowow://app.vendor.example/task", NewTaskSystemActivity.class);
        android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_data", "date_added"});
        cursor.addRow(new Object[]{"/sdcard/Pictures/Screenshots/Screenshot_1.png", System.currentTimeMillis() / 1000});
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new android.content.ContentProvider() {
            public boolean onCreate() { return true; }
            public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return cursor; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, android.content.ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
        });
        tasks.getApplicationContext().getContentResolver().notifyChange(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("EXPLORE shot " + tasks.getSupportFragmentManager().findFragmentByTag("ScreenShotDialog"));
    }

    @Test
    public void invite() throws Exception {
        State.User other = AppTestSupport.signedInPlayer();
        AppTestSupport.signedInPlayer();
        SettingInvitationAwardNewActivity award = follow("wowow://app.vendor.example/apply_invite_code", SettingInvitationAwardNewActivity.class);
        waitFor("list", () -> award.invitationListRecycler.getAdapter().getItemCount() > 0);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        award.invitationCodeShareClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("EXPLORE toast " + AppTestSupport.toastText() + " dialog " + ShadowDialog.getLatestDialog());
        SettingInputInvitationCodeActivity input = follow("wowow://app.vendor.example/apply_invite_code/1", SettingInputInvitationCodeActivity.class);
        input.invitationCodeTxt.setText(other.inviteCode);
        input.inputInvitationCodeSubmit.performClick();
        waitFor("applied", () -> input.getString(R.string.invitation_success).equals(AppTestSupport.toastText()));
    }
}
