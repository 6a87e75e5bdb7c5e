/*
 * Binds a group title row, a GoodsGroupTitleViewModel, to a single TextView. The text is the
 * codeName of the bean in the view model's group observable, and the view model's clickCommand is
 * passed with the same view to a_2.a. Changes are recorded as bits in mDirtyFlags: 0x1 for the
 * group field, 0x2 for a new view model and 0x4 for a full pass. executeBindings later consumes
 * them, reapplying the text for any bit but the command only for 0x2 or 0x4.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.GoodsGroupBean;
import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupTitleViewModel;

public class GroupItemBinding extends GroupItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private long mDirtyFlags;

    public GroupItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One binding slot, holding the TextView; there are no included layouts or id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GroupItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(root);
        // Sets only the full-pass bit, overwriting the -1 above, so the first pass binds both the
        // text and the command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other variable ids are rejected with false; a STATE_ONE value that isn't a
        // GoodsGroupTitleViewModel fails the cast.
        if (GoodsConstants.STATE_ONE == variableId) {
            setViewModel((GoodsGroupTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GoodsGroupTitleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the group observable registered during executeBindings.
                return onChangeGroupData((android.databinding.ObservableField<GoodsGroupBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupData(android.databinding.ObservableField<GoodsGroupBean> GroupData, int fieldId) {
        // Only fieldId STATE_ZERO sets 0x1; 0x1 is outside the 0x6 mask, so a group change doesn't
        // redo the command binding.
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consuming all bits at once under the lock keeps a change made by a concurrent setter
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupDataGetCodeName = null;
        GoodsGroupTitleViewModel viewModel = this.viewModel;
        GoodsGroupBean groupDataGet = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelClickCommandCommand = null;
        android.databinding.ObservableField<GoodsGroupBean> groupData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.group
                    groupData = viewModel.group;
                }
                // Re-registers field 0 on each text pass, so replacing the view model moves the
                // watch to its current group observable.
                updateRegistration(0, groupData);


                if (groupData != null) {
                    // read viewModel.group.get()
                    groupDataGet = groupData.get();
                }


                // A null view model, group field or bean leaves codeName null, and null is what
                // setText receives.
                if (groupDataGet != null) {
                    // read viewModel.group.get().codeName
                    groupDataGetCodeName = groupDataGet.codeName;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommandCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, groupDataGetCodeName);
        }
        // Example: setViewModel gives 0x2. 0x2 & 0x7 and 0x2 & 0x6 are both nonzero, so the text
        // and the command are both bound.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.textView, viewModelClickCommandCommand, false);
        }
    }
}
