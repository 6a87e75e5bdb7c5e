/*
 * Binds a CategorySpecItemViewModel to a spec row. A change to specs (0x1), a change to quantity
 * (0x2), a new model (0x4) or invalidateAll (0x8) sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears the bits, reads what they cover and writes views under three
 * masks: 0xc for the decrease and increase commands, 0xd for addTagView's visibility from
 * specs.get().promotionFlag and 0xe for specNameText's text from quantity.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class GoodsSpecBinding2 extends GoodsSpecBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are found by resource id into slots 6 to 8; the constructor clears tags only
        // on the other views it writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_goods_spec_price, 6);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_goods_single_price, 7);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.vs_switch, 8);
    }
    /**
     * Stays -1L until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public GoodsSpecBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }
    private GoodsSpecBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers specs in slot 0 and quantity in slot 1. Bindings slots
        // 5, 3, 2, 1 and 4 become thumbnailImage, clearImage, promotionTagView, addTagView and
        // specNameText.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.coorchice.library.SuperTextView) bindings[2]
                , (com.coorchice.library.SuperTextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ViewSwitcher) bindings[8]
                );
        this.thumbnailImage.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionTagView.setTag(null);
        this.addTagView.setTag(null);
        this.specNameText.setTag(null);
        setRootTag(root);
        // The first pass runs before any model is set: addTagView is GONE, specNameText gets null
        // and null commands are passed.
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
            setGoodsSpecViewModel((com.dalvotix.csx.goods.viewmodel.item.CategorySpecItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 also belongs to all three masks, so a new model refreshes the commands, the visibility
     * and the text together.
     */
    public void setGoodsSpecViewModel(com.dalvotix.csx.goods.viewmodel.item.CategorySpecItemViewModel GoodsSpecViewModel) {
        this.viewModel = GoodsSpecViewModel;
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
                return onChangeSpecsObservable((android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.ProductMultiSpecs>) object, fieldId);
            case 1 :
                return onChangeNameObservable((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId STATE_ZERO sets 0x1; other ids return false. onChangeNameObservable applies the
     * same rule for 0x2.
     */
    private boolean onChangeSpecsObservable(android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.ProductMultiSpecs> SpecsObservable, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameObservable(android.databinding.ObservableField<String> NameObservable, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.a.b_2 SubCommand = null;
        boolean SpecsObservableGetValuePromotionFlag = false;
        me.goldze.mvvmhabit.binding.a.b_2 AddCommand = null;
        android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.ProductMultiSpecs> SpecsObservable = null;
        java.lang.String NameObservableGet = null;
        android.databinding.ObservableField<java.lang.String> NameObservable = null;
        com.dalvotix.csx.goods.viewmodel.item.CategorySpecItemViewModel viewModel = this.viewModel;
        int SpecsObservableGetValuePromotionFlagVisibleView8Visib = 0;
        com.dalvotix.csx.base.bean.response.ProductMultiSpecs SpecsObservableGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // A null model, null specs or null ProductMultiSpecs leaves promotionFlag false, which
            // hides addTagView with 8; true gives 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.specs
                        SpecsObservable = viewModel.specs;
                    }
                    updateRegistration(0, SpecsObservable);


                    if (SpecsObservable != null) {
                        // read viewModel.specs.get()
                        SpecsObservableGetValue = SpecsObservable.get();
                    }


                    if (SpecsObservableGetValue != null) {
                        // read viewModel.specs.get().promotionFlag
                        SpecsObservableGetValuePromotionFlag = SpecsObservableGetValue.promotionFlag;
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(SpecsObservableGetValuePromotionFlag) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.specs.get().promotionFlag ? View.VISIBLE : View.GONE
                    SpecsObservableGetValuePromotionFlagVisibleView8Visib = ((SpecsObservableGetValuePromotionFlag) ? (0) : (8));
                }
            // decreaseCommand and increaseCommand are read directly and not registered, so only
            // 0x4 or 0x8 refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subCommand
                        SubCommand = viewModel.decreaseCommand;
                        // read viewModel.addCommand
                        AddCommand = viewModel.increaseCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // The NameObservable local holds viewModel.quantity, registered as slot 1.
                    if (viewModel != null) {
                        // read viewModel.name
                        NameObservable = viewModel.quantity;
                    }
                    updateRegistration(1, NameObservable);


                    if (NameObservable != null) {
                        // read viewModel.name.get()
                        NameObservableGet = NameObservable.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for 0x4 or 0x8, matching the read step, so a null model passes null
            // commands to c.a_2.a. The decrease command is given to two views.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.thumbnailImage, SubCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.clearImage, AddCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.promotionTagView, SubCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.addTagView.setVisibility(SpecsObservableGetValuePromotionFlagVisibleView8Visib);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.specNameText, NameObservableGet);
        }
    }
}
