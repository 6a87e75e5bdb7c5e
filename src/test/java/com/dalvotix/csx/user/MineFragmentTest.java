/*
 * Opens the main screen on its mine tab under Robolectric and checks what the tab shows for the
 * users of signIn(0) and signIn(1), called small and big shop in the test names. It also checks
 * where the tab's taps lead and how the tab reacts to a shop change, a new sign-in and a sign-out.
 * Tests first create server data through the app's own API classes, using BaseObserver callbacks
 * that set flags to wait on, and then read the tab through its data binding. controller keeps the
 * live activity so that closeTheScreen can destroy it after each test.
 */
package com.dalvotix.csx.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.base.bean.response.OrderListResultResponse;
import com.dalvotix.csx.base.bean.response.StatusCountResponse;
import com.dalvotix.csx.base.eventbean.ChooseSapEvent;
import com.dalvotix.csx.base.eventbean.LoginEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.main.ui.MainActivity;
import com.dalvotix.csx.order.bean.CommitOrderRequest;
import com.dalvotix.csx.order.network.OrderApi;
import com.dalvotix.csx.user.binding.MineFragmentBaseBinding;
import com.dalvotix.csx.user.binding.MineFragmentBindingBase;
import com.dalvotix.csx.user.ui.activity.MyCouponActivity;
import com.dalvotix.csx.user.ui.activity.MyProblemActivity;
import com.dalvotix.csx.user.ui.activity.MyServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.goldze.mvvmhabit.c.a_2;

/** The mine tab (tab 4 of the main screen) as a shop user sees it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Null until openMineTab runs, which is why closeTheScreen checks it before tearing the screen
     * down.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    @After
    public void closeTheScreen() {
        // a live main screen reloads on every later sign-in and sign-out
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private MineFragmentBindingBase openMineTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Pager item 4 is the mine tab; passing false for smoothScroll switches to it at once.
        main.<ViewPager>findViewById(com.dalvotix.csx.main.R.id.viewPager).setCurrentItem(4, false);
        AppTestSupport.await(() -> true);
        // The parent of nsv_container is the tab's bound root view; DataBindingUtil.getBinding
        // returns null if that view has no binding.
        return DataBindingUtil.getBinding((View) main.findViewById(R.id.nsv_container).getParent());
    }

    /** Puts one product in the cart and commits it as an order, through the app's own APIs. */
    private static void placeOrder() {
        UpdateShoppingCarRequest add = new UpdateShoppingCarRequest();
        add.productCode = "G1003";
        add.merchantCode = "M001";
        add.qty = 1f;
        // One flag per request, so the commit is sent only after the cart add has succeeded and
        // the method returns only after the commit has succeeded.
        boolean[] done = new boolean[2];
        CartApi.addToCart(null, add, new BaseObserver<a_2>() {
            @Override
            public void onSuccess(a_2 result) {
                done[0] = true;
            }
        });
        AppTestSupport.await(() -> done[0]);
        CommitOrderRequest order = new CommitOrderRequest();
        CommitOrderRequest.OrderItems item = new CommitOrderRequest.OrderItems();
        item.productCode = "G1003";
        order.orderItems.add(item);
        OrderApi.commitOrder(null, order, new BaseObserver<a_2>() {
            @Override
            public void onSuccess(a_2 result) {
                done[1] = true;
            }
        });
        AppTestSupport.await(() -> done[1]);
    }

    private static Intent nextStarted() {
        // Takes the next start recorded by the application, where the tab's starts land; each call
        // removes it, and null means none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void bigShopSeesItsNameTheServersStatusCountsAndItsNewestOrder() {
        AppTestSupport.signIn(1);
        placeOrder();
        // created starts at -1, so the wait below lasts until the counts have arrived and include
        // the order just placed.
        int[] created = {-1};
        int[] total = {0};
        CartApi.fetchStatusCounts(null, new BaseObserver<a_2<List<StatusCountResponse>>>() {
            @Override
            public void onSuccess(a_2<List<StatusCountResponse>> result) {
                for (StatusCountResponse c : result.getResult()) {
                    // The total skips INIT; for example, INIT 4 plus two other statuses with
                    // counts 2 and 3 gives 5.
                    if (!"INIT".equals(c.status)) {
                        total[0] += c.count;
                    }
                    if ("CREATED".equals(c.status)) {
                        created[0] = c.count;
                    }
                }
            }
        });
        AppTestSupport.await(() -> created[0] >= 1);

        MineFragmentBindingBase mine = openMineTab();
        // The newest order and the status counts come in two answers.
        AppTestSupport.await(() -> mine.serviceEntries.switchView.isInflated()
                && String.valueOf(created[0]).equals(mine.serviceEntries.actionSuperTextView.getText().toString()));
        assertEquals("李四", mine.headerInfo.nicknameView.getText().toString());
        // For this user the header is shown and contentLayout is hidden; the small-shop test
        // expects the opposite header visibility.
        assertEquals(View.VISIBLE, mine.headerInfo.getRoot().getVisibility());
        assertEquals(View.GONE, mine.contentLayout.getVisibility());
        assertEquals(String.valueOf(created[0]), mine.serviceEntries.actionSuperTextView.getText().toString());
        assertEquals(String.valueOf(total[0]), mine.serviceEntries.supportSuperTextView.getText().toString());
        // switchView is a stub inflated with the newest order; its binding shows that order's item
        // count.
        MineFragmentBaseBinding newest = (MineFragmentBaseBinding) mine.serviceEntries.switchView.getBinding();
        assertEquals("共1件", newest.secondTextView.getText().toString());

        newest.getRoot().performClick();
        Intent detail = nextStarted();
        assertEquals("com.dalvotix.csx.order.ui.activity.OrderDetailActivity", detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("orderNoKey").startsWith("SO"));
    }

    @Test
    public void smallShopSeesItsLevelCouponsCreditAndTheTotalOfItsOrders() {
        AppTestSupport.signIn(0);
        placeOrder();
        int[] totalNum = {-1};
        // The tab's counter must match totalNum from this answer, not the number of rows in page
        // 1.
        CartApi.fetchOrderList(null, 1, "ALL", new BaseObserver<a_2<OrderListResultResponse>>() {
            @Override
            public void onSuccess(a_2<OrderListResultResponse> result) {
                totalNum[0] = result.getResult().totalNum;
            }
        });
        AppTestSupport.await(() -> totalNum[0] >= 1);

        MineFragmentBindingBase mine = openMineTab();
        // The coupon count is awaited before the other fields are read.
        AppTestSupport.await(() -> mine.couponText.getText().toString().equals("2张"));
        assertEquals("专属销售", mine.vipLabelText.getText().toString());
        assertEquals("￥5000", mine.balanceText.getText().toString());
        assertEquals(View.GONE, mine.headerInfo.getRoot().getVisibility());
        AppTestSupport.await(() -> mine.serviceEntries.supportSuperTextView.getText().toString().equals(String.valueOf(totalNum[0])));
    }

    @Test
    public void tapsOpenOrdersByStatusCouponsHelpAndServiceAndCopyThePhone() {
        AppTestSupport.signIn(0);
        MineFragmentBindingBase mine = openMineTab();
        AppTestSupport.await(() -> mine.couponText.getText().toString().equals("2张"));

        // The status entry passes 2 in orderStatusKey, and the all-orders entry below passes 0.
        main.findViewById(R.id.user_order_status_2).performClick();
        Intent orders = nextStarted();
        assertEquals("com.dalvotix.csx.order.ui.activity.MyOrderActivity", orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("orderStatusKey", -1));
        main.findViewById(R.id.user_order_all).performClick();
        assertEquals(0, nextStarted().getIntExtra("orderStatusKey", -1));

        // The third child of contentLayout is the coupon entry, which opens coupons with
        // isNeedChooseKey false; reordering the layout changes what this taps.
        mine.contentLayout.getChildAt(2).performClick();
        Intent coupons = nextStarted();
        assertEquals(MyCouponActivity.class.getName(), coupons.getComponent().getClassName());
        assertFalse(coupons.getBooleanExtra("isNeedChooseKey", true));

        main.findViewById(R.id.user_help_problem).performClick();
        assertEquals(MyProblemActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.user_help_service).performClick();
        assertEquals(MyServiceActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Tapping the level label shows the user's phone number as a toast.
        mine.vipLabelText.performClick();
        AppTestSupport.await(() -> "13900000001".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bigShopsToolsOpenTheReport() {
        AppTestSupport.signIn(1);
        MineFragmentBindingBase mine = openMineTab();
        ((android.view.ViewGroup) mine.toolsPanel.getRoot()).getChildAt(2).performClick();
        assertEquals("com.dalvotix.csx.order.ui.activity.MyReportActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void titleBarFadesInAsThePageScrolls() {
        AppTestSupport.signIn(0);
        MineFragmentBindingBase mine = openMineTab();
        // The title bar's alpha follows the scroll: 0 at the top and 0.5 after scrolling 150
        // pixels.
        assertEquals(0f, mine.titleBar.getAlpha(), 0.001f);
        mine.scrollView.scrollTo(0, 150);
        assertEquals(0.5f, mine.titleBar.getAlpha(), 0.001f);
    }

    @Test
    public void choosingAnotherShopAndSigningInAgainRefreshTheTab() {
        AppTestSupport.signIn(0);
        MineFragmentBindingBase mine = openMineTab();
        CurrentSapResponse south = new CurrentSapResponse();
        south.sapSubCusName = "鲜丰便利店(南山店)";
        UserManager.getInstance().setCurrentSap(south);
        // The tab reads the new name from UserManager, so setCurrentSap must run before
        // ChooseSapEvent is sent.
        me.goldze.mvvmhabit.a.b_2.a().a(new ChooseSapEvent());
        AppTestSupport.await(() -> mine.sapCustomerNameText.getText().toString().equals("鲜丰便利店(南山店)"));

        AppTestSupport.signIn(1);
        // The session has already switched users; this LoginEvent is what makes the tab reload for
        // the new one.
        me.goldze.mvvmhabit.a.b_2.a().a(new LoginEvent(true));
        AppTestSupport.await(() -> mine.headerInfo.getRoot().getVisibility() == View.VISIBLE);
        // The signIn(1) user has no level label, so the previous user's text is cleared.
        assertEquals("", mine.vipLabelText.getText().toString());
        assertEquals("李四", mine.headerInfo.nicknameView.getText().toString());
    }

    @Test
    public void loggedOutTabOffersSignIn() {
        UserManager.getInstance().logout();
        openMineTab();
        Intent next;
        String opened = "";
        // Drains every recorded start, because the logged-out tab may open other screens too; the
        // assert message lists them all if sign-in is missing.
        while ((next = nextStarted()) != null) {
            opened += next.getComponent().getClassName() + " ";
        }
        assertTrue(opened, opened.contains("com.dalvotix.csx.sign.ui.activity.LoginActivity"));
    }

    @Test
    public void logOutFromTheSettingsPopupClearsTheUserAndShowsTheLoggedOutTab() {
        AppTestSupport.signIn(0);
        MineFragmentBindingBase mine = openMineTab();
        AppTestSupport.await(() -> mine.couponText.getText().toString().equals("2张"));

        mine.settingsImage.performClick();
        // The settings icon shows a popup; its tv_2 entry asks for confirmation in a dialog tagged
        // TDialog, and the user stays signed in until that is confirmed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_2).performClick();
        AppTestSupport.await(() -> main.getSupportFragmentManager().findFragmentByTag("TDialog") != null);
        assertTrue(UserManager.getInstance().isLoggedIn());
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TDialog");
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.await(() -> true);

        // After the confirm, the session is cleared, the popup is closed, the tab shows its
        // logged-out values, and the pager is back on item 0.
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertNull(UserManager.getInstance().getUserBean());
        assertFalse(popup.isShowing());
        assertEquals("0张", mine.couponText.getText().toString());
        assertEquals("", mine.balanceText.getText().toString());
        assertEquals(View.GONE, mine.serviceEntries.supportSuperTextView.getVisibility());
        assertEquals(0, main.<ViewPager>findViewById(com.dalvotix.csx.main.R.id.viewPager).getCurrentItem());
    }
}
