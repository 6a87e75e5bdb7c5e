/*
 * Drives a two-level goods category screen. loadCategories fetches the category tree, puts a "全部"
 * child with a null code at the front of each top category's children, fills floatTitleItems and
 * publishes the list through categoryTreeEvent. setTopCategory rebuilds subCategoryItems and
 * selects the first child. selectSubCategory stores that choice and calls fetchGoods, which turns
 * pageNo and the sort state into a request for 20 goods; requestGoods adds the results to
 * goodsItems. Sort clicks update either the small-B flags or the two 0/1/2 sort states and then
 * fetch page 1 again, but nothing is fetched until setTopCategory has set both topCategory and
 * selectedCategory.
 */
package com.dalvotix.csx.goods.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.dalvotix.csx.base.api2.GoodsApi;
import com.dalvotix.csx.base.bean.response.GoodsCategoryContentResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsCategoryTreeResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.adapter.GoodsInfoBinder;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel;
import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.ui.items.CategoryHighlightItem;
import com.dalvotix.csx.goods.ui.items.CategoryTabItem;
import com.dalvotix.csx.goods.viewmodel.item.CategoryExpandItemViewModel;
import com.dalvotix.csx.goods.viewmodel.item.CategoryTreeItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Description : 分类ViewModel
 */
public class GoodsCategoryViewModel extends BaseViewModel {

    /**
     * Page sent by the last fetchGoods: reset to 1 on refresh and raised by one on load-more.
     * requestGoods clears goodsItems only for page 1, so later pages append.
     */
    public int pageNo = 1;
    public me.goldze.mvvmhabit.binding.a.b_2 onRefreshCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 onLoadMoreCommand;

    public me.goldze.mvvmhabit.binding.a.b_2 prodSearchCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 smallPriceSortCommand;
    public me.goldze.mvvmhabit.binding.a.b_2 smallSalesSortCommand;

    //采购价销量缺省0，点击后变为1，再点变2
    public MutableLiveData<Integer> purchaseSortState = new MutableLiveData<>();
    /**
     * Uses the same 0/1/2 cycle as purchaseSortState, and fetchGoods maps 1 to "asc" and 2 to
     * "desc". Each click handler resets the other state to 0, so the handlers leave at most one of
     * the two nonzero.
     */
    public MutableLiveData<Integer> priceSortState = new MutableLiveData<>();

    /**
     * Filled by loadCategories only after every "全部" entry is inserted; applyDefaultCategory
     * searches the list its a() returns.
     */
    public me.goldze.mvvmhabit.a.a.a_2<List<GoodsCategoryTreeResultResponse>> categoryTreeEvent = new me.goldze.mvvmhabit.a.a.a_2<>();

    //左侧分类
    public ObservableList<CategoryExpandItemViewModel> subCategoryItems = new ObservableArrayList<>();
    public ItemBinding<CategoryExpandItemViewModel> subCategoryItemBinding = ItemBinding.of(BR.viewModel, ResourceIds.Layout.goods_category_sec_title_layout);

    public CategoryTabItem subCategoryAdapter = new CategoryTabItem();

    public MutableLiveData<CartItemViewModel> goodsLiveData = new MutableLiveData<>();

    public GoodsInfoBinder goodsAdapter = new GoodsInfoBinder();
    public ObservableList<GoodsDetailViewModel> goodsItems = new ObservableArrayList<>();
    public ItemBinding<GoodsDetailViewModel> goodsItemBinding = ItemBinding.of(BR.viewModel, ResourceIds.Layout.item_goods_layout);

    /**
     * Set by the commands from createChooserCommand and reset to false by selectCategory.
     */
    public ObservableBoolean categoryChooserShown = new ObservableBoolean(false);

    public MutableLiveData<GoodsCategoryTreeResultResponse> selectedCategoryEvent = new MutableLiveData<>();

    /**
     * Null until the first small-B sales click, which makes it true; later clicks flip it.
     * fetchGoods sends 1 only when it is true, else 0.
     */
    public MutableLiveData<Boolean> smallSalesOnlyFlag = new MutableLiveData<>();

    /**
     * Null until the first small-B price click; fetchGoods treats null as "desc".
     */
    public MutableLiveData<String> smallSortFlag = new MutableLiveData<>();

    public GoodsCategoryTreeResultResponse topCategory;
    public GoodsCategoryTreeResultResponse selectedCategory;

    /**
     * Holds a pushed category code that arrived before a matching top category was loaded;
     * setTopCategory resets it to null.
     */
    public String defaultCategoryCode;
    /**
     * Codes of the last request that passed the empty-result check in requestGoods;
     * shouldShowError compares each new request against them.
     */
    public String lastTopCategoryCode, lastSubCategoryCode;

    //第一层
    public final ObservableList<CategoryTreeItemViewModel> floatTitleItems = new ObservableArrayList<>();
    public final ItemBinding<CategoryTreeItemViewModel> floatTitleItemBinding = ItemBinding.of(BR.viewModel, ResourceIds.Layout.goods_category_float_title_layout);
    public final CategoryHighlightItem floatTitleAdapter = new CategoryHighlightItem();

    public GoodsCategoryViewModel(Application application) {
        super(application);
        onRefreshCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(this::onRefreshRequested);
        onLoadMoreCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(this::onLoadMoreRequested);
        prodSearchCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(GoodsCategoryViewModel::openSearch);
        smallPriceSortCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(this::onPriceSortClick);
        smallSalesSortCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(this::onSalesSortClick);
        // Both states must start non-null, because the click handlers and fetchGoods unbox
        // getValue() to int and would throw a NullPointerException on null.
        purchaseSortState.setValue(0);
        priceSortState.setValue(0);
    }

    private void onRefreshRequested() {//请求刷新
        fetchGoods(true);
    }

    private void onLoadMoreRequested() {//请求加载更多
        fetchGoods(false);
    }

    private static void openSearch() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goods/search").navigation();
    }

    /**
     * Each call builds a new command that sets categoryChooserShown to the captured value, for
     * example true to open the chooser and false to close it.
     */
    public me.goldze.mvvmhabit.binding.a.b_2 createChooserCommand(boolean shown) {
        return new me.goldze.mvvmhabit.binding.a.b_2<>(() -> setCategoryChooserShown(shown));
    }

    /**
     * 展开或收起分类选择
     */
    private void setCategoryChooserShown(boolean shown) {
        this.categoryChooserShown.set(shown);
    }

    /**
     * 点击销量排序
     */
    private void onSalesSortClick() {
        // Small-B users toggle smallSalesOnlyFlag, with null becoming true. Other users cycle
        // purchaseSortState 0→1→2→1, which fetchGoods reads as ascending for 1 and descending for
        // 2.
        if (UserManager.getInstance().isSmallBRole()) {
            if (smallSalesOnlyFlag.getValue() == null) {
                smallSalesOnlyFlag.setValue(true);
            } else {
                smallSalesOnlyFlag.setValue(!smallSalesOnlyFlag.getValue());
            }
        } else {
            //点击重置价格排序
            priceSortState.setValue(0);
            int state = purchaseSortState.getValue();

            if (state == 0 || state == 2) {
                purchaseSortState.setValue(1);
            } else if (state == 1) {
                purchaseSortState.setValue(2);
            }
        }
        // Passing false keeps the sort states just set, but selectSubCategory still calls
        // fetchGoods(true), so the list restarts at page 1 in the new order.
        selectSubCategory(selectedCategory, false);
    }

    /**
     * 点击价格排序
     */
    private void onPriceSortClick () {
        if (UserManager.getInstance().isSmallBRole()) {
            // Null or "desc" becomes "asc", and "asc" becomes "desc"; the first click therefore
            // sorts ascending, although fetchGoods defaults to "desc" before any click.
            if (smallSortFlag.getValue() == null || !TextUtils.equals("asc", smallSortFlag.getValue())) {
                smallSortFlag.setValue("asc");
            } else {
                smallSortFlag.setValue("desc");
            }
        } else {
            //点击重置销量排序
            purchaseSortState.setValue(0);
            int state = priceSortState.getValue();

            if (state == 0 || state == 2) {
                priceSortState.setValue(1);
            } else if (state == 1) {
                priceSortState.setValue(2);
            }
        }
        selectSubCategory(selectedCategory, false);
    }

    @Override
    public void c() {
        // Registers a callback with a_2.a() for the key "token_default_category_key" and String
        // values; each value received goes to applyDefaultCategory.
        me.goldze.mvvmhabit.a.a_2.a().a(this, "token_default_category_key", String.class, new me.goldze.mvvmhabit.binding.a.c_2<String>() {
            @Override
            public void call(String s) {
                applyDefaultCategory(s);
            }

            private void applyDefaultCategory(String categoryCode) {
                // Only top-level categories are compared, not their children. A match is published
                // through selectedCategoryEvent; if no tree is loaded yet or nothing matches, the
                // code is kept in defaultCategoryCode instead.
                if (categoryTreeEvent.a() != null) {
                    for (GoodsCategoryTreeResultResponse categoryTreeResultResponse : categoryTreeEvent.a()) {
                        if (TextUtils.equals(categoryCode, categoryTreeResultResponse.categoryCode)) {
                            selectedCategoryEvent.setValue(categoryTreeResultResponse);
                            return;
                        }
                    }
                }
                defaultCategoryCode = categoryCode;
            }
        });
    }

    @Override
    public void d() {
        // Passes this to the same a_2.a() object that c() registered the callback with.
        me.goldze.mvvmhabit.a.a_2.a().b(this);
    }

    public void loadCategories() {
        // Here the small-B check also requires a logged-in user, unlike the sort handlers and
        // fetchGoods, which check the role alone.
        boolean isSmallBRole = UserManager.getInstance().isLoggedIn() && UserManager.getInstance().isSmallBRole();
        String categoryType = isSmallBRole ? "1003" : "1001";

        GoodsApi.fetchCategoryTree(j(), categoryType, new BaseObserver<me.goldze.mvvmhabit.c.a_2<List<GoodsCategoryTreeResultResponse>>>(this) {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<List<GoodsCategoryTreeResultResponse>> categoryResponse) {
                // A null or empty result leaves floatTitleItems and categoryTreeEvent as they
                // were.
                if (categoryResponse.getResult() != null && categoryResponse.getResult().size() > 0) {
                    floatTitleItems.clear();
                    for (GoodsCategoryTreeResultResponse category : categoryResponse.getResult()) {
                        if (category.childNodes != null){
                            //每个分类的“全部”
                            GoodsCategoryTreeResultResponse allSub = new GoodsCategoryTreeResultResponse();
                            allSub.categoryName = "全部";
                            allSub.categoryCode = null;
                            // Index 0 matters: setTopCategory selects childNodes.get(0), so
                            // opening a top category first requests goods with a null sub-category
                            // code. Categories whose childNodes is null get no "全部" entry but are
                            // still listed.
                            category.childNodes.add(0, allSub);
                        }
                        floatTitleItems.add(new CategoryTreeItemViewModel(GoodsCategoryViewModel.this, category));
                    }
                    // Published after the "全部" entries are in: the tabs select the first category at once.
                    categoryTreeEvent.b(categoryResponse.getResult());
                }
            }
        });
    }

    public void setTopCategory(GoodsCategoryTreeResultResponse topCategory) {//第一层
        // A null category is ignored. Otherwise the highlight and topCategory change before the
        // childNodes check.
        if (topCategory == null) {
            return;
        }

        floatTitleAdapter.setCategoryCode(topCategory.categoryCode);
        this.topCategory = topCategory;

        // With null childNodes the previous sub-category list and selectedCategory stay, so later
        // fetches send the new top code with the previous sub code.
        if (topCategory.childNodes == null) {
            return;
        }

        subCategoryItems.clear();
        for (GoodsCategoryTreeResultResponse subCategory : topCategory.childNodes) {
            subCategoryItems.add(new CategoryExpandItemViewModel(GoodsCategoryViewModel.this, subCategory));
        }

        // childNodes must not be empty, or get(0) throws; lists from loadCategories always start
        // with "全部". Passing true resets the non-small-B sort states.
        selectSubCategory(topCategory.childNodes.get(0), true);
        defaultCategoryCode = null;
    }

    public void selectCategory(GoodsCategoryTreeResultResponse categoryResponse) {
        // postValue delivers to observers later on the main thread, while the chooser is hidden at
        // once.
        selectedCategoryEvent.postValue(categoryResponse);
        categoryChooserShown.set(false);
    }

    public void loadGoods(String topCode, String subCode,
                          String filedName, String sortOrder, int cp) {
        requestGoods(topCode, subCode, sortOrder, null, filedName, cp);
    }

    public void loadGoodsWithSort(String topCode, String subCode, String sortOrder, Integer salesOnly, int cp) {
        // The sort field is fixed to "sale_price" on this path, whatever the sales-only flag says.
        requestGoods(topCode, subCode, sortOrder, salesOnly, "sale_price", cp);
    }

    public void requestGoods(String topCode, String subCode, String sortOrder, Integer salesOnly, String fieldName, int cp) {
        GoodsApi.fetchGoodsPage(j(), topCode, subCode,
                fieldName, sortOrder, salesOnly, cp, 20, new BaseObserver<me.goldze.mvvmhabit.c.a_2<GoodsCategoryContentResultResponse>>(this) {
                    @Override
                    public boolean shouldShowError() {//如果分类没有商品
                        // True when both codes differ from the last accepted request, or when the
                        // list is empty. Example: moving from sub "A" to sub "B" under the same
                        // top gives false while goods are shown, because the top codes match.
                        return (!TextUtils.equals(lastTopCategoryCode, topCode) && !TextUtils.equals(lastSubCategoryCode, subCode)) || goodsItems.size() == 0;
                    }

                    @Override
                    public void onSuccess(me.goldze.mvvmhabit.c.a_2<GoodsCategoryContentResultResponse> categoryResponse) {
                        // Checked when the response arrives. An empty result under this test calls
                        // b(1) and returns without touching the list or the last codes; otherwise
                        // b(0) runs. Example: an empty page 2 for the same category, with goods
                        // shown, skips this branch and keeps the list.
                        if (shouldShowError() &&
                                (categoryResponse.getResult() == null ||
                                        categoryResponse.getResult().result == null ||
                                        categoryResponse.getResult().result.size() == 0)) {
                            GoodsCategoryViewModel.this.b(1);
                            return;
                        } else {
                            GoodsCategoryViewModel.this.b(0);
                        }
                        // Recorded only after the empty check, so a rejected empty page keeps the
                        // previous codes for the next comparison.
                        lastTopCategoryCode = topCode;
                        lastSubCategoryCode = subCode;

                        if (categoryResponse.getResult() == null || categoryResponse.getResult().result == null) {
                            return;
                        }

                        // Page 1 replaces the list. An empty page-1 response that passes the
                        // check, such as a refresh of the same codes with goods shown, leaves the
                        // list empty.
                        if (cp == 1) {
                            goodsItems.clear();
                        }

                        for (GoodsInfoResponse goodsInfoResponse : categoryResponse.getResult().result) {
                            goodsItems.add(new GoodsDetailViewModel(GoodsCategoryViewModel.this, goodsInfoResponse, 1, true, goodsLiveData, goodsAdapter));
                        }
                    }
                });
    }


    public void selectSubCategory(GoodsCategoryTreeResultResponse subCategory, boolean refresh) {//第二层
        if (subCategory == null) {
            return;
        }

        selectedCategory = subCategory;
        subCategoryAdapter.setCategoryCode(subCategory.categoryCode);
        // Sort states reset only on refresh and only for non-small-B roles, before the fetch that
        // reads them. The small-B flags carry over across category changes.
        if (refresh && !UserManager.getInstance().isSmallBRole()) {
            purchaseSortState.setValue(0);
            priceSortState.setValue(0);
        }
        // Always page 1, whatever refresh says.
        fetchGoods(true);
    }

    public void fetchGoods(boolean refresh) {
        // Nothing happens, and pageNo stays unchanged, until setTopCategory has set both fields.
        if (topCategory == null || selectedCategory == null) {
            return;
        }

        if (refresh) {
            pageNo = 1;
        } else {
            // pageNo moves before the request, and nothing here moves it back if the load-more
            // request fails.
            pageNo++;
        }

        if (UserManager.getInstance().isSmallBRole()) {
            // Small-B users always sort by sale_price. For example, with both flags null the order
            // is "desc" and salesOnly is 0.
            loadGoodsWithSort(topCategory.categoryCode, selectedCategory.categoryCode,
                    smallSortFlag.getValue() == null ? "desc" : smallSortFlag.getValue(),
                    smallSalesOnlyFlag.getValue() != null && smallSalesOnlyFlag.getValue() ? 1 : 0, pageNo
            );
        } else {
            String orderField;
            String orderValue;
            // With both states at 0 the list is ordered by product_name ascending.
            // purchaseSortState is checked first; for example, purchase 0 and price 2 give
            // sale_price "desc".
            if (purchaseSortState.getValue() == 0 && priceSortState.getValue() == 0) {
                orderField = "product_name";
                orderValue = "asc";
            } else if (purchaseSortState.getValue() != 0) {
                orderField = "purchase_count";
                if (purchaseSortState.getValue() == 1) {
                    orderValue = "asc";
                } else {
                    orderValue = "desc";
                }
            } else {
                orderField = "sale_price";
                if (priceSortState.getValue() == 1) {
                    orderValue = "asc";
                } else {
                    orderValue = "desc";
                }
            }

            loadGoods(topCategory.categoryCode, selectedCategory.categoryCode, orderField,
                    orderValue, pageNo
            );
        }

    }

}
