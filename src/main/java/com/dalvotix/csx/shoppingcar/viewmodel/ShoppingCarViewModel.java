/*
 * Holds the shopping cart screen state. loadCart fetches the cart, prices each entry, diffs the
 * new ShoppingCarItemViewModel rows into items, then selects every available row and recomputes
 * totals. Rows call back into updateTotal and the events here when their checks, quantities or
 * deletions change. updateTotal writes the price, discount, delivery tip, selected count and
 * select-all state. merchantCode, carResponse and totalPrice are shared between loading,
 * totalling, checkout and the all-goods screen, so those actions use whatever the last load and
 * total left; logout clears the same cached state through the subscription made in c().
 */
package com.dalvotix.csx.shoppingcar.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.bean.request.AddGoods2FavsRequest;
import com.dalvotix.csx.base.bean.response.ExtendUnitSpecs;
import com.dalvotix.csx.base.bean.response.ExtendUnits;
import com.dalvotix.csx.base.bean.response.MappBuyerRemarks;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.bean.response.ShoppingCarResponse;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.eventbean.LoginEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;
import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.contract.ShoppingCarContract.ShoppingCarDataSource;
import com.dalvotix.csx.shoppingcar.repository.ShoppingCarRepository;
import com.dalvotix.csx.shoppingcar.ui.activity.AllShoppingCarGoodsActivity;
import com.dalvotix.csx.shoppingcar.ui.adapter.GoodsItemPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.c.a_2;

public class ShoppingCarViewModel extends BaseViewModel {
    private ShoppingCarDataSource cartDataSource;


    public ShoppingCarViewModel(Application application) {
        super(application);
        cartDataSource = new ShoppingCarRepository();
        // Starts false so that loadCart can flip it after each finished load.
        loadFinishedEvent.postValue(false);
    }

    //商家编码（用于结算）
    private String merchantCode;
    public MutableLiveData<ShoppingGoods> goodsClickEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkedStateEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> selectAllEvent = new MutableLiveData<>();
    public me.goldze.mvvmhabit.a.a.a_2<String> deleteGoodsEvent = new me.goldze.mvvmhabit.a.a.a_2<>();
    /**
     * Holds the last non-empty cart response; it is null after an empty load or a logout, which
     * makes openAllGoods do nothing.
     */
    private ShoppingCarResponse carResponse;
    public MutableLiveData<Boolean> loadFinishedEvent = new MutableLiveData<>();                                //加载结束
    public ObservableField<String> submitText = new ObservableField<>();                                        //结算按钮的文字
    //选中商品数量
    public ObservableInt selectedCount = new ObservableInt();
    //总价
    public ObservableField<String> totalPriceText = new ObservableField<>();
    /**
     * Prints at most two decimals and drops trailing zeros, e.g. 12.50 becomes 12.5 and 3.00
     * becomes 3.
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.##");
    //起送提示文字（还差多少）
    public ObservableField<String> deliveryTipText = new ObservableField<>("");
    //优惠金额
    public ObservableField<String> discountText = new ObservableField<>();


    /**
     * Reset to true on every load before syncItemChecks runs, then recomputed by updateTotal.
     */
    public ObservableBoolean allSelected = new ObservableBoolean(true);

    /**
     * Copy of the checked total from the last updateTotal; goCheckout passes it on unchanged.
     */
    public float totalPrice = 0f;


    //RecyclerView的数据列表
    public me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<ShoppingCarItemViewModel> items = new me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<>(new me.tatarka.bindingcollectionadapter2.collections.DiffObservableList.Callback<ShoppingCarItemViewModel>() {
        @Override
        public boolean areItemsTheSame(ShoppingCarItemViewModel oldItem, ShoppingCarItemViewModel newItem) {
            return isSameContent(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(ShoppingCarItemViewModel oldItem, ShoppingCarItemViewModel newItem) {
            return isSameItem(oldItem, newItem);
        }

        // Rows match when both hold goods with equal ids; a row without goods never matches.
        private boolean isSameItem(ShoppingCarItemViewModel oldItem, ShoppingCarItemViewModel newItem) {
            if (oldItem.goods.get() == null || newItem.goods.get() == null)
                return false;

            return oldItem.goods.get().id == newItem.goods.get().id;
        }

        // Compares the fields that can change within one entry: special spec, remarks and
        // quantity.
        private boolean isSameContent(ShoppingCarItemViewModel oldItem, ShoppingCarItemViewModel newItem) {
            if (oldItem.goods.get() == null || newItem.goods.get() == null)
                return false;

            return TextUtils.equals(oldItem.goods.get().specialSpec, newItem.goods.get().specialSpec) &&
                    TextUtils.equals(oldItem.goods.get().remarks, newItem.goods.get().remarks) &&
                    oldItem.goods.get().getProductQty() == newItem.goods.get().getProductQty();
        }
    });


    /**
     * Binds each row to shopping_car_item_layout under the ShoppingCarTypes.viewModel variable.
     */
    public ItemBinding<ShoppingCarItemViewModel> itemBinding = ItemBinding.of(ShoppingCarTypes.viewModel, R.layout.shopping_car_item_layout);
    public GoodsItemPresenter adapter = new GoodsItemPresenter();

    public me.goldze.mvvmhabit.binding.a.b_2 refreshCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::onRefresh);
    public me.goldze.mvvmhabit.binding.a.b_2 selectAllCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::toggleSelectAll);
    public me.goldze.mvvmhabit.binding.a.b_2 checkoutCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::goCheckout);
    public me.goldze.mvvmhabit.binding.a.b_2 searchCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::openSearch);
    public me.goldze.mvvmhabit.binding.a.b_2 addFavsCommand = new me.goldze.mvvmhabit.binding.a.b_2(this::addSelectedToFavorites);

    private void onRefresh() {
        this.loadCart();
    }

    private void toggleSelectAll() {
        // Flips the flag first, so syncItemChecks copies the new value onto the rows.
        allSelected.set(!allSelected.get());

        syncItemChecks();
    }

    /**
     * Only available rows follow select-all, and unavailable rows keep their current check. An
     * empty list returns before updateTotal, so the totals keep their previous values.
     */
    private void syncItemChecks() {
        if (items.size() == 0)
            return;

        for (ShoppingCarItemViewModel item : items) {
            if (item.available.get())
                item.checked.set(allSelected.get());
        }

        updateTotal();
    }

    public void addGoodsToCart(ProductInfo goodsInFavoritesBean, ExtendUnitSpecs extendUnitSpecs, ExtendUnits extendUnit, String remarks, float singleUnitNumber) {
        // A missing unit spec or extend unit is sent as null; on success the whole cart is
        // reloaded so prices and checks are rebuilt.
        CartApi.updateCartSpec(j(), goodsInFavoritesBean.id, goodsInFavoritesBean.getProductQty(), remarks, singleUnitNumber, extendUnitSpecs != null ? extendUnitSpecs.unit : null, extendUnit != null ? extendUnit.spec : null, new BaseObserver(this) {
            @Override
            public void onSuccess(a_2 response) {
                loadCart();
            }
        });

    }

    /**
     * 去结算
     */
    private void goCheckout() {
        if (items.size() == 0)
            return;

        // Collects only checked rows; with none checked the route still opens with an empty list.
        ArrayList<ShoppingGoods> goodsList = new ArrayList<>();

        for (ShoppingCarItemViewModel itemViewModel : items) {
            if (itemViewModel.checked.get())
                goodsList.add(itemViewModel.goods.get());
        }

        // merchantCode comes from the last non-empty load and totalPrice from the last
        // updateTotal.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/orderConfirm")
                .withParcelableArrayList("goodsListKey", goodsList)
                .withString("merchantCode", merchantCode)
                .withFloat("totalPrice", totalPrice)
                .navigation();

    }

    private void openSearch() {
        deleteGoodsEvent.n();
    }

    /**
     * 让第一条尚未获取焦点的Item获取焦点
     */
    public void ensureFirstItemLoaded() {
        // Enables input on at most one row per call, the first one still disabled, and does
        // nothing once all rows are enabled.
        for (ShoppingCarItemViewModel item : items) {
            if (!item.quantityViewModel.inputEnabled.get()) {
                //获取焦点
                item.quantityViewModel.inputEnabled.set(true);
                return;
            }
        }
    }

    /**
     * 一键删除
     */
    public void deleteSelected() {
        if (items.size() == 0)
            return;

        StringBuilder ids = new StringBuilder();

        // Joins the checked ids with a trailing comma, e.g. ids 7 and 9 give 7,9, and deleteGoods
        // hands that string to the data source.
        for (ShoppingCarItemViewModel itemViewModel : items) {
            if (itemViewModel.checked.get())
                ids.append(itemViewModel.goods.get().getId() + ",");
        }

        deleteGoods(ids.toString());
    }

    private void addSelectedToFavorites() {
        if (items.size() == 0)
            return;

        List<AddGoods2FavsRequest> favsRequestList = new ArrayList<>();
        // Only checked items are sent, so each of them must hold goods.
        for (ShoppingCarItemViewModel viewModel : items) {
            if (!viewModel.checked.get())
                continue;
            // Builds one request per checked row from its category, merchant and product codes;
            // the addFavorites call below is made even when the list is empty.
            AddGoods2FavsRequest request = new AddGoods2FavsRequest();
            request.firstCategoryCode = viewModel.goods.get().getFirstCategoryCode();
            request.merchantCode = viewModel.goods.get().merchantCode;
            request.productCode = viewModel.goods.get().getProductCode();
            favsRequestList.add(request);
        }

        CartApi.addFavorites(j(), favsRequestList, new BaseObserver(this) {
            @Override
            public void onSuccess(a_2 response) {
                me.goldze.mvvmhabit.d.m.a("已成功添加到收藏");
            }
        });
    }

    /**
     * 加载购物车商品
     */
    public void loadCart() {
        cartDataSource.loadCartGoods(j(), new BaseObserver<a_2<List<ShoppingCarResponse>>>(this) {
            @Override
            public void onSuccess(a_2<List<ShoppingCarResponse>> response) {

                // Only the first response element is used. A missing result, an empty result or an
                // empty item list counts as an empty cart: it clears items and carResponse and
                // returns before the selection, the totals and loadFinishedEvent are touched.
                if (response.getResult() == null || response.getResult().size() <= 0 || response.getResult().get(0).getItemResList() == null || response.getResult().get(0).getItemResList().size() <= 0) {
                    //购物车为空
                    carResponse = null;

                    items.update(new ArrayList<>());
                    ShoppingCarViewModel.this.b(1);
                    return;
                }
                carResponse = response.getResult().get(0);
                merchantCode = carResponse.getMerchantCode();
                ShoppingCarViewModel.this.b(0);
                if (carResponse != null) {
                    List<ShoppingCarItemViewModel> itemViewModels = new ArrayList<>();
                    for (ShoppingGoods item : carResponse.getItemResList()) {
                        //设置商品购买价格
                        item.setPurchasePrice(calculatePrice(item, true));
                        item.setPurchaseOriginalPrice(calculatePrice(item, false));

                        itemViewModels.add(new ShoppingCarItemViewModel(ShoppingCarViewModel.this, item));
                    }
                    // Diffing against the current rows lets the list update only the entries that
                    // changed.
                    android.support.v7.util.DiffUtil.DiffResult diffResult = items.calculateDiff(itemViewModels);
                    items.update(itemViewModels, diffResult);
                }

                // Every load reselects all available rows and recomputes totals, which drops
                // checks made before the reload.
                allSelected.set(true);
                syncItemChecks();

                // Posts the opposite of the current value, so each finished non-empty load gives
                // observers a change to see.
                loadFinishedEvent.postValue(!loadFinishedEvent.getValue());
            }
        });
    }

    /**
     * 删除购物车商品
     */
    public void deleteGoods(String s) {
        // s is the id string to delete. After success the cart is reloaded and the refresh-count
        // key is passed on; a failure only passes the delete-error message to m.a.
        cartDataSource.deleteCartGoods(j(), new BaseObserver<a_2>(this) {
            @Override
            public void onSuccess(a_2 o) {
                loadCart();

                me.goldze.mvvmhabit.a.a_2.a().a("key_refresh_shopping_car_count");
            }

            @Override
            public void onFailure(a_2 response) {
                me.goldze.mvvmhabit.d.m.a("删除异常");
            }
        }, s);

    }

    /**
     * 根据类型计算价格
     *
     * @param isPurchasePrice true-实际购买价  false-商品原价
     */
    private double calculatePrice(ShoppingGoods goods, boolean isPurchasePrice) {
        double price;
        if (!isPurchasePrice) {
            //商品原价
            price = goods.getOriginPrice();
        } else {
            // For the small-b role, limited goods use the promotion price only while the amount
            // already bought plus the quantity in the cart stays within the limit. For example, 3
            // bought plus 2 against a limit of 4 gives 5 and falls back to the sale price. Other
            // goods use the promotion price when it is non-zero, else the sale price.
            if (UserManager.getInstance().isSmallBRole() && goods.limitIs) {
                //会员id=小b且是限购商品
                if ((goods.getHaveBuyCount() + goods.getProductQty()) > goods.purchaseLimitCount) {
                    //如超过限购值，使用销售价购买
                    price = goods.getSalePrice();
                } else {
                    //商品在限购范围内，使用促销价购买
                    price = goods.getPromotionPrice();
                }
            } else {
                //使用促销价购买，若没促销价则直接取销售价
                price = goods.getPromotionPrice() != 0 ? goods.getPromotionPrice() : goods.getSalePrice();
            }
        }

        //若有备注商品则需计算备注系数
        float remarksCoefficient = 0f;
        // Takes the scale of the first buyer remark whose name equals the chosen remark; with no
        // remark or no match the coefficient stays 0.
        if (!TextUtils.isEmpty(goods.remarks) && goods.mappBuyerRemarks != null && goods.mappBuyerRemarks.size() > 0) {
            for (MappBuyerRemarks remarksBean : goods.mappBuyerRemarks) {
                if (TextUtils.equals(goods.remarks, remarksBean.name)) {
                    //已选备注与备注系数名称相符，则取对应系数
                    remarksCoefficient = remarksBean.scale;
                    break;
                }
            }
        }

        //算出购买单位的价格
        return PriceFormatter.calculatePrice(price, goods.purchaseUnitRate, remarksCoefficient);
    }

    /**
     * 计算价格
     */
    public void updateTotal() {
        // An empty list returns early, so the totals and texts keep their last values.
        if (items.size() == 0)
            return;

        //实际总价
        float totalPrice = 0;
        //选中几件商品
        int checkedCount = 0;
        //优惠 加总算出
        float preferential = 0f;
        //无效商品
        int invalidNumber = 0;
        for (ShoppingCarItemViewModel itemViewModel : items) {
            // Every checked row counts, available or not. For example, quantity 2 at purchase
            // price 8 and original price 10 adds 16 to the total and 4 to the discount.
            if (itemViewModel.checked.get()) {
                checkedCount++;
                ShoppingGoods snInfo = itemViewModel.goods.get();
                assert snInfo != null;

                //购买单位的销售价格
                totalPrice += snInfo.getProductQty() * snInfo.getPurchasePrice();
                //若购买单位的商品原价>购买单位的实际购买价
                if (snInfo.getPurchaseOriginalPrice() > snInfo.getPurchasePrice())
                    preferential += (snInfo.getPurchaseOriginalPrice() - snInfo.getPurchasePrice()) * snInfo.getProductQty();
            }

            // Unavailable rows are counted so that select-all can be true once every available row
            // is checked.
            if (!itemViewModel.available.get())
                invalidNumber++;
        }

        //总价
        this.totalPrice = totalPrice;
        totalPriceText.set(String.format("%s", priceFormat.format(totalPrice)));
        //还差XX元起送
        if (UserManager.getInstance().isSmallBRole() && totalPrice < 100f) {
            // For the small-b role with a total under 100, the tip shows the shortfall with
            // highlighted font tags, e.g. a total of 72.5 shows 27.5; otherwise the tip is
            // cleared.
            deliveryTipText.set(
                    String.format("还差<font color='#FF6060'>%s</font>元起送，再去逛逛 <font color='#FF6060'> >> </font>", priceFormat.format(100f - totalPrice)));
        } else
            deliveryTipText.set("");

        //优惠金额
        if (preferential == 0f)
            discountText.set("");
        else
            discountText.set(String.format("优惠减%s", priceFormat.format(preferential)));

        //选中数量
        selectedCount.set(checkedCount);
        // The button label adds the number of checked entries once at least one is checked, e.g. 3
        // checked appends (3种).
        submitText.set(checkedCount == 0 ? "去结算" : String.format("去结算(%s种)", checkedCount));
        // Select-all is on when the checked rows equal all rows minus the unavailable ones, e.g. 5
        // rows with 1 unavailable and 4 checked give true.
        allSelected.set(checkedCount == items.size() - invalidNumber);
    }

    /**
     * 打开所有商品
     */
    public void openAllGoods() {
        // carResponse is null after an empty load or a logout, so nothing opens then.
        if (carResponse == null)
            return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("goodsKey", carResponse);
        a(AllShoppingCarGoodsActivity.class, bundle);
    }

    public io.reactivex.disposables.Disposable disposable;


    @Override
    public void c() {
        // Subscribes to LoginEvent and keeps the subscription in disposable, which is handed to
        // c_2.a here and to c_2.b in d().
        disposable = me.goldze.mvvmhabit.a.b_2.a().a(LoginEvent.class).subscribe(
                new io.reactivex.functions.Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        onLogin((LoginEvent) object);
                    }

                    //登录状态变化
                    public void onLogin(LoginEvent event) throws Exception {
                        // A logout clears the cached response and the rows the same way an empty
                        // load does; a login event changes nothing here.
                        if (!event.isLogin) {
                            //退出登录清空购物车界面缓存
                            carResponse = null;
                            items.update(new ArrayList<>());
                            ShoppingCarViewModel.this.b(1);
                        }
                    }
                });
        me.goldze.mvvmhabit.a.c_2.a(disposable);
    }

    /**
     * 取消事件监听注册
     */
    @Override
    public void d() {
        //移除订阅
        me.goldze.mvvmhabit.a.c_2.b(disposable);
    }
}
