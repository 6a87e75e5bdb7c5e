/*
 * Binds a GoodsGroupItemViewModel to a three-view layout: codeText shows group.get().codeName, and
 * flagText is shown or hidden by showTopLine. A change to group (0x1), a change to showTopLine
 * (0x2), a new model (0x4) or invalidateAll (0x8) sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the bits and updates only the views whose masks match:
 * 0xd for codeText and 0xe for flagText.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class GoodsGroupBinding extends GoodsGroupBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table, so mapBindings alone fills the three slots: slot 0 is the
        // ConstraintLayout and slots 1 and 2 are the TextViews.
        sViewsWithIds = null;
    }
    /**
     * Stays -1L, with every bit dirty, until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public GoodsGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
    private GoodsGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observables, group in slot 0 and showTopLine in
        // slot 1. Bindings slot 2 becomes codeText and slot 1 becomes flagText.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText.setTag(null);
        this.flagText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null view model, so codeText gets null text and flagText is
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (com.dalvotix.csx.goods.GoodsConstants.STATE_ONE == variableId) {
            setGoodsGroupViewModel((com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 also lies in both masks, so a new model, or null, refreshes both views.
     */
    public void setGoodsGroupViewModel(com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel GoodsGroupViewModel) {
        this.viewModel = GoodsGroupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dalvotix.csx.goods.GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupBeanObservable((android.databinding.ObservableField<com.dalvotix.csx.base.bean.GoodsGroupBean>) object, fieldId);
            case 1 :
                return onChangeFlagObservable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId STATE_ZERO sets a bit; other notifications from the same observable set nothing
     * and return false.
     */
    private boolean onChangeGroupBeanObservable(android.databinding.ObservableField<com.dalvotix.csx.base.bean.GoodsGroupBean> GroupBeanObservable, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagObservable(android.databinding.ObservableBoolean FlagObservable, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear share a lock with the setters, so bits set during the pass stay for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String GroupBeanObservableGetValueCodeName = null;
        int FlagObservableGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.dalvotix.csx.base.bean.GoodsGroupBean> GroupBeanObservable = null;
        com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel viewModel = this.viewModel;
        com.dalvotix.csx.base.bean.GoodsGroupBean GroupBeanObservableGetValue = null;
        android.databinding.ObservableBoolean FlagObservable = null;
        boolean FlagObservableGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for 0x1, 0x4 or 0x8. A null anywhere along viewModel.group.get().codeName
            // leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.groupBean
                        GroupBeanObservable = viewModel.group;
                    }
                    updateRegistration(0, GroupBeanObservable);


                    if (GroupBeanObservable != null) {
                        // read viewModel.groupBean.get()
                        GroupBeanObservableGetValue = GroupBeanObservable.get();
                    }


                    if (GroupBeanObservableGetValue != null) {
                        // read viewModel.groupBean.get().codeName
                        GroupBeanObservableGetValueCodeName = GroupBeanObservableGetValue.codeName;
                    }
                }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.flag
                        FlagObservable = viewModel.showTopLine;
                    }
                    // Registering showTopLine as slot 1 routes its changes to
                    // onChangeFlagObservable, which sets 0x2.
                    updateRegistration(1, FlagObservable);


                    if (FlagObservable != null) {
                        // read viewModel.flag.get()
                        FlagObservableGet = FlagObservable.get();
                    }
                // Branch bits go into the local copy only; mDirtyFlags stays as cleared.
                if((dirtyFlags & 0xeL) != 0) {
                    if(FlagObservableGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.flag.get() ? View.VISIBLE : View.GONE
                    FlagObservableGetViewVISIBLEViewGONE = ((FlagObservableGet) ? (0) : (8));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, GroupBeanObservableGetValueCodeName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.flagText.setVisibility((FlagObservableGetViewVISIBLEViewGONE));
        }
    }
}
