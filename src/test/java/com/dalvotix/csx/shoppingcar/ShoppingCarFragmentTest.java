/*
 * Drives the cart tab of MainActivity under Robolectric against the server cart of seeded users.
 * Each test signs in, rebuilds the server cart through the app's own cart calls in cartOf, then
 * builds the main screen and opens the cart tab in openCartTab, which keeps the fragment's view in
 * cart for the helpers. Every tap goes through tap, which advances the main looper, clicks, waits
 * and lays the window out again at 720 x 1280 so the list's rows exist as children. Results are
 * read both from the screen and, through serverCart and serverFavourites, from the server.
 */
package com.dalvotix.csx.shoppingcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api.ApiServices;
import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.GoodsFavResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.network.RequestManager;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.main.ui.MainActivity;
import com.dalvotix.csx.shoppingcar.databinding.CartGoodsItemBinding;
import com.dalvotix.csx.shoppingcar.repository.ShoppingCarRepository;
import com.dalvotix.csx.shoppingcar.ui.activity.AllShoppingCarGoodsActivity;
import com.dalvotix.csx.shoppingcar.ui.fragment.ShoppingCarFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.c.a_2;

/**
 * The cart tab of the main screen (and the all-goods screen it opens), run against the server stand-in's cart of
 * seeded user 0 (a 小B, so checkout waits for a total of 100). Each test first sets the cart through the app's own calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarFragmentTest {

    /**
     * Controller of the main screen built by openCartTab, kept so the screen can be torn down
     * after the test.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Root view of the cart fragment, set once the cart tab has been tapped; the row and dialog
     * helpers read from it.
     */
    private View cart;

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    @After
    public void closeTheScreen() {
        // a live main screen keeps watching the keyboard through later tests' layouts
        if (controller != null) {
            // Only a test that opened the main screen has a controller; the lifecycle is walked
            // down in order: pause, stop, destroy.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void loggedInUserSeesTheServersCartLines() {
        AppTestSupport.signIn(0);
        // G1001 x 2 at 3.50 = 7 and G3001 x 1 at 59.90 = 59.9, so the total is 66.9.
        cartOf("G1001", 2f, "G3001", 1f);
        openCartTab();

        assertEquals(2, rows().getChildCount());
        assertEquals("上海青", text(row(0), R.id.tv_goods_name));
        assertEquals("￥3.5", text(row(0), R.id.tv_goods_sale_price));
        assertEquals("斤", text(row(0), R.id.stv_unit));
        assertEquals("￥7", text(row(0), R.id.tv_sub_total_price));
        // The quantity is read from the row's data binding, from the input field inside its
        // quantity editor.
        assertEquals("2", ((CartGoodsItemBinding) DataBindingUtil.getBinding(row(0))).tmwdEdit.inputField.getText().toString());
        assertEquals("东北大米", text(row(1), R.id.tv_goods_name));
        // Lines arrive checked, which is why other tests tap select-all first to uncheck them.
        assertTrue(row(0).findViewById(R.id.iv_shoppingcar_check).isSelected());
        assertEquals("66.9", text(cart, R.id.tv_shoppingcar_total));
        assertEquals("去结算(2种)", text(cart, R.id.tv_shoppingcar_checkout));
        // The edit button's text is fully opaque, alpha 0xFF.
        assertEquals(0xFF, Color.alpha(((TextView) withText(cart, "编辑")).getCurrentTextColor()));
    }

    @Test
    public void checkingTwoLinesGivesTheirSummedPrice() {
        AppTestSupport.signIn(0);
        cartOf("G1001", 2f, "G3001", 1f, "G2001", 1f);
        openCartTab();

        // With every line arriving checked, tapping select-all unchecks them all: the total is 0
        // and the checkout button shows no count.
        tap(cart.findViewById(R.id.tv_shoppingcar_select_all));
        assertEquals("0", text(cart, R.id.tv_shoppingcar_total));
        assertEquals("去结算", text(cart, R.id.tv_shoppingcar_checkout));
        tap(row(0).findViewById(R.id.iv_shoppingcar_check));
        tap(row(2).findViewById(R.id.iv_shoppingcar_check));

        // Rows 0 and 2: 2 x 3.50 + 1 x 18.80 = 7 + 18.8 = 25.8.
        assertEquals("25.8", text(cart, R.id.tv_shoppingcar_total));
        assertEquals("去结算(2种)", text(cart, R.id.tv_shoppingcar_checkout));
        // Two of three lines are checked, so select-all is not marked.
        assertFalse(cart.findViewById(R.id.tv_shoppingcar_select_all).isSelected());
    }

    @Test
    public void deletingACheckedLineRemovesItFromTheServerAndTheScreen() {
        AppTestSupport.signIn(0);
        cartOf("G1001", 2f, "G3001", 1f);
        openCartTab();

        // Uncheck everything, then check only the first line, so the delete targets G1001.
        tap(cart.findViewById(R.id.tv_shoppingcar_select_all));
        tap(row(0).findViewById(R.id.iv_shoppingcar_check));
        tap(withText(cart, "编辑"));
        tap(cart.findViewById(R.id.tv_shoppingcar_delete));
        tap(dialog().findViewById(R.id.tv_confirm));
        // The delete is confirmed in a dialog and carried out on the server; the layout pass
        // inside the wait lets the list rebind to one row.
        AppTestSupport.await(() -> layout() && rows().getChildCount() == 1);

        List<ShoppingGoods> left = serverCart();
        assertEquals(1, left.size());
        assertEquals("G3001", left.get(0).getProductCode());
        assertEquals(1, rows().getChildCount());
        assertEquals("东北大米", text(row(0), R.id.tv_goods_name));
    }

    @Test
    public void deletingWithNothingCheckedIsRefusedAndKeepsTheCart() {
        AppTestSupport.signIn(0);
        cartOf("G1001", 2f);
        openCartTab();

        // Unchecking the only line leaves nothing to delete; the confirm is still tapped, and the
        // refusal arrives as a toast.
        tap(cart.findViewById(R.id.tv_shoppingcar_select_all));
        tap(withText(cart, "编辑"));
        tap(cart.findViewById(R.id.tv_shoppingcar_delete));
        tap(dialog().findViewById(R.id.tv_confirm));
        AppTestSupport.await(() -> "删除异常".equals(ShadowToast.getTextOfLatestToast()));

        // Neither the server nor the screen lost the line.
        assertEquals(1, serverCart().size());
        assertEquals(1, rows().getChildCount());
    }

    @Test
    public void checkoutHandsTheCheckedGoodsToOrderConfirm() {
        AppTestSupport.signIn(0);
        cartOf("G3001", 2f, "G1001", 1f);
        openCartTab();

        // Unchecks G1001 in row 1, leaving G3001 x 2 at 59.90 = 119.8, over the 100 minimum, so
        // checkout is enabled.
        tap(row(1).findViewById(R.id.iv_shoppingcar_check));
        assertEquals("119.8", text(cart, R.id.tv_shoppingcar_total));
        assertTrue(cart.findViewById(R.id.tv_shoppingcar_checkout).isEnabled());
        tap(cart.findViewById(R.id.tv_shoppingcar_checkout));

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dalvotix.csx.order.ui.activity.OrderConfirmActivity", started.getComponent().getClassName());
        // Only checked lines travel, as a parcelable list under goodsListKey, along with the
        // merchant code and the total.
        ArrayList<ShoppingGoods> goods = started.getParcelableArrayListExtra("goodsListKey");
        assertEquals(1, goods.size());
        assertEquals("G3001", goods.get(0).getProductCode());
        assertEquals("M001", started.getStringExtra("merchantCode"));
        assertEquals(119.8f, started.getFloatExtra("totalPrice", 0f), 0.001f);
    }

    @Test
    public void loggedOutUserIsSentToSignIn() {
        // Signed out before the main screen exists, so opening the cart tab starts the sign-in
        // screen and the list stays empty.
        UserManager.getInstance().logout();
        openCartTab();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dalvotix.csx.sign.ui.activity.LoginActivity", started.getComponent().getClassName());
        assertEquals(0, rows().getChildCount());
    }

    @Test
    public void allGoodsListsTheWholeCartGroup() {
        AppTestSupport.signIn(0);
        cartOf("G1001", 2f, "G3001", 1f);
        openCartTab();

        // The all-goods screen is started from the main activity; its intent is captured and built
        // as an activity of its own.
        tap(withText(cart, "全部商品"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        FragmentActivity all = Robolectric.buildActivity(
                AllShoppingCarGoodsActivity.class, started).setup().get();
        View root = all.getWindow().getDecorView();
        // The new screen is laid out inside the wait until both cart lines are bound.
        AppTestSupport.await(() -> layout(root) && ((RecyclerView) root.findViewById(R.id.rv_goods)).getChildCount() == 2);
        RecyclerView list = root.findViewById(R.id.rv_goods);
        assertEquals("上海青", text(list.getChildAt(0), R.id.tv_goods_name));
        assertEquals("东北大米", text(list.getChildAt(1), R.id.tv_goods_name));
        // The footer counts lines and sums them: 7 + 59.9 = 66.9.
        assertEquals("共2件/￥66.9", text(root, R.id.tv_html_text));
    }

    @Test
    public void smallBCheckoutWaitsForTheDeliveryMinimumBigBDoesNot() {
        AppTestSupport.signIn(0);
        cartOf("G1001", 2f);
        openCartTab();
        // User 0 must reach 100: 100 - 7 = 93 still missing, and checkout stays disabled.
        assertEquals("还差93元起送，再去逛逛 >> ", text(cart, R.id.tv_shopingcar_bottom));
        assertFalse(cart.findViewById(R.id.tv_shoppingcar_checkout).isEnabled());

        // User 1 gets the same cart but has no minimum, so the hint is gone and checkout is
        // enabled.
        AppTestSupport.signIn(1);
        cartOf("G1001", 2f);
        openCartTab();
        assertEquals(View.GONE, cart.findViewById(R.id.tv_shopingcar_bottom).getVisibility());
        assertTrue(cart.findViewById(R.id.tv_shoppingcar_checkout).isEnabled());
    }

    @Test
    public void quantityButtonsChangeTheServersLineButNeverBelowOne() {
        AppTestSupport.signIn(0);
        cartOf("G1001", 2f, "G3001", 1f);
        openCartTab();

        // The first row's binding gives direct access to the quantity editor's buttons and field.
        CartGoodsItemBinding first = DataBindingUtil.getBinding(row(0));
        assertNotNull(first.tmwdEdit.leftImage.getDrawable());
        // On this editor the left button raises the quantity, here from 2 to 3, and the wait
        // covers the server's answer.
        tap(first.tmwdEdit.leftImage);
        AppTestSupport.await(() -> "3".equals(first.tmwdEdit.inputField.getText().toString()));
        // 3 x 3.50 + 59.9 = 10.5 + 59.9 = 70.4.
        assertEquals("70.4", text(cart, R.id.tv_shoppingcar_total));

        CartGoodsItemBinding second = DataBindingUtil.getBinding(row(1));
        // The right button lowers the quantity; at 1 it is refused with the minimum-one toast.
        tap(second.tmwdEdit.rightImage);
        assertEquals("最低购买一个", ShadowToast.getTextOfLatestToast());

        List<ShoppingGoods> lines = serverCart();
        // The server holds 3 for the first line and still 1 for the second.
        assertEquals(3f, lines.get(0).getProductQty(), 0f);
        assertEquals(1f, lines.get(1).getProductQty(), 0f);
    }

    @Test
    public void specDialogChangesTheLinesUnitOnTheServer() {
        AppTestSupport.signIn(0);
        cartOf("G1001", 2f);
        openCartTab();

        // Tapping the unit opens the spec dialog; the second unit and its first spec are picked,
        // then confirmed.
        tap(row(0).findViewById(R.id.stv_unit));
        RecyclerView units = dialog().findViewById(com.dalvotix.csx.base.R.id.rv_goods_unit);
        tap(units.getChildAt(1));
        RecyclerView specs = dialog().findViewById(com.dalvotix.csx.base.R.id.rv_goods_spec);
        tap(specs.getChildAt(0));
        tap(dialog().findViewById(com.dalvotix.csx.base.R.id.stv_confirm));
        // The row's unit label joins unit and spec, and the wait lays the list out until it
        // rebinds.
        AppTestSupport.await(() -> layout() && "箱-10斤/箱/箱".equals(text(row(0), R.id.stv_unit)));

        ShoppingGoods line = serverCart().get(0);
        assertEquals("箱", line.purchaseUnit);
        assertEquals("10斤/箱", line.specialSpec);
    }

    @Test
    public void addToFavouritesAddsOnlyTheCheckedGoods() {
        AppTestSupport.signIn(0);
        cartOf("G1002", 1f, "G1003", 1f);
        boolean[] removed = new boolean[1];
        // Removes G1002 from favourites first, so it can only be present afterwards if the add
        // below sent it.
        CartApi.removeFavorite(null, "G1002", "M001", new BaseObserver<a_2>() {
            @Override
            public void onSuccess(a_2 result) {
                removed[0] = true;
            }
        });
        AppTestSupport.await(() -> removed[0]);
        openCartTab();

        // Both lines arrive checked; tapping row 0 unchecks G1002, so only G1003 is added.
        tap(row(0).findViewById(R.id.iv_shoppingcar_check));
        tap(withText(cart, "编辑"));
        tap(cart.findViewById(R.id.tv_shoppingcar_add_favs));
        AppTestSupport.await(() -> "已成功添加到收藏".equals(ShadowToast.getTextOfLatestToast()));

        List<String> favourites = serverFavourites();
        assertTrue(favourites.contains("G1003"));
        assertFalse(favourites.contains("G1002"));
    }

    @Test
    public void loggingOutEmptiesTheCartAndSigningInAgainReloadsIt() {
        AppTestSupport.signIn(0);
        cartOf("G1001", 2f);
        openCartTab();

        UserManager.getInstance().logout();
        // Signing out empties the list on the screen that is already open.
        AppTestSupport.await(() -> layout() && rows().getChildCount() == 0);
        assertNotNull(withText(cart, "购物车为空，赶紧去添加吧..."));

        AppTestSupport.signIn(0);
        // After signing in again the same screen is paused and resumed, and the reload is awaited
        // from there.
        controller.pause().resume();
        AppTestSupport.await(() -> layout() && rows().getChildCount() == 1);
        assertEquals("上海青", text(row(0), R.id.tv_goods_name));
    }

    private void openCartTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The tab's label is found inside the bottom tab bar, and its parent, the tab itself,
        // receives the click.
        tap((View) withText(activity.findViewById(com.dalvotix.csx.main.R.id.pager_bottom_tab), "购物车").getParent());
        // If more than one ShoppingCarFragment is attached, the last one in the list becomes cart.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCarFragment) {
                cart = f.getView();
            }
        }
        // Waits until the cart has rows or the user is signed out; && binds tighter than ||, and
        // layout() always returns true, so it only adds a layout pass before the rows are counted.
        AppTestSupport.await(() -> layout() && rows().getChildCount() > 0 || !UserManager.getInstance().isLoggedIn());
    }

    private boolean layout() {
        return layout(activity.getWindow().getDecorView());
    }

    /**
     * A fixed 720 x 1280 measure and layout makes the RecyclerView create its rows; returning true
     * lets it sit inside wait conditions.
     */
    private static boolean layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return true;
    }

    private View dialog() {
        // The dialog fragment tagged TDialog must be showing; its own window is laid out before
        // its view is returned, because the activity's layout pass does not reach it.
        DialogFragment d = (DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("TDialog");
        assertNotNull(d);
        layout(d.getDialog().getWindow().getDecorView());
        return d.getView();
    }

    private RecyclerView rows() {
        // Its children are only the rows currently laid out, not every adapter item.
        return cart.findViewById(R.id.recycler_view);
    }

    private View row(int i) {
        return rows().getChildAt(i);
    }

    /** A click as a user makes it: a second apart from the one before, then the answers it waits for. */
    private void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick returns false when no click listener is set, so a tap on a view that
        // ignores clicks fails the test.
        assertTrue(v.performClick());
        AppTestSupport.await(() -> true);
        // The layout pass after the wait lets lists rebind to new data before the next read.
        layout();
    }

    private static String text(View parent, int id) {
        // Fails with an exception when the id is absent under parent or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View withText(View v, String text) {
        // Depth-first search in child order; the first view whose whole text matches wins, and
        // null means no match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Empties the signed-in user's cart through the app's own calls, then adds each (productCode, qty) pair. */
    private static void cartOf(Object... codesAndQtys) {
        // Joins the ids of every current line, each followed by a comma, e.g. two lines give
        // "a,b,".
        StringBuilder ids = new StringBuilder();
        for (ShoppingGoods goods : serverCart()) {
            ids.append(goods.getId()).append(',');
        }
        // An empty cart skips the delete call.
        if (ids.length() > 0) {
            boolean[] done = new boolean[1];
            new ShoppingCarRepository().deleteCartGoods(null, new BaseObserver<a_2>() {
                @Override
                public void onSuccess(a_2 result) {
                    done[0] = true;
                }
            }, ids.toString());
            AppTestSupport.await(() -> done[0]);
        }
        // Arguments come in pairs of a String code and a Float quantity; an odd count overruns the
        // array and an int quantity fails the cast, which is why callers write 2f.
        for (int i = 0; i < codesAndQtys.length; i += 2) {
            UpdateShoppingCarRequest add = new UpdateShoppingCarRequest();
            add.productCode = (String) codesAndQtys[i];
            // Every line is added for merchant M001.
            add.merchantCode = "M001";
            add.qty = (Float) codesAndQtys[i + 1];
            boolean[] done = new boolean[1];
            CartApi.addToCart(null, add, new BaseObserver<a_2>() {
                @Override
                public void onSuccess(a_2 result) {
                    done[0] = true;
                }
            });
            // Each add is awaited before the next starts, so the adds reach the server one after
            // another in argument order.
            AppTestSupport.await(() -> done[0]);
        }
    }

    /** The lines of the signed-in user's cart as the server now holds them. */
    private static List<ShoppingGoods> serverCart() {
        List<ShoppingGoods> lines = new ArrayList<>();
        boolean[] done = new boolean[1];
        // Flattens every group's items into one list, in group order.
        new ShoppingCarRepository().loadCartGoods(null, new BaseObserver<a_2<List<ShoppingCarResponse>>>() {
            @Override
            public void onSuccess(a_2<List<ShoppingCarResponse>> result) {
                for (ShoppingCarResponse group : result.getResult()) {
                    lines.addAll(group.getItemResList());
                }
                done[0] = true;
            }
        });
        // Only onSuccess sets done, so the wait covers the answer to the request.
        AppTestSupport.await(() -> done[0]);
        return lines;
    }

    /** The product codes of the signed-in user's favourites as the server now holds them. */
    private static List<String> serverFavourites() {
        List<String> codes = new ArrayList<>();
        boolean[] done = new boolean[1];
        // Every favourite group's goods are flattened into their product codes.
        RequestManager.getInstance().request(null, ApiServices.getOrderApi().getFavGroups(null),
                new BaseObserver<a_2<List<GoodsFavResultResponse>>>() {
                    @Override
                    public void onSuccess(a_2<List<GoodsFavResultResponse>> result) {
                        for (GoodsFavResultResponse group : result.getResult()) {
                            for (GoodsInfoResponse goods : group.cusFavResList) {
                                codes.add(goods.productCode);
                            }
                        }
                        done[0] = true;
                    }
                });
        AppTestSupport.await(() -> done[0]);
        return codes;
    }
}
