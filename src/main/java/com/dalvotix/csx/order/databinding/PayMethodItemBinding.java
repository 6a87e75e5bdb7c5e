/*
 * Binds one payment-method row to PayMethodItemViewModel. payPriceText and subPriceText fill two
 * TextViews, the second rendered from HTML. The payMethod bean sets the title text, decides
 * whether the title and image are enabled, and decides whether a Group is shown. Three observables
 * are registered in slots 0–2; their changes, a new view model and invalidateAll each set separate
 * bits in mDirtyFlags, and executeBindings reads and applies only the parts those bits select. The
 * fields titleText, imageView, subtitleText, detailText and mViewModel are inherited from
 * OrderProductBinding.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.bean.PayMethodBean;
import com.dalvotix.csx.order.viewmodel.item.PayMethodItemViewModel;

public class PayMethodItemBinding extends OrderProductBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * There is no id map, so all six slots filled by mapBindings come from binding tags. That is
     * why each of the six views is cleared with setTag(null) in the constructor.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final Group payMethodGroup;
    private final ConstraintLayout rootLayout;

    public PayMethodItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PayMethodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 gives slot 0 payPriceText, slot 1 subPriceText and slot 2 payMethod,
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payMethodGroup = (Group) bindings[5];
        this.payMethodGroup.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. Every read mask below includes it, and the
                // call guarded by 0x10 alone runs only then.
                mDirtyFlags = 0x10L;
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
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((PayMethodItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PayMethodItemViewModel ViewModel) {
        // Sets 0x8, which appears in every read mask (0x19, 0x1a, 0x1c, 0x18). A new or null view
        // model therefore refreshes all views and re-registers the three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries payPriceText and sets bit 0x1, slot 1 carries subPriceText and sets 0x2,
        // and slot 2 carries payMethod and sets 0x4. A true return requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHtml((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayMethod((ObservableField<PayMethodBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its bit only for OrderBindingKeys.all. Any other field id
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHtml(ObservableField<String> ViewModelHtml, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayMethod(ObservableField<PayMethodBean> ViewModelPayMethod, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change made during this pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> ViewModelName = null;
        String viewModelPayMethodPayMethodName = null;
        ObservableField<PayMethodBean> ViewModelPayMethod = null;
        PayMethodItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelPayPriceTextGet = null;
        java.lang.String viewModelSubPriceTextGet = null;
        int viewModelPayMethodPayMethod = 0;
        float viewModelPayMethodSubPayPrice = 0f;
        boolean viewModelPayMethodSubPayPriceFloatZero = false;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelPayCommand = null;
        boolean viewModelPayMethodSubPayPriceFloatZe = false;
        PayMethodBean payMethodTypeSubPayPriceActionGoneB = null;
        boolean viewModelPayMethodIntZero = false;
        int viewModelPayMethodIntZeroViewVISIBLEViewGONE = 0;
        ObservableField<String> ViewModelHtml = null;

        // 0x1f spans bits 0x1 through 0x10, and every guarded block below uses a mask inside it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Entered for a payPriceText change, a new view model or invalidation. The local
            // ViewModelName holds payPriceText.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payPriceText
                        ViewModelName = viewModel.payPriceText;
                    }
                    updateRegistration(0, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.payPriceText.get()
                        viewModelPayPriceTextGet = ViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subPriceText
                        ViewModelHtml = viewModel.subPriceText;
                    }
                    updateRegistration(1, ViewModelHtml);


                    if (ViewModelHtml != null) {
                        // read viewModel.subPriceText.get()
                        viewModelSubPriceTextGet = ViewModelHtml.get();
                    }
            }
            // When the view model, the field or the bean is null, the derived values keep their
            // defaults: name null, payMethod 0, subPayPrice 0. Those defaults give a visible group
            // and enabled views.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payMethod
                        ViewModelPayMethod = viewModel.payMethod;
                    }
                    updateRegistration(2, ViewModelPayMethod);


                    if (ViewModelPayMethod != null) {
                        // read viewModel.payMethod.get()
                        payMethodTypeSubPayPriceActionGoneB = ViewModelPayMethod.get();
                    }


                    if (payMethodTypeSubPayPriceActionGoneB != null) {
                        // read viewModel.payMethod.get().payMethodName
                        viewModelPayMethodPayMethodName = payMethodTypeSubPayPriceActionGoneB.payMethodName;
                        // read viewModel.payMethod.get().payMethod
                        viewModelPayMethodPayMethod = payMethodTypeSubPayPriceActionGoneB.payMethod;
                        // read viewModel.payMethod.get().subPayPrice
                        viewModelPayMethodSubPayPrice = payMethodTypeSubPayPriceActionGoneB.subPayPrice;
                    }


                    // read viewModel.payMethod.get().payMethod==0
                    viewModelPayMethodIntZero = (viewModelPayMethodPayMethod) == (0);
                    // read viewModel.payMethod.get().subPayPrice<0
                    viewModelPayMethodSubPayPriceFloatZe = (viewModelPayMethodSubPayPrice) < (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPayMethodIntZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPayMethodSubPayPriceFloatZe) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.payMethod.get().payMethod==0 ? View.VISIBLE : View.GONE
                    viewModelPayMethodIntZeroViewVISIBLEViewGONE = ((viewModelPayMethodIntZero) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.payMethod.get().subPayPrice<0 ? false : true
                    viewModelPayMethodSubPayPriceFloatZero = ViewDataBinding.safeUnbox((viewModelPayMethodSubPayPriceFloatZe) ? (Boolean.FALSE) : (Boolean.TRUE));
            }
            // payCommand is read only on 0x8 or 0x10, because no observable is registered for it.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.payCommand
                        viewModelPayCommand = viewModel.payCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.titleText, Boolean.TRUE);
        }
        // Example: payMethod 0 with subPayPrice -2.5 shows the group but disables titleText and
        // imageView. payMethod 1 with subPayPrice 0 hides the group and enables both.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titleText.setEnabled(viewModelPayMethodSubPayPriceFloatZero);
            TextViewBindingAdapter.setText(this.titleText, viewModelPayMethodPayMethodName);
            this.imageView.setEnabled(viewModelPayMethodSubPayPriceFloatZero);
            this.payMethodGroup.setVisibility(viewModelPayMethodIntZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With viewModel null, viewModelPayCommand is still null when passed here.
            // ViewDataBinding.safeUnbox(Boolean.FALSE) evaluates to plain false.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.titleText, viewModelPayCommand, ViewDataBinding.safeUnbox(Boolean.FALSE));
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.imageView, viewModelPayCommand, ViewDataBinding.safeUnbox(Boolean.FALSE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // subtitleText shows payPriceText, and becomes empty when that value is null.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelPayPriceTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // subPriceText is parsed with Html.fromHtml, so any markup in it appears as styling
            // rather than literal tags.
            TextViewBindingAdapter.setText(this.detailText, Html.fromHtml(viewModelSubPriceTextGet));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
