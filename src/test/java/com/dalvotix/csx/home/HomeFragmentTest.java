/*
 * Drives the home tab of MainActivity, and sub-pages hosted in ContainerActivity, under
 * Robolectric, and checks what the home fragment shows and where its clicks lead. Each test signs
 * in or logs out through AppTestSupport and starts the screen with startMain. It then reads
 * rendered text with component and texts, finds click targets with withText and clickText, and
 * reads launched screens with nextStarted. AppTestSupport.await retries its condition, so a test
 * waits for the state it expects next instead of assuming timing. Tests that switch the current
 * customer switch back to S1001-01 in a finally block, so a failed assertion still leaves that
 * customer current.
 */
package com.dalvotix.csx.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.api2.UserApi;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.eventbean.LoginEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.activity.CommonWebViewActivity;
import com.dalvotix.csx.home.fragment.HomeFragment;
import com.dalvotix.csx.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItemView;
import me.goldze.mvvmhabit.base.ContainerActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Runs before each test; the return value of serverUrl is discarded here, while
     * goodsAndWebResourcesOpenTheirScreens uses it to build an expected link.
     */
    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    /** Starts MainActivity and waits until its home tab holds the server's page of the given size and, signed in, the customer. */
    private static MainActivity startMain(int components) {
        // setup() takes the activity through create, start and resume, so the home fragment has
        // inflated its views before the wait starts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait holds until the list exists, has an adapter and holds exactly the given number
        // of items. When signed in it also waits for a non-empty customer hint. Logged out, that
        // part is skipped, because the hint stays empty then, as
        // loginEventReloadsThePageForTheSignedInUser asserts.
        AppTestSupport.await(() -> list(activity) != null && list(activity).getAdapter() != null
                && list(activity).getAdapter().getItemCount() == components
                && (!UserManager.getInstance().isLoggedIn() || hint(activity).getText().length() > 0));
        return activity;
    }

    /**
     * Takes the first HomeFragment that has a view and returns child 0 of its refresh layout as
     * the RecyclerView. It returns null while no such fragment has a view, which is why startMain
     * checks for null before touching the adapter.
     */
    private static RecyclerView list(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.getView() != null) {
                return (RecyclerView) ((ViewGroup) f.getView().findViewById(R.id.home_refresh_layout)).getChildAt(0);
            }
        }
        return null;
    }

    /** The view of the page component at position, scrolled into place. */
    private static View component(FragmentActivity activity, int position) {
        RecyclerView list = list(activity);
        AppTestSupport.await(() -> {
            // again on each try: a reload that replaces the page drops a scroll asked for before it
            list.scrollToPosition(position);
            // findViewByPosition is non-null only for a row that is laid out, so the wait ends
            // once the row is on screen.
            return list.getLayoutManager().findViewByPosition(position) != null;
        });
        // The row is looked up again here because the lambda's result is not kept.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Collects the text of each visible TextView depth-first, parent before children, into the
     * given list and returns that same list. A group that is not VISIBLE hides its whole subtree.
     * For example, component 3 yields exactly [热销推荐].
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly, returning
     * null when none does. Unlike texts, it ignores visibility. contentEquals compares against the
     * CharSequence, so styled text matches too.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the clickable view that holds the text, e.g. a list cell around its title. */
    private static void clickText(View root, String text) {
        View v = withText(root, text);
        // Climbs from the matched text to the nearest ancestor with a click listener. If no text
        // matches, v is null and this loop throws, failing the test.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppTestSupport.await(() -> true);
    }

    /**
     * The activity's queue is checked first, then the application's, because a screen can be
     * launched from either context. Each call consumes the intent it returns.
     */
    private static Intent nextStarted(FragmentActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The customer hint in the home header. Per the assertions below, it holds the current
     * sub-customer's name when signed in and is empty when logged out.
     */
    private static TextView hint(FragmentActivity activity) {
        return activity.findViewById(R.id.home_hint_text);
    }

    @Test
    public void homeTabShowsTheComponentsOfTheServersPage() {
        AppTestSupport.signIn(0);
        // With this account the home page is expected to have ten components.
        MainActivity activity = startMain(10);
        // Pager item 0 is the home tab.
        assertEquals(0, activity.<ViewPager>findViewById(R.id.viewPager).getCurrentItem());
        assertTrue(texts(component(activity, 0), new ArrayList<>()).contains("时令蔬菜专场"));
        // Compares the whole list, so an extra, missing or reordered label in component 2 fails
        // the test.
        assertEquals("[新鲜蔬菜, 肉禽蛋品, 快速点单, 客服电话]", texts(component(activity, 2), new ArrayList<>()).toString());
        assertEquals("[热销推荐]", texts(component(activity, 3), new ArrayList<>()).toString());
        List<String> goods = texts(component(activity, 4), new ArrayList<>());
        // Passing goods.toString() as the message prints what was actually shown when the check
        // fails.
        assertTrue(goods.toString(), goods.containsAll(List.of("上海青", "菠菜", "花生油", "￥3.5/斤", "￥5/斤")));
        assertTrue(texts(component(activity, 8), new ArrayList<>()).containsAll(List.of("猪五花肉", "肥瘦相间", "鲜鸡蛋")));
        assertTrue(texts(component(activity, 9), new ArrayList<>()).containsAll(List.of("蔬菜", "肉禽", "上海青", "土豆")));
    }

    @Test
    public void categoryTitleShowsItsOwnGoods() {
        AppTestSupport.signIn(0);
        MainActivity activity = startMain(10);
        // Clicking a category title should swap that component's goods in place. The component is
        // fetched again after the click so the current row view is read.
        clickText(component(activity, 9), "肉禽");
        List<String> shown = texts(component(activity, 9), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("猪五花肉", "鲜鸡蛋")));
        // The first category's item must be gone, which proves the goods were replaced rather than
        // appended.
        assertTrue(shown.toString(), !shown.contains("上海青"));
    }

    @Test
    public void pullToRefreshReloadsTheChangedPageAndTheCartCount() {
        AppTestSupport.signIn(0);
        MainActivity activity = startMain(10);
        assertEquals("鲜丰便利店(福田店)", hint(activity).getText().toString());
        // the server's answers change behind the screen: another current customer, one more cart line
        boolean[] done = new boolean[2];
        UserApi.updateCurrentSubCus(null, "S1001-02", new BaseObserver() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {
                done[0] = true;
            }
        });
        UpdateShoppingCarRequest add = new UpdateShoppingCarRequest();
        add.productCode = "G3002";
        add.merchantCode = "M001";
        add.qty = 1f;
        int[] count = {-1};
        CartApi.addToCart(null, add, new BaseObserver<me.goldze.mvvmhabit.c.a_2>() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {
                // The count is fetched only after the add succeeds, so it already includes the new
                // cart line.
                CartApi.fetchCartCount(null, new BaseObserver<me.goldze.mvvmhabit.c.a_2<Integer>>() {
                    @Override
                    public void onSuccess(me.goldze.mvvmhabit.c.a_2<Integer> r) {
                        count[0] = r.getResult();
                    }
                });
            }
        });
        // Both server changes must finish before the pull, or the refresh could read the old
        // customer or cart.
        AppTestSupport.await(() -> done[0] && count[0] > 0);
        try {
            View refresh = activity.findViewById(R.id.home_refresh_layout);
            // Simulates a 300-pixel downward drag, from y=100 to y=400 within 100 ms. All three
            // events share downTime t, so they form one gesture.
            long t = SystemClock.uptimeMillis();
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
            // The hint must change to the customer set above, which shows the refresh re-read the
            // current customer.
            AppTestSupport.await(() -> "鲜丰便利店(南山店)".contentEquals(hint(activity).getText()));
            // The bottom tab bar must then show the fetched count as text, which shows the cart
            // badge was refreshed too.
            AppTestSupport.await(() -> withText(activity.findViewById(R.id.pager_bottom_tab), String.valueOf(count[0])) != null);
        } finally {
            UserApi.updateCurrentSubCus(null, "S1001-01", new BaseObserver() {
                @Override
                public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {
                    done[1] = true;
                }
            });
            AppTestSupport.await(() -> done[1]);
        }
    }

    @Test
    public void categoryResourceSwitchesMainActivityToThatCategoryTab() {
        AppTestSupport.signIn(0);
        MainActivity activity = startMain(10);
        String[] category = new String[1];
        // The callback stores whatever code it receives under token_default_category_key. It is
        // registered before the click so that it can see the code the click produces.
        me.goldze.mvvmhabit.a.a_2.a().a(this, "token_default_category_key", String.class,
                new me.goldze.mvvmhabit.binding.a.c_2<String>() {
                    @Override
                    public void call(String code) {
                        category[0] = code;
                    }
                });
        clickText(component(activity, 2), "肉禽蛋品");
        // Pager item 1 is where the category resource must switch MainActivity, with C02 as the
        // category code delivered.
        assertEquals(1, activity.<ViewPager>findViewById(R.id.viewPager).getCurrentItem());
        assertEquals("C02", category[0]);
    }

    @Test
    public void goodsAndWebResourcesOpenTheirScreens() {
        AppTestSupport.signIn(0);
        MainActivity activity = startMain(10);
        clickText(component(activity, 4), "上海青");
        Intent detail = nextStarted(activity);
        // The goods detail screen is checked by class name string, with the product code and
        // agreement code carried as extras.
        assertEquals("com.dalvotix.csx.goods.ui.activity.GoodsDetailActivity", detail.getComponent().getClassName());
        assertEquals("G1001", detail.getStringExtra("productCode"));
        assertEquals("L001", detail.getStringExtra("agreementDcCode"));

        // The second child of the first child of component 0 is clicked directly rather than
        // through clickText.
        ViewGroup pages = (ViewGroup) ((ViewGroup) component(activity, 0)).getChildAt(0);
        pages.getChildAt(1).performClick();
        AppTestSupport.await(() -> true);
        Intent web = nextStarted(activity);
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The expected link is the server URL with one trailing slash removed, plus the page path.
        // A base of "base/" gives "base/h5/welcome.html".
        assertEquals(AppTestSupport.serverUrl().replaceAll("/$", "") + "/h5/welcome.html", web.getStringExtra("loadUrl"));
    }

    @Test
    public void titleOpensItsAggregatePageAsAnotherHomePage() {
        AppTestSupport.signIn(0);
        MainActivity activity = startMain(10);
        clickText(component(activity, 3), "热销推荐");
        Intent sub = nextStarted(activity);
        // A section title opens ContainerActivity hosting another HomeFragment, which is told
        // which page to load through sub_page_code in the bundle extra.
        assertEquals(ContainerActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals(HomeFragment.class.getCanonicalName(), sub.getStringExtra("fragment"));
        assertEquals("P_SUB1", sub.getBundleExtra("bundle").getString("sub_page_code"));

        // The captured intent is built into a real ContainerActivity, so the sub-page loads as it
        // would in the app; its page has two components.
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, sub).setup().get();
        AppTestSupport.await(() -> list(page).getAdapter() != null && list(page).getAdapter().getItemCount() == 2);
        // A sub-page shows its own title bar with the page name and hides the customer hint.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ctb_title).getVisibility());
        assertEquals("时令蔬菜专场", page.<TextView>findViewById(R.id.tv_title).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.home_hint_text).getVisibility());
        assertTrue(texts(component(page, 1), new ArrayList<>()).containsAll(List.of("上海青", "菠菜", "土豆", "胡萝卜")));
    }

    @Test
    public void unknownAggregatePageShowsTheServersMessageAndNoComponents() {
        AppTestSupport.signIn(0);
        Bundle args = new Bundle();
        // Builds the same intent shape a title click produces, but with a page code that the test
        // expects the server to reject.
        args.putBoolean("is_sub_page", true);
        args.putString("sub_page_code", "NO_SUCH_PAGE");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", HomeFragment.class.getCanonicalName())
                .putExtra("bundle", args);
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // The latest toast must name the rejected code. Afterwards the list must be empty, and a
        // null adapter counts as zero items.
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("NO_SUCH_PAGE"));
        assertEquals(0, list(page).getAdapter() == null ? 0 : list(page).getAdapter().getItemCount());
    }

    @Test
    public void searchAndSignInCommandsRouteToTheirScreens() {
        // Logged out, the page still has ten components, but goods show a sign-in prompt in place
        // of prices and the header shows the search button.
        UserManager.getInstance().logout();
        MainActivity activity = startMain(10);
        View search = activity.findViewById(R.id.home_top_button);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.performClick();
        assertEquals("com.dalvotix.csx.goods.ui.activity.SearchGoodsActivity", nextStarted(activity).getComponent().getClassName());

        TextView signIn = withText(component(activity, 4), "登录后查看价格");
        assertEquals(View.VISIBLE, signIn.getVisibility());
        signIn.performClick();
        assertEquals("com.dalvotix.csx.sign.ui.activity.LoginActivity", nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void cartControlOfAGoodsItemOpensTheSpecDialog() {
        // Uses the account with index 1 rather than 0.
        AppTestSupport.signIn(1);
        MainActivity activity = startMain(10);
        View cell = withText(component(activity, 4), "菠菜");
        ((ViewGroup) ((View) cell.getParent()).findViewById(R.id.home_h_goods_cart)).getChildAt(0).performClick();
        // The spec dialog must open as a DialogFragment and show the name of the goods that was
        // clicked.
        AppTestSupport.await(() -> dialog(activity) != null);
        assertTrue(texts(dialog(activity).getDialog().getWindow().getDecorView(), new ArrayList<>()).toString(),
                texts(dialog(activity).getDialog().getWindow().getDecorView(), new ArrayList<>()).contains("菠菜"));
    }

    /**
     * Returns the first fragment that is a DialogFragment with a live dialog, or null. The null
     * result lets tests wait for a dialog to close.
     */
    private static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void wheelPicksAnotherCustomerAndTheHomePageReloadsForIt() {
        AppTestSupport.signIn(0);
        MainActivity activity = startMain(10);
        assertEquals("鲜丰便利店(福田店)", hint(activity).getText().toString());
        try {
            hint(activity).performClick();
            AppTestSupport.await(() -> dialog(activity) != null);
            View wheelDialog = dialog(activity).getDialog().getWindow().getDecorView();
            WheelItemView wheel = wheelDialog.findViewById(R.id.wv_content);
            // Index 1 picks the second sub-customer. Confirming must switch to it, reload the hint
            // and close the dialog.
            wheel.setSelectedIndex(1);
            wheelDialog.findViewById(R.id.tv_confirm).performClick();
            AppTestSupport.await(() -> "鲜丰便利店(南山店)".contentEquals(hint(activity).getText()));
            assertNull(dialog(activity));
        } finally {
            boolean[] done = new boolean[1];
            UserApi.updateCurrentSubCus(null, "S1001-01", new BaseObserver() {
                @Override
                public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {
                    done[0] = true;
                }
            });
            AppTestSupport.await(() -> done[0]);
        }
    }

    @Test
    public void cancelOnTheWheelKeepsTheCustomer() {
        AppTestSupport.signIn(0);
        MainActivity activity = startMain(10);
        hint(activity).performClick();
        AppTestSupport.await(() -> dialog(activity) != null);
        View wheelDialog = dialog(activity).getDialog().getWindow().getDecorView();
        wheelDialog.<WheelItemView>findViewById(R.id.wv_content).setSelectedIndex(1);
        // Cancelling after moving the wheel must leave both the shown hint and UserManager's
        // current sub-customer unchanged.
        wheelDialog.findViewById(R.id.tv_cancel).performClick();
        AppTestSupport.await(() -> dialog(activity) == null);
        assertEquals("鲜丰便利店(福田店)", hint(activity).getText().toString());
        assertEquals("S1001-01", UserManager.getInstance().getCurrentSap().sapSubCusCode);
    }

    @Test
    public void loginEventReloadsThePageForTheSignedInUser() {
        UserManager.getInstance().logout();
        MainActivity activity = startMain(10);
        // Logged out, the hint is empty and clicking it opens no picker.
        assertEquals("", hint(activity).getText().toString());
        hint(activity).performClick();
        AppTestSupport.await(() -> true);
        assertNull(dialog(activity));

        AppTestSupport.signIn(0);
        // Signing in alone does not change the screen. After LoginEvent(true) is passed on, the
        // hint shows the first store, search hides and prices appear.
        me.goldze.mvvmhabit.a.b_2.a().a(new LoginEvent(true));
        AppTestSupport.await(() -> "鲜丰便利店(福田店)".contentEquals(hint(activity).getText()));
        assertEquals(View.GONE, activity.findViewById(R.id.home_top_button).getVisibility());
        AppTestSupport.await(() -> texts(component(activity, 4), new ArrayList<>()).contains("￥3.5/斤"));
    }
}
