/*
 * Binds one receiver list row to a ConsigneeItemViewModel. Calling setViewModel sets dirty bits
 * and requests a rebind, and so does a change notification from the view model's receiver field.
 * executeBindings later reads and clears those bits. It then copies the receiver's mobile and name
 * into two text views, and hands the delete, select and edit commands to a_2.a together with two
 * icons and the row container. Each method that touches mDirtyFlags does so under the object's
 * lock. The receiver field is watched in local slot 0 and registered again on every binding pass.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.bean.ReceiverResultResponse;
import com.dalvotix.csx.order.viewmodel.item.ConsigneeItemViewModel;

import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.binding.viewadapter.c.a_2;

public class ReceiverItemBinding extends OrderConfirmItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to slots in the bindings array. Only the select text view is found by ID, in
     * slot 6; slots 0 to 5 are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_select, 6);
    }

    // views
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;

    // dirty bits: 0x1 receiver changed, 0x2 view model set, 0x4 everything invalidated
    private long mDirtyFlags = -1L;

    public ReceiverItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and returns an array of 7 views, indices 0 to 6,
        // which the private constructor casts to their concrete types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReceiverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single receiver field watched in
        // slot 0. The casts below must match the slot numbers that the layout assigns.
        super(bindingComponent, root, 1
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // Once each bound view is held in a field, the tag used to locate it is cleared.
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so a newly built row shows
        // its data without any further call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. The value 0x4 alone passes both the
            // 0x6 and the 0x7 tests in executeBindings, so the commands and the text are all bound
            // again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending binding, including the -1 that the field holds right
            // after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel key belongs to this layout. Any other ID returns false, so the caller
        // can tell the variable was not applied. An object of the wrong type under this key fails
        // with a ClassCastException.
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((ConsigneeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ConsigneeItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets the view-model bit and keeps the others, then notifies listeners of the
            // viewModel property and schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the receiver field registered in executeBindings; any other slot
                // reports no change.
                return onChangeViewModelResponse((ObservableField<ReceiverResultResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResponse(ObservableField<ReceiverResultResponse> ViewModelResponse, int fieldId) {
        // Only a notification that carries OrderBindingKeys.all sets the receiver bit. Any other
        // field ID returns false, and no rebind follows from it.
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A change that arrives while the views
            // are being updated then sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMobile = null;
        b_2 viewModelEditCommand = null;
        b_2 viewModelSelectCommand = null;
        ConsigneeItemViewModel viewModel = this.mViewModel;
        String viewModelReceiverName = null;
        ObservableField<ReceiverResultResponse> viewModelResponse = null;
        b_2 viewModelDeleteCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are read again only when the view model was set or everything was
            // invalidated. For example, flags 0x1 (only the receiver changed) give 0x1 & 0x6 = 0,
            // so the three commands stay null here and are not applied again below.
            if (((dirtyFlags & 0x6L) != 0) && viewModel != null) {
                // read viewModel.deleteCommand
                viewModelDeleteCommand = viewModel.deleteCommand;
                // read viewModel.editCommand
                viewModelEditCommand = viewModel.editCommand;
                // read viewModel.selectCommand
                viewModelSelectCommand = viewModel.selectCommand;
            }

            if (viewModel != null) {
                // read viewModel.receiver
                viewModelResponse = viewModel.receiver;
            }
            // This runs even when the view model is null. It registers slot 0 with the current
            // receiver field, or drops the old registration when there is none, so a view model
            // that has been replaced stops notifying this row.
            updateRegistration(0, viewModelResponse);


            // If the field is null, or the receiver inside it is null, name and mobile stay null,
            // and both text views below are cleared.
            if (viewModelResponse != null) {
                // read viewModel.receiver.get()
                ReceiverResultResponse viewModelResponseGet = viewModelResponse.get();

                if (viewModelResponseGet != null) {
                    // read viewModel.receiver.get().name
                    viewModelReceiverName = viewModelResponseGet.name;
                    // read viewModel.receiver.get().mobile
                    viewModelMobile = viewModelResponseGet.mobile;
                }
            }
        }
        // Uses the same 0x6 test as above, so the commands passed to a_2.a are exactly the ones
        // just read. With a null view model, all three are passed as null.
        if ((dirtyFlags & 0x6L) != 0) {

            a_2.a(this.leftIconView, viewModelDeleteCommand, false);
            a_2.a(this.rightIconView, viewModelSelectCommand, false);
            a_2.a(this.mboundView1, viewModelEditCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title view gets the mobile number and the subtitle view gets the receiver name.
            TextViewBindingAdapter.setText(this.titleView, viewModelMobile);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelReceiverName);
        }
    }
}
