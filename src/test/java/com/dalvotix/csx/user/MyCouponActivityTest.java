/*
 * Robolectric tests of MyCouponActivity in its two modes: browsing, where isNeedChooseKey is
 * false, and choosing, where it is true and the vouchers come in through the couponListKey extra.
 * Each test signs in through AppTestSupport and then opens the activity through open(), which also
 * finds the RecyclerView. The test reads rows through their data bindings, taps them, and leaves
 * through back(). The result code and result intent are then read from the Robolectric shadow. A
 * chosen coupon comes back under the same couponListKey, and a cleared choice comes back as OK
 * with no extra.
 */
package com.dalvotix.csx.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api2.UserApi;
import com.dalvotix.csx.base.bean.response.CouponResList;
import com.dalvotix.csx.base.bean.response.MyCouponResponse;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.user.binding.BaseCouponItemBinding;
import com.dalvotix.csx.user.ui.activity.MyCouponActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** My coupons: browsing the user's vouchers, and picking one for the order being confirmed. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    private MyCouponActivity activity;
    private RecyclerView list;

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
        AppTestSupport.signIn(0);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        // The list is found by position, as child 1 of the parent of the ctb_title view, so
        // reordering that layout breaks every test.
        list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.ctb_title).getParent()).getChildAt(1);
        AppTestSupport.await(() -> list.getChildCount() > 0);
    }

    private BaseCouponItemBinding row(int i) {
        // i is a child index among the laid-out rows, not an adapter position; getBinding gives
        // null for a view that is not a binding root.
        return DataBindingUtil.getBinding(list.getChildAt(i));
    }

    /** The user's unused vouchers as the server pages them, the way the order confirm screen hands them over. */
    private static ArrayList<CouponResList> serverCoupons() {
        ArrayList<CouponResList> coupons = new ArrayList<>();
        // A one-element array is used because the anonymous observer cannot assign a captured
        // local, which must be effectively final.
        boolean[] done = new boolean[1];
        // Only onSuccess is overridden, so a failed request never sets done[0] and the await
        // condition stays false.
        UserApi.fetchVoucherPage(null, 1, null, null, new BaseObserver<MyCouponResponse>() {
            @Override
            public void onSuccess(MyCouponResponse response) {
                coupons.addAll(response.page.result);
                done[0] = true;
            }
        });
        AppTestSupport.await(() -> done[0]);
        return coupons;
    }

    private Intent choose() {
        return new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class)
                .putExtra("isNeedChooseKey", true)
                .putParcelableArrayListExtra("couponListKey", serverCoupons());
    }

    private void back() {
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void browsingListsTheServersUnusedVouchersAndReturnsNothing() {
        // Browse mode sends no couponListKey extra, so the rows checked below come from the
        // activity's own loading.
        open(new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class).putExtra("isNeedChooseKey", false));
        // The server data used here yields exactly two unused vouchers, and the text assertions
        // below depend on their order.
        AppTestSupport.await(() -> list.getChildCount() == 2);
        assertEquals("满100减10", row(0).templateNameText.getText().toString());
        assertEquals("10", row(0).priceView.getText().toString());
        assertEquals("满100元可用", row(0).thresholdView.getText().toString());
        assertEquals("蔬菜9折券", row(1).templateNameText.getText().toString());
        assertEquals(View.VISIBLE, row(0).statusText.getVisibility());

        // A tap in browse mode must not set a result, so RESULT_CANCELED, the default when
        // setResult is never called, is expected.
        row(0).getRoot().performClick();
        back();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void choosingReturnsThePickedCoupon() {
        open(choose());
        assertEquals(2, list.getChildCount());
        // In choose mode the status text is hidden, the reverse of row 0 in browse mode.
        assertEquals(View.GONE, row(1).statusText.getVisibility());

        row(1).getRoot().performClick();
        // The check state is read through await rather than asserted at once, so the test allows
        // the selection to show up after the click returns.
        AppTestSupport.await(() -> row(1).checkView.isSelected());
        // Only one coupon can be selected, so picking row 1 leaves row 0 unchecked.
        assertFalse(row(0).checkView.isSelected());
        back();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The picked coupon comes back under the same key the input list used; V002 is the second
        // server voucher.
        CouponResList picked = shadow.getResultIntent().getParcelableExtra("couponListKey");
        assertEquals("V002", picked.templateCode);
    }

    @Test
    public void tappingThePickedCouponAgainReturnsNone() {
        open(choose());
        row(0).getRoot().performClick();
        AppTestSupport.await(() -> row(0).checkView.isSelected());
        // A second tap on the selected row clears it, and the activity still answers RESULT_OK but
        // with a null extra, which tells the caller that no coupon was chosen rather than that the
        // screen was cancelled.
        row(0).getRoot().performClick();
        AppTestSupport.await(() -> !row(0).checkView.isSelected());
        back();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent().getParcelableExtra("couponListKey"));
    }
}
