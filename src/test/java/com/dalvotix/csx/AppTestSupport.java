package com.dalvotix.csx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.csx.base.api.ApiServices;
import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.UserBean;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.order.api.OrderApiProvider;
import com.dalvotix.csx.order.ui.activity.OrderConfirmActivity;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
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

    /** Signs in as seeded user n (0, 1 or 2) the way a finished sign-in leaves the app: token, user, shop. */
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
        CartApi.deleteCartItems(null, ids.toString(), new BaseObserver<me.goldze.mvvmhabit.c.a_2>() {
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

    /** The first shown text view under root whose text or hint starts with the given text, else null. */
    public static TextView textView(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && (((TextView) root).getText().toString().startsWith(text)
                || String.valueOf(((TextView) root).getHint()).startsWith(text))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows the given text, as a finger would: the nearest clickable view at it gets the click. */
    public static void click(View root, String text) {
        View view = textView(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        await(() -> true);
    }

    /** Taps the activity's view that shows the given text. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The shown texts of the activity's screen, one a line. */
    public static String screenText(Activity activity) {
        return viewText(activity.getWindow().getDecorView());
    }

    /** The shown texts under the view, one a line. */
    public static String viewText(View root) {
        StringBuilder out = new StringBuilder();
        collectTexts(root, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Empties the signed-in user's cart on the server, puts qty 2 of each product in it, and checks out from the
     * cart screen's model (every line checked): the intent that opens the order confirm screen.
     */
    public static Intent checkout(String... productCodes) {
        StringBuilder ids = new StringBuilder();
        List<ShoppingCarResponse> groups = ApiServices.getOrderApi().getCartProducts().blockingFirst().body().getResult();
        for (ShoppingCarResponse group : groups) {
            for (ShoppingGoods line : group.getItemResList()) {
                ids.append(line.getId()).append(',');
            }
        }
        if (ids.length() > 0) {
            ApiServices.getOrderApi().deleteCartItems(ids.toString()).blockingFirst();
        }
        for (String code : productCodes) {
            UpdateShoppingCarRequest add = new UpdateShoppingCarRequest();
            add.productCode = code;
            add.merchantCode = "M001";
            add.qty = 2f;
            ApiServices.getOrderApi().addCartProduct(add.convertMap()).blockingFirst();
        }
        ShoppingCarViewModel cart = new ShoppingCarViewModel(RuntimeEnvironment.getApplication());
        cart.loadCart();
        await(() -> cart.items.size() == productCodes.length);
        cart.checkoutCommand.a();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Places an order of those products through the cart and the confirm screen (first delivery date and slot,
     * or the date at dateIndex): the new order's number, from the pay result the confirm screen opens.
     */
    public static String placeOrder(int dateIndex, String... productCodes) {
        Activity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, checkout(productCodes)).setup().get();
        await(() -> textView(confirm.getWindow().getDecorView(), "20") != null);
        if (dateIndex > 0) {
            click(confirm, "20");
            View dialog = dialogView(confirm);
            ((jsc.kit.wheel.base.WheelItemView) dialog.findViewById(com.dalvotix.csx.order.R.id.wv_date)).setSelectedIndex(dateIndex);
            click(dialog, "确定");
        }
        click(confirm, "提交订单");
        await(confirm::isFinishing);
        return shadowOf(confirm).getNextStartedActivity().getStringExtra("orderNo");
    }

    /** A copy of the intent made through a Parcel, as Android hands an intent from one activity to another. */
    public static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The view of the dialog (TDialog) the activity shows, else null. */
    public static View dialogView(Activity activity) {
        android.support.v4.app.Fragment dialog = ((android.support.v4.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("TDialog");
        return dialog == null ? null : dialog.getView();
    }

    /** The order as the server holds it now. */
    public static OrderResultBean serverOrder(String orderNo) {
        return OrderApiProvider.getOrderApi().fetchOrderDetail(orderNo).blockingFirst().body().getResult();
    }

    /** The signed-in user's cart on the server: quantity per product code. */
    public static Map<String, Float> serverCart() {
        Map<String, Float> cart = new HashMap<>();
        for (ShoppingCarResponse group : ApiServices.getOrderApi().getCartProducts().blockingFirst().body().getResult()) {
            for (ShoppingGoods line : group.getItemResList()) {
                cart.put(line.getProductCode(), line.getProductQty());
            }
        }
        return cart;
    }
}
