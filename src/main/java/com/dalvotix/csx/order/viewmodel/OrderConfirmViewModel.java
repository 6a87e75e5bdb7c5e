/*
 * Drives order confirmation from cart goods to a committed order. initData stores the goods, total
 * and merchant, builds a product request and asks for confirmation data. Credit mode
 * (isCreditMode) posts that product request, otherwise a plain query is sent. The shared callback
 * fills orderConfirm, the first delivery slot, and either one pay-method item with discount text
 * or a balance hint. Consignee, remark and coupon results come back through a(int,int,Intent)
 * keyed by request code. commitOrder builds one of two request shapes from this state and, once an
 * order number returns, passes it with PayResultActivity.
 */
package com.dalvotix.csx.order.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalvotix.csx.base.bean.response.CouponResList;
import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.network.OrderApi;
import com.dalvotix.csx.order.bean.CommitOrderRequest;
import com.dalvotix.csx.order.bean.CommitXbOrderRequest;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.bean.PayMethodBean;
import com.dalvotix.csx.order.bean.ProductOrderRequest;
import com.dalvotix.csx.order.ui.adapter.PayMethodItemBinder;
import com.dalvotix.csx.order.ui.activity.ChooseConsigneeActivity;
import com.dalvotix.csx.order.ui.activity.PayResultActivity;
import com.dalvotix.csx.order.ui.activity.WriteOrderRemarkActivity;
import com.dalvotix.csx.order.viewmodel.item.PayMethodItemViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.d.h;

public class OrderConfirmViewModel extends BaseViewModel {
    public b_2 chooseConsigneeCommand;
    public b_2 remarkCommand;
    public b_2 commitCommand;
    public ProductOrderRequest productOrderRequest = new ProductOrderRequest();
    public DecimalFormat priceFormat = PriceFormatter.createFormatter();
    public ObservableField<OrderConfirmResponse> orderConfirm = new ObservableField<>();
    public ObservableField<String> discountText = new ObservableField<>();
    public ObservableField<String> deliveryText = new ObservableField<>();
    public ObservableField<CouponResList> coupons = new ObservableField<>();
    public ObservableField<List<ShoppingGoods>> goodsList = new ObservableField<>();
    public ObservableField<String> balanceHint = new ObservableField<>();//余额充足、余额不足文字的提示
    /**
     * Sent only by the non-credit buildOrderRequest.
     */
    public String merchantCode;
    /**
     * Starts true. In non-credit mode the callback always keeps it true, while in credit mode it
     * follows the server's isCredit flag.
     */
    public ObservableBoolean creditPayEnabled = new ObservableBoolean(true);
    /**
     * Set by initData. It is the pay price on a non-credit commit and the amount compared against
     * creditAmount for the balance hint.
     */
    public ObservableFloat totalPrice = new ObservableFloat(0);
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * Null until a confirm callback picks the first entry of dateList. That value becomes the bare
     * date part of both delivery bounds.
     */
    public String deliveryDate;
    /**
     * Split later on "-": a two-part result is read as the start and end of the delivery window.
     */
    public String deliveryTime;
    /**
     * Read once at construction, so a role change afterwards does not switch this instance between
     * the two order flows.
     */
    public boolean isCreditMode = UserManager.getInstance().isSmallBRole();
    public ObservableList<TextItemViewModel> goodsItems = new ObservableArrayList<>();
    /**
     * Binds each thumbnail item to the viewModel variable of the image layout. initData fills
     * goodsItems with at most three entries.
     */
    public ItemBinding<TextItemViewModel> goodsItemBinding = ItemBinding.of(OrderBindingKeys.viewModel, OrderResources.Layout.order_item_goods_list_img_layout);
    public ObservableList<PayMethodItemViewModel> payMethodItems = new ObservableArrayList<>();
    public ItemBinding<PayMethodItemViewModel> payMethodItemBinding = ItemBinding.of(OrderBindingKeys.viewModel, OrderResources.Layout.order_item_pay_method_layout);
    /**
     * Shared selection: the confirm callback sets it, and buildXbOrderRequest maps 0 to CREDIT, 1
     * to WECHAT and any other value to UNKNOWN.
     */
    public PayMethodItemBinder payMethodState = new PayMethodItemBinder();

    public OrderConfirmViewModel(@NonNull Application application) {
        super(application);
        chooseConsigneeCommand = new b_2(this::openConsignee);
        remarkCommand = new b_2(this::openRemark);
        commitCommand = new b_2(this::commitOrder);
    }

    private void openConsignee() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderConfirmKey", orderConfirm.get());
        // Request code 1001 matches the branch in a(int,int,Intent) that reads "orderConfirmKey"
        // back into orderConfirm.
        a(ChooseConsigneeActivity.class, bundle, 1001);
    }

    private void openRemark() {
        Bundle bundle = new Bundle();
        bundle.putString("inputRemark", remark.get());
        // Code 1002 pairs with the "inputRemark" extra read back in the result handler.
        a(WriteOrderRemarkActivity.class, bundle, 1002);
    }

    private void commitOrder() {
        if (isCreditMode) {
            CommitXbOrderRequest request = buildXbOrderRequest();
            // A null request means no confirmation data or no goods yet, so tapping commit before
            // the confirm call succeeds does nothing.
            if (request == null) return;
            OrderApi.commitXbOrder(j(), request, new BaseObserver<a_2<String>>(this) {
                @Override
                public void onSuccess(a_2<String> requestResultBean) {
                    me.goldze.mvvmhabit.a.a_2.a().a("key_refresh_shopping_car_count");//更新购物车总数量
                    // The result screen is reached only when the server returns a non-empty order
                    // number. Otherwise the screen stays open.
                    if (!TextUtils.isEmpty(requestResultBean.getResult())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", requestResultBean.getResult());
                        // The credit flow charges the server's confirmed sum, whereas the other
                        // flow uses the local totalPrice.
                        bundle.putFloat("payPrice", orderConfirm.get().sum);
                        OrderConfirmViewModel.this.a(PayResultActivity.class, bundle);
                        OrderConfirmViewModel.this.n();
                    }
                }
            });
        } else {
            CommitOrderRequest request = buildOrderRequest();
            if (request == null) return;
            OrderApi.commitOrder(j(), request, new BaseObserver<a_2<List<String>>>(this) {
                @Override
                public void onSuccess(a_2<List<String>> result) {
                    me.goldze.mvvmhabit.a.a_2.a().a("key_refresh_shopping_car_count");//更新购物车总数量
                    // Only the first order number in the list is passed on, even if the server
                    // returns several.
                    if (result.getResult() != null && result.getResult().size() > 0 && !TextUtils.isEmpty(result.getResult().get(0))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo", result.getResult().get(0));
                        bundle.putFloat("payPrice", totalPrice.get());
                        OrderConfirmViewModel.this.a(PayResultActivity.class, bundle);
                        OrderConfirmViewModel.this.n();
                    }
                }
            });
        }
    }

    private CommitXbOrderRequest buildXbOrderRequest() {
        OrderConfirmResponse response = orderConfirm.get();
        List<ShoppingGoods> goods = goodsList.get();
        if (response == null || goods == null || goods.size() == 0)
            return null;
        CommitXbOrderRequest request = new CommitXbOrderRequest();
        //请求体：基本参数
        if (payMethodState.getSelectedPayMethod() == 0) {
            request.payMode = "CREDIT";
        } else if (payMethodState.getSelectedPayMethod() == 1) {
            request.payMode = "WECHAT";
        } else {
            request.payMode = "UNKNOWN";
        }
        request.receiveAddr = response.address;
        request.receivePhone = response.telephone;
        request.receiveUsername = response.custCon;
        // No chosen coupon sends a null templateCode.
        request.templateCode = coupons.get() == null ? null : coupons.get().templateCode;
        //送达时间
        String[] arr = h.a(deliveryTime, "-");
        // Both bounds start as the date. For a slot split into [s, e], start becomes "date s" and
        // end "date e". A single part extends only the start, and a null split leaves both as the
        // bare date.
        request.requireDeliveryTimeEnd = request.requireDeliveryTime = h.a(deliveryDate);
        if (arr != null) {
            if (arr.length == 2) {
                request.requireDeliveryTime = request.requireDeliveryTime + " " + arr[0];
                request.requireDeliveryTimeEnd = request.requireDeliveryTimeEnd + " " + arr[1];
            } else if (arr.length == 1) {
                request.requireDeliveryTime = request.requireDeliveryTime + " " + arr[0];
            }
        }
        //商品详情
        for (ShoppingGoods bean : goods) {
            // One cart item per goods entry, carrying the cart id and the purchase unit and rate
            // so the server can convert quantities.
            CommitXbOrderRequest.CartItemReqs cartItem = new CommitXbOrderRequest.CartItemReqs();
            cartItem.cartId = bean.getId();
            cartItem.parentProductCode = bean.getParentProductCode();
            cartItem.productCode = bean.getProductCode();
            cartItem.productSpec = bean.getProductSpec();
            cartItem.purchaseQty = bean.getProductQty();
            cartItem.purchaseUnit = bean.getUnit();
            cartItem.purchaseUnitRate = bean.getPurchaseUnitRate();
            request.cartItemReqs.add(cartItem);
        }
        return request;
    }

    private CommitOrderRequest buildOrderRequest() {
        OrderConfirmResponse response = orderConfirm.get();
        List<ShoppingGoods> goods = goodsList.get();
        if (response == null || goods == null || goods.size() == 0)
            return null;
        CommitOrderRequest request = new CommitOrderRequest();
        //请求体：基本参数
        request.remarks = remark.get();
        request.merchantCode = merchantCode;
        //送达时间
        String[] arr = h.a(deliveryTime, "-");
        // Same delivery-window rules as in buildXbOrderRequest.
        request.requireDeliveryTimeEnd = request.requireDeliveryTime = h.a(deliveryDate);
        if (arr != null) {
            if (arr.length == 2) {
                request.requireDeliveryTime = request.requireDeliveryTime + " " + arr[0];
                request.requireDeliveryTimeEnd = request.requireDeliveryTimeEnd + " " + arr[1];
            } else if (arr.length == 1) {
                request.requireDeliveryTime = request.requireDeliveryTime + " " + arr[0];
            }
        }
        //商品详情
        for (ShoppingGoods bean : goods) {
            // Each line also carries the product's own remarks and spec text, unlike the credit
            // cart items.
            CommitOrderRequest.OrderItems item = new CommitOrderRequest.OrderItems();
            item.areaProductName = bean.getProductName();
            item.productCode = bean.getProductCode();
            item.buyerRemarks = bean.remarks;
            item.purchaseQty = bean.getProductQty();
            item.purchaseUnit = bean.getPurchaseUnit();
            item.purchaseUnitRate = bean.getPurchaseUnitRate();
            item.specRemarks = bean.getSpecialSpec();
            item.buyerRemarksRate = bean.buyerRemarksRate;
            request.orderItems.add(item);
        }
        return request;
    }


    /**
     * Empty or null goods skip rebuilding productOrderRequest but still trigger the confirmation
     * request below.
     */
    public void initData(final List<ShoppingGoods> goods, float totalPrice, String merchantCode) {
        goodsList.set(goods);
        this.totalPrice.set(totalPrice);
        this.merchantCode = merchantCode;
        if (goods != null && goods.size() > 0) {
            productOrderRequest.orderItems = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                ProductOrderRequest.OrderItem item = new ProductOrderRequest.OrderItem();
                item.productCode = goods.get(i).getProductCode();
                // Quantity is turned into a String by concatenation, because the product request
                // field takes text.
                item.purchaseQty = "" + goods.get(i).getProductQty();

                productOrderRequest.orderItems.add(item);

                // Thumbnails are capped at the first three goods, while every product still goes
                // into the request.
                if (i < 3) goodsItems.add(new TextItemViewModel(this, goods.get(i).getImage()));
            }
        }
        // Runs on every initData call. Callers may also call requestOrderConfirm directly to
        // refresh.
        requestOrderConfirm();
    }

    public void requestOrderConfirm() {
        if (isCreditMode) {
            // The credit flow needs productOrderRequest, so initData must have filled it before
            // this runs.
            OrderApi.submitProductOrder(j(), productOrderRequest, createConfirmCallback());
        } else {
            OrderApi.queryOrderConfirm(j(), createConfirmCallback());
        }
    }

    private BaseObserver createConfirmCallback() {
        return new BaseObserver<a_2<OrderConfirmResponse>>(this) {
            @Override
            public void onSuccess(a_2<OrderConfirmResponse> response) {
                // A null result leaves all earlier confirmation state untouched.
                if (response.getResult() == null)
                    return;
                orderConfirm.set(response.getResult());
                creditPayEnabled.set(!isCreditMode || response.getResult().isCredit);
                if (response.getResult().dateList != null && response.getResult().dateList.size() > 0)
                    deliveryDate = response.getResult().dateList.get(0);
                if (response.getResult().timeList != null && response.getResult().timeList.size() > 0)
                    deliveryTime = response.getResult().timeList.get(0);
                // The date and time are joined with no separator for display.
                deliveryText.set(deliveryDate + deliveryTime);
                //准备支付方式
                if (isCreditMode) {
                    PayMethodBean creditMethod = new PayMethodBean();
                    if (creditPayEnabled.get()) {
                        creditMethod.payMethod = 0;
                        creditMethod.payMethodName = "授信支付";
                        creditMethod.payPrice = response.getResult().sum;
                        creditMethod.subPayPrice = response.getResult().subCreditAmount;
                        // Example: sum 90 and saleTotalPrice 10 show a total of 100 with 10 off,
                        // both through priceFormat.
                        if (response.getResult().subCreditAmount >= 0) {
                            discountText.set(String.format("合计：¥%s 优惠减 ¥%s", priceFormat.format(creditMethod.payPrice + response.getResult().saleTotalPrice), priceFormat.format(response.getResult().saleTotalPrice)));
                        } else {
                            discountText.set(String.format("优惠减¥%s", priceFormat.format(response.getResult().saleTotalPrice)));
                        }
                    } else {
                        creditMethod.payMethod = 1;
                        creditMethod.payMethodName = "微信支付";
                        discountText.set(String.format("优惠减¥%s", priceFormat.format(response.getResult().saleTotalPrice)));
                    }
                    payMethodItems.add(new PayMethodItemViewModel(OrderConfirmViewModel.this, creditMethod));
                    payMethodState.setSelectedPayMethod(creditMethod.payMethod);
                } else {
                    // The check is strictly greater: creditAmount 100 against totalPrice 100 gives
                    // 0 and shows the insufficient-balance hint.
                    balanceHint.set(response.getResult().creditAmount - totalPrice.get() > 0 ? "余额充足，可提交本次订单" : "余额不足，请先充值");
                }
            }
        };
    }

    /**
     * Ignores cancelled results and null data. Code 1000 sets coupons, 1001 replaces orderConfirm
     * with the chosen consignee's data, and 1002 replaces the remark.
     */
    @Override
    protected void a(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;
        if (data == null)
            return;
        if (requestCode == 1000) {
            coupons.set(data.getParcelableExtra("couponListKey"));
        } else if (requestCode == 1001) {
            // A missing extra keeps the current confirmation instead of clearing it.
            if (data.getParcelableExtra("orderConfirmKey") == null)
                return;
            //选择收货人后返回的结果
            orderConfirm.set(data.getParcelableExtra("orderConfirmKey"));
        } else if (requestCode == 1002) {
            remark.set(data.getStringExtra("inputRemark"));
        }
    }

}
