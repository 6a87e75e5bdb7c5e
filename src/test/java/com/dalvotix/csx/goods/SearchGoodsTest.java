/*
 * Drives SearchGoodsActivity signed in as user 1. search() types a keyword into the input and
 * fires IME_ACTION_SEARCH, results() reads product names from the results list only while it is
 * visible, and history() reads the keyword views of the history list. Before each test
 * d.j.a("searchHistory").b() is called, and the history tests read the same entry back through
 * a(). Several tests open more than one fresh activity to see what carries over between them.
 */
package com.dalvotix.csx.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.goods.ui.activity.SearchGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The search screen: results for a keyword, the history kept in preferences, and the cart control on each result. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
        AppTestSupport.signIn(1);
        me.goldze.mvvmhabit.d.j.a("searchHistory").b();
    }

    private static SearchGoodsActivity open() {
        return Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
    }

    private static void search(SearchGoodsActivity activity, String keyword) {
        EditText input = activity.findViewById(R.id.goods_search_activity_v1);
        input.setText(keyword);
        // onEditorAction delivers the search action as the keyboard would, and this is the step
        // that starts the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> results(SearchGoodsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.goods_search_activity_v5);
        // A hidden results list counts as no results, so a list that is still bound but hidden
        // does not reach the assertions.
        return list.getVisibility() == View.VISIBLE ? GoodsCategoryTest.names(list) : Collections.emptyList();
    }

    private static List<String> history(SearchGoodsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.goods_search_activity_v4);
        List<String> keywords = new ArrayList<>();
        // The visibility check ends the loop at once when the history list is hidden, which gives
        // an empty list.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            keywords.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return keywords;
    }

    @Test
    public void aKeywordListsTheGoodsWhoseNamesHoldItAndEachHasTheCartControl() {
        SearchGoodsActivity activity = open();
        search(activity, "花");
        AppTestSupport.await(() -> !results(activity).isEmpty());
        // The match is on part of the name: 花 occurs in both 猪五花肉 and 花生油, listed in that order.
        assertEquals(Arrays.asList("猪五花肉", "花生油"), results(activity));

        RecyclerView list = activity.findViewById(R.id.goods_search_activity_v5);
        // Row 1 is 花生油, the second result.
        View row = GoodsCategoryTest.row(list, 1);
        ((ViewSwitcher) row.findViewById(R.id.item_goods_layout_v11)).getChildAt(0).performClick();
        // The dialog opened from that row names the same product, which shows that the cart
        // control acts on the row's goods.
        TextView name = AppTestSupport.shownDialog(activity).findViewById(com.dalvotix.csx.base.R.id.tv_product_name);
        assertEquals("花生油", name.getText().toString());
    }

    @Test
    public void theHistoryKeepsPastKeywordsATapSearchesAgainAndClearingEmptiesIt() {
        SearchGoodsActivity first = open();
        search(first, "鸡蛋");
        AppTestSupport.await(() -> !results(first).isEmpty());

        // A second, fresh activity shows the keyword from the first search, so the history
        // outlives the screen.
        SearchGoodsActivity again = open();
        AppTestSupport.await(() -> !history(again).isEmpty());
        assertEquals(Collections.singletonList("鸡蛋"), history(again));
        ((RecyclerView) again.findViewById(R.id.goods_search_activity_v4)).getChildAt(0).performClick();
        // Tapping a history entry puts its keyword back into the input and searches again; 鸡蛋
        // matches only 鲜鸡蛋.
        AppTestSupport.await(() -> results(again).equals(Collections.singletonList("鲜鸡蛋")));
        assertEquals("鸡蛋", ((EditText) again.findViewById(R.id.goods_search_activity_v1)).getText().toString());

        again.findViewById(R.id.iv_delete_history).performClick();
        // Clearing needs the confirm button in the dialog; after it, the searchHistory entry is
        // empty and a new screen hides the history list.
        AppTestSupport.shownDialog(again).findViewById(com.dalvotix.csx.base.R.id.tv_confirm).performClick();
        AppTestSupport.await(() -> me.goldze.mvvmhabit.d.j.a("searchHistory").a().isEmpty());
        assertTrue(open().findViewById(R.id.goods_search_activity_v4).getVisibility() != View.VISIBLE);
    }

    @Test
    public void cancelEmptiesTheSearchBarAndTheResultsAndShowsTheHistoryAgain() {
        SearchGoodsActivity activity = open();
        search(activity, "花");
        AppTestSupport.await(() -> !results(activity).isEmpty());

        AppTestSupport.click(activity, "取消");
        // Cancel empties the results at once, without a wait, while the cancelled keyword 花 stays
        // in the history.
        assertEquals(Collections.emptyList(), results(activity));
        assertEquals("", ((EditText) activity.findViewById(R.id.goods_search_activity_v1)).getText().toString());
        assertEquals(Collections.singletonList("花"), history(activity));
    }

    @Test
    public void anEmptyKeywordIsNeitherSearchedNorRecorded() {
        SearchGoodsActivity activity = open();
        search(activity, "");
        AppTestSupport.await(() -> true);
        assertEquals(Collections.emptyList(), results(activity));
        assertTrue(me.goldze.mvvmhabit.d.j.a("searchHistory").a().isEmpty());
    }
}
