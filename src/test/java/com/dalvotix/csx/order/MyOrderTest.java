/*
 * Tests the order screens against the server: MyOrderActivity with one page per status,
 * OrderDetailActivity, and the cancel, change-delivery-time and buy-again actions. Each test
 * places fresh orders through AppTestSupport.placeOrder. It then checks both the screens and what
 * AppTestSupport.serverOrder or serverCart report. myOrders opens the list through the router, the
 * way the mine tab does. page finds a status page by its fragment's ORDER_TYPE_KEY argument.
 */
package com.dalvotix.csx.order;

import static com.dalvotix.csx.AppTestSupport.await;
import static com.dalvotix.csx.AppTestSupport.click;
import static com.dalvotix.csx.AppTestSupport.screenText;
import static com.dalvotix.csx.AppTestSupport.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api.ApiServices;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.main.ui.MainActivity;
import com.dalvotix.csx.order.api.OrderApiProvider;
import com.dalvotix.csx.order.ui.activity.MyOrderActivity;
import com.dalvotix.csx.order.ui.activity.OrderDetailActivity;
import com.dalvotix.csx.order.ui.fragment.OrderListWithTypeFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My orders by status, the order detail, cancelling, changing the delivery time, buying again. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    /** My orders as the mine tab opens it, on the given status tab. */
    private static Activity myOrders(int status) {
        // The router's intent, with its orderStatusKey extra, is caught from the application's
        // queue and built into a real activity.
        ARouter.getInstance().build("/order/mine").withInt("orderStatusKey", status).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    /** The page of the status tab at that position. */
    private static View page(Activity orders, int position) {
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            // Matches on the fragment's ORDER_TYPE_KEY argument, so position means status index. A
            // missing page fails with an AssertionError instead of returning null.
            if (f instanceof OrderListWithTypeFragment && f.getArguments().getInt(OrderListWithTypeFragment.ORDER_TYPE_KEY) == position) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static String pageText(Activity orders, int position) {
        return AppTestSupport.viewText(page(orders, position));
    }

    private static Activity detail(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderNoKey", orderNo);
        Activity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The order number appears only once the detail has loaded, so the helper hands back a
        // filled screen.
        await(() -> screenText(detail).contains(orderNo));
        return detail;
    }

    @Test
    public void aPlacedOrderIsListedUnderItsStatusAndShowsInItsDetail() {
        AppTestSupport.signIn(1);
        String orderNo = AppTestSupport.placeOrder(0, "G2002");

        // A new order is pending, so it must be listed on status page 1 and not on page 2.
        Activity orders = myOrders(1);
        await(() -> pageText(orders, 1).contains("订单号：" + orderNo));
        // Opening on status 1 leaves that status tab selected.
        assertTrue(textView(orders.getWindow().getDecorView(), "待接单").isSelected());
        assertFalse(pageText(orders, 2).contains(orderNo));

        click(page(orders, 1), "订单号：" + orderNo);
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity detail = detail(opened.getStringExtra("orderNoKey"));
        String screen = screenText(detail);
        assertTrue(screen, screen.contains("待接单"));
        // Either consignee name passes, so the check holds whichever of the two is the shop's
        // default consignee.
        assertTrue(screen, screen.contains("李四") || screen.contains("赵六"));
        assertTrue(screen, screen.contains("鲜鸡蛋"));
        assertTrue(screen, screen.contains("￥31.8"));
        assertTrue(screen, screen.contains("08:00-10:00"));
    }

    @Test
    public void cancellingInTheListMovesTheOrderToCancelledOnTheServerAndInTheList() {
        AppTestSupport.signIn(0);
        String orderNo = AppTestSupport.placeOrder(0, "G1003");
        Activity orders = myOrders(0);
        // startsWith requires the new order to come first on page 0, followed directly by its
        // pending status.
        await(() -> pageText(orders, 0).startsWith("订单号：" + orderNo + "\n待接单"));

        click(page(orders, 0), "取消订单");
        // The cancel dialog must show the order number and accept a reason, and the reason must
        // reach the server.
        View dialog = AppTestSupport.dialogView(orders);
        assertTrue(textView(dialog, orderNo) != null);
        ((EditText) textView(dialog, "请输入取消原因")).setText("买错了");
        click(dialog, "确定");

        await(() -> pageText(orders, 0).startsWith("订单号：" + orderNo + "\n已取消"));
        OrderResultBean order = AppTestSupport.serverOrder(orderNo);
        assertEquals("CANCELLED", order.orderStatus);
        assertEquals("买错了", order.cancelReason);
    }

    @Test
    public void pullingDownAfterTheLastOrderOfAStatusIsCancelledEmptiesItsPage() {
        AppTestSupport.signIn(1);
        // Cancels every CREATED order returned by getOrders with arguments 1 and 100, so the
        // freshly placed order is the only pending one.
        for (OrderResultBean pending : ApiServices.getOrderApi().getOrders("CREATED", 1, 100).blockingFirst().body().getResult().result) {
            OrderApiProvider.getOrderApi().cancelOrder(pending.orderNo, null).blockingFirst();
        }
        String orderNo = AppTestSupport.placeOrder(0, "G2002");
        Activity orders = myOrders(1);
        await(() -> pageText(orders, 1).contains("订单号：" + orderNo));

        // cancelled in its detail, then the list is pulled down
        OrderApiProvider.getOrderApi().cancelOrder(orderNo, null).blockingFirst();
        ((TwinklingRefreshLayout) page(orders, 1)).startRefresh();

        // Once the pull completes, status page 1 must no longer list the cancelled order.
        await(() -> !pageText(orders, 1).contains(orderNo));
    }

    @Test
    public void cancellingInTheDetailCancelsOnTheServer() {
        AppTestSupport.signIn(1);
        String orderNo = AppTestSupport.placeOrder(0, "G1003");
        Activity detail = detail(orderNo);

        click(detail, "取消订单");
        click(AppTestSupport.dialogView(detail), "确定");

        await(() -> "CANCELLED".equals(AppTestSupport.serverOrder(orderNo).orderStatus));
        // After cancelling, the detail hides both the cancel button and the pay button.
        await(() -> textView(detail.getWindow().getDecorView(), "取消订单") == null);
        assertNull(textView(detail.getWindow().getDecorView(), "去支付"));
    }

    @Test
    public void aChangedDeliveryTimeIsStoredOnTheServer() {
        AppTestSupport.signIn(1);
        String orderNo = AppTestSupport.placeOrder(0, "G3002");
        Activity detail = detail(orderNo);
        OrderResultBean before = AppTestSupport.serverOrder(orderNo);

        click(detail, "修改送达时间");
        View dialog = AppTestSupport.dialogView(detail);
        ((jsc.kit.wheel.base.WheelItemView) dialog.findViewById(R.id.wv_date)).setSelectedIndex(1);
        ((jsc.kit.wheel.base.WheelItemView) dialog.findViewById(R.id.wv_time)).setSelectedIndex(1);
        // Index 1 on both wheels picks the second date of the order's dateList and the slot
        // expected as 10:00 to 12:00.
        click(dialog, "确定");

        // The expected date is read from dateList before the change, at the same index 1 as the
        // wheel.
        String date = before.dateList.get(1);
        await(() -> (date + " 10:00").equals(AppTestSupport.serverOrder(orderNo).requireDeliveryTime));
        assertEquals(date + " 12:00", AppTestSupport.serverOrder(orderNo).requireDeliveryTimeEnd);
        assertTrue(screenText(detail).contains(date + " 10:00-12:00"));
    }

    @Test
    public void buyingAgainPutsTheOrdersGoodsBackInTheCartAndGoesToTheMainScreen() {
        AppTestSupport.signIn(1);
        String orderNo = AppTestSupport.placeOrder(0, "G1004");
        // The cart is empty after placing the order, so any goods found later come from buying
        // again.
        assertTrue(AppTestSupport.serverCart().isEmpty());
        Activity detail = detail(orderNo);
        int[] tab = {-1};
        // Records the tab index carried by MainTabChangeEvent so the test can see which main tab
        // is requested.
        me.goldze.mvvmhabit.a.b_2.a().a(MainTabChangeEvent.class).subscribe(event -> tab[0] = event.tabIndex);

        click(detail, "再次购买");

        await(detail::isFinishing);
        // Buying again must put 2 of G1004 in the server cart, request tab 3, finish the detail
        // and start MainActivity.
        assertEquals(2f, AppTestSupport.serverCart().get("G1004"), 0.001f);
        assertEquals(3, tab[0]);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
