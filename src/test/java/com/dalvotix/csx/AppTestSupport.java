package com.dalvotix.csx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.UserBean;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mallserver.MallServer;

/**
 * Shared set-up: one server stand-in per test JVM, the app's base URLs pointed at it, and a wait
 * that runs the main looper until an answer has arrived.
 */
public final class AppTestSupport {

    private static MallServer server;
    /** The server's log lines (it prints them to System.out), as a user would read their SMS. */
    private static final StringBuffer serverLog = new StringBuffer();

    private AppTestSupport() {
    }

    /** Starts the server stand-in once and points the app's settings at it. */
    public static synchronized String serverUrl() {
        if (server == null) {
            System.setOut(new PrintStream(System.out, true) {
                @Override
                public void println(String line) {
                    serverLog.append(line).append('\n');
                    super.println(line);
                }
            });
            server = MallServer.start();
            System.setProperty("app.apiUrl", server.baseUrl());
            System.setProperty("app.mapUrl", server.baseUrl());
        }
        return server.baseUrl();
    }

    /** The last SMS code the server has printed for the phone, or null. */
    public static String lastSmsCode(String phone) {
        String marker = "[mallserver] SMS code for " + phone + ": ";
        int at = serverLog.lastIndexOf(marker);
        return at < 0 ? null : serverLog.substring(at + marker.length(), at + marker.length() + 6);
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in as seeded user n (0 or 1) the way a finished sign-in leaves the app: token, user, shop. */
    public static void signIn(int n) {
        serverUrl();
        JsonObject seed = new Gson().fromJson(new InputStreamReader(MallServer.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        JsonObject user = seed.getAsJsonArray("users").get(n).getAsJsonObject();
        UserManager.getInstance().setToken(user.get("token").getAsString());
        UserManager.getInstance().setUserBean(new Gson().fromJson(user.get("user"), UserBean.class));
        UserManager.getInstance().setShopId(user.get("shopId").getAsLong());
    }

    /** The signed-in user's cart lines as the server holds them, read through the app's CartApi. */
    public static List<ShoppingGoods> cartLines() {
        List<ShoppingGoods> lines = new ArrayList<>();
        boolean[] done = new boolean[1];
        CartApi.fetchCart(null, new BaseObserver<me.goldze.mvvmhabit.c.a_2<List<ShoppingCarResponse>>>() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<List<ShoppingCarResponse>> result) {
                if (result.getResult() != null) {
                    for (ShoppingCarResponse group : result.getResult()) {
                        lines.addAll(group.getItemResList());
                    }
                }
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return lines;
    }

    /** Empties the signed-in user's cart on the server through the app's CartApi. */
    public static void clearCart() {
        StringBuilder ids = new StringBuilder();
        for (ShoppingGoods line : cartLines()) {
            ids.append(line.getId()).append(',');
        }
        if (ids.length() == 0) {
            return;
        }
        boolean[] done = new boolean[1];
        CartApi.fetchCartByShop(null, ids.toString(), new BaseObserver<me.goldze.mvvmhabit.c.a_2>() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    /** The view of the dialog (a TDialog fragment) the activity shows now, once it is there. */
    public static android.view.View shownDialog(android.support.v4.app.FragmentActivity activity) {
        android.view.View[] view = new android.view.View[1];
        await(() -> {
            for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.d.a.b_2 && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }
}
