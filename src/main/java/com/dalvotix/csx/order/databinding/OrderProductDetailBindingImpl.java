/*
 * Fills an order-line layout from an OrderDetailItemViewModel: sendText goes to titleText,
 * purchaseText is parsed as HTML into priceText, the item's smallImg and display name go to
 * productImage and nameText, and unitPriceText goes to detailText. Four observable fields are
 * registered as local fields 0 to 3. Each field change, a new view model or invalidateAll sets one
 * bit in mDirtyFlags. executeBindings takes those bits and reruns only the groups whose masks they
 * hit, so one field change updates only its own views.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;

public class OrderProductDetailBindingImpl extends OrderProductDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark sendText, purchaseText, item and unitPriceText changed; 0x10
     * marks a new view model and 0x20 a full invalidation. Each group mask pairs its own bit with
     * 0x30, for example 0x31 for sendText, so a new view model or an invalidation refreshes every
     * group.
     */
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mboundView0;

    public OrderProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six bound views are mapped while only four observable fields are tracked, hence 6 here
        // and 4 as the local field count below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: 1 is productImage, 2 nameText, 3 detailText, 4 titleText
        // and 5 priceText, and these casts must match the layout's mapping.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.productImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every group mask includes it, so the next pass
                // rebinds all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.item.OrderDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dalvotix.csx.order.viewmodel.item.OrderDetailItemViewModel ViewModel) {
        // Marks 0x10 and notifies listeners of BR.viewModel, then schedules the rebind that
        // re-registers all four fields on the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of each updateRegistration call in
        // executeBindings, 0 to 3.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPurchaseText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItem((android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.OrderItemBean>) object, fieldId);
            case 3 :
                return onChangeViewModelUnitPriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendText(android.databinding.ObservableField<java.lang.String> ViewModelSendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseText(android.databinding.ObservableField<java.lang.String> ViewModelPurchaseText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The item field drives both the image and the name, so its bit 0x4 refreshes both views
     * together.
     */
    private boolean onChangeViewModelItem(android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.OrderItemBean> ViewModelItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitPriceText(android.databinding.ObservableField<java.lang.String> ViewModelUnitPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes made while views are being set add bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendTextGet = null;
        com.dalvotix.csx.order.viewmodel.item.OrderDetailItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPurchaseText = null;
        android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.OrderItemBean> viewModelItem = null;
        java.lang.String viewModelItemSmallImg = null;
        android.text.Spanned viewModelPurchaseTextGetFromHtmlViewModelPurchaseTextGet = null;
        int viewModelItemPlaceholder = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSendText = null;
        java.lang.String viewModelItemProductShowName = null;
        android.databinding.ObservableField<java.lang.String> viewModelUnitPriceText = null;
        com.dalvotix.csx.base.bean.response.OrderItemBean viewModelItemGet = null;
        java.lang.String viewModelUnitPriceTextGet = null;
        java.lang.String viewModelPurchaseTextGet = null;

        // 0x3f covers every bit, and the inner masks then pick the groups. Example: after only
        // unitPriceText changes, dirtyFlags is 0x8, so only the 0x38 block runs and only
        // detailText is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendText
                        viewModelSendText = viewModel.sendText;
                    }
                    // Registration runs even when viewModel is null; passing null clears any
                    // listener left on the previous view model's field.
                    updateRegistration(0, viewModelSendText);


                    if (viewModelSendText != null) {
                        // read viewModel.sendText.get()
                        viewModelSendTextGet = viewModelSendText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.purchaseText
                        viewModelPurchaseText = viewModel.purchaseText;
                    }
                    updateRegistration(1, viewModelPurchaseText);


                    if (viewModelPurchaseText != null) {
                        // read viewModel.purchaseText.get()
                        viewModelPurchaseTextGet = viewModelPurchaseText.get();
                    }


                    // read Html.fromHtml(viewModel.purchaseText.get())
                    viewModelPurchaseTextGetFromHtmlViewModelPurchaseTextGet = android.text.Html.fromHtml(viewModelPurchaseTextGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // the image always falls back to the small placeholder
                    viewModelItemPlaceholder = R.drawable.empty_placeholder_small;

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                    }
                    updateRegistration(2, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.get()
                        viewModelItemGet = viewModelItem.get();
                    }


                    // With no item, both smallImg and the name stay null, so nameText is cleared
                    // and a_2.a receives a null image string.
                    if (viewModelItemGet != null) {
                        // read viewModel.item.get().smallImg
                        viewModelItemSmallImg = viewModelItemGet.smallImg;
                        // read viewModel.item.get().getProductShowName()
                        viewModelItemProductShowName = viewModelItemGet.getProductShowName();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitPriceText
                        viewModelUnitPriceText = viewModel.unitPriceText;
                    }
                    updateRegistration(3, viewModelUnitPriceText);


                    if (viewModelUnitPriceText != null) {
                        // read viewModel.unitPriceText.get()
                        viewModelUnitPriceTextGet = viewModelUnitPriceText.get();
                    }
            }
        }

        // Writes reuse the read masks above, so each view is set only in a pass where its values
        // were just read.
        if ((dirtyFlags & 0x34L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.productImage, viewModelItemSmallImg, viewModelItemPlaceholder, 0, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelItemProductShowName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSendTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPurchaseTextGetFromHtmlViewModelPurchaseTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelUnitPriceTextGet);
        }
    }
}
