/*
 * Robolectric tests of paying: coin packages and the preferential offer, gift codes, valid and
 * expired coupon lists, and proxy recharge. Each test signs a player in, sets up orders, coupons
 * or users through PayRoutes and StandInServer, and drives the screens. Its assertions check the
 * UI text against the server's orders and coin counts. After choosing a pay option, the tests wait
 * for the pay answer toast, check that the order is still unpaid, and mark it paid on the server
 * through PayRoutes.markPaid. A pause and resume then makes the screen reload. The helpers are
 * ordersOf, which copies one user's orders under the state lock, texts, which reads one text from
 * each shown row, and next, which builds the screen the last intent targets.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.server;
import static com.qualavan.wawaji.AppTestSupport.toastText;
import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.my.activity.ReplaceRechargeRecordActivity;
import com.qualavan.wawaji.my.activity.SettingApplyGiftPackageActivity;
import com.qualavan.wawaji.my.activity.SettingCoupousActivity;
import com.qualavan.wawaji.my.activity.SettingMoneyActivity;
import com.qualavan.wawaji.my.activity.SettingNewCouponsActivity;
import com.qualavan.wawaji.my.activity.SettingOldCoupousActivity;
import com.qualavan.wawaji.my.activity.SettingRechargeActivity;
import com.qualavan.wawaji.my.activity.SettingReplaceRechargeActivity;

import app.pay.PayManager;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.PayRoutes;
import standin.StandInServer;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    static List<PayRoutes.Order> ordersOf(StandInServer server, State.User user) {
        // The scan runs under the lock on server.state, the lock the tests also hold when adding a
        // user. The result is a new list in ORDERS' order that callers can index after the lock is
        // released.
        synchronized (server.state) {
            List<PayRoutes.Order> orders = new ArrayList<>();
            for (PayRoutes.Order order : PayRoutes.ORDERS) {
                if (order.userId == user.id) {
                    orders.add(order);
                }
            }
            return orders;
        }
    }

    /** The texts of a view id in each shown row of a list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows attached as children, that is shown, are read, not every adapter item. Rows
        // without the view id are skipped, so the list can be shorter than the row count.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    static Activity next(Activity from) {
        // Takes the next intent the screen started; if there is none, next is null and the call
        // below throws NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The activity is built with the started intent itself, so its extras reach the new
            // screen, and setup runs it to the resumed state.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void choosingAPackageLeavesTheOrderUnpaidAndTheWalletAsItWasUntilTheOrderIsPaid() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        ActivityController<SettingRechargeActivity> controller = Robolectric.buildActivity(SettingRechargeActivity.class).setup();
        SettingRechargeActivity recharge = controller.get();
        RecyclerView packages = recharge.findViewById(R.id.recharge_recycler_view);
        TextView balance = recharge.findViewById(R.id.balance_tv);
        // More than three children are needed so that position 3 exists. The balance must show
        // 100, the player's starting coins.
        waitFor("the packages and the balance", () -> packages.getChildCount() > 3 && recharge.getString(R.string.settings_balance, 100).equals(balance.getText().toString()));

        // the week card comes first, then two spacers, then the coin packages: the first is 6 yuan for 60 coins
        packages.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Idling lets the list dialog fill its rows before getChildAt(0) is read.
        ListView payWith = ShadowDialog.getLatestDialog().findViewById(R.id.comm_lv_list_dialog);
        shadowOf(Looper.getMainLooper()).idle();
        TextView alipay = payWith.getChildAt(0).findViewById(R.id.comm_tv_name);
        // The first pay option is checked by its label before it is clicked.
        assertEquals("支付宝支付", alipay.getText().toString());
        alipay.performClick();
        StandInServer server = server();
        waitFor("the order", () -> !ordersOf(server, user).isEmpty());
        waitFor("Alipay's answer", () -> String.valueOf(toastText()).startsWith("支付失败"));
        PayRoutes.Order order = ordersOf(server(), user).get(0);
        // The order is for charge_6, it is still unpaid, and the wallet is still at 100 coins.
        assertEquals("charge_6", order.pack.id);
        assertFalse(order.paid);
        assertEquals(100, user.coins);

        // markPaid answers true only the first time for an order, and the second call below must
        // answer false.
        assertTrue(PayRoutes.markPaid(server(), order.id));
        // Pausing and resuming makes the screen fetch the balance again: 100 plus the package's 60
        // gives 160.
        controller.pause().resume();
        waitFor("the paid coins", () -> recharge.getString(R.string.settings_balance, 160).equals(balance.getText().toString()));
        assertFalse("an order is paid once", PayRoutes.markPaid(server(), order.id));

        // The title bar menu opens the wallet screen.
        recharge.getTitleBar().getMenuView().performClick();
        SettingMoneyActivity wallet = (SettingMoneyActivity) next(recharge);
        TextView walletBalance = wallet.findViewById(R.id.money_balance_tv);
        RecyclerView flow = wallet.findViewById(R.id.money_recycler_view);
        waitFor("the wallet and its flow", () -> wallet.getString(R.string.settings_balance, 160).equals(walletBalance.getText().toString())
                && !texts(flow, R.id.account_bill_money).isEmpty());
        // The wallet's flow must hold exactly one entry, the 60 paid coins.
        assertEquals(Arrays.asList("+60"), texts(flow, R.id.account_bill_money));
    }

    @Test
    public void thePreferentialPayAlsoLeavesItsOrderUnpaid() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        SettingRechargeActivity host = Robolectric.buildActivity(SettingRechargeActivity.class).setup().get();
        PayManager.payActive(host); // as the home screen's offer does
        ListView payWith = ShadowDialog.getLatestDialog().findViewById(R.id.comm_lv_list_dialog);
        shadowOf(Looper.getMainLooper()).idle();
        // Chooses the first pay option in the list.
        payWith.getChildAt(0).findViewById(R.id.comm_tv_name).performClick();
        StandInServer server = server();
        waitFor("the order", () -> !ordersOf(server, user).isEmpty());
        waitFor("Alipay's answer", () -> String.valueOf(toastText()).startsWith("支付失败"));
        // The offer's order uses the "preferential" pack and stays unpaid, and the coins stay at
        // 100.
        assertEquals("preferential", ordersOf(server, user).get(0).pack.id);
        assertFalse(ordersOf(server, user).get(0).paid);
        assertEquals(100, user.coins);
    }

    @Test
    public void aGiftCodeAppliesOnceAndAnEmptyCodeIsRefused() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        SettingApplyGiftPackageActivity gift = Robolectric.buildActivity(SettingApplyGiftPackageActivity.class).setup().get();
        EditText code = gift.findViewById(R.id.gift_package_edit);
        View submit = gift.findViewById(R.id.input_gift_package_submit);

        // A code of only spaces is refused with a toast before any coins change.
        code.setText("  ");
        submit.performClick();
        assertEquals("请输入邀请码", toastText());
        assertEquals(100, user.coins);

        // The gift code adds 50 coins, so 100 becomes 150, and a dialog describes the gift.
        code.setText("WELCOME50");
        // Idling before each submit lets the previous toast and dialog settle, so toastText
        // reflects only this click.
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        waitFor("the gift package", () -> "Gift package received".equals(toastText()));
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.gift_package_desc_txt);
        assertEquals("50 coins are in your wallet", desc.getText().toString());
        assertEquals(150, user.coins);

        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        waitFor("the refusal", () -> "You have already used this gift code".equals(toastText()));
        // Submitting the same code again is refused and the coins stay at 150.
        assertEquals(150, user.coins);
    }

    @Test
    public void validAndExpiredCouponsListApart() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        LocalDate today = LocalDate.now();
        // Coupon A is valid today and ends in six days, and Coupon B ended two days ago.
        PayRoutes.addCoupon(server(), user, "Coupon A", 5, today.minusDays(1), today.plusDays(6));
        PayRoutes.addCoupon(server(), user, "Coupon B", 10, today.minusDays(30), today.minusDays(2));

        // the router's coupon link (valid=true) and pastCouponList link (valid=false)
        SettingNewCouponsActivity valid = Robolectric.buildActivity(SettingNewCouponsActivity.class,
                new Intent().putExtra("valid", true)).setup().get();
        RecyclerView validList = valid.findViewById(R.id.coupons_recycler_view);
        waitFor("the valid coupons", () -> !texts(validList, R.id.id_adapter_coupons_date_tv).isEmpty());
        // Each list shows only its own coupon's end date, written in LocalDate.toString form
        // (yyyy-MM-dd).
        assertEquals(Arrays.asList(today.plusDays(6).toString()), texts(validList, R.id.id_adapter_coupons_date_tv));

        SettingNewCouponsActivity past = Robolectric.buildActivity(SettingNewCouponsActivity.class,
                new Intent().putExtra("valid", false)).setup().get();
        RecyclerView pastList = past.findViewById(R.id.coupons_recycler_view);
        waitFor("the expired coupons", () -> !texts(pastList, R.id.id_adapter_coupons_date_tv).isEmpty());
        assertEquals(Arrays.asList(today.minusDays(2).toString()), texts(pastList, R.id.id_adapter_coupons_date_tv));
    }

    @Test
    public void theCouponListShowsTheUsableOnesAndItsMenuTheExpiredOnes() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        LocalDate today = LocalDate.now();
        PayRoutes.addCoupon(server(), user, "Coupon A", 5, today.minusDays(1), today.plusDays(6));
        PayRoutes.addCoupon(server(), user, "Coupon B", 10, today.minusDays(30), today.minusDays(2));
        Robolectric.buildActivity(MainActivity.class).setup(); // signed in, for the router

        ActivityController<SettingCoupousActivity> controller = Robolectric.buildActivity(SettingCoupousActivity.class).setup();
        SettingCoupousActivity coupons = controller.get();
        RecyclerView list = coupons.findViewById(R.id.coupous_recycler_view);
        waitFor("the usable coupons", () -> !texts(list, R.id.coupons_name).isEmpty());
        assertEquals(Arrays.asList("Coupon A"), texts(list, R.id.coupons_name));
        // The usable coupon carries the status text for a coupon that can be used now.
        assertEquals(Arrays.asList("立即使用"), texts(list, R.id.coupons_status));
        list.getChildAt(0).performClick();
        // Clicking the coupon starts an intent that resolves to CommonInvokerActivity. Building
        // that screen with the intent and following its next start must lead to the recharge
        // screen.
        Intent link = shadowOf(coupons).getNextStartedActivity();
        assertEquals(CommonInvokerActivity.class.getName(), coupons.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertTrue(next(Robolectric.buildActivity(CommonInvokerActivity.class, link).setup().get()) instanceof SettingRechargeActivity);

        // The title bar menu opens the expired coupons.
        coupons.getTitleBar().getMenuView().performClick();
        SettingOldCoupousActivity old = (SettingOldCoupousActivity) next(coupons);
        RecyclerView oldList = old.findViewById(R.id.coupous_recycler_view);
        waitFor("the expired coupons", () -> !texts(oldList, R.id.coupons_name).isEmpty());
        assertEquals(Arrays.asList("Coupon B"), texts(oldList, R.id.coupons_name));
        // The expired coupon carries the expired status text.
        assertEquals(Arrays.asList("已过期"), texts(oldList, R.id.coupons_status));

        controller.pause().resume(); // back from the expired ones: the list is loaded again, not doubled
        // The reload gives no signal when it ends, so the test waits one second of wall time and
        // then checks that the list still holds one "Coupon A" row.
        long reloaded = System.currentTimeMillis() + 1000;
        waitFor("the reload's answer", () -> System.currentTimeMillis() > reloaded);
        assertEquals(Arrays.asList("Coupon A"), texts(list, R.id.coupons_name));
    }

    @Test
    public void proxyRechargeOffersItsAmountsAndListsWhatOthersPaid() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        State.User friend;
        synchronized (server().state) {
            // The friend is added under the same lock on server.state, and its email and nickname
            // include the player's id.
            friend = server().state.addUser("friend" + user.id + "@test.example", "secret", "Friend" + user.id);
        }
        // The friend pays a charge_30 order for the player and the order is marked paid. In the
        // checks below the player's coins go from 100 to 430, a credit of 330, and the friend's
        // stay at 100.
        PayRoutes.Order order = PayRoutes.createOrder(friend, user, "charge_30", 3000, "wechat");
        PayRoutes.markPaid(server(), order.id);

        SettingReplaceRechargeActivity replace = Robolectric.buildActivity(SettingReplaceRechargeActivity.class).setup().get();
        RecyclerView amounts = replace.findViewById(R.id.repalce_recharge_recycler_view);
        // Three amounts are offered, 60, 300 and 980, and the first one is selected by default.
        waitFor("the amounts", () -> texts(amounts, R.id.repalce_recharge_value_txt).size() == 3);
        assertEquals(Arrays.asList("60", "300", "980"), texts(amounts, R.id.repalce_recharge_value_txt));
        assertTrue(amounts.getChildAt(0).isSelected());
        // The invite button opens the share sheet for the chosen amount. Idling lets the sheet
        // settle before the menu is used.
        replace.findViewById(R.id.invite_replace_recharge_tv).performClick();
        assertTrue("the share sheet for the chosen amount", ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        replace.getTitleBar().getMenuView().performClick();
        ReplaceRechargeRecordActivity records = (ReplaceRechargeRecordActivity) next(replace);
        RecyclerView list = records.findViewById(R.id.replace_recharge_record_recyclerview);
        waitFor("the record", () -> !texts(list, R.id.replace_recharge_nickname).isEmpty());
        assertEquals(Arrays.asList(friend.nickname), texts(list, R.id.replace_recharge_nickname));
        // The record lists the friend's nickname and the 330 coins credited to the player.
        assertEquals(Arrays.asList("330"), texts(list, R.id.replace_recharge_value));
        assertEquals(100, friend.coins);
        assertEquals(430, user.coins);
    }
}
