/*
 * Tests the chip shop, the egg machines and the chip record through Robolectric against the test
 * server's shop routes. player signs a user in, runs the app's legal initialisation as if the
 * rules were already accepted, and credits chips while holding the server state's lock. mainOnTab
 * opens the main screen at a tab by handing back the intent MainActivity.start produces. row lays
 * a list out at a fixed size so its view holders exist, and tap drains the main looper before each
 * click. bridge and play act out an egg room web page: a call into the page's JavaScript bridge,
 * and a direct HTTP post to the server.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.qualavan.wawaji.comm.base.CommFragmentActivity;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.capsuletoys.activity.CapsuleToysDetailsActivity;
import com.qualavan.wawaji.modules.mydoll.activity.PrideRiaRoomWebActivity;
import com.qualavan.wawaji.modules.mydoll.activity.PrideRiaStoreActivity;
import com.qualavan.wawaji.modules.shop.goodslist.GoodsListFragment;
import com.qualavan.wawaji.modules.shop.main.ShopFragment;
import com.qualavan.wawaji.modules.shop.quadaren.GoodsDetailActivity;
import com.qualavan.wawaji.newmode.TagListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

import app.base.WebFragment;
import app.home.tabs.HomePagerAdapter;
import app.init.AppInitializer;
import standin.ShopRoutes;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /** A signed-in player who accepted the rules on an earlier launch, so the app starts its SDKs at once. */
    static State.User player(int chips) throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        // Called with true, as for a player who accepted the rules on an earlier launch.
        AppInitializer.legalInit(RuntimeEnvironment.getApplication(), true);
        // Zero chips credits nothing, so the wallet is left as the sign-in made it.
        if (chips > 0) {
            // The lock is taken on the server's state, the same object other tests lock before
            // changing a wallet.
            synchronized (AppTestSupport.server().state) {
                ShopRoutes.creditChips(user, chips, "Chips from games");
            }
        }
        return user;
    }

    static ActivityController<MainActivity> mainOnTab(int tab) throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View tabBar = main.get().findViewById(R.id.home_main_fragment_tabbars);
        waitFor("the tab bar shown", () -> tabBar.getVisibility() == View.VISIBLE);
        // start launches an intent instead of switching tabs. The test takes that intent back and
        // delivers it between pause and resume, the way a running activity receives a new intent.
        MainActivity.start(main.get(), tab);
        main.pause().newIntent(shadowOf(main.get()).getNextStartedActivity()).resume();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The row at a position of a list, laid out as the screen would. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView makes view holders only when laid out. Off-screen positions still have
        // none and give a NullPointerException here, which is why a nested list is scrolled first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Drains the looper before clicking, then requires that the row started the goods detail
     * screen.
     */
    static GoodsDetailActivity openGoods(FragmentActivity from, RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        row(list, position).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GoodsDetailActivity.class, next).setup().get();
    }

    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        view.performClick();
    }

    @Test
    public void theShopListsTheGoodsOfANavigationItemAndSynthesizingOneSpendsChips() throws Exception {
        State.User user = player(120);
        // Tab 5 puts the ShopFragment in main_content.
        MainActivity main = mainOnTab(5).get();
        ShopFragment shop = (ShopFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        waitFor("the chips shown", () -> "120".equals(shop.mTvChip.getText().toString()));
        // Three navigation items; the first page lists all 7 goods under the banner.
        waitFor("the navigation items", () -> shop.viewPager.getAdapter() != null && shop.viewPager.getAdapter().getCount() == 3);

        GoodsListFragment all = (GoodsListFragment) shop.getChildFragmentManager().getFragments().get(0);
        waitFor("all goods under the banner", () -> all.mRecycleView.getAdapter().getItemCount() == 7);

        shop.viewPager.setCurrentItem(1); // "Plush"
        shadowOf(Looper.getMainLooper()).idle();
        GoodsListFragment plush = null;
        for (Fragment fragment : shop.getChildFragmentManager().getFragments()) {
            // The plush page is found by its ARG_NAV_ID of 1, not by its place in the fragment
            // list.
            if (fragment.getArguments().getInt(GoodsListFragment.ARG_NAV_ID) == 1) {
                plush = (GoodsListFragment) fragment;
            }
        }
        RecyclerView list = plush.mRecycleView;
        waitFor("the plush goods", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("Giant bear", text(row(list, 0), R.id.goods_tv_info));
        assertEquals("50", text(row(list, 0), R.id.goods_tv_price));
        assertEquals("Cat slippers", text(row(list, 2), R.id.goods_tv_info));

        // Row 1 costs 100 chips. Buying one takes the wallet from 120 to 20, below the price, so
        // the button turns to the not-enough text and is disabled.
        GoodsDetailActivity detail = openGoods(main, list, 1); // Bunny pillow, 100 chips
        TextView buy = detail.findViewById(R.id.buy_btn_opt);
        waitFor("the goods and the chips", () -> "Bunny pillow".equals(text(detail.getWindow().getDecorView(), R.id.goods_tv_info))
                && "120".equals(text(detail.getWindow().getDecorView(), R.id.buy_tv_my_chip)));
        assertEquals(detail.getString(R.string.goods_convert), buy.getText().toString());
        // The first tap only shows the count picker, with a total of 100 for one item.
        tap(buy); // shows the count picker
        assertEquals(View.VISIBLE, detail.findViewById(R.id.buy_ll_num).getVisibility());
        assertEquals("100", text(detail.getWindow().getDecorView(), R.id.buy_tv_all_price));
        tap(buy); // buys one
        waitFor("the success dialog", () -> detail.getSupportFragmentManager().findFragmentByTag("CommDialogUtil") != null);
        assertEquals(20, ShopRoutes.wallet(user).chips);
        waitFor("the wallet shown again", () -> "20".equals(text(detail.getWindow().getDecorView(), R.id.buy_tv_my_chip)));
        assertEquals(detail.getString(R.string.goods_not_enough), buy.getText().toString());
        assertFalse(buy.isEnabled());
    }

    @Test
    public void withTooFewChipsTheGoodsCannotBeBoughtAndTheServersRefusalIsShown() throws Exception {
        // 60 chips against a price of 50: two items come to 100 and disable the button, while one
        // item at 50 enables it again.
        State.User user = player(60);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommonInvokerActivity.class)
                .setData(Uri.parse("wowow://app.vendor.example/metallurgyGoodsDetail?id=301"));
        Robolectric.buildActivity(MainActivity.class).setup(); // signed in
        CommonInvokerActivity router = Robolectric.buildActivity(CommonInvokerActivity.class, open).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, next).setup().get();
        View screen = detail.getWindow().getDecorView();
        TextView buy = detail.findViewById(R.id.buy_btn_opt);
        waitFor("the goods and the chips", () -> "Giant bear".equals(text(screen, R.id.goods_tv_info)) && "60".equals(text(screen, R.id.buy_tv_my_chip)));

        tap(buy);
        tap(detail.findViewById(R.id.slt_iv_add)); // two cost 100 of the 60 chips
        assertEquals("100", text(screen, R.id.buy_tv_all_price));
        assertFalse(buy.isEnabled());
        assertEquals(detail.getString(R.string.goods_not_enough), buy.getText().toString());
        tap(detail.findViewById(R.id.slt_iv_subtract));
        assertTrue(buy.isEnabled());

        synchronized (AppTestSupport.server().state) {
            // The wallet drops to 30 under the server lock after the screen showed 60. The buy is
            // then refused by the server, which leaves 30 chips and shows no success dialog.
            ShopRoutes.wallet(user).chips = 30; // spent on another phone meanwhile
        }
        tap(buy);
        waitFor("the server's refusal", () -> "兑换失败，Not enough chips: 50 needed, 30 held".equals(AppTestSupport.toastText()));
        assertEquals(30, ShopRoutes.wallet(user).chips);
        // After the refusal the screen reloads the wallet, and 30 is too little for one item, so
        // the button stays disabled.
        waitFor("the wallet shown again", () -> "30".equals(text(screen, R.id.buy_tv_my_chip)));
        assertFalse(buy.isEnabled());
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("CommDialogUtil") == null);
    }

    @Test
    public void theEggListShowsTheServersMachinesAndATapOpensTheEggRoomPage() throws Exception {
        player(0);
        // Tab 6 is a WebFragment, whose loaded URL is read from the platform WebView behind it.
        MainActivity main = mainOnTab(6).get();
        WebFragment eggTab = (WebFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals("https://egg.host.example/egg/list",
                shadowOf((android.webkit.WebView) eggTab.webView.getView()).getLastLoadedUrl());

        // A home tag of type 4 on the egg list shows the native list.
        TagListBean.DataBean eggTag = new Gson().fromJson("{\"tag_id\":9,\"name\":\"Eggs\",\"type\":4,"
                + "\"url\":\"https://app.example/egg/list\"}", TagListBean.DataBean.class);
        Fragment eggs = new HomePagerAdapter(main.getSupportFragmentManager(),
                Collections.<HomePagerAdapter.PagerItemData>singletonList(eggTag)).getItem(0);
        // commitNow makes the fragment's view exist at once for the lookup below.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_content, eggs).commitNow();
        RecyclerView list = eggs.getView().findViewById(R.id.recycler_view);
        // Three machines come from the server; rows 0 and 2 are checked by their titles.
        waitFor("the egg machines", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("Forest friends", text(row(list, 0), R.id.egg_tv_info));
        assertEquals("Sweets", text(row(list, 2), R.id.egg_tv_info));

        // The tap starts a link, which the router turns into the egg room page. The wwType=2 and
        // hideTitle=1 in its URL go with a hidden title bar.
        tap(row(list, 1).findViewById(R.id.root));
        Intent link = shadowOf(main).getNextStartedActivity();
        CommonInvokerActivity router = Robolectric.buildActivity(CommonInvokerActivity.class, link).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(PrideRiaRoomWebActivity.class.getName(), next.getComponent().getClassName());
        PrideRiaRoomWebActivity room = Robolectric.buildActivity(PrideRiaRoomWebActivity.class, next).setup().get();
        assertEquals("https://web.vendor.example/egg/game_room/202?wwType=2&hideTitle=1",
                shadowOf((android.webkit.WebView) room.webView.getView()).getLastLoadedUrl());
        assertEquals(View.GONE, room.titleBar.getVisibility());
    }

    @Test
    public void theRecordListsTheChipFlowNewestFirst() throws Exception {
        State.User user = player(120);
        // A second credit of 30 on top of 120 makes 150. The list holds a head row with the total
        // and then two flow lines, newest first: +30, then +120.
        synchronized (AppTestSupport.server().state) {
            ShopRoutes.creditChips(user, 30, "Chips from a doll");
        }
        Robolectric.buildActivity(MainActivity.class).setup(); // signed in
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommonInvokerActivity.class)
                .setData(Uri.parse("wowow://app.vendor.example/metallurgyRecord"));
        CommonInvokerActivity router = Robolectric.buildActivity(CommonInvokerActivity.class, open).setup().get();
        // The record screen is hosted by the CommFragmentActivity that the router started.
        FragmentActivity record = Robolectric.buildActivity(CommFragmentActivity.class, shadowOf(router).getNextStartedActivity()).setup().get();
        RecyclerView flow = record.findViewById(R.id.flow_recycler_view);
        waitFor("the chips and two lines", () -> flow.getAdapter().getItemCount() == 3
                && "150".equals(text(row(flow, 0), R.id.item_tv_my_chip)));
        assertEquals("Chips from a doll", text(row(flow, 1), R.id.flow_tv_title));
        assertEquals("+30", text(row(flow, 1), R.id.flow_tv_value));
        assertEquals("+120", text(row(flow, 2), R.id.flow_tv_value));
    }

    /** What the page's script does: a call of the app's bridge handler invokeNative. */
    static void bridge(CommWebActivity page, String type, JSONObject params) throws Exception {
        // The page's script calls the object registered under this name. It is invoked by
        // reflection, so the test needs no compile-time type for it.
        Object bridge = shadowOf((android.webkit.WebView) page.webView.getView()).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // params travels as a JSON string nested inside data, and data as a string inside the
        // message.
        String data = new JSONObject().put("type", type).put("params", params.toString()).toString();
        bridge.getClass().getMethod("postMessage", String.class).invoke(bridge,
                new JSONObject().put("handlerName", "invokeNative").put("data", data).put("callbackId", "cb_1").toString());
        // Drains the looper so the handler's main-thread work, such as starting a screen, has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A play of the egg room page: the page posts it to the server with the headers the app gave it. */
    static String play(State.User user, int room) throws Exception {
        // Posts room_id as a form body with the player's token, as the page would, and reads the
        // whole reply: the \\A delimiter makes next() return everything.
        HttpURLConnection call = (HttpURLConnection) new URL(AppTestSupport.server().url() + "api/v1/gacha/play").openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Authorization", user.token);
        call.getOutputStream().write(("room_id=" + room).getBytes("UTF-8"));
        return new Scanner(call.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void theEggRoomPagesMyEggsOpensTheGachaBoxWithThePlayersEggs() throws Exception {
        State.User user = player(0);
        // Three plays, two at room 201 and one at 203, give eggs from two machines, so the box
        // lists a head row and two machine rows.
        assertTrue(play(user, 201).contains("\"name\":\"Fox\""));
        play(user, 201);
        play(user, 203);
        Robolectric.buildActivity(MainActivity.class).setup(); // signed in
        Intent page = new Intent().putExtra("web_url", "https://web.vendor.example/egg/game_room/201?wwType=2&hideTitle=1");
        PrideRiaRoomWebActivity room = Robolectric.buildActivity(PrideRiaRoomWebActivity.class, page).setup().get();
        // The page asks the app to open a link; the router then starts the gacha box screen.
        bridge(room, "openUrl", new JSONObject().put("url", "wowow://app.vendor.example/gaChaBox"));
        CommonInvokerActivity router = Robolectric.buildActivity(CommonInvokerActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(PrideRiaStoreActivity.class.getName(), next.getComponent().getClassName());

        PrideRiaStoreActivity box = Robolectric.buildActivity(PrideRiaStoreActivity.class, next).setup().get();
        RecyclerView rooms = box.prideRiaStoreRv;
        waitFor("the two machines the player has eggs of", () -> rooms.getAdapter().getItemCount() == 3); // and the head
        assertEquals("2", text(row(rooms, 0), R.id.id_my_eggs_head_count_tv));
        assertEquals("Forest friends", text(row(rooms, 1), R.id.id_my_eggs_store_item_title_tv));
        assertEquals("已收集2/4款", text(row(rooms, 1), R.id.id_my_eggs_store_item_collecting_tv));
        RecyclerView eggs = row(rooms, 1).findViewById(R.id.id_my_eggs_store_item_rv);
        // Scrolled first so that position 1 of the nested list is laid out and has a view holder.
        eggs.scrollToPosition(1);
        tap(row(eggs, 1).findViewById(R.id.room_card_doll));

        CapsuleToysDetailsActivity details = Robolectric.buildActivity(CapsuleToysDetailsActivity.class,
                shadowOf(box).getNextStartedActivity()).setup().get();
        ViewPager cards = details.findViewById(R.id.capsule_toys_details_vp);
        waitFor("a card for each egg", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        // The details open on the tapped egg, index 1 of the two cards.
        assertEquals(1, cards.getCurrentItem());
    }
}
