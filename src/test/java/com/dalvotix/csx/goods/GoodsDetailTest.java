/*
 * Opens GoodsDetailActivity for a product code with agreementDcCode DC001 and checks the screen
 * against the server's product and cart. open waits until the name view has text, which marks the
 * product as loaded. nextStarted takes one intent at a time from Robolectric's record of started
 * activities. Where the cart is involved, tests sign in and empty the cart first, then act through
 * clicks and read the result back through AppTestSupport.cartLines or serverCart.
 */
package com.dalvotix.csx.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api.ApiServices;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.goods.databinding.GoodsDetailBaseBinding;
import com.dalvotix.csx.goods.ui.activity.GoodsDetailActivity;
import com.dalvotix.csx.main.ui.MainActivity;
import com.dalvotix.csx.sign.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The goods detail screen: the product from the server, adding it to the cart, and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    private static GoodsDetailActivity open(String productCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("productCode", productCode).putExtra("agreementDcCode", "DC001");
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.goods_detail_activity_v3);
        AppTestSupport.await(() -> name.getText().length() > 0);
        return activity;
    }

    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Returns null once no started activity is left, which ends the draining loop in the
        // sign-out test.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheServersProductAndAddsItToTheServersCart() {
        AppTestSupport.signIn(1);
        AppTestSupport.clearCart();
        GoodsDetailActivity activity = open("G3001");
        assertEquals("东北大米", ((TextView) activity.findViewById(R.id.goods_detail_activity_v3)).getText().toString());
        assertEquals("￥59.9/袋", ((TextView) activity.findViewById(R.id.goods_detail_activity_v7)).getText().toString());

        activity.findViewById(R.id.goods_detail_activity_v26).performClick();
        AppTestSupport.await(() -> !AppTestSupport.cartLines().isEmpty());
        List<ShoppingGoods> cart = AppTestSupport.cartLines();
        assertEquals(1, cart.size());
        assertEquals("G3001", cart.get(0).getProductCode());
        assertEquals(1f, cart.get(0).getProductQty(), 0f);
    }

    @Test
    public void minusOnTwoInTheCartLeavesOne() {
        AppTestSupport.signIn(1);
        AppTestSupport.clearCart();
        UpdateShoppingCarRequest add = new UpdateShoppingCarRequest();
        add.productCode = "G3001";
        add.merchantCode = "M001";
        add.purchaseUnit = "袋";
        add.specialSpec = "10kg";
        add.qty = 2f;
        // blockingFirst makes sure the server cart holds 2 before the screen opens, so the screen
        // starts from the server's quantity.
        ApiServices.getOrderApi().addCartProduct(add.convertMap()).blockingFirst();
        GoodsDetailActivity activity = open("G3001");
        // The binding is recovered from the first child of the content view, which is the root the
        // activity inflated through data binding.
        GoodsDetailBaseBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // titleText shows the quantity in the cart; it reads 2 once the screen has loaded the
        // cart.
        AppTestSupport.await(() -> "2".contentEquals(binding.titleText.getText()));

        binding.minusView.performClick();
        AppTestSupport.await(() -> "1".contentEquals(binding.titleText.getText()));
        // The minus tap must reach the server as well as the view: afterwards the server cart
        // holds 1 for G3001.
        assertEquals(Float.valueOf(1f), AppTestSupport.serverCart().get("G3001"));
    }

    @Test
    public void aSignedOutFavouriteTapGoesToSignInAndTheCartButtonToTheMainScreen() {
        // logout runs before the activity opens, so the screen starts signed out.
        UserManager.getInstance().logout();
        GoodsDetailActivity activity = open("G1001");
        while (nextStarted() != null) {
            // nothing else is expected, but start from a clean list
        }
        activity.findViewById(R.id.goods_detail_activity_v21).performClick();
        // The sign-in screen is waited for rather than read at once, so it may start after the tap
        // returns.
        AppTestSupport.await(() -> LoginActivity.class.getName().equals(nextStarted()));

        activity.findViewById(R.id.goods_detail_activity_v20).performClick();
        // The cart button, by contrast, starts MainActivity at once and finishes this screen.
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }
}
