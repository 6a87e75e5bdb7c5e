/*
 * Backs a goods detail screen: loadGoodsDetail fetches the product by the codes given to setCodes,
 * fills the detail image and spec lists and picks default units, then fetches the current cart
 * quantity and renders the price text. agreementMode, fixed in the constructor from the user's
 * role, splits the code into two paths: a multi-spec list priced through PriceFormatter, or a spec
 * unit, packaging unit and processing-fee selection priced here by conversion rate and fee scale.
 * The add and minus actions send cart requests built from the current selection, and each success
 * moves the local quantity by one step and schedules a cart count refresh. The observable fields
 * are the shared state that the select methods change and updatePriceDisplay reads.
 */
package com.dalvotix.csx.goods.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.api2.GoodsApi;
import com.dalvotix.csx.base.bean.request.UpdateShoppingCarRequest;
import com.dalvotix.csx.base.bean.response.ExtendUnitSpecs;
import com.dalvotix.csx.base.bean.response.ExtendUnits;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.bean.response.MappBuyerRemarks;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.R;
import com.dalvotix.csx.goods.ui.items.ProductCodeSelectItem;
import com.dalvotix.csx.goods.viewmodel.item.KeywordItemViewModel;
import com.dalvotix.csx.goods.viewmodel.item.SpecPriceItemViewModel;

import java.text.DecimalFormat;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.a_2;
import me.goldze.mvvmhabit.binding.a.b_2;

public class GoodsViewModel extends BaseViewModel {

    /**
     * Set once in the constructor from isSmallBRole; loadGoodsDetail, updateCart,
     * updatePriceDisplay and addCartCommand each branch on it.
     */
    public boolean agreementMode;
    /**
     * Both codes are read by loadGoodsDetail and are set through setCodes.
     */
    public String merchantCode;
    public String productCode;

    /**
     * One shared number format for every price string built below.
     */
    private DecimalFormat priceFormat = PriceFormatter.createFormatter();

    /**
     * 购物车数量
     */
    public ObservableFloat quantity = new ObservableFloat(0);

    public ObservableInt cartCount = new ObservableInt(0);

    public ObservableField<String> goodsTitle = new ObservableField<>();

    /**
     * 商品信息
     */
    public ObservableField<GoodsInfoResponse> goodsInfo = new ObservableField<>();
    /**
     * Current product used for the cart lookup and for agreement-mode pricing; after a detail load
     * it holds the goods response itself, since GoodsInfoResponse is passed where a ProductInfo is
     * expected.
     */
    public ObservableField<ProductInfo> productInfo = new ObservableField<>();

    /**
     * In non-agreement mode this supplies the purchaseUnit sent to the cart, plus the unit and
     * hasSpec flag used in the price text.
     */
    public ObservableField<ExtendUnitSpecs> extendUnitSpecs = new ObservableField<>(); //规格单位
    /**
     * Its spec goes into cart requests, and its convertRate scales the displayed price.
     */
    public ObservableField<ExtendUnits> extendUnits = new ObservableField<>(); //包装单位
    /**
     * Null means no fee, so cart requests fall back to remarksText with a rate of 0.
     */
    public ObservableField<MappBuyerRemarks> buyerRemarks = new ObservableField<>(); //加工费
    public ObservableField<String> originPriceText = new ObservableField<>("");
    public ObservableField<String> priceText = new ObservableField<>("");
    /**
     * Typed purchase amount, read only by addCartCommand outside agreement mode.
     */
    public ObservableField<String> quantityText = new ObservableField<>("");
    public ObservableField<String> remarksText = new ObservableField<>("");
    public ObservableField<String> specText = new ObservableField<>("");

    //---状态
    public ObservableBoolean showPrice = new ObservableBoolean(UserManager.getInstance().isLoggedIn());
    /**
     * Written only in agreement mode, and cleared when the user is logged out.
     */
    public ObservableField<String> priceLabel = new ObservableField<>("");

    //---多规格
    public final ObservableList<SpecPriceItemViewModel> specItems = new ObservableArrayList<>();
    /**
     * Each spec row binds to the viewModel variable of the spec title layout.
     */
    public final ItemBinding<SpecPriceItemViewModel> specItemBinding = ItemBinding.of(BR.viewModel, R.layout.goods_item_spec_title_item_layout);

    /**
     * Receives the product code of each product passed to addProductToCart.
     */
    public final ProductCodeSelectItem trackHelper = new ProductCodeSelectItem();

    //---详情图片
    public ObservableList<KeywordItemViewModel> detailImageItems = new ObservableArrayList<>();
    /**
     * Each detail image entry binds to the viewModel variable of the image detail layout.
     */
    public ItemBinding<KeywordItemViewModel> detailImageBinding = ItemBinding.of(BR.viewModel, R.layout.goods_item_img_detail_layout);

    //----------命令---------
    public b_2 loginCommand = new b_2(GoodsViewModel::navigateToSignIn); //跳转登录
    public b_2 specClickCommand;

    public GoodsViewModel(Application application) {
        super(application);
        agreementMode = UserManager.getInstance().isSmallBRole();

    }

    private static void navigateToSignIn() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sign/In").navigation();
    }

    public b_2 refreshCommand = new b_2(new a_2() {
        @Override
        public void call() {
            refresh();
        }
    });

    /**
     * Reloads the detail and schedules a cart count refresh; the detail load in turn refetches
     * this product's cart quantity.
     */
    public void refresh() {
        loadGoodsDetail();
        scheduleCartCountRefresh();
    }

    public b_2 mainCommand = new b_2(this::navigateToMain); //跳转首页

    /**
     * Navigation to the main route happens before the MainTabChangeEvent is posted.
     */
    private void navigateToMain() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/Main").navigation();
        me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(3));
        n();
    }

    public b_2 favCommand = new b_2(this::toggleFavorite); //切换收藏

    /**
     * Chooses remove or add from the current favFlag, so goodsInfo must already be loaded because
     * both branches dereference it. Only the success callbacks flip favFlag, so a failed request
     * leaves it as it was.
     */
    private void toggleFavorite() {
        if (goodsInfo.get().favFlag) {
            CartApi.removeFavorite(j(), goodsInfo.get().productCode,
                    goodsInfo.get().merchantCode, new BaseObserver() {
                        @Override
                        public void onSuccess(me.goldze.mvvmhabit.c.a_2 response) {
                            me.goldze.mvvmhabit.d.m.a("取消成功");
                            updateFavFlag(false);
                        }
                    });
        } else {
            // Adding also sends firstCategoryCode, while removing needs only the product and
            // merchant codes.
            CartApi.addFavorite(j(), goodsInfo.get().productCode,
                    goodsInfo.get().firstCategoryCode,
                    goodsInfo.get().merchantCode,
                    new BaseObserver() {
                        @Override
                        public void onSuccess(me.goldze.mvvmhabit.c.a_2 response) {
                            me.goldze.mvvmhabit.d.m.a("收藏成功");
                            updateFavFlag(true);
                        }
                    });
        }
    }

    /**
     * Writes the flag into the loaded response object and stores that same object back in
     * goodsInfo.
     */
    private void updateFavFlag(boolean favFlag) {
        GoodsInfoResponse data = goodsInfo.get();
        data.favFlag = favFlag;
        goodsInfo.set(data);
    }

    /**
     * Must run before loadGoodsDetail, which sends these two codes.
     */
    public void setCodes(String productCode, String merchantCode) {
        this.productCode = productCode;
        this.merchantCode = merchantCode;
    }

    /**
     * Each success first schedules a cart count refresh, then moves quantity by one step, whatever
     * qty was sent; a decrease from 0 or below leaves it at 0. Example: quantity 2 and an add with
     * typed 5 gives 3 locally until updateProductQty refetches it.
     */
    private BaseObserver createCartCallback(boolean isAdd) {
        return new BaseObserver(GoodsViewModel.this) {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2 response) {
                scheduleCartCountRefresh();

                if (isAdd) {
                    quantity.set(quantity.get() + 1);
                    me.goldze.mvvmhabit.d.m.a("添加购物车成功");
                } else {
                    if (quantity.get() > 0) {
                        quantity.set(quantity.get() - 1);
                    } else {
                        quantity.set(0);
                    }
                }
            }
        };
    }

    /**
     * Returns without a request until goodsInfo is loaded. quantity1 is the target count, and unit
     * and spec fall back to the goods' own values when nothing is selected.
     */
    private void updateCart(boolean isAdd, float quantity1, boolean addAndReplaceList) {
        if (goodsInfo.get() == null) {
            return;
        }
        GoodsInfoResponse goods = goodsInfo.get();
        assert goods != null;

        UpdateShoppingCarRequest request = new UpdateShoppingCarRequest();
        // The role picks agreementDcCode as the merchant, otherwise the goods' merchantCode is
        // used.
        request.merchantCode = UserManager.getInstance().isSmallBRole() ?
                goods.agreementDcCode : goods.merchantCode;
        request.productCode = goods.productCode;

        // Agreement mode takes both unit and spec from productInfo; the other mode takes the unit
        // from the spec unit and the spec from the packaging unit.
        if (agreementMode) {
            request.purchaseUnit = productInfo.get() == null ?
                    goods.unit : productInfo.get().purchaseUnit;
            request.specialSpec = productInfo.get() == null ?
                    goods.spec : productInfo.get().spec;
        } else {
            request.purchaseUnit = extendUnitSpecs.get() == null ?
                    goods.unit : extendUnitSpecs.get().unit;
            request.specialSpec = extendUnits.get() == null ?
                    goods.spec : extendUnits.get().spec;
        }

        // With a fee remark its name and scale are sent; without one, the free remarksText and a
        // rate of 0 are sent.
        request.remarks = buyerRemarks.get() == null ?
                remarksText.get() : buyerRemarks.get().name;
        request.buyerRemarksRate = buyerRemarks.get() == null ?
                0 : buyerRemarks.get().scale;

        // Adds send addToCart with the target qty. On a decrease, a target of 0 or less calls
        // removeFromCart without setting qty; a higher target calls updateCartItem. Example: cart
        // 3, minus, target 2, updateCartItem with qty 2.
        if (addAndReplaceList) {
            request.qty = quantity1;
            CartApi.addToCart(j(), request, createCartCallback(isAdd));
        } else if (isAdd) {
            request.qty = quantity1;
            CartApi.addToCart(j(), request, createCartCallback(isAdd));
        } else {
            if (quantity1 <= 0) {
                CartApi.removeFromCart(j(), request, createCartCallback(isAdd));
            } else {
                request.qty = quantity1;
                CartApi.updateCartItem(j(), request, createCartCallback(isAdd));
            }
        }
    }

    /**
     * 选择多规格
     */
    public void selectUnitSpecs(ExtendUnitSpecs data) {
        if (data == null) {
            return;
        }
        extendUnitSpecs.set(data); //设置 大单位
        // Switching the spec unit resets packaging to its first entry, or null when it has none,
        // so a packaging unit from the previous spec unit is never kept.
        extendUnits.set(data.extendUnits != null && data.extendUnits.size() > 0 ? //设置小单位
                data.extendUnits.get(0) : null);

        // Prices against goodsInfo, so nothing is rendered until the detail has loaded.
        updatePriceDisplay(goodsInfo.get()); //更新显示状态
    }

    /**
     * 设置 extend unit - 小规格。
     */
    public void selectExtendUnits(ExtendUnits data) {
        if (data == null) {
            return;
        }
        extendUnits.set(data);
        updatePriceDisplay(goodsInfo.get());
    }

    /**
     * Null is accepted and clears the fee, which returns the price text to the plain form.
     */
    public void selectRemarks(MappBuyerRemarks data) {
        buyerRemarks.set(data);
        updatePriceDisplay(goodsInfo.get());
    }


    public b_2 addCartCommand = new b_2(new a_2() { //添加购物车
        @Override
        public void call() {
            // In agreement mode the target is the cart quantity + 1. Otherwise it is the typed
            // quantityText, or the cart quantity + 1 while that text is empty. Typed text must
            // parse as a float: Float.parseFloat throws on non-numeric text.
            if (agreementMode) {
                updateCart(true, quantity.get() + 1, false);
            } else {
                String typed = quantityText.get();
                updateCart(true, TextUtils.isEmpty(typed) ?
                        quantity.get() + 1 : Float.parseFloat(typed), false);
            }
        }
    });
    public b_2 minusCartCommand = new b_2(new a_2() { //减
        @Override
        public void call() {
            // The target is one below the cart quantity; from 1 it becomes 0, which takes the
            // removeFromCart path.
            updateCart(false, quantity.get() - 1, false);
        }
    });

    /**
     * Needs setCodes first. A null result returns early and leaves every field as it was.
     */
    public void loadGoodsDetail() {
        //商品详情
        GoodsApi.fetchGoodsDetail(j(), merchantCode, productCode, new BaseObserver<me.goldze.mvvmhabit.c.a_2<GoodsInfoResponse>>(this) {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<GoodsInfoResponse> response) {
                if (response.getResult() == null) {
                    return;
                }
                GoodsInfoResponse data = response.getResult();
                goodsInfo.set(data);
                // Cleared before refilling so a repeated load does not duplicate images.
                detailImageItems.clear();
                if (data.detailImages != null) {
                    for (String keyword : data.detailImages) {
                        detailImageItems.add(new KeywordItemViewModel(GoodsViewModel.this, keyword));
                    }
                }

                // Agreement mode lists every multi-spec as a row; the other mode preselects the
                // first spec unit and that unit's first packaging unit.
                if (agreementMode) { //多规格
                    specItems.clear();
                    if (data.productMultiSpecs != null) {
                        for (ProductMultiSpecs productMultiSpecs : data.productMultiSpecs) {
                            specItems.add(new SpecPriceItemViewModel(GoodsViewModel.this, productMultiSpecs));
                        }
                    }
                } else {
                    if (data.extendUnitSpecs != null && data.extendUnitSpecs.size() > 0) { //规格单位
                        extendUnitSpecs.set(data.extendUnitSpecs.get(0));
                        if (extendUnitSpecs.get() != null && extendUnitSpecs.get().extendUnits != null
                                && extendUnitSpecs.get().extendUnits.size() > 0) {  //包装单位
                            extendUnits.set(extendUnitSpecs.get().extendUnits.get(0));
                        }
                    }
                }

                // productInfo briefly holds the first multi-spec, but updateProductQty below
                // replaces it with data, so the cart lookup and the price use the goods response;
                // this order must hold because updatePriceDisplay reads productInfo after that
                // call.
                if (data.productMultiSpecs != null && data.productMultiSpecs.size() > 0) {
                    productInfo.set(data.productMultiSpecs.get(0));
                }

                updateProductQty(data);
                updatePriceDisplay(productInfo.get());
            }
        });
    }

    /**
     * 更新 商品数量
     */
    public void updateProductQty(ProductInfo data) {
        // Sets productInfo synchronously, then asks the cart for this product's quantity by code,
        // merchant, unit and spec; the reply overwrites quantity and renders the price again.
        if (data == null) {
            return;
        }
        productInfo.set(data); //设置默认的 product Info
        //刷新购物车数量
        UpdateShoppingCarRequest request = new UpdateShoppingCarRequest();
        request.productCode = data.productCode;
        request.merchantCode = data.merchantCode;
        request.productUnit = data.unit;
        request.specialSpec = data.spec;

        CartApi.fetchCartItem(j(), request, new BaseObserver<me.goldze.mvvmhabit.c.a_2<GoodsInfoResponse>>(this) {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<GoodsInfoResponse> response) {
                // The cast drops any fraction, so a productQty of 2.5 becomes 2.
                quantity.set((int) response.getResult().productQty);
                updatePriceDisplay(productInfo.get());
            }
        });
    }

    /**
     * 更新 商品 显示的价格
     *
     * @param data 默认设置完后的 product info
     */
    private void updatePriceDisplay(ProductInfo data) {
        // Null data, such as goodsInfo before a load, leaves all the texts unchanged.
        if (data == null) {
            return;
        }

        if (UserManager.getInstance().isLoggedIn()) { //已登录
            // Agreement mode hands the sale price, the original price and the unit price label
            // entirely to PriceFormatter.
            if (agreementMode) {
                priceText.set(PriceFormatter.formatSalePrice(data, priceFormat)); //价格
                originPriceText.set(PriceFormatter.formatOriginPrice(data, priceFormat)); //原价

                priceLabel.set(PriceFormatter.formatUnitPrice(data, priceFormat));

            } else {
                // Non-agreement price is salePrice times convertRate, then times 1 + scale/100.
                // Example: 10 with rate 2 and scale 5 gives 10 * 2 * 1.05 = 21, shown per
                // unitSpecs.unit and prefixed with 约 when hasSpec is set.
                double price = data.salePrice;
                ExtendUnitSpecs unitSpecs = extendUnitSpecs.get();
                // Without a selected spec unit, priceText is not written, but the original price
                // check below still compares against the plain salePrice.
                if (unitSpecs != null) {
                    ExtendUnits units = extendUnits.get();

                    if (units != null && units.convertRate != 1.0f) { //单位转换
                        price *= units.convertRate;
                    }

                    MappBuyerRemarks remarks = buyerRemarks.get();
                    if (remarks != null) {
                        price *= (1 + remarks.scale / 100f); //加工费

                        // Only a positive scale writes priceText in this branch; a remark with
                        // scale 0 or less leaves its previous value.
                        if (remarks.scale > 0) { //加工费 添加费率
                            String text = String.format("%s￥<b><jfont size = 18px>%s</jfont></b>/%s",
                                    unitSpecs.hasSpec ? "约" : "", priceFormat.format(price), unitSpecs.unit);

                            priceText.set(String.format("%s<br><font color='#888888'>(含加工费)</font>",
                                    text)); //加工费

                        }
                    } else {
                        priceText.set(String.format("%s￥<b><jfont size = 18px>%s</jfont></b>/%s",
                                unitSpecs.hasSpec ? "约" : "", priceFormat.format(price), unitSpecs.unit));
                    }
                }

                // The original price appears only when it is above the computed price and uses
                // data.unit; otherwise originPriceText keeps what it held. Example: an origin
                // price of 25 against a computed 21 is shown.
                if (data.originPrice > price) {
                    originPriceText.set(String.format("￥%s/%s", priceFormat.format(data.originPrice), data.unit));
                }
            }
        } else {
            // Logged-out users see the login_tip resource text instead of a price, and both other
            // price texts are emptied.
            priceText.set(me.goldze.mvvmhabit.d.n.a().getResources().getString(R.string.login_tip));
            originPriceText.set("");
            priceLabel.set("");

        }
    }

    /**
     * Waits 500 ms before passing on the key_refresh_shopping_car_count key; it runs after every
     * cart success and on refresh.
     */
    private void scheduleCartCountRefresh() {
        me.goldze.mvvmhabit.d.n.b().postDelayed(new Runnable() {
            @Override
            public void run() {
                me.goldze.mvvmhabit.a.a_2.a().a("key_refresh_shopping_car_count");
            }
        }, 500);

    }

    /**
     * Sends no cart request: it records the code on trackHelper and makes data the current
     * product, which reloads its cart quantity and price.
     */
    public void addProductToCart(ProductInfo data) {
        trackHelper.setProductCode(data.productCode);
        updateProductQty(data);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }


}
