/*
 * Binds a goods summary row to a GoodsSummaryItemViewModel: priceText into titleText, qtyText into
 * subtitleText, the response's productName into nameText, and oddRow into the root background,
 * white when true and appBackColor otherwise. The four observables are registered as local fields
 * 0 to 3. Their changes, a new view model and invalidateAll each set one dirty bit, and
 * executeBindings refreshes only the groups those bits touch.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.order.BR;
import com.dalvotix.csx.order.R;

public class OrderSummaryBindingImpl extends OrderSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1 is priceText, 0x2 response, 0x4 qtyText, 0x8 oddRow, 0x10 a new view model and 0x20 a
     * full invalidation. Group masks add 0x30 to a field's bit, for example 0x38 for oddRow, so a
     * view model swap or an invalidation reaches all four groups.
     */
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mboundView0;

    public OrderSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four bound views are mapped, the root at slot 0 plus three text views; the separate 4
        // below counts the tracked observable fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is nameText, 3 titleText and 2 subtitleText, so the casts here must follow the
        // layout's view mapping rather than the field order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still rebinds every view, because each group mask includes it.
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
            setViewModel((com.dalvotix.csx.order.viewmodel.item.GoodsSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dalvotix.csx.order.viewmodel.item.GoodsSummaryItemViewModel ViewModel) {
        // A new view model sets 0x10 and notifies listeners of BR.viewModel before scheduling the
        // rebind that re-registers all four fields on the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResponse((android.databinding.ObservableField<com.dalvotix.csx.order.bean.GoodsSummaryResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelQtyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                // oddRow is an ObservableBoolean rather than an ObservableField, yet it joins the
                // same flag scheme through local field 3.
                return onChangeViewModelOddRow((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(android.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The response field feeds only nameText, through its productName.
     */
    private boolean onChangeViewModelResponse(android.databinding.ObservableField<com.dalvotix.csx.order.bean.GoodsSummaryResponse> ViewModelResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQtyText(android.databinding.ObservableField<java.lang.String> ViewModelQtyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOddRow(android.databinding.ObservableBoolean ViewModelOddRow, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving while views are being set
            // leave bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResponseProductName = null;
        java.lang.String viewModelPriceTextGet = null;
        boolean viewModelOddRowGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        android.databinding.ObservableField<com.dalvotix.csx.order.bean.GoodsSummaryResponse> viewModelResponse = null;
        com.dalvotix.csx.order.viewmodel.item.GoodsSummaryItemViewModel viewModel = mViewModel;
        int viewModelOddRowBackgroundColor = 0;
        android.databinding.ObservableField<java.lang.String> viewModelQtyText = null;
        android.databinding.ObservableBoolean viewModelOddRow = null;
        java.lang.String viewModelQtyTextGet = null;
        com.dalvotix.csx.order.bean.GoodsSummaryResponse viewModelResponseGet = null;

        // 0x3f matches any bit at all; the four inner masks then choose which groups to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    updateRegistration(0, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.response
                        viewModelResponse = viewModel.response;
                    }
                    updateRegistration(1, viewModelResponse);


                    if (viewModelResponse != null) {
                        // read viewModel.response.get()
                        viewModelResponseGet = viewModelResponse.get();
                    }


                // A missing view model or response leaves productName null, which clears nameText.
                if (viewModelResponseGet != null) {
                    // read viewModel.response.get().productName
                    viewModelResponseProductName = viewModelResponseGet.productName;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qtyText
                        viewModelQtyText = viewModel.qtyText;
                    }
                    updateRegistration(2, viewModelQtyText);


                    if (viewModelQtyText != null) {
                        // read viewModel.qtyText.get()
                        viewModelQtyTextGet = viewModelQtyText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oddRow
                        viewModelOddRow = viewModel.oddRow;
                    }
                    // Re-registered on each pass, so the listener follows the current view model's
                    // oddRow, or is removed when the view model is null.
                    updateRegistration(3, viewModelOddRow);


                    if (viewModelOddRow != null) {
                        // read viewModel.oddRow.get()
                        viewModelOddRowGet = viewModelOddRow.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelOddRowGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.oddRow.get() ? @color/white : @color/appBackColor
                viewModelOddRowBackgroundColor = ((viewModelOddRowGet) ? (getColorFromResource(mboundView0, R.color.white)) : (getColorFromResource(mboundView0, R.color.appBackColor)));
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {

            // The resolved int color is wrapped as a drawable and set as the root background, only
            // in passes that touched oddRow.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(viewModelOddRowBackgroundColor));
        }
        // Example: a qtyText change alone gives dirtyFlags 0x4, so only the 0x34 group is read and
        // only subtitleText is written.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelResponseProductName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelQtyTextGet);
        }
    }
}
