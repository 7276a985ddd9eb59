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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.mydoll.activity.PrideRiaRoomWebActivity;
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

import java.util.Collections;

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
        AppInitializer.legalInit(RuntimeEnvironment.getApplication(), true);
        if (chips > 0) {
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
        MainActivity.start(main.get(), tab);
        main.pause().newIntent(shadowOf(main.get()).getNextStartedActivity()).resume();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The row at a position of a list, laid out as the screen would. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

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
        MainActivity main = mainOnTab(5).get();
        ShopFragment shop = (ShopFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        waitFor("the chips shown", () -> "120".equals(shop.mTvChip.getText().toString()));
        waitFor("the navigation items", () -> shop.viewPager.getAdapter() != null && shop.viewPager.getAdapter().getCount() == 3);

        shop.viewPager.setCurrentItem(1); // "Plush"
        shadowOf(Looper.getMainLooper()).idle();
        GoodsListFragment plush = null;
        for (Fragment fragment : shop.getChildFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt(GoodsListFragment.ARG_NAV_ID) == 1) {
                plush = (GoodsListFragment) fragment;
            }
        }
        RecyclerView list = plush.mRecycleView;
        waitFor("the plush goods", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("Giant bear", text(row(list, 0), R.id.goods_tv_info));
        assertEquals("50", text(row(list, 0), R.id.goods_tv_price));
        assertEquals("Cat slippers", text(row(list, 2), R.id.goods_tv_info));

        GoodsDetailActivity detail = openGoods(main, list, 1); // Bunny pillow, 100 chips
        TextView buy = detail.findViewById(R.id.buy_btn_opt);
        waitFor("the goods and the chips", () -> "Bunny pillow".equals(text(detail.getWindow().getDecorView(), R.id.goods_tv_info))
                && "120".equals(text(detail.getWindow().getDecorView(), R.id.buy_tv_my_chip)));
        assertEquals(detail.getString(R.string.goods_convert), buy.getText().toString());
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
        State.User user = player(60);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommonInvokerActivity.class)
                .setData(Uri.parse("wowow://app.vendor.example/metallurgyGoodsDetail?id=301"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // signed in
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
            ShopRoutes.wallet(user).chips = 30; // spent on another phone meanwhile
        }
        tap(buy);
        waitFor("the server's refusal", () -> "兑换失败，Not enough chips: 50 needed, 30 held".equals(AppTestSupport.toastText()));
        assertEquals(30, ShopRoutes.wallet(user).chips);
        waitFor("the wallet shown again", () -> "30".equals(text(screen, R.id.buy_tv_my_chip)));
        assertFalse(buy.isEnabled());
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("CommDialogUtil") == null);
    }

    @Test
    public void theEggListShowsTheServersMachinesAndATapOpensTheEggRoomPage() throws Exception {
        player(0);
        MainActivity main = mainOnTab(6).get();
        WebFragment eggTab = (WebFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        assertEquals("https://egg.host.example/egg/list",
                shadowOf((android.webkit.WebView) eggTab.webView.getView()).getLastLoadedUrl());

        // A home tag of type 4 on the egg list shows the native list.
        TagListBean.DataBean eggTag = new Gson().fromJson("{\"tag_id\":9,\"name\":\"Eggs\",\"type\":4,"
                + "\"url\":\"https://app.example/egg/list\"}", TagListBean.DataBean.class);
        Fragment eggs = new HomePagerAdapter(main.getSupportFragmentManager(),
                Collections.<HomePagerAdapter.PagerItemData>singletonList(eggTag)).getItem(0);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_content, eggs).commitNow();
        RecyclerView list = eggs.getView().findViewById(R.id.recycler_view);
        waitFor("the egg machines", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("Forest friends", text(row(list, 0), R.id.egg_tv_info));
        assertEquals("Sweets", text(row(list, 2), R.id.egg_tv_info));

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
}
