/*
 * Keeps the delivery row's views in step with a BillDetailItemViewModel. A setter or an observable
 * field change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits under the lock and updates only the views whose mask intersects them. Bits
 * 0x1, 0x2 and 0x4 stand for dateText, priceText and oddRow, 0x8 for a new view model and 0x10 for
 * a full rebind. Each observable is re-registered under the same local id that onFieldChange
 * switches on, so ids 0 to 2 must stay matched.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;
import com.dalvotix.csx.order.viewmodel.item.BillDetailItemViewModel;

public class OrderConfirmDeliveryBinding extends OrderConfirmDeliveryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings collects the layout's four bound views into an array indexed by binding order;
     * there are no included layouts or id-only views here.
     */
    public OrderConfirmDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderConfirmDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the name view, 1 the detail view and 2 the title view; the count 3 is the
        // number of observable slots used by updateRegistration.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags the layout placed on each bound view before the root receives
        // this binding's tag.
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four views, even when no
        // view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending field bits can be dropped because 0x10 lies
                // inside every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still unapplied; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel key is accepted. Any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails the cast.
        if (OrderBindingKeys.viewModel == variableId) {
            setDeliveryViewModel((BillDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryViewModel(BillDetailItemViewModel deliveryViewModel) {
        this.mViewModel = deliveryViewModel;
        synchronized(this) {
            // 0x8 is in all four masks, so a new view model, or null, refreshes every view and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local ids match the updateRegistration calls in executeBindings: 0 is
                // dateText, 1 is priceText and 2 is oddRow.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a change reported under OrderBindingKeys.all sets the bit. Returning true lets the
        // base class schedule a rebind, while false ignores the event.
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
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
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a change arriving during the rest of
            // this method sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundColor = 0;
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelSubtitleGet = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelItemBinding = null;
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableBoolean viewModelSelected = null;
        ObservableField<String> viewModelSubtitle = null;
        BillDetailItemViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; outside it, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
            // Example: dateText alone fires, so the flags are 0x1. Since 0x1 & 0x19 is non-zero
            // the title path runs, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the detail text
            // and background stay as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelTitle = viewModel.dateText;
                    }
                    // Registers a listener on the current dateText under id 0 and drops any
                    // earlier one. With no view model it passes null, and the title is later set
                    // to null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelSubtitle = viewModel.priceText;
                    }
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oddRow
                        viewModelSelected = viewModel.oddRow;
                    }
                    // With a null view model or a null oddRow, selection reads false and the row
                    // takes the app background colour.
                    updateRegistration(2, viewModelSelected);


                    if (viewModelSelected != null) {
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }


                    // selected items get a white background, others the app background colour
                    backgroundColor = getColorFromResource(mboundView0, (viewModelSelectedGet) ? (OrderResources.Color2.white) : (OrderResources.Color2.appBackColor));
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // The colour resolved above is turned into a drawable and set as the root layout's
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // nameView receives the view model's itemBinding and false only when the model is
            // replaced or fully rebound; an observable field change never reruns this call.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.nameView, viewModelItemBinding, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The detail view shows priceText's value and the title view shows dateText's; a null
            // field yields null text.
            TextViewBindingAdapter.setText(this.detailView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
}
