/*
 * Binds a CartItemViewModel to the cart quantity views, in both directions for the quantity text.
 * Changes are recorded as bits in mDirtyFlags: 0x1 for cartState, 0x2 for inputEnabled, 0x4 for
 * qtyText, 0x8 for a new viewModel and 0x10 for a full invalidation. executeBindings takes and
 * clears those bits, re-reads only the model fields whose bits are set, re-registers listeners on
 * the three observables and pushes the values into the views. Text typed into inputField flows
 * back through an inverse listener into qtyText, which then sets 0x4 and triggers a rebind.
 */
package com.dalvotix.csx.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.AppContext;
import com.dalvotix.csx.base.R;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;

public class ShoppingCartBinding extends ShoppingCartBaseBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of the one view with no binding tag to slot 5 of the bindings array, which the
     * constructor casts to contentLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_process_shopping_car, 5);
    }

    // Writes the edited text back into viewModel.qtyText
    private InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in inputField changes; it does nothing while viewModel or its qtyText
        // is null, so edits made before a model is set are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.qtyText.get()
            String qtyTextGet = TextViewBindingAdapter.getTextString(inputField);
            // viewModel != null
            boolean viewModelQtyTextJavaLangObjectNull = false;
            // viewModel.qtyText
            ObservableField<String> viewModelQtyText = null;
            // viewModel
            CartItemViewModel viewModel = ShoppingCartBinding.this.viewModel;
            // viewModel.qtyText != null
            boolean viewModelQtyTextJavaLangObjectNotNull = false;

            viewModelQtyTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelQtyTextJavaLangObjectNull) {

                viewModelQtyText = viewModel.qtyText;

                viewModelQtyTextJavaLangObjectNotNull = (viewModelQtyText) != (null);
                if (viewModelQtyTextJavaLangObjectNotNull) {

                    viewModelQtyText.set(((java.lang.String) (qtyTextGet)));
                }
            }
        }
    };

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces the value with
     * 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    private ShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves local observable slots 0 to 2, matching the three
        // updateRegistration calls in executeBindings; slot 0 of the bindings array is the
        // switcher.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[5]
                , (SuperTextView) bindings[1]
                , (EditText) bindings[3]
                , (ViewSwitcher) bindings[0]
        );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.priceText.setTag(null);
        this.inputField.setTag(null);
        this.switcher.setTag(null);

        this.setRootTag(root);
        // Schedules the first full bind, which is also the pass that attaches the inverse text
        // listener.
        this.invalidateAll();
    }

    public ShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x10 alone selects every branch in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (AppContext.viewModel == variableId) {
            setViewModel((CartItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CartItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask except 0x10, so a new model refreshes all values and
            // commands but does not reattach the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AppContext.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is cartState, 1 is inputEnabled,
        // 2 is qtyText.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        // Only a whole-value change (AppContext.all) marks the field dirty. Returning true schedules a
        // rebind.
        if (fieldId == AppContext.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == AppContext.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == AppContext.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItemViewModel viewModel = this.viewModel;
        // field declarations
        me.goldze.mvvmhabit.binding.a.b_2 viewModelIncreaseCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelDecreaseCommand = null;
        int viewModelCartStateGet = 0;
        ObservableBoolean viewModelFlag = null;
        boolean viewModelFlagGet = false;
        ObservableInt viewModelCount = null;
        java.lang.String viewModelQtyTextGet = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelQtyChangedCommand = null;
        ObservableField<java.lang.String> viewModelQtyText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a cartState change sets 0x1; 0x1 & 0x19 is nonzero, so cartState is
            // read, while 0x1 & 0x1a, 0x18 and 0x1c are all zero, so those reads are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.cartState
                    viewModelCount = (viewModel != null) ? viewModel.cartState : null;
                    // Registering again on each pass moves the listener to the current model's
                    // field; when viewModel is null the slot holds null and 0 is bound.
                    updateRegistration(0, viewModelCount);
                    // read viewModel.cartState.get()
                    viewModelCartStateGet = (viewModelCount != null) ? viewModelCount.get() : 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.inputEnabled
                    viewModelFlag = (viewModel != null) ? viewModel.inputEnabled : null;
                    updateRegistration(1, viewModelFlag);
                    // read viewModel.inputEnabled.get()
                    viewModelFlagGet = (viewModelFlag != null) ? viewModelFlag.get() : false;
            }
            // The commands are plain fields with no observable slot, so they are refreshed only
            // when the model itself changes or on a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.qtyChangedCommand
                    viewModelQtyChangedCommand = (viewModel != null) ? viewModel.qtyChangedCommand : null;
                    // read viewModel.increaseCommand
                    viewModelIncreaseCommand = (viewModel != null) ? viewModel.increaseCommand : null;
                    // read viewModel.decreaseCommand
                    viewModelDecreaseCommand = (viewModel != null) ? viewModel.decreaseCommand : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.qtyText
                    viewModelQtyText = (viewModel != null) ? viewModel.qtyText : null;
                    updateRegistration(2, viewModelQtyText);


                    if (viewModelQtyText != null) {
                        // read viewModel.qtyText.get()
                        viewModelQtyTextGet = viewModelQtyText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.leftImage, viewModelIncreaseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.rightImage, viewModelDecreaseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.priceText, viewModelIncreaseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.b(this.inputField, viewModelQtyChangedCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelQtyTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.inputField, viewModelFlagGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is attached only under 0x10, that is on a full invalidation,
            // and it stays in place across later partial rebinds.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The switcher receives the cartState integer, which is 0 when there is no model or no
            // cartState field.
            me.goldze.mvvmhabit.binding.viewadapter.d.a_2.a(this.switcher, viewModelCartStateGet);
        }
    }

}
