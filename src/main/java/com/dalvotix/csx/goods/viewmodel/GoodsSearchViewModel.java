/*
 * Backs a goods search screen. The constructor turns the keys of the saved "searchHistory" map
 * into historyItems. search saves a typed keyword there, requests the first 20 matches and
 * replaces goodsItems with each response. clearSearch empties the keyword and the results, while
 * clearHistory empties the saved history and its list.
 */
package com.dalvotix.csx.goods.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.dalvotix.csx.base.api2.GoodsApi;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.ui.adapter.GoodsInfoBinder;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel;
import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.viewmodel.item.SearchKeywordItemViewModel;

import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Description : 商品搜索ViewModel
 */
public class GoodsSearchViewModel extends BaseViewModel {

    public MutableLiveData<CartItemViewModel> goodsLiveData = new MutableLiveData<>();

    public ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * search sets it only for history keywords; clearSearch resets it to an empty string.
     */
    public ObservableField<String> keyword = new ObservableField<>();

    public ObservableList<SearchKeywordItemViewModel> historyItems = new ObservableArrayList<>();
    public ItemBinding<SearchKeywordItemViewModel> historyItemBinding = ItemBinding.of(BR.viewModel, ResourceIds.Layout.goods_search_history_key_layout);

    /**
     * Passed to every GoodsDetailViewModel built from search results.
     */
    public GoodsInfoBinder historyAdapter = new GoodsInfoBinder();//搜索列表
    public ObservableList<GoodsDetailViewModel> goodsItems = new ObservableArrayList<>();
    public ItemBinding<GoodsDetailViewModel> goodsItemBinding = ItemBinding.of(BR.viewModel, ResourceIds.Layout.item_goods_layout);//搜索列表

    public me.goldze.mvvmhabit.binding.a.b_2 clearCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(() -> clearSearch());

    public GoodsSearchViewModel(Application application) {
        super(application);

        //restore search history
        me.goldze.mvvmhabit.d.j sp = me.goldze.mvvmhabit.d.j.a("searchHistory");
        // The stored map's keys are the keywords; its values are ignored, and search stores "" for
        // each.
        Map<String, String> history = (Map<String, String>) sp.a();
        if (history != null) {
            for (String k : history.keySet()) {
                historyItems.add(new SearchKeywordItemViewModel(this, k));
            }
        }
    }

    public void clearHistory() {//搜索栏清除
        me.goldze.mvvmhabit.d.j sp = me.goldze.mvvmhabit.d.j.a("searchHistory");
        sp.b();
        // The on-screen list is emptied together with the call on the searchHistory object, so the
        // two stay in step.
        historyItems.clear();
        loading.set(true);
    }

    /**
     * Empties the search bar and the results, so the history shows again.
     */
    private void clearSearch() {
        keyword.set("");
        // ObservableField.set skips notification when it already holds the same value, so
        // notifyChange makes bound views refresh even if the keyword was already empty.
        keyword.notifyChange();
        goodsItems.clear();
        b(0);
    }

    public void search(String key) {//搜索
        search(key, false);
    }

    public void search(String key, boolean isHistory) {
        // Null or empty keys do nothing, and loading is not set.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        loading.set(true);
        //update history
        if (isHistory) {//如果是已有搜索
            // A tapped history keyword is shown in the search bar but not saved again.
            keyword.set(key);
        } else {
            me.goldze.mvvmhabit.d.j sp = me.goldze.mvvmhabit.d.j.a("searchHistory");
            Map<String, String> history = (Map<String, String>) sp.a();
            // Computed before the key is saved, so searching an existing keyword again adds no
            // second list entry.
            boolean isNewKey = history == null || !history.containsKey(key);
            sp.a(key, "");
            if (isNewKey) {
                historyItems.add(new SearchKeywordItemViewModel(this, key));
            }
        }
        //request search

        GoodsApi.searchGoods(j(), key, 1, 20, new BaseObserver<me.goldze.mvvmhabit.c.a_2<List<GoodsInfoResponse>>>(this) {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<List<GoodsInfoResponse>> goodsResponse) {

                // Each search requests only page 1 and replaces earlier results. The list is
                // cleared before the check, so an empty response leaves no goods and calls b(1).
                goodsItems.clear();

                if (goodsResponse.getResult() == null || goodsResponse.getResult().size() == 0) {
                    GoodsSearchViewModel.this.b(1);
                } else {
                    GoodsSearchViewModel.this.b(0);
                    for (GoodsInfoResponse goods : goodsResponse.getResult()) {
                        goodsItems.add(new GoodsDetailViewModel(GoodsSearchViewModel.this, goods, 2,true, goodsLiveData, historyAdapter));
                    }
                }
            }
        });
    }
}
