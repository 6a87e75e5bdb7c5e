/*
 * Opens MainActivity signed in as user 1 and drives the category tab of GoodsCategoryFragment: its
 * category tabs, sub-category list, goods list and the spec dialog opened from a row's add button.
 * openCategoryTab passes a MainTabChangeEvent with index 1 to b_2.a().a and waits for goods to
 * appear. view() then finds widgets inside that fragment's view, while names() and row() read an
 * adapter and scroll rows into place; the other goods tests reuse both. Cart checks go through
 * AppTestSupport's clearCart, cartLines and serverCart, and @After takes the screen down after
 * each test.
 */
package com.dalvotix.csx.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.base.eventbean.UpdateShoppingCarCountEvent;
import com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.main.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** The category tab of the main screen: tree, goods of the chosen category, sorting, and adding through the spec dialog. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCategoryTest {

    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
        AppTestSupport.signIn(1);
        // Sign-in happens before the activity is built, so the screen starts with user 1 already
        // set.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void closeTheScreen() {
        // a live main screen reloads on every later sign-out
        controller.pause().stop().destroy();
    }

    private void openCategoryTab() {
        me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(1));
        // An empty goods list means the tab has not loaded yet; the first non-empty list is taken
        // as loaded.
        AppTestSupport.await(() -> !goodsNames().isEmpty());
    }

    private View view(int id) {
        // Searches only the activity's top-level fragments; the first GoodsCategoryFragment found
        // supplies the view, and if there is none the test fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dalvotix.csx.goods.ui.tabs.GoodsCategoryFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no category tab");
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        BindingRecyclerViewAdapter<?> adapter = (BindingRecyclerViewAdapter<?>) list.getAdapter();
        // A null adapter gives an empty list instead of failing, so callers can poll this before
        // the list is bound. Each item is cast to GoodsDetailViewModel, so any other item type
        // throws ClassCastException.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            names.add(((GoodsDetailViewModel<?>) adapter.getAdapterItem(i)).goods.get().productName);
        }
        return names;
    }

    private List<String> goodsNames() {
        return names((RecyclerView) view(R.id.goods_category_fragment_v7));
    }

    private List<String> tabTexts() {
        TabLayout tabs = (TabLayout) view(R.id.tl_category_title);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab must carry a TextView as its custom view; a tab without one would make
            // getCustomView return null here.
            texts.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        return texts;
    }

    private List<String> subCategoryTexts() {
        CustomRecycleView list = (CustomRecycleView) view(R.id.goods_category_fragment_v3);
        List<String> texts = new ArrayList<>();
        // Reads only attached child views, so sub-categories scrolled out of sight are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.goods_category_sec_title_layout_v1)).getText().toString());
        }
        return texts;
    }

    /** Scrolls the row at the position into view and returns it. */
    static View row(RecyclerView list, int position) {
        // Rejects the -1 that indexOf returns for a name that is not listed, before it could reach
        // scrollToPosition.
        assertTrue("row listed", position >= 0);
        list.scrollToPosition(position);
        // The view holder exists only after layout, so the scroll is followed by a wait before
        // itemView is read.
        AppTestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void reloadsTo(List<String> expected, Runnable action) {
        action.run();
        // Waiting for the whole expected list, not for any change, passes over in-between states
        // such as the old list still being shown.
        AppTestSupport.await(() -> goodsNames().equals(expected));
    }

    @Test
    public void showsTheServersCategoriesAndTheFirstCategorysGoods() {
        openCategoryTab();
        assertEquals(Arrays.asList("新鲜蔬菜", "肉禽蛋品", "米面粮油"), tabTexts());
        assertTrue(((TabLayout) view(R.id.tl_category_title)).getTabAt(0).isSelected());
        assertEquals(Arrays.asList("全部", "叶菜类", "根茎类"), subCategoryTexts());
        // "全部" of the first category, by name as the server sorts it
        assertEquals(Arrays.asList("上海青", "土豆", "胡萝卜", "菠菜"), goodsNames());
    }

    @Test
    public void anotherCategoryOrASortReloadsTheListInTheServersOrder() {
        openCategoryTab();
        View price = view(R.id.goods_category_fragment_v5);
        // The first tap on the price sort gives one order and the second tap the reverse of it, as
        // the two expected lists show.
        reloadsTo(Arrays.asList("土豆", "胡萝卜", "上海青", "菠菜"), price::performClick);
        reloadsTo(Arrays.asList("菠菜", "上海青", "胡萝卜", "土豆"), price::performClick);
        // purchase count resets the price sort: 上海青 1, 菠菜 2, 胡萝卜 3, 土豆 5
        reloadsTo(Arrays.asList("上海青", "菠菜", "胡萝卜", "土豆"), view(R.id.goods_category_fragment_v4)::performClick);

        CustomRecycleView subs = (CustomRecycleView) view(R.id.goods_category_fragment_v3);
        // Child 2 is the third sub-category, 根茎类 in the list checked by the first test; child 0 is
        // 全部.
        reloadsTo(Arrays.asList("土豆", "胡萝卜"), subs.getChildAt(2)::performClick);
        TabLayout tabs = (TabLayout) view(R.id.tl_category_title);
        reloadsTo(Arrays.asList("猪五花肉", "鲜鸡蛋"), tabs.getTabAt(1)::select);
        assertEquals(Arrays.asList("全部", "猪肉", "禽蛋"), subCategoryTexts());
    }

    @Test
    public void homesDefaultCategoryMessageSelectsThatCategory() {
        // sent before the tab has its tree: kept until the tree arrives
        me.goldze.mvvmhabit.a.a_2.a().a("C03", "token_default_category_key");
        openCategoryTab();
        assertTrue(((TabLayout) view(R.id.tl_category_title)).getTabAt(2).isSelected());
        // In this tree C03 selects tab index 2 and, further down, C02 selects index 1.
        assertEquals(Arrays.asList("东北大米", "花生油"), goodsNames());
        // sent once the tree is there: selects at once
        me.goldze.mvvmhabit.a.a_2.a().a("C02", "token_default_category_key");
        AppTestSupport.await(() -> goodsNames().equals(Arrays.asList("猪五花肉", "鲜鸡蛋")));
        assertTrue(((TabLayout) view(R.id.tl_category_title)).getTabAt(1).isSelected());
    }

    /** The spec dialog that the add button of 上海青's row opens. */
    private View specDialogOfShanghaiGreens() {
        // If 上海青 is absent, indexOf returns -1, which row() rejects with its assertion.
        View row = row((RecyclerView) view(R.id.goods_category_fragment_v7), goodsNames().indexOf("上海青"));
        ((ViewSwitcher) row.findViewById(R.id.item_goods_layout_v11)).getChildAt(0).performClick();
        return AppTestSupport.shownDialog(activity);
    }

    @Test
    public void specDialogPutsTheChosenUnitAndQuantityInTheServersCartAndTheBadgeFollows() {
        AppTestSupport.clearCart();
        int[] badge = {-1};
        // The array lets the lambda keep the last count it receives; -1 marks that no event has
        // arrived yet.
        me.goldze.mvvmhabit.a.b_2.a().a(UpdateShoppingCarCountEvent.class).subscribe(e -> badge[0] = e.count);
        openCategoryTab();

        View dialog = specDialogOfShanghaiGreens();
        RecyclerView units = dialog.findViewById(com.dalvotix.csx.base.R.id.rv_goods_unit);
        // The units list fills after the dialog shows, so both unit rows must be attached before
        // the second one is clicked.
        AppTestSupport.await(() -> units.getChildCount() == 2);
        units.getChildAt(1).performClick(); // 箱
        // One plus tap brings the quantity to the 2 checked below, so the dialog starts at 1.
        dialog.findViewById(com.dalvotix.csx.base.R.id.iv_plus).performClick();
        dialog.findViewById(com.dalvotix.csx.base.R.id.tv_add_shopping_car).performClick();

        // The badge counts cart lines, so it reads 1 here while that line's quantity is 2.
        AppTestSupport.await(() -> badge[0] == 1);
        List<ShoppingGoods> cart = AppTestSupport.cartLines();
        assertEquals(1, cart.size());
        assertEquals("G1001", cart.get(0).getProductCode());
        assertEquals("箱", cart.get(0).getPurchaseUnit());
        assertEquals("10斤/箱", cart.get(0).getSpecialSpec());
        assertEquals(2f, cart.get(0).getProductQty(), 0f);
    }

    @Test
    public void aUnitWithoutSpecsChosenAfterOneWithSpecsAddsNoSpec() {
        AppTestSupport.clearCart();
        openCategoryTab();
        View dialog = specDialogOfShanghaiGreens();
        RecyclerView units = dialog.findViewById(com.dalvotix.csx.base.R.id.rv_goods_unit);
        AppTestSupport.await(() -> units.getChildCount() == 2);
        units.getChildAt(1).performClick(); // 箱, with its spec 10斤/箱
        // Position 0 is looked up by adapter position and waited for, instead of assuming child 0
        // is still attached after the first choice.
        AppTestSupport.await(() -> units.findViewHolderForAdapterPosition(0) != null);
        units.findViewHolderForAdapterPosition(0).itemView.performClick(); // 斤, without specs
        dialog.findViewById(com.dalvotix.csx.base.R.id.tv_add_shopping_car).performClick();

        // The spec that came with 箱 must not be carried into the line added for 斤.
        AppTestSupport.await(() -> AppTestSupport.serverCart().containsKey("G1001"));
        ShoppingGoods line = AppTestSupport.cartLines().get(0);
        assertEquals("斤", line.getPurchaseUnit());
        assertEquals(null, line.getSpecialSpec());
    }

    @Test
    public void anEmptiedQuantityInTheSpecDialogAddsOne() {
        AppTestSupport.clearCart();
        openCategoryTab();
        View dialog = specDialogOfShanghaiGreens();
        ((EditText) dialog.findViewById(com.dalvotix.csx.base.R.id.et_price)).setText("");
        dialog.findViewById(com.dalvotix.csx.base.R.id.tv_add_shopping_car).performClick();

        // serverCart maps product code to quantity, hence the Float 1 compared in the wait.
        AppTestSupport.await(() -> Float.valueOf(1f).equals(AppTestSupport.serverCart().get("G1001")));
    }
}
