/*
 * Robolectric tests of the profile screen: it shows the server's info, and changes of sex and
 * industry are saved to the server. The tests also cover adding, modifying and deleting addresses
 * and refusing an address with an empty field. pick chooses an item in the newest AlertDialog and
 * idles before and after. fillAddress fills the newest dialog sheet, may walk the region picker's
 * three dialogs, and presses save. addressRows reads each shown address row. This waitFor wraps
 * AppTestSupport.waitFor, turning InterruptedException into IllegalStateException, so that methods
 * without a throws clause, such as fillAddress, can call it.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualavan.wawaji.modules.userinfo.UserInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.ProfileRoutes;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the item of the list dialog on top (the pickers' dialogs). */
    static void pick(int item) {
        // The first idle lets the dialog show and fill its list, and the second lets the choice's
        // effects run before the caller reads the UI.
        idle();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    static List<String> addressRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView who = list.getChildAt(i).findViewById(R.id.user_nickname_phone);
            TextView where = list.getChildAt(i).findViewById(R.id.user_address);
            // Each row becomes its name-and-phone text, one space, then its address text, as in
            // the expected rows of the address test.
            rows.add(who.getText() + " " + where.getText());
        }
        return rows;
    }

    /** Fills the address sheet that is open and saves it; a region is picked when pickRegion. */
    static Dialog fillAddress(String name, String mobile, boolean pickRegion, String detail) {
        idle();
        // The caller's click must already have opened the sheet, since the newest dialog is taken
        // to be it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.id_user_info_name_et)).setText(name);
        ((EditText) sheet.findViewById(R.id.id_user_info_phone_et)).setText(mobile);
        ((EditText) sheet.findViewById(R.id.id_user_info_detail_address_et)).setText(detail);
        if (pickRegion) {
            sheet.findViewById(R.id.id_user_info_address_et).performClick();
            // The region field opens three list dialogs in turn, province, city and district. Only
            // the first is waited for, because its data arrives asynchronously.
            waitFor("the provinces", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            pick(2); // 广东省
            pick(1); // 深圳市
            pick(2); // 南山区
        }
        idle();
        sheet.findViewById(R.id.id_user_info_save_tv).performClick();
        // The sheet is returned so callers can check whether the save closed it.
        return sheet;
    }

    static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        try {
            AppTestSupport.waitFor(what, condition);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theProfileShowsTheServersInfoAndItsChangesReachTheServer() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity profile = controller.get();
        TextView name = profile.findViewById(R.id.id_user_info_name_tv);
        // Waits until the shown name equals the server's nickname, so the rest of the screen is
        // loaded too.
        waitFor("the profile", () -> user.nickname.equals(name.getText().toString()));
        assertEquals(String.valueOf(user.id), ((TextView) profile.findViewById(R.id.id_user_info_id_tv)).getText().toString());
        TextView sex = profile.findViewById(R.id.id_user_info_sex_tv);
        // A profile with no sex set shows the placeholder text.
        assertEquals("请选择", sex.getText().toString());

        sex.performClick();
        // Item 1 of the sex picker shows the label expected here, and the server later stores sex
        // 2.
        pick(1);
        assertEquals("女", sex.getText().toString());
        // The sex dialog is kept so that the loop below can tell when a new picker has opened.
        android.app.Dialog sexDialog = ShadowAlertDialog.getLatestAlertDialog();
        waitFor("the industries, from the app's keys", () -> { // the picker opens once they are in
            profile.findViewById(R.id.id_user_info_job_select_iv).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != sexDialog;
        });
        pick(1);
        TextView industry = profile.findViewById(R.id.id_user_info_job_tv);
        assertEquals("Education", industry.getText().toString());

        // Pausing and stopping the screen sends the changes, and the server's user must then hold
        // sex 2 and industry "Education".
        controller.pause().stop();
        waitFor("the changes saved", () -> user.sex == 2 && "Education".equals(user.industry));

        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView industryAgain = again.findViewById(R.id.id_user_info_job_tv);
        // A newly built screen shows the saved values, so they came back from the server.
        waitFor("the saved profile", () -> "Education".equals(industryAgain.getText().toString()));
        assertEquals("女", ((TextView) again.findViewById(R.id.id_user_info_sex_tv)).getText().toString());
    }

    @Test
    public void addressesAreAddedModifiedAndDeleted() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        RecyclerView list = profile.findViewById(R.id.id_user_info_address_list_rv);

        profile.findViewById(R.id.id_user_info_add_address_tv).performClick();
        fillAddress("Li Lei", "13800000001", true, "Road 1");
        waitFor("the first address", () -> addressRows(list).size() == 1);
        // Idling between the two sheets lets the first one close before the second is opened.
        idle();
        profile.findViewById(R.id.id_user_info_add_address_tv).performClick();
        fillAddress("Han Meimei", "13800000002", true, "Road 2");
        waitFor("both addresses", () -> addressRows(list).size() == 2);
        assertEquals(Arrays.asList("Li Lei・13800000001 广东省 深圳市 南山区 Road 1", "Han Meimei・13800000002 广东省 深圳市 南山区 Road 2"),
                addressRows(list));

        list.getChildAt(0).findViewById(R.id.id_modify_address_tv).performClick();
        // Modifying without picking a region keeps the region the row already had, so only the
        // detail part changes.
        fillAddress("Li Lei", "13800000001", false, "Road 9");
        waitFor("the modified address", () -> addressRows(list).get(0).endsWith("Road 9"));

        idle();
        // Deletes the second row, and the confirm dialog's second button carries out the delete.
        list.getChildAt(1).findViewById(R.id.id_delete_address_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        idle();
        confirm.findViewById(R.id.comm_dialog_two_btn).performClick();
        waitFor("one address left", () -> addressRows(list).size() == 1);
        assertTrue(addressRows(list).get(0).startsWith("Li Lei"));
        // The server's ADDRESSES map must then hold only one address for the user.
        assertEquals(1, ProfileRoutes.ADDRESSES.get(user.id).size());
    }

    @Test
    public void anAddressWithAnEmptyFieldIsNotSaved() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.findViewById(R.id.id_user_info_add_address_tv).performClick();
        Dialog sheet = fillAddress("Li Lei", "13800000001", true, "");
        // An empty detail is refused with a toast, and the sheet stays open.
        assertEquals("详细地址不能为空", toastText());
        assertTrue(sheet.isShowing());
        // getOrDefault covers a user with no entry in ADDRESSES, since nothing was ever saved.
        assertTrue(ProfileRoutes.ADDRESSES.getOrDefault(user.id, new ArrayList<>()).isEmpty());
    }
}
