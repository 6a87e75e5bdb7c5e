/*
 * Checks app start-up under Robolectric. It covers the order of module initialisation as seen in
 * the log, the splash handing over to MainActivity, router navigation to MainActivity with extras,
 * and delivery of the server's cart count. It also covers MainActivity's tabs, cart badge and exit
 * on a double back press. Results are read from Robolectric's shadows (ShadowLog, ShadowToast and
 * the started-activity queues) rather than from mocks.
 */
package com.dalvotix.csx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.eventbean.UpdateShoppingCarCountEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.main.ui.MainActivity;
import com.dalvotix.csx.main.ui.SplashActivity;
import com.dalvotix.csx.main.viewmodel.MainViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    @Test
    public void applicationRunsEveryModuleInitOnceEarlyThenLate() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only lines containing this marker count, so other log output does not disturb the
            // comparison.
            if (item.msg.contains("初始化 -- onInit")) {
                messages.add(item.msg);
            }
        }
        assertEquals("[基础层初始化 -- onInitAhead, 主业务模块初始化 -- onInitAhead, 首页模块初始化 -- onInitAhead, "
                + "模块初始化 -- onInitAhead, 模块初始化 -- onInitAhead, 模块初始化 -- onInitAhead, "
                + "基础层初始化 -- onInitLow, 首页模块初始化 -- onInitLow, "
                + "模块初始化 -- onInitLow, 模块初始化 -- onInitLow, 模块初始化 -- onInitLow]", messages.toString());
    }

    @Test
    public void splashHandsOnToTheMainScreenAndFinishes() {
        // setup() runs the splash far enough to start MainActivity and finish itself.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void routeOpensItsActivityWithTheExtras() {
        // The route /main/Main must resolve to MainActivity and carry the string extra. The intent
        // is read from the application's queue because no activity starts it.
        ARouter.getInstance().build("/main/Main").withString("from", "test").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("test", started.getStringExtra("from"));
    }

    @Test
    public void cartCountComesFromTheServersCart() {
        // A token is set directly instead of calling signIn. Adding two of G1001 guarantees the
        // cart count is at least 1.
        UserManager.getInstance().setToken("seed-token-1");
        UpdateShoppingCarRequest add = new UpdateShoppingCarRequest();
        add.productCode = "G1001";
        add.merchantCode = "M001";
        add.qty = 2f;
        boolean[] added = new boolean[1];
        CartApi.addToCart(null, add, new BaseObserver<me.goldze.mvvmhabit.c.a_2>() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {
                added[0] = true;
            }
        });
        AppTestSupport.await(() -> added[0]);

        // counts[0] is the count read straight from the server, and counts[1] is the count carried
        // by the UpdateShoppingCarCountEvent; -1 means not yet received.
        int[] counts = {-1, -1};
        CartApi.fetchCartCount(null, new BaseObserver<me.goldze.mvvmhabit.c.a_2<Integer>>() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<Integer> result) {
                counts[0] = result.getResult();
            }
        });
        // The subscription is made before updateShoppingCarCount runs, so the event it produces is
        // not missed.
        me.goldze.mvvmhabit.a.b_2.a().a(UpdateShoppingCarCountEvent.class).subscribe(event -> counts[1] = event.count);
        new MainViewModel(RuntimeEnvironment.getApplication()).updateShoppingCarCount();
        AppTestSupport.await(() -> counts[0] >= 0 && counts[1] >= 0);
        assertTrue(counts[0] >= 1);
        // The published count must equal the server's own count.
        assertEquals(counts[0], counts[1]);
    }

    @Test
    public void mainScreenFollowsTabEventsShowsTheCartCountAndExitsOnTheSecondBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The main pager holds five pages.
        assertEquals(5, pager.getAdapter().getCount());

        me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(3));
        // The tab and badge are asserted right after each event, with no await.
        assertEquals(3, pager.getCurrentItem());
        me.goldze.mvvmhabit.a.b_2.a().a(new UpdateShoppingCarCountEvent(7));
        assertTrue(texts(main.findViewById(R.id.pager_bottom_tab)).contains("7"));

        // The first back press shows the exit toast and keeps the activity; only the second
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次，退出应用", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Unlike HomeFragmentTest.texts, this uses isShown, so a TextView counts only when it and
     * every ancestor are visible. It builds a new list on each call.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
