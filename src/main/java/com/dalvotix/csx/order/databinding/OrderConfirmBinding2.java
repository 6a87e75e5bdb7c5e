/*
 * Binds an order-confirmation view model onto an inflated layout and five included child bindings.
 * The constructor turns the view tree into a 30-slot array, casts the slots into typed fields and
 * calls invalidateAll so that the first pass writes every view. Later, setViewModel and the
 * observable callbacks set bits in the shared mDirtyFlags mask under a lock. executeBindings takes
 * a snapshot of those bits and clears them. It recomputes only the values whose bits are set,
 * writes the texts, visibilities, enabled state and commands, hands the view model to the child
 * bindings and then runs each of them.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Holds most bound views in fields of its parent type and four views of its own, and owns the
 * dirty mask that decides which of them a pass rewrites.
 */
public class OrderConfirmBinding2 extends OrderConfirmBinding {

    /**
     * Describes five included layouts that mapBindings attaches under slot 1, with their bindings
     * placed at slots 16 to 20. The constructor later casts those slots to the five included
     * binding types.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps resource ids to slots 21 to 29 for views that are located by id.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        includedLayouts.setIncludes(1, new String[] {"order_include_store_info_layout", "order_include_pay_method_layout", "order_include_goods_list_layout", "order_include_remark_layout", "order_include_discount_hunlage_layout"},
            new int[] {16, 17, 18, 19, 20},
            new int[] {com.dalvotix.csx.order.R.layout.order_include_store_info_layout, com.dalvotix.csx.order.R.layout.order_include_pay_method_layout, com.dalvotix.csx.order.R.layout.order_include_goods_list_layout, com.dalvotix.csx.order.R.layout.order_include_remark_layout, com.dalvotix.csx.order.R.layout.order_include_discount_hunlage_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dalvotix.csx.order.R.id.ctb_title, 21);
        viewsWithIds.put(com.dalvotix.csx.order.R.id.v_top_bg, 22);
        viewsWithIds.put(com.dalvotix.csx.order.R.id.tv_order_status, 23);
        viewsWithIds.put(com.dalvotix.csx.order.R.id.iv_location_tag, 24);
        viewsWithIds.put(com.dalvotix.csx.order.R.id.cl_credit_pay, 25);
        viewsWithIds.put(com.dalvotix.csx.order.R.id.tv_rmb_credit_pay_price_tag, 26);
        viewsWithIds.put(com.dalvotix.csx.order.R.id.cl_not_credit_pay, 27);
        viewsWithIds.put(com.dalvotix.csx.order.R.id.tv_rmb_price_tag, 28);
        viewsWithIds.put(com.dalvotix.csx.order.R.id.view_status_container, 29);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that the five included layouts are attached under.
     */
    private final ConstraintLayout mboundView1;
    /**
     * Price text, rewritten when the total price, the view model or a full refresh is dirty.
     */
    private final TextView tvPrice;
    /**
     * Bottom bar that is visible only when the view model is not in credit mode.
     */
    private final LinearLayout llBottomBar;

    /**
     * Resolves the inflated tree into a 30-entry array (slots 0 to 29) before the private
     * constructor casts each slot. A slot holding a view of another type would throw in the cast.
     */
    public OrderConfirmBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewsWithIds));
    }
    /**
     * Passes most slots to the parent type in its parameter order and keeps slots 0, 1, 9 and 10
     * itself. The 9 passed up matches the nine local ids handled by onFieldChange.
     */
    private OrderConfirmBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (com.dalvotix.csx.base.ui.widget.CommonTitleBar) bindings[21]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (com.dalvotix.csx.order.databinding.OrderConfirmDiscountBinding) bindings[20]
            , (com.dalvotix.csx.order.databinding.OrderConfirmGoodsListBinding) bindings[18]
            , (com.dalvotix.csx.order.databinding.OrderConfirmRemarkBaseBinding) bindings[19]
            , (com.dalvotix.csx.order.databinding.OrderConfirmFooterBinding) bindings[17]
            , (com.dalvotix.csx.order.databinding.OrderConfirmStoreBaseBinding) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ViewSwitcher) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags are free once
        // the views are held in fields.
        this.addressContainer.setTag(null);
        this.statusContainer.setTag(null);
        this.ivIcon1.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[10];
        this.tvPrice.setTag(null);
        this.llBottomBar = (android.widget.LinearLayout) bindings[9];
        this.llBottomBar.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel4.setTag(null);
        this.tvLabel5.setTag(null);
        this.tvLabel6.setTag(null);
        this.tvLabel10.setTag(null);
        this.tvLabel11.setTag(null);
        this.viewSwitcher.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches the included bindings and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces the own mask with 0x400 rather than ORing it in. Bit 0x400 is part of every mask
     * tested in executeBindings, so the next pass rewrites all own views. Each included binding is
     * invalidated too before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        actionBinding.invalidateAll();
        contentBinding.invalidateAll();
        footerBinding.invalidateAll();
        priceBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own mask first and then each included binding in turn, returning true at the
     * first pending one. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (priceBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel key. For any other id it stores nothing and returns false, and a
     * value of another type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which is part of every view-model mask (0x600, 0x604, 0x608, 0x610, 0x620).
     * The next pass therefore rereads every value taken from the model and hands the new model to
     * the included bindings. The block guarded by 0x400 alone is not rerun, and a null model leads
     * to default values.
     */
    public void setViewModel(com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    /**
     * Routes each change callback by the local id it was registered under. Ids 2 to 5 are the
     * observables registered in executeBindings, and ids 0, 1 and 6 to 8 arrive typed as the
     * included bindings. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayMethodLayout((com.dalvotix.csx.order.databinding.OrderConfirmFooterBinding) object, fieldId);
            case 1 :
                return onChangeDiscountLayout((com.dalvotix.csx.order.databinding.OrderConfirmDiscountBinding) object, fieldId);
            case 2 :
                return onChangeOrderConfirmResponse((android.databinding.ObservableField<com.dalvotix.csx.order.bean.OrderConfirmResponse>) object, fieldId);
            case 3 :
                return onChangeTextField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTotalPrice((android.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeGoodsList((android.databinding.ObservableField<java.util.List<com.dalvotix.csx.base.bean.response.ShoppingGoods>>) object, fieldId);
            case 6 :
                return onChangeStoreInfoLayout((com.dalvotix.csx.order.databinding.OrderConfirmStoreBaseBinding) object, fieldId);
            case 7 :
                return onChangeRemarkLayout((com.dalvotix.csx.order.databinding.OrderConfirmRemarkBaseBinding) object, fieldId);
            case 8 :
                return onChangeGoodsListLayout((com.dalvotix.csx.order.databinding.OrderConfirmGoodsListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with the all key counts; any other field id returns false and sets no
     * bit. Bit 0x1 is in none of the masks that executeBindings tests for its own views.
     */
    private boolean onChangePayMethodLayout(OrderConfirmFooterBinding PayMethodLayout, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-binding change, with the same rule as 0x1. Like 0x1, this bit is in
     * no own-view mask.
     */
    private boolean onChangeDiscountLayout(OrderConfirmDiscountBinding DiscountLayout, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of masks 0x604 and 0x614. The next pass therefore creates the formatter and
     * rewrites the address, telephone, custCon and both sum labels.
     */
    private boolean onChangeOrderConfirmResponse(android.databinding.ObservableField<OrderConfirmResponse> OrderConfirmResponse, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x608 block, which rereads the discount text without needing the
     * formatter.
     */
    private boolean onChangeTextField(android.databinding.ObservableField<String> TextField, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x610 block and also 0x614, so a formatter is made for the new price.
     * For example, with only this bit dirty, 0x10 & 0x614 = 0x10, which is nonzero.
     */
    private boolean onChangeTotalPrice(android.databinding.ObservableFloat TotalPrice, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0x620 block, which recounts the goods for the tvLabel1 text.
     */
    private boolean onChangeGoodsList(android.databinding.ObservableField<List<ShoppingGoods>> GoodsList, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which, like 0x1, no own-view mask in executeBindings tests.
     */
    private boolean onChangeStoreInfoLayout(OrderConfirmStoreBaseBinding StoreInfoLayout, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 under the same rule; no own-view mask tests it.
     */
    private boolean onChangeRemarkLayout(OrderConfirmRemarkBaseBinding RemarkLayout, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 under the same rule; no own-view mask tests it.
     */
    private boolean onChangeGoodsListLayout(OrderConfirmGoodsListBinding GoodsListLayout, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in phases. It first computes each value whose bits are dirty, then writes views in
     * blocks guarded by the same masks, and finally runs the included bindings, which by then hold
     * the model handed to them earlier in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the lock, so a change arriving during
        // the pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.a.b_2 viewModelChooseReceiverCommandUse1 = null;
        android.databinding.ObservableField<java.util.List<com.dalvotix.csx.base.bean.response.ShoppingGoods>> viewModelGoodsList = null;
        java.util.List<com.dalvotix.csx.base.bean.response.ShoppingGoods> viewModelGoodsList1 = null;
        int viewModelGoodsList1Size = 0;
        boolean viewModelPamentTypeCreditUse1 = false;
        float viewModelTotalPriceGet = 0.0f;
        java.lang.String viewModelTotalPricePriceDecimalFormat1 = null;
        java.lang.String javaLangStringViewModelTotalPricePriceDecimalFormat1 = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelSubmitCommandUse6 = null;
        java.lang.String viewModelCountGoodsCssJavaLangStringTvLabel1 = null;
        int viewModelPamentTypeCreditUse1ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.dalvotix.csx.order.bean.OrderConfirmResponse> viewModelOrderConfirmResponse = null;
        com.dalvotix.csx.order.bean.OrderConfirmResponse viewModelOrderConfirmResponseGet = null;
        java.lang.String orderConfirmResponseAddress = null;
        java.lang.String orderConfirmResponseCustCon = null;
        android.databinding.ObservableField<java.lang.String> viewModelTextField = null;
        java.lang.String viewModelDiscountPriceGet = null;
        int viewModelPamentTypeCreditUse1ViewVISIBLEViewGONEInt1 = 0;
        android.databinding.ObservableFloat viewModelTotalPrice = null;
        java.lang.String orderConfirmResponseTelephone = null;
        float orderConfirmResponseSum = 0.0f;
        DecimalFormat PricePriceDecimalFormat = null;
        // A single read of the view-model field keeps the whole pass on one model even if
        // setViewModel runs meanwhile.
        OrderConfirmViewModel viewModel = this.viewModel;
        java.lang.String orderConfirmResponseSumDecimalFormatFormatOrderConfirmResponseSum = null;

        // Creates a formatter only when a sum or price may be formatted. Mask 0x614 covers the
        // response (0x4), the total price (0x10), the view model and a full refresh. For example,
        // dirty 0x8 alone gives 0x8 & 0x614 = 0, so no formatter is made.
        if ((dirtyFlags & 0x614L) != 0) {
            // read com.dalvotix.csx.base.util.PriceFormatter.createFormatter()
            PricePriceDecimalFormat = PriceFormatter.createFormatter();
        }

        // 0x63c is the union of the five inner masks, so this block is skipped when only
        // included-binding bits are set.
        if ((dirtyFlags & 0x63cL) != 0) {

            // The two commands and the credit flag are plain fields, not observables. Later
            // changes to them are seen only through setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    // With no model, both commands stay null and the credit flag stays false,
                    // which selects the non-credit visibilities.
                    if (viewModel != null) {
                        // read viewModel.chooseConsigneeCommand
                        viewModelChooseReceiverCommandUse1 = viewModel.chooseConsigneeCommand;
                        // read viewModel.isCreditMode
                        viewModelPamentTypeCreditUse1 = viewModel.isCreditMode;
                        // read viewModel.commitCommand
                        viewModelSubmitCommandUse6 = viewModel.commitCommand;
                    }
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelPamentTypeCreditUse1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read (viewModel.isCreditMode) ? (View.VISIBLE) : (View.GONE)
                viewModelPamentTypeCreditUse1ViewVISIBLEViewGONE = ((viewModelPamentTypeCreditUse1) ? (View.VISIBLE) : (View.GONE));
                // read (viewModel.isCreditMode) ? (View.GONE) : (View.VISIBLE)
                viewModelPamentTypeCreditUse1ViewVISIBLEViewGONEInt1 = ((viewModelPamentTypeCreditUse1) ? (View.GONE) : (View.VISIBLE));
            }
            // Reads the response holder and registers it under id 2 before calling get, so a later
            // change to it comes back as bit 0x4.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderConfirm
                        viewModelOrderConfirmResponse = viewModel.orderConfirm;
                    }
                    updateRegistration(2, viewModelOrderConfirmResponse);


                    // A missing holder or response leaves the four texts null and the sum at 0.0f,
                    // and that zero sum is still formatted.
                    if (viewModelOrderConfirmResponse != null) {
                        // read viewModel.orderConfirm.get()
                        viewModelOrderConfirmResponseGet = viewModelOrderConfirmResponse.get();
                    }


                    if (viewModelOrderConfirmResponseGet != null) {
                        // read viewModel.orderConfirm.get().telephone
                        orderConfirmResponseTelephone = viewModelOrderConfirmResponseGet.telephone;
                        // read viewModel.orderConfirm.get().sum
                        orderConfirmResponseSum = viewModelOrderConfirmResponseGet.sum;
                        // read viewModel.orderConfirm.get().address
                        orderConfirmResponseAddress = viewModelOrderConfirmResponseGet.address;
                        // read viewModel.orderConfirm.get().custCon
                        orderConfirmResponseCustCon = viewModelOrderConfirmResponseGet.custCon;
                    }


                    // Every bit of 0x604 is also in 0x614, so the formatter block above has run
                    // whenever this block runs.
                    if (PricePriceDecimalFormat != null) {
                        // read com.dalvotix.csx.base.util.PriceFormatter.createFormatter().format(viewModel.orderConfirm.get().sum)
                        orderConfirmResponseSumDecimalFormatFormatOrderConfirmResponseSum = PricePriceDecimalFormat.format(orderConfirmResponseSum);
                    }
            }
            // Registers the discount text holder under id 3 so that its changes set bit 0x8.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelTextField = viewModel.discountText;
                    }
                    updateRegistration(3, viewModelTextField);


                    if (viewModelTextField != null) {
                        // read viewModel.discountText.get()
                        viewModelDiscountPriceGet = viewModelTextField.get();
                    }
            }
            // Registers the total price under id 4. With no model, the price read stays 0.0f and
            // is still formatted behind the currency prefix.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.totalPrice;
                    }
                    updateRegistration(4, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.get()
                        viewModelTotalPriceGet = viewModelTotalPrice.get();
                    }


                    if (PricePriceDecimalFormat != null) {
                        // read com.dalvotix.csx.base.util.PriceFormatter.createFormatter().format(viewModel.totalPrice.get())
                        viewModelTotalPricePriceDecimalFormat1 = PricePriceDecimalFormat.format(viewModelTotalPriceGet);
                    }
                    // read ("￥" + format(viewModel.totalPrice.get()))
                    javaLangStringViewModelTotalPricePriceDecimalFormat1 = ("\uffe5" + viewModelTotalPricePriceDecimalFormat1);
            }
            // Registers the goods list under id 5, and a null holder or null list counts as 0
            // goods. For example, three goods give the label prefix, then 3, then the suffix.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsList
                        viewModelGoodsList = viewModel.goodsList;
                    }
                    updateRegistration(5, viewModelGoodsList);


                    if (viewModelGoodsList != null) {
                        // read viewModel.goodsList.get()
                        viewModelGoodsList1 = viewModelGoodsList.get();
                    }


                    if (viewModelGoodsList1 != null) {
                        // read viewModel.goodsList.get().size()
                        viewModelGoodsList1Size = viewModelGoodsList1.size();
                    }
                    // read ("提交订单（" + viewModel.goodsList.get().size())
                    viewModelCountGoodsCssJavaLangStringTvLabel1 = ("提交订单（" + viewModelGoodsList1Size);
                    // read (("提交订单（" + viewModel.goodsList.get().size()) + "件）")
                    viewModelCountGoodsCssJavaLangStringTvLabel1 = (viewModelCountGoodsCssJavaLangStringTvLabel1 + "件）");
            }
        }
        // Bit 0x400 is set only by invalidateAll. These two calls with constant arguments
        // therefore run at construction and on full invalidation, but not after setViewModel.
        if ((dirtyFlags & 0x400L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.addressContainer, 5, 0);
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.tvLabel6, (java.lang.Boolean) null, java.lang.Boolean.TRUE);
        }
        // For example, with isCreditMode true, ivIcon1 and viewSwitcher become VISIBLE,
        // llBottomBar becomes GONE and statusContainer is enabled. With false or no model, all
        // three visibilities flip and the container is disabled. The model is also handed to all
        // five included bindings here.
        if ((dirtyFlags & 0x600L) != 0) {

            this.statusContainer.setEnabled(viewModelPamentTypeCreditUse1);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.statusContainer, viewModelChooseReceiverCommandUse1, false);
            // bind mo helper: headerBinding = (headerBinding).setViewModel((viewModel));
            headerBinding.setViewModel(viewModel);
            // bind mo helper: footerBinding = (footerBinding).setViewModel((viewModel));
            this.footerBinding.setViewModel(viewModel);
            // bind mo helper: priceBinding = (priceBinding).setViewModel((viewModel));
            this.priceBinding.setViewModel(viewModel);
            // bind mo helper: contentBinding = (contentBinding).setViewModel((viewModel));
            contentBinding.setViewModel(viewModel);
            // bind mo helper: actionBinding = (actionBinding).setViewModel((viewModel));
            actionBinding.setViewModel(viewModel);
            this.ivIcon1.setVisibility(viewModelPamentTypeCreditUse1ViewVISIBLEViewGONE);
            this.llBottomBar.setVisibility(viewModelPamentTypeCreditUse1ViewVISIBLEViewGONEInt1);
            // tvLabel1 gets its command here and its text in the 0x620 block, so both writes
            // target the same view.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvLabel1, viewModelSubmitCommandUse6, false);
            this.viewSwitcher.setVisibility(viewModelPamentTypeCreditUse1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, javaLangStringViewModelTotalPricePriceDecimalFormat1);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel1, viewModelCountGoodsCssJavaLangStringTvLabel1);
        }
        // tvLabel5 and tvLabel10 both show the same formatted sum.
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel2, orderConfirmResponseAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel3, orderConfirmResponseTelephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel4, orderConfirmResponseCustCon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel5, orderConfirmResponseSumDecimalFormatFormatOrderConfirmResponseSum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel10, orderConfirmResponseSumDecimalFormatFormatOrderConfirmResponseSum);
        }
        // The same discount string goes to tvLabel6 and tvLabel11.
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel6, viewModelDiscountPriceGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel11, viewModelDiscountPriceGet);
        }
        // Included bindings run after the own views, in a fixed order, once setViewModel has
        // reached each of them.
        executeBindingsOn(actionBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.priceBinding);
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payMethodLayout.all
        flag 1 (0x2L): discountLayout.all
        flag 2 (0x4L): orderConfirmResponse
        flag 3 (0x8L): textField
        flag 4 (0x10L): totalPrice
        flag 5 (0x20L): goodsList
        flag 6 (0x40L): storeInfoLayout.all
        flag 7 (0x80L): remarkLayout.all
        flag 8 (0x100L): goodsListLayout.all
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isCreditMode ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isCreditMode ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isCreditMode ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.isCreditMode ? View.GONE : View.VISIBLE
    flag mapping end*/
}
