/*
 * Opens MainActivity, switches to tab index 2 and checks the regular-shopping lists held by
 * MyGoodsListFragment children, each found by its typeKey argument. rows() renders a list as group
 * headers and product names so tests can compare whole lists, and serverFavourites reads the
 * favourite groups back through CartApi.fetchFavGroups. Tests sign in as user 1, or log out,
 * before opening the screen, set up server state through CartApi or AppTestSupport, then act with
 * clicks and long presses. The controller field carries the activity to @After, which destroys it.
 */
package com.dalvotix.csx.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.response.GoodsFavResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.goods.ui.tabs.MyGoodsListFragment;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel;
import com.dalvotix.csx.main.ui.MainActivity;
import com.dalvotix.csx.sign.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** The regular-shopping tab: the user's category list and favourites, the sign-in prompt, removing a favourite. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOftenShoppingTest {

    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    @After
    public void closeTheScreen() {
        // a live main screen reloads on every later sign-out
        controller.pause().stop().destroy();
    }

    private MainActivity openRegularTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AppTestSupport.await(() -> true);
        // Because of this drain, the sign-in intent that aSignedOutUserIsSentToSignIn looks for
        // must come from the switch to tab 2, not from the screen's start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the other tabs started before this one was shown
        }
        // Index 2 selects the regular-shopping tab; GoodsCategoryTest uses index 1 for the
        // category tab.
        me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(2));
        AppTestSupport.await(() -> true);
        return activity;
    }

    private static RecyclerView list(MainActivity activity, int typeKey) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            // The lists are child fragments of top-level fragments, so both fragment managers are
            // searched; in these tests typeKey 1 is the category list and 2 the favourites list.
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof MyGoodsListFragment && f.getArguments().getInt("typeKey") == typeKey) {
                    return f.getView().findViewById(R.id.goods_my_goods_list_fragment_v3);
                }
            }
        }
        throw new AssertionError("no list " + typeKey);
    }

    /** Group headers as "#name", goods by name, in list order. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        BindingRecyclerViewAdapter<?> adapter = (BindingRecyclerViewAdapter<?>) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            GoodsGroupItemViewModel item = (GoodsGroupItemViewModel) adapter.getAdapterItem(i);
            // Type 0 marks a group header, shown with a leading #; any other type is read as a
            // product row.
            rows.add(item.group.get().type == 0 ? "#" + item.group.get().codeName : item.group.get().product.productName);
        }
        return rows;
    }

    private static List<String> serverFavourites() {
        List<String> codes = new ArrayList<>();
        // The array flag lets the observer's later callback tell the waiting loop that the codes
        // are filled.
        boolean[] done = new boolean[1];
        CartApi.fetchFavGroups(null, "1001", new BaseObserver<me.goldze.mvvmhabit.c.a_2<List<GoodsFavResultResponse>>>() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<List<GoodsFavResultResponse>> result) {
                for (GoodsFavResultResponse group : result.getResult()) {
                    // Flattens every group's cusFavResList into one list of product codes.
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

    @Test
    public void aSignedInUserSeesTheRegularListByCategory() {
        AppTestSupport.signIn(1);
        MainActivity activity = openRegularTab();
        RecyclerView list = list(activity, 1);
        AppTestSupport.await(() -> !rows(list).isEmpty());
        // Each header comes before its goods, and the categories follow the server's order.
        assertEquals(Arrays.asList("#新鲜蔬菜", "上海青", "菠菜", "土豆", "胡萝卜", "#肉禽蛋品", "猪五花肉", "鲜鸡蛋",
                "#米面粮油", "东北大米", "花生油"), rows(list));
    }

    @Test
    public void aSpecIsAddedFromItsExpandedRowAndItsQuantityRaised() {
        AppTestSupport.signIn(1);
        AppTestSupport.clearCart();
        MainActivity activity = openRegularTab();
        RecyclerView list = list(activity, 1);
        AppTestSupport.await(() -> rows(list).contains("鲜鸡蛋"));
        View row = GoodsCategoryTest.row(list, rows(list).indexOf("鲜鸡蛋"));
        // Clicking the 全部规格 text expands the row so that its spec list can be read.
        AppTestSupport.click(row, "全部规格");
        RecyclerView specs = row.findViewById(R.id.goods_item_often_shopping_list_layout_v5);

        // Adding the first spec turns its button into a quantity that reads 1.
        AppTestSupport.click(specs.getChildAt(0), "加入购物车");
        AppTestSupport.await(() -> AppTestSupport.textView(specs.getChildAt(0), "1") != null);
        // serverCart holds this line under the key G2002-30, and no other line.
        assertEquals(java.util.Collections.singletonMap("G2002-30", 1f), AppTestSupport.serverCart());
        // goods_item_sub_spec_layout_v9 raises the quantity by one, from 1 to 2 on screen and on
        // the server.
        specs.getChildAt(0).findViewById(R.id.goods_item_sub_spec_layout_v9).performClick();
        AppTestSupport.await(() -> AppTestSupport.textView(specs.getChildAt(0), "2") != null);
        assertEquals(java.util.Collections.singletonMap("G2002-30", 2f), AppTestSupport.serverCart());
    }

    @Test
    public void favouritesShowByGroupAndALongPressRemovesOneOnTheServer() {
        AppTestSupport.signIn(1);
        boolean[] added = new boolean[1];
        // The favourite is added on the server before the screen opens, so the favourites list
        // must show it on its first load.
        CartApi.addFavorite(null, "G2001", "C02", "M001", new BaseObserver<me.goldze.mvvmhabit.c.a_2>() {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2 result) {
                added[0] = true;
            }
        });
        AppTestSupport.await(() -> added[0]);

        MainActivity activity = openRegularTab();
        ((TabLayout) activity.findViewById(R.id.tl_title)).getTabAt(1).select();
        RecyclerView list = list(activity, 2);
        AppTestSupport.await(() -> rows(list).contains("猪五花肉"));
        // G2001 was added under C02 and appears under #肉禽蛋品, the header directly above it.
        assertEquals("#肉禽蛋品", rows(list).get(rows(list).indexOf("猪五花肉") - 1));

        View row = GoodsCategoryTest.row(list, rows(list).indexOf("猪五花肉"));
        row.performLongClick();
        // The long press asks for confirmation, and the favourite is removed only when tv_confirm
        // in that dialog is clicked.
        AppTestSupport.shownDialog(activity).findViewById(com.dalvotix.csx.base.R.id.tv_confirm).performClick();
        AppTestSupport.await(() -> !rows(list).contains("猪五花肉"));
        // Checks the server, not just the list, by reading the favourite groups again.
        assertTrue(!serverFavourites().contains("G2001"));
    }

    @Test
    public void aSignedOutUserIsSentToSignIn() {
        UserManager.getInstance().logout();
        openRegularTab();
        List<String> started = new ArrayList<>();
        android.content.Intent next;
        // Collects every started class name so that, if the sign-in screen is missing, the failure
        // message lists them all.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
    }
}
