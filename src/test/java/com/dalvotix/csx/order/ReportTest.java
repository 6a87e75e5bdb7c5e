/*
 * Checks the report screens against orders placed on the server, with seeded user 1 signed in
 * before every test. The report screen's entries start the bill and goods summary screens. The
 * bill lists per-day sums for the opened month, and the goods summary holds one page per period
 * type, chosen by a fragment argument. The day test places its own order and derives every
 * expected figure from it; the range test relies on no delivery falling on yesterday.
 */
package com.dalvotix.csx.order;

import static com.dalvotix.csx.AppTestSupport.await;
import static com.dalvotix.csx.AppTestSupport.click;
import static com.dalvotix.csx.AppTestSupport.screenText;
import static com.dalvotix.csx.AppTestSupport.textView;
import static com.dalvotix.csx.AppTestSupport.viewText;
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
import android.view.ViewGroup;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.order.ui.activity.BillDetailActivity;
import com.dalvotix.csx.order.ui.activity.GoodsSummaryActivity;
import com.dalvotix.csx.order.ui.activity.MyReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** My report, the bill of a month and the goods summary of a range. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Before
    public void signInAsTheBigShop() {
        AppTestSupport.signIn(1);
    }

    /** The goods summary page of that period type (3: a chosen range). */
    private static View summaryPage(Activity summary, int type) {
        // Scans the summary screen's fragments for the one whose summaryType argument equals type;
        // fragments without arguments are skipped, and no match fails the test.
        for (Fragment f : ((FragmentActivity) summary).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("summaryType", -1) == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** The report's entry with that label: its icon is what the finger taps. */
    private static void tapEntry(Activity report, String label) {
        ((ViewGroup) textView(report.getWindow().getDecorView(), label).getParent()).getChildAt(0).performClick();
    }

    @Test
    public void theBillAndTheGoodsSummaryOfADayHoldExactlyTheOrdersDeliveredThatDay() {
        // Only this test delivers on the third date offered.
        String orderNo = AppTestSupport.placeOrder(2, "G1001", "G3001");
        // The delivery day in yyyy-MM-dd form: the first ten characters of the order's requested
        // delivery start.
        String day = AppTestSupport.serverOrder(orderNo).requireDeliveryTime.substring(0, 10);

        Activity report = Robolectric.buildActivity(MyReportActivity.class).setup().get();
        // Each entry only starts its screen, so the intents are captured here and the screens
        // built separately below.
        tapEntry(report, "账单明细");
        Intent toBill = shadowOf(report).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), toBill.getComponent().getClassName());
        tapEntry(report, "商品汇总");
        assertEquals(GoodsSummaryActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());

        Activity bill = Robolectric.buildActivity(BillDetailActivity.class, toBill).setup().get();
        // The bill heading's month for today's date in the Chinese locale, with the month written
        // without a leading zero.
        String month = new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(new Date());
        await(() -> screenText(bill).contains(month) && screenText(bill).contains("总计："));
        Intent toSummary;
        // The offered delivery dates can cross a month end; only a day in the current month has a
        // row on the bill, which opens on this month.
        if (day.startsWith(new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(new Date()))) {
            // The bill opens on this month: the day's row holds the order's 2 x 3.50 + 2 x 59.90.
            View row = (View) textView(bill.getWindow().getDecorView(), day.substring(5)).getParent();
            // The row's sum: 2 x 3.50 + 2 x 59.90 = 7 + 119.8 = 126.8.
            assertTrue(viewText(row), viewText(row).contains("126.8"));
            click(row, "明细");
            toSummary = shadowOf(bill).getNextStartedActivity();
            // The row's detail action opens the goods summary for exactly that day under
            // customDate.
            assertEquals(day, toSummary.getStringExtra("customDate"));
        } else {
            // A delivery in the next month is not on this month's bill.
            assertNull(textView(bill.getWindow().getDecorView(), day.substring(5)));
            // Otherwise the summary is opened for that day directly, with the same extra the bill
            // row would set.
            toSummary = new Intent(RuntimeEnvironment.getApplication(), GoodsSummaryActivity.class).putExtra("customDate", day);
        }

        Activity summary = Robolectric.buildActivity(GoodsSummaryActivity.class, toSummary).setup().get();
        // Page 3 is the chosen-range page; it loads the customDate day and shows its total once
        // the answer arrives.
        await(() -> viewText(summaryPage(summary, 3)).contains("总计："));
        String page = viewText(summaryPage(summary, 3));
        assertTrue(page, page.contains("总计：126.8元"));
        // The page ends with its header and one row per product (name, quantity with unit,
        // amount), each on its own line: 2 x 3.50 = 7 and 2 x 59.90 = 119.8.
        assertTrue(page, page.endsWith("商品\n数量\n金额\n上海青\n2斤\n7\n东北大米\n2袋\n119.8\n"));
    }

    @Test
    public void aRangeWithoutOrdersShowsTheEmptyStateAndAChosenRangeLoadsOnConfirm() {
        // Opened without extras, so the chosen range starts out as today to today.
        Activity summary = Robolectric.buildActivity(GoodsSummaryActivity.class).setup().get();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        // Yesterday: nothing was delivered then.
        await(() -> viewText(summaryPage(summary, 2)).contains("暂无数据"));
        // An empty period shows the empty state and no total line.
        assertFalse(viewText(summaryPage(summary, 2)).contains("总计"));

        // The chosen range waits for its dates before it loads.
        View chosen = summaryPage(summary, 3);
        assertTrue(viewText(chosen), viewText(chosen).startsWith("开始日期：\n" + today + "\n结束日期：\n" + today));
        // Confirming the default dates replaces the date pickers with the loaded range, today to
        // today, at the top of the page.
        click(chosen, "确定");
        await(() -> viewText(chosen).startsWith(today + "至" + today));
    }
}
