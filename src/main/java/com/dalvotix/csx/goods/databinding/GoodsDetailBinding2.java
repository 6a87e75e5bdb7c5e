/*
 * Binds a goods item row to a CategoryGoodsItemViewModel. setVariable or setGoodsDetailViewModel
 * stores the model, and changes to its observables arrive through onFieldChange; each of these
 * paths only sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, reads only the model values the bits cover, and writes them to the views in a
 * second phase. Bits 0x1 to 0x8 stand for the four observables registered as local fields 0 to 3,
 * 0x10 for a new view model and 0x20 for invalidateAll. A full invalidation therefore reaches
 * every view, while a single observable change touches only its own views.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;

public class GoodsDetailBinding2 extends GoodsInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Seven views are looked up by resource id and placed in slots 12 to 18 of the 19-slot array
     * that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.iv_goods_img, 12);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_goods_single_price, 13);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.stv_promotion_tag2, 14);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_goods_spec_price, 15);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.vs_switch, 16);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.barrier, 17);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.v_group_line, 18);
    }
    /**
     * Starts as -1L, which marks every bit dirty, until the constructor's invalidateAll replaces
     * it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout3;
    private final RecyclerView recyclerView;

    /**
     * mapBindings collects the 19 views under root into an array, and the private constructor
     * unpacks that array by index.
     */
    public GoodsDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, sViewsWithIds));
    }
    private GoodsDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as the local field count matches the four observables that executeBindings
        // registers under ids 0 to 3 and that onFieldChange dispatches. The casts follow the
        // superclass constructor's parameter order, so reordering them would hand the wrong views
        // to its fields.
        super(bindingComponent, root, 4
                , (android.support.constraint.Barrier) bindings[17]
                , (android.support.constraint.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (com.coorchice.library.SuperTextView) bindings[7]
                , (com.coorchice.library.SuperTextView) bindings[4]
                , (com.coorchice.library.SuperTextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[18]
                , (android.widget.ViewSwitcher) bindings[16]
                );
        // Clears the tags on the twelve views held in slots 0 to 11 once mapping is done;
        // setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        this.ivSecond.setTag(null);
        this.ivThird.setTag(null);
        // Slot 0 and slot 11 are kept as private fields of this class rather than passed to the
        // superclass.
        this.rootLayout3 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.recyclerView.setTag(null);
        this.stvFirst.setTag(null);
        this.stvSecond.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvFifth.setTag(null);
        this.tvSixth.setTag(null);
        this.tvSeventh.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every mask matching, so the views get default values even
        // before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x20 instead of adding to them. Every mask in executeBindings
     * includes 0x20, so this single bit re-reads every value and writes every view, including the
     * layout manager and the tvFifth step that run only on bare 0x20.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock on this that executeBindings uses to copy and clear the flags, so a
        // bit set here is either copied into the running pass or kept for the next one.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setGoodsDetailViewModel((com.dalvotix.csx.goods.viewmodel.item.CategoryGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x10 and requesting a rebind, so the next pass reads the new
     * model. 0x10 is in every mask except the bare 0x20 one, so all model values are re-read. A
     * null model is accepted; the pass then applies the defaults, for example rootLayout VISIBLE
     * and recyclerView GONE.
     */
    public void setGoodsDetailViewModel(com.dalvotix.csx.goods.viewmodel.item.CategoryGoodsItemViewModel GoodsDetailViewModel) {
        this.mViewModel = GoodsDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dalvotix.csx.goods.GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlagObservable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGoodsInfoObservable((android.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeTitleObservable((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSpecsObservable((android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.CategorySpecItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId STATE_ZERO marks bit 0x1, and any other field id returns
     * false. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeFlagObservable(android.databinding.ObservableBoolean FlagObservable, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsInfoObservable(android.databinding.ObservableField<GoodsInfoResponse> GoodsInfoObservable, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleObservable(android.databinding.ObservableField<String> TitleObservable, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecsObservable(android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.CategorySpecItemViewModel> SpecsObservable, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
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
        // Copies and then clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleGoneViewGONEViewVISIBLE = 0;
        java.lang.String goodsInfoObservableGetValueProductName = null;
        com.dalvotix.csx.goods.viewmodel.item.CategoryGoodsItemViewModel viewModel = this.mViewModel;
        int goodsInfoObservableGetValuePromotionFlagPromotionFlagVisibleView0 = 0;
        boolean viewModelVisibleGet = false;
        me.goldze.mvvmhabit.binding.a.b_2 SubCommand = null;
        android.databinding.ObservableBoolean viewModelVisible = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        boolean goodsInfoObservableGetValuePromotionFlag = false;
        me.goldze.mvvmhabit.binding.a.b_2 AddCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 goodsInfoObservableGetValueProductNamePriceCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 goodsInfoObservableGetValueProductNameSortCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 goodsInfoObservableGetValueProductNameGoodsDetailCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding SpecsObservableItemBinding = null;
        java.lang.String titleObservableGet = null;
        boolean goodsInfoObservableGetValueHasChildSpec = false;
        int goodsInfoObservableGetValueHasChildSpecVisibleView0 = 0;
        android.databinding.ObservableField<java.lang.String> titleObservable = null;
        android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.CategorySpecItemViewModel> specsObservable = null;
        com.dalvotix.csx.goods.ui.items.SpecPriceItem specsObservableItemBindingItemView = null;
        android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.GoodsInfoResponse> goodsInfoObservable = null;
        com.dalvotix.csx.base.bean.response.GoodsInfoResponse goodsInfoObservableGetValue = null;

        // 0x3f covers all six bits, so the read phase is skipped only when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Visibility depends on 0x1 (visible), 0x10 or 0x20. A null view model or observable
            // leaves viewModelVisibleGet false.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    // Registers the ObservableBoolean as local field 0, so its changes come back
                    // through onFieldChange case 0.
                    updateRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                // The extra bits record which branch was taken, and only in the local copy;
                // mDirtyFlags is not affected.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (0) : (8));
                    // read viewModel.visible.get() ? View.GONE : View.VISIBLE
                    viewModelVisibleGoneViewGONEViewVISIBLE = ((viewModelVisibleGet) ? (8) : (0));
            }
            // These commands are read directly and not registered, so no change to them triggers a
            // pass. They are re-read only when the model is replaced (0x10) or everything is
            // invalidated (0x20). The price, sort and detail locals hold onClickCommand,
            // selectCommand and detailCommand.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subCommand
                        SubCommand = viewModel.subCommand;
                        // read viewModel.addCommand
                        AddCommand = viewModel.addCommand;
                        // read viewModel.priceCommand
                        goodsInfoObservableGetValueProductNamePriceCommand = viewModel.onClickCommand;
                        // read viewModel.sortCommand
                        goodsInfoObservableGetValueProductNameSortCommand = viewModel.selectCommand;
                        // read viewModel.goodsDetailCommand
                        goodsInfoObservableGetValueProductNameGoodsDetailCommand = viewModel.detailCommand;

                }
            }
            // itemBinding, adapter and items all feed setAdapter. Only items is registered (slot
            // 3), so bit 0x8 repeats this read when the list reports a change.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.specItemBinding
                        SpecsObservableItemBinding = viewModel.itemBinding;
                        // read viewModel.specAdapter
                        specsObservableItemBindingItemView = viewModel.adapter;
                        // read viewModel.specItems
                        specsObservable = viewModel.items;
                    }
                    updateRegistration(3, specsObservable);
                }
            // Only goodsInfo itself is registered (slot 1). promotionFlag, hasChildSpec and
            // productName are read directly, so they refresh only when goodsInfo reports a change,
            // a new model is set or everything is invalidated.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goodsInfo
                        goodsInfoObservable = viewModel.goodsInfo;
                    }
                    updateRegistration(1, goodsInfoObservable);


                    if (goodsInfoObservable != null) {
                        // read viewModel.goodsInfo.get()
                        goodsInfoObservableGetValue = goodsInfoObservable.get();
                    }


                    // A null GoodsInfoResponse leaves both flags false and the name null. That
                    // hides stvSecond, tvFifth and tvSeventh and passes null to setText.
                    if (goodsInfoObservableGetValue != null) {
                        // read viewModel.goodsInfo.get().promotionFlag
                        goodsInfoObservableGetValuePromotionFlag = goodsInfoObservableGetValue.promotionFlag;
                        // read viewModel.goodsInfo.get().hasChildSpec
                        goodsInfoObservableGetValueHasChildSpec = goodsInfoObservableGetValue.hasChildSpec;
                        // read viewModel.goodsInfo.get().productName
                        goodsInfoObservableGetValueProductName = goodsInfoObservableGetValue.productName;
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(goodsInfoObservableGetValuePromotionFlag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(goodsInfoObservableGetValueHasChildSpec) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.goodsInfo.get().promotionFlag ? View.VISIBLE : View.GONE
                    goodsInfoObservableGetValuePromotionFlagPromotionFlagVisibleView0 = ((goodsInfoObservableGetValuePromotionFlag) ? (0) : (8));
                    // read viewModel.goodsInfo.get().hasChildSpec ? View.VISIBLE : View.GONE
                    goodsInfoObservableGetValueHasChildSpecVisibleView0 = ((goodsInfoObservableGetValueHasChildSpec) ? (0) : (8));
                }
            // title is slot 2; a null model or a null title leaves titleObservableGet null for
            // tvSixth.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        titleObservable = viewModel.title;
                    }
                    updateRegistration(2, titleObservable);


                    if (titleObservable != null) {
                        // read viewModel.title.get()
                        titleObservableGet = titleObservable.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: visible true gives recyclerView 0 (VISIBLE) and rootLayout 8 (GONE), and
            // false swaps them. After this step one of the two views is VISIBLE and the other
            // GONE.
            this.rootLayout.setVisibility((viewModelVisibleGoneViewGONEViewVISIBLE));
            this.recyclerView.setVisibility((viewModelVisibleViewVISIBLEViewGONE));
        }
        // Runs only on 0x10 or 0x20, matching the step that read the commands, so a null view
        // model passes null commands, each with false, to c.a_2.a.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.ivSecond, goodsInfoObservableGetValueProductNameSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.ivThird, goodsInfoObservableGetValueProductNameGoodsDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.rootLayout3, goodsInfoObservableGetValueProductNamePriceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.stvFirst, SubCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvFirst, AddCommand, false);
        }
        // Bare 0x20 is set only by invalidateAll. The linear layout manager and the tvFifth call
        // therefore run on the first pass and on later full invalidations, not on model or
        // observable changes.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.tvFifth, (java.lang.Boolean) null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs on 0x8 as well as 0x10 and 0x20, so a change to items passes the list again
            // together with itemBinding and adapter. Item ids and the view holder factory are left
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, SpecsObservableItemBinding, specsObservable, specsObservableItemBindingItemView, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // stvSecond and tvFifth share one visibility taken from promotionFlag, and tvSeventh
        // follows hasChildSpec. Example: promotionFlag true and hasChildSpec false give 0, 0 and
        // 8.
        if ((dirtyFlags & 0x32L) != 0) {

            this.stvSecond.setVisibility(goodsInfoObservableGetValuePromotionFlagPromotionFlagVisibleView0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, goodsInfoObservableGetValueProductName);
            this.tvFifth.setVisibility(goodsInfoObservableGetValuePromotionFlagPromotionFlagVisibleView0);
            this.tvSeventh.setVisibility(goodsInfoObservableGetValueHasChildSpecVisibleView0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSixth, titleObservableGet);
        }
    }
}
