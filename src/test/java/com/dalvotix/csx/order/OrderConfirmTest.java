/*
 * Drives the order confirm screen and the screens around it under Robolectric, against the server
 * the tests point the app at. Each test signs in a seeded user and opens the confirm screen for
 * given product codes. It then waits for the server's confirm answer before reading anything on
 * screen. Child screens (remark, consignee chooser, coupon list) are started for a result, built
 * from the captured intent and operated, and their result is handed back to the confirm screen by
 * hand. After a commit the confirm screen finishes, and the pay result intent's order number is
 * used to read the stored order back from the server.
 */
package com.dalvotix.csx.order;

import static com.dalvotix.csx.AppTestSupport.await;
import static com.dalvotix.csx.AppTestSupport.click;
import static com.dalvotix.csx.AppTestSupport.screenText;
import static com.dalvotix.csx.AppTestSupport.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api.ApiServices;
import com.dalvotix.csx.base.bean.response.OrderItemBean;
import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.main.ui.MainActivity;
import com.dalvotix.csx.order.api.OrderApiProvider;
import com.dalvotix.csx.order.bean.EditReceiverRequest;
import com.dalvotix.csx.order.ui.activity.ChooseConsigneeActivity;
import com.dalvotix.csx.order.ui.activity.OrderConfirmActivity;
import com.dalvotix.csx.order.ui.activity.OrderDetailActivity;
import com.dalvotix.csx.order.ui.activity.PayResultActivity;
import com.dalvotix.csx.order.ui.activity.WriteOrderRemarkActivity;
import com.dalvotix.csx.user.ui.activity.MyCouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Confirming the cart's checked goods, committing them as an order, the remark, the pay result. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {

    /**
     * Runs before every test, so requests made by the screens built below reach the server chosen
     * by the shared support code.
     */
    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    /**
     * Builds the confirm screen from a checkout intent for the given codes and returns only once
     * the screen text matches one of the three hints. The (?s) flag lets .* cross line breaks in
     * the collected text, so later reads see the server's figures rather than an unfilled page.
     */
    private static Activity confirmScreen(String... productCodes) {
        Activity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, AppTestSupport.checkout(productCodes)).setup().get();
        // The confirm answer brings the balance hint (normal mode) or the server's sum (credit mode).
        await(() -> screenText(confirm).matches("(?s).*(余额充足|余额不足|优惠减).*"));
        return confirm;
    }

    @Test
    public void confirmShowsTheTwoCartLinesAndTheServersTotalInCreditMode() {
        // Seeded user 0 buys in credit mode, so the footer shows the server's sum with its
        // discount and the pay line names credit payment.
        AppTestSupport.signIn(0);
        Activity confirm = confirmScreen("G1002", "G2001");

        String screen = screenText(confirm);
        // The count is of lines, not units: two codes bought twice each still read as 2.
        assertTrue(screen, screen.contains("共2件"));
        // 2 x 4.20 (promotion, was 5.00) + 2 x 18.80: the server's sum 46, 1.6 off.
        assertTrue(screen, screen.contains("合计：¥47.6 优惠减 ¥1.6"));
        assertTrue(screen, screen.contains("授信支付"));
        // The whole sum is taken from credit, the total less its discount: 47.6 - 1.6 = 46.
        assertTrue(screen, screen.contains("-￥46"));
        assertTrue(screen, screen.contains("张三"));

        // On a screen shorter than the page the page scrolls and the submit bar stays on the screen.
        View root = confirm.getWindow().getDecorView();
        // Measures the window as a 360 x 480 screen, shorter than the page, and lays it out so
        // positions are real; views that were never laid out report height 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 480);
        View submit = textView(root, "提交订单");
        int[] at = new int[2];
        // getLocationInWindow gives the submit text's top; top plus height is its bottom edge,
        // which must not pass the 480-pixel screen bottom.
        submit.getLocationInWindow(at);
        assertTrue("submit bar ends at " + (at[1] + submit.getHeight()), at[1] + submit.getHeight() <= 480);
    }

    @Test
    public void commitMakesTheOrderWithRemarkAndDeliveryTimeEmptiesTheCartAndOpensThePayResult() {
        // User 1 is in normal mode, where the confirm answer brings the balance hint checked next.
        AppTestSupport.signIn(1);
        Activity confirm = confirmScreen("G1001", "G2001");
        assertTrue(screenText(confirm).contains("余额充足，可提交本次订单"));
        // Reads the shop's receiver list straight from the order API; its first entry is the
        // consignee the screen is expected to preselect.
        String consignee = OrderApiProvider.getOrderApi().fetchReceiverList("S2001-01").blockingFirst().body().getResult().get(0).name;
        assertTrue(screenText(confirm).contains(consignee));

        click(confirm, "点击填写备注");
        // The remark screen was started for a result; the captured intent both builds it and
        // identifies the request when the result comes back.
        ShadowActivity.IntentForResult toRemark = shadowOf(confirm).getNextStartedActivityForResult();
        Activity remark = Robolectric.buildActivity(WriteOrderRemarkActivity.class, toRemark.intent).setup().get();
        ((EditText) textView(remark.getWindow().getDecorView(), "请输入备注")).setText("放门口");
        click(remark, "完成");
        // Robolectric does not pass results between activities itself, so the remark screen's
        // result code and intent are delivered to the confirm screen here.
        shadowOf(confirm).receiveResult(toRemark.intent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        await(() -> screenText(confirm).contains("放门口"));

        // The first ten characters of the view found by "20" are the delivery date shown on the
        // page; tapping that date opens the time dialog.
        String date = textView(confirm.getWindow().getDecorView(), "20").getText().toString().substring(0, 10);
        click(confirm, date);
        View dialog = AppTestSupport.dialogView(confirm);
        ((jsc.kit.wheel.base.WheelItemView) dialog.findViewById(R.id.wv_time)).setSelectedIndex(2);
        click(dialog, "确定");
        // The screen joins date and slot with no space, while the stored order keeps start and end
        // as separate "date HH:mm" strings.
        assertTrue(screenText(confirm).contains(date + "14:00-16:00"));

        click(confirm, "提交订单");
        // Commit is asynchronous; the confirm screen finishing marks that the order was made and
        // the pay result screen started.
        await(confirm::isFinishing);
        Intent payResult = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), payResult.getComponent().getClassName());
        String orderNo = payResult.getStringExtra("orderNo");
        // 44.6 is 2 x 3.50 + 2 x 18.80 = 7 + 37.6.
        assertEquals(44.6f, payResult.getFloatExtra("payPrice", 0), 0.001f);

        // Reads the order back from the server by the number the pay result screen was given.
        OrderResultBean order = AppTestSupport.serverOrder(orderNo);
        assertEquals("CREATED", order.orderStatus);
        assertEquals("[G1001, G2001]", codes(order));
        assertEquals("放门口", order.remarks);
        assertEquals(date + " 14:00", order.requireDeliveryTime);
        assertEquals(date + " 16:00", order.requireDeliveryTimeEnd);
        assertEquals(consignee, order.receiveUsername);
        // After the commit the server holds no cart lines for this user.
        assertTrue(AppTestSupport.serverCart().isEmpty());

        // Built from the very intent the confirm screen started, so it shows that order's number
        // and amount.
        Activity result = Robolectric.buildActivity(PayResultActivity.class, payResult).setup().get();
        assertTrue(screenText(result).contains(orderNo));
        assertTrue(screenText(result).contains("￥44.6"));
    }

    @Test
    public void creditCommitCarriesTheChosenConsigneeAndPaysByCredit() {
        AppTestSupport.signIn(0);
        // Adds a second receiver to the credit user's shop before the confirm screen opens, so the
        // chooser has someone besides the preselected consignee to offer.
        EditReceiverRequest other = new EditReceiverRequest();
        other.shopId = "S1001-01";
        other.name = "王五";
        other.mobile = "13900000005";
        OrderApiProvider.getOrderApi().createReceiver(other).blockingFirst();
        Activity confirm = confirmScreen("G3001");

        // Tapping the preselected consignee's name opens the chooser for a result.
        click(confirm, "张三");
        ShadowActivity.IntentForResult toChooser = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(ChooseConsigneeActivity.class.getName(), toChooser.intent.getComponent().getClassName());
        Activity chooser = Robolectric.buildActivity(ChooseConsigneeActivity.class, AppTestSupport.parcelled(toChooser.intent)).setup().get();
        await(() -> textView(chooser.getWindow().getDecorView(), "王五") != null);
        // Three levels up from the name label is the receiver row; its last child is the control
        // that picks that receiver.
        ViewGroup row = (ViewGroup) textView(chooser.getWindow().getDecorView(), "王五").getParent().getParent().getParent();
        row.getChildAt(row.getChildCount() - 1).performClick();
        // The chooser is closed through its back button before its result code and intent are read
        // and passed to the confirm screen.
        chooser.findViewById(com.dalvotix.csx.base.R.id.iv_back).performClick();
        shadowOf(confirm).receiveResult(toChooser.intent, shadowOf(chooser).getResultCode(),
                AppTestSupport.parcelled(shadowOf(chooser).getResultIntent()));
        await(() -> screenText(confirm).contains("王五"));

        click(confirm, "提交订单");
        await(confirm::isFinishing);
        // The order number comes from the intent the confirm screen started after committing.
        OrderResultBean order = AppTestSupport.serverOrder(shadowOf(confirm).getNextStartedActivity().getStringExtra("orderNo"));
        assertEquals("王五", order.receiveUsername);
        assertEquals("13900000005", order.receivePhone);
        // A credit user, so the order carries the credit pay mode and stays in the created state.
        assertEquals("CREDIT", order.payMode);
        assertEquals("CREATED", order.orderStatus);
        assertEquals("[G3001]", codes(order));
    }

    @Test
    public void aPickedCouponLowersTheOrdersAmountAndIsUsedUp() {
        // Seeded user 2 buys in credit mode for a shop without credit, so it pays by WeChat and may use a coupon.
        AppTestSupport.signIn(2);
        Activity confirm = confirmScreen("G3001");

        // Tapping the count of usable coupons opens the coupon list for a result.
        click(confirm, "1张");
        ShadowActivity.IntentForResult toCoupons = shadowOf(confirm).getNextStartedActivityForResult();
        Activity coupons = Robolectric.buildActivity(MyCouponActivity.class, AppTestSupport.parcelled(toCoupons.intent)).setup().get();
        await(() -> textView(coupons.getWindow().getDecorView(), "满100减10") != null);
        // Tapping the coupon picks it; the list is then closed through its back button and its
        // result handed to the confirm screen.
        click(coupons, "满100减10");
        coupons.findViewById(com.dalvotix.csx.base.R.id.iv_back).performClick();
        shadowOf(confirm).receiveResult(toCoupons.intent, shadowOf(coupons).getResultCode(),
                AppTestSupport.parcelled(shadowOf(coupons).getResultIntent()));
        await(() -> screenText(confirm).contains("满100减10"));

        click(confirm, "提交订单");
        await(confirm::isFinishing);
        OrderResultBean order = AppTestSupport.serverOrder(shadowOf(confirm).getNextStartedActivity().getStringExtra("orderNo"));
        // 2 x 59.90, less 10.
        assertEquals(109.8f, order.realTotalPrice, 0.001f);
        assertEquals("WECHAT", order.payMode);
        // The voucher page asked for after the commit is empty, so the used coupon is no longer
        // offered to this user.
        assertTrue(ApiServices.getShopApi().getVoucherPage(1, 1, 10).blockingFirst().body().page.result.isEmpty());
    }

    @Test
    public void remarkStopsAtItsLengthLimitAndIsHandedBack() {
        // Starts the remark screen with an empty remark under the same extra key that it hands the
        // text back under.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteOrderRemarkActivity.class).putExtra("inputRemark", "");
        Activity remark = Robolectric.buildActivity(WriteOrderRemarkActivity.class, intent).setup().get();
        EditText input = (EditText) textView(remark.getWindow().getDecorView(), "请输入备注");
        StringBuilder longText = new StringBuilder();
        // 310 characters, ten over the limit, so the cut can be seen.
        for (int i = 0; i < 310; i++) {
            longText.append('备');
        }
        input.setText(longText);
        AppTestSupport.await(() -> true);
        // The field keeps only the first 300 characters, and the counter reads 300 of 300.
        assertEquals(300, input.getText().length());
        assertTrue(screenText(remark).contains("300/300"));

        click(remark, "完成");
        assertEquals(Activity.RESULT_OK, shadowOf(remark).getResultCode());
        // The text handed back is exactly those first 300 characters.
        assertEquals(longText.substring(0, 300), shadowOf(remark).getResultIntent().getStringExtra("inputRemark"));
        assertTrue(remark.isFinishing());
    }

    @Test
    public void payResultGoesBackHomeOnTabZeroOrOpensTheOrder() {
        // The two extras the pay result screen reads: the order number, and the paid price as a
        // float.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("orderNo", "SO-TEST").putExtra("payPrice", 12.5f);
        Activity result = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
        // Starts at -1 so a recorded 0 proves an event arrived; the array lets the lambda write to
        // it.
        int[] tab = {-1};
        // Records the tab index of each MainTabChangeEvent delivered through this subscription.
        me.goldze.mvvmhabit.a.b_2.a().a(MainTabChangeEvent.class).subscribe(event -> tab[0] = event.tabIndex);

        click(result, "返回首页");
        // Going home asks for tab 0, starts MainActivity through the application and finishes this
        // screen.
        assertEquals(0, tab[0]);
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());

        // A fresh screen from the same intent, since the first one is finishing.
        Activity again = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
        click(again, "查看订单");
        Intent detail = shadowOf(again).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the number under its own key, orderNoKey, not orderNo.
        assertEquals("SO-TEST", detail.getStringExtra("orderNoKey"));
    }

    /**
     * Lists the order's product codes in item order, formatted by List.toString, e.g. "[G1001,
     * G2001]"; an order without items gives "[]".
     */
    static String codes(OrderResultBean order) {
        List<String> codes = new ArrayList<>();
        for (OrderItemBean item : order.orderItems) {
            codes.add(item.productCode);
        }
        return codes.toString();
    }
}
