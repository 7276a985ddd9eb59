/*
 * Tests sharing: a machine card built from the share task, a share link to an app that is not
 * installed, and a screenshot picked up through the media store. decodeQr reads the card's QR
 * image back with ZXing, and toasted finds a message among both the app's own toasts and plain
 * ones. Shares are counted through ShareAction.SHARED, a static list that keeps growing across
 * tests, so each test notes its size first and checks only the difference.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static com.qualavan.wawaji.DollsTest.follow;
import static com.qualavan.wawaji.DollsTest.row;
import static com.qualavan.wawaji.TaskTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.NewTaskSystemActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.NewTaskSystemShareMachineActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.ShareDialog;
import app.util.NetworkMonitor;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Precondition: the view holds a BitmapDrawable, or the cast fails.
     */
    static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Pixels are copied row by row with a stride equal to the width, which is the packed ARGB
        // layout RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The decoder throws rather than returning when it finds no code, so a card without a
        // readable QR fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Whether the app showed this toast (others, such as a late network answer's, may come after it). */
    static boolean toasted(String message) {
        // Drains the main looper first, so toasts posted to it are counted.
        shadowOf(Looper.getMainLooper()).idle();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // The app's own toasts carry their message in comm_tip_msg_tv; plain toasts lack that
            // view, and the fallback below covers them.
            View view = toast.getView() == null ? null : toast.getView().findViewById(R.id.comm_tip_msg_tv);
            if (view != null && message.equals(((TextView) view).getText().toString())) {
                return true;
            }
        }
        return ShadowToast.showedToast(message); // the system's plain toasts
    }

    @Test
    public void sharingAMachineFromTheShareTaskBuildsItsCardAndHandsItToTheShareService() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        TaskTest.installWeibo();
        NewTaskSystemShareMachineActivity share = follow("wowow://app.vendor.example/taskInviteEarn",
                NewTaskSystemShareMachineActivity.class);
        // The list lives in the first page's fragment of the view pager.
        RecyclerView machines = ((FragmentPagerAdapter) share.viewPager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.id_share_machine_fragment_rv);
        // Rows come from a server request, so the count is polled.
        waitFor("the machines listed", () -> machines.getAdapter().getItemCount() > 0);
        String name = text(row(machines, 0), R.id.id_share_machine_other_adapter_title_tv);
        State.Room room = null;
        // Matches the first row's title against the server's rooms. If names repeat, the last
        // match wins; if none matches, room stays null and the QR check fails on room.id.
        for (State.Room r : AppTestSupport.server().state.rooms) {
            room = r.name.equals(name) ? r : room;
        }
        row(machines, 0).findViewById(R.id.id_share_machine_other_adapter_recommend).performClick();
        // Drains the looper so the card dialog is built and shown before ShadowDialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        ShareDialog card = (ShareDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, card.findViewById(R.id.root_scratch_success).getVisibility());
        assertEquals(name, text(card.getWindow().getDecorView(), R.id.id_wawa_name));
        assertEquals(user.nickname, text(card.getWindow().getDecorView(), R.id.name_txt));
        String qr = decodeQr(card.findViewById(R.id.qrcode_img));
        // The QR must point at the test server, carry the player's uid and end with the room id.
        assertTrue(qr, qr.startsWith(AppTestSupport.server().url()) && qr.contains("uid=" + user.id) && qr.endsWith("room_id=" + room.id));

        // Size taken before the share so that only this test's share is counted.
        int shared = ShareAction.SHARED.size();
        RecyclerView options = card.findViewById(R.id.comm_recycler_view_dialog);
        // Three share options are listed; the third is the one clicked.
        assertEquals(3, options.getAdapter().getItemCount());
        row(options, 2).performClick(); // Weibo
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shared + 1, ShareAction.SHARED.size());
        ShareAction sent = ShareAction.SHARED.get(shared);
        assertEquals(SHARE_MEDIA.SINA, sent.getPlatform());
        String link = ((UMWeb) sent.getMedia().get(0)).getUrl();
        // The shared link names the room, its product and the player.
        assertTrue(link, link.contains("share_product.html?room_id=" + room.id + "&product_id=" + room.product_id + "&user_id=" + user.id));
        // The share is recorded even though a failure toast follows it.
        assertTrue(toasted("分享失败了：SINA is not installed")); // how the stand-in SDK answers
    }

    @Test
    public void aShareLinkToAnAppThatIsNotInstalledSaysSoAndSharesNothing() throws Exception {
        AppTestSupport.signedInPlayer();
        int shared = ShareAction.SHARED.size();
        // The main screen is set up first so that the player is signed in before the link is
        // followed.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The query names the target app and an encoded link, title and text to share.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wowow://app.vendor.example/share-web-link?to=sina_weibo"
                + "&url=https%3A%2F%2Fexample.org%2F&title=Hi&desc=Come"));
        Robolectric.buildActivity(CommonInvokerActivity.class, link).setup();
        assertTrue(toasted("请先安装微博"));
        // Nothing was added to SHARED, so the refusal came before any share was built.
        assertEquals(shared, ShareAction.SHARED.size());
    }

    @Test
    public void aScreenshotOpensTheScreenshotShareDialog() throws Exception {
        AppTestSupport.signedInPlayer();
        // Reset by reflection so the screen starts without a monitor left over from earlier tests
        // in the same JVM.
        Field monitor = NetworkMonitor.class.getDeclaredField("instance"); // a new process has none yet
        monitor.setAccessible(true);
        monitor.set(null, null);
        NewTaskSystemActivity screen = follow("wowow://app.vendor.example/task", NewTaskSystemActivity.class);
        // The device's media store, holding the screenshot just taken.
        MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED});
        // DATE_ADDED is in seconds, hence the division, so the row reads as taken just now.
        images.addRow(new Object[]{"/sdcard/Pictures/Screenshots/Screenshot_1.png", System.currentTimeMillis() / 1000});
        // Every query to the media store's authority gets this one cursor, whatever its selection.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return images; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        // A change on the external images URI reaches the content observers, as a newly saved
        // screenshot would.
        screen.getApplicationContext().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("ScreenShotDialog"));
    }
}
