/*
 * Drives the goods category screen from a GoodsCategoryViewModel. Three recycler views get
 * adapters built from the view model's sub-category, goods and float-title lists, and the empty
 * layout's visibility follows categoryChooserShown. Commands from the view model go with the title
 * and text views to a_2.a, and refresh and load-more commands go to RefreshBinding. Four
 * observables are watched as local fields, and each change ORs one bit into mDirtyFlags.
 * executeBindings then re-reads only the view-model members behind the set bits, re-registers the
 * matching observable and reapplies only the affected views.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.binding.refresh.RefreshBinding;
import com.dalvotix.csx.base.ui.adapter.GoodsInfoBinder;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel;
import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.ui.items.CategoryHighlightItem;
import com.dalvotix.csx.goods.ui.items.CategoryTabItem;
import com.dalvotix.csx.goods.viewmodel.GoodsCategoryViewModel;
import com.dalvotix.csx.goods.viewmodel.item.CategoryExpandItemViewModel;
import com.dalvotix.csx.goods.viewmodel.item.CategoryTreeItemViewModel;

/**
 * Binds GoodsCategoryViewModel to the category screen. Dirty bits: 0x1 categoryChooserShown, 0x2 local field
 * 1, 0x4 local field 2, 0x8 local field 3, 0x10 view model, 0x20 full pass.
 */
public class GoodsCategoryBinding2 extends GoodsCategoryBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in slots 11 to 15 are located by resource id; none of them receives bound values in
     * this class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.Id.tl_category_title, 11);
        sViewsWithIds.put(ResourceIds.Id.stv_title_mask, 12);
        sViewsWithIds.put(ResourceIds.Id.v_line, 13);
        sViewsWithIds.put(ResourceIds.Id.fl_no_data_container, 14);
        sViewsWithIds.put(ResourceIds.Id.tv_choose_category_title, 15);
    }
    // views
    private final CustomRecycleView goodsRecyclerView;
    /**
     * Slot 8 is visible only while categoryChooserShown is true, and it is passed the chooser
     * command built with false.
     */
    private final ConstraintLayout emptyLayout;
    private final ConstraintLayout root;
    /**
     * Slot 9 shares the false chooser command with emptyLayout.
     */
    private final SuperTextView stvTitle;
    // variables
    private long mDirtyFlags;

    public GoodsCategoryBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 to 10 are tagged views and 11 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GoodsCategoryBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local fields, matching ids 0 to 3 used with updateRegistration below.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[14]
            , (CustomRecycleView) bindings[7]
            , (CustomRecycleView) bindings[3]
            , (SuperTextView) bindings[1]
            , (SuperTextView) bindings[12]
            , (TabLayout) bindings[11]
            , (TwinklingRefreshLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (View) bindings[13]
            );
        this.mDirtyFlags = -1L;
        // Tags are cleared only on the tagged views, after mapBindings has found them.
        this.goodsRecycler.setTag(null);
        this.categoryRecycler.setTag(null);
        this.stvLeft.setTag(null);
        this.refreshLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.confirmText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.goodsRecyclerView = (CustomRecycleView) bindings[10];
        this.goodsRecyclerView.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[8];
        this.emptyLayout.setTag(null);
        this.stvTitle = (SuperTextView) bindings[9];
        this.stvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-pass bit alone. 0x20 lies inside every mask in executeBindings
                // (0x3f, 0x32, 0x31, 0x30, 0x38, 0x34), so the first pass binds everything.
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
        // Only STATE_ONE is handled, and its value must be a GoodsCategoryViewModel or the cast
        // throws.
        if (GoodsConstants.STATE_ONE == variableId) {
            setViewModel((GoodsCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GoodsCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Like 0x20, 0x10 lies inside every mask, so a replaced view model rebinds all views
            // and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Ids follow the a(id, ...) calls in d(): 0 categoryChooserShown, 1 subCategoryItems, 2
            // goodsItems, 3 floatTitleItems.
            case 0 :
                return onChangeShowEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCategories((android.databinding.ObservableList<CategoryExpandItemViewModel>) object, fieldId);
            case 2 :
                return onChangeSelectedItems((android.databinding.ObservableList<GoodsDetailViewModel>) object, fieldId);
            case 3 :
                return onChangeGoodsItems((android.databinding.ObservableList<CategoryTreeItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Watches categoryChooserShown; its 0x1 bit reaches only mask 0x31, so just the empty layout's
     * visibility is recomputed.
     */
    private boolean onChangeShowEmpty(android.databinding.ObservableBoolean ShowEmpty, int fieldId) {
        // In each handler here, only fieldId STATE_ZERO counts as a change; other ids return false
        // and set nothing.
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the sub-category list; its bit 0x2 reaches only mask 0x32 and
     * categoryRecycler.
     */
    private boolean onChangeCategories(android.databinding.ObservableList<CategoryExpandItemViewModel> Categories, int fieldId) {
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, the goods list; its bit 0x4 reaches only mask 0x34 and goodsRecycler.
     */
    private boolean onChangeSelectedItems(android.databinding.ObservableList<GoodsDetailViewModel> SelectedItems, int fieldId) {
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, the float-title list; its bit 0x8 reaches only mask 0x38 and
     * goodsRecyclerView.
     */
    private boolean onChangeGoodsItems(android.databinding.ObservableList<CategoryTreeItemViewModel> GoodsItems, int fieldId) {
        if (fieldId == GoodsConstants.STATE_ZERO) {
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
            // Clearing under the lock lets changes made during this pass set new bits for the next
            // one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        boolean viewModelShowEmptyGet = false;
        GoodsCategoryViewModel viewModel = this.viewModel;
        int viewModelShowEmptyBooleanTrueViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnSearchCommandOnClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSubCategoryItemBinding = null;
        android.databinding.ObservableList viewModelSubCategoryItems = null;
        CategoryTabItem viewModelSubCategoryAdapter = null;

        android.databinding.ObservableList viewModelGoodsItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelGoodsItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFloatTitleItemBinding = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelRefreshCommandOnClickCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelRefreshCommandNo = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnSalesSortCommandOnClickCommand = null;
        GoodsInfoBinder viewModelGoodsAdapter = null;
        android.databinding.ObservableList viewModelFloatTitleItems = null;
        CategoryHighlightItem viewModelFloatTitleAdapter = null;

        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnPriceSortCommandOnClickCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnLoadMoreCommandOnClickCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnRefreshCommandOnClickCommand = null;

        // 0x3f covers the six request bits. Values that aren't read stay null or false, and each
        // view is reapplied only when its own mask also matches.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setViewModel the bits are 0x10. 0x10 & 0x32 is nonzero, so the
            // adapter, items and item binding are read and field 1 is re-registered, and the same
            // holds for every other mask.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subCategoryAdapter
                        viewModelSubCategoryAdapter = viewModel.subCategoryAdapter;
                        // read viewModel.subCategoryItems
                        viewModelSubCategoryItems = viewModel.subCategoryItems;
                        // read viewModel.subCategoryItemBinding
                        viewModelSubCategoryItemBinding = viewModel.subCategoryItemBinding;
                    }
                    // Re-registering after each read keeps field 1 on the current list; a null
                    // view model passes null.
                    updateRegistration(1, viewModelSubCategoryItems);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryChooserShown
                        viewModelShowEmpty = viewModel.categoryChooserShown;
                    }
                    updateRegistration(0, viewModelShowEmpty);


                    // A null categoryChooserShown observable leaves the flag false, so the empty layout gets
                    // GONE.
                    if (viewModelShowEmpty != null) {
                        // read viewModel.categoryChooserShown.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowEmptyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.categoryChooserShown.get() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyBooleanTrueViewVISIBLEViewGONE = ((viewModelShowEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Commands are read only for a new view model or a full pass; with a null view model
            // they stay null, and null is handed to every command binding below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.onSalesSortCommand
                    viewModelOnSalesSortCommandOnClickCommand = viewModel.smallSalesSortCommand;
                    // read viewModel.onSearchCommand
                    viewModelOnSearchCommandOnClickCommand = viewModel.prodSearchCommand;
                    // createChooserCommand yields two commands. The FALSE one goes to emptyLayout
                    // and stvTitle, the TRUE one to leftText.
                    viewModelRefreshCommandNo = viewModel.createChooserCommand(ViewDataBinding.safeUnbox(Boolean.FALSE));
                    viewModelRefreshCommandOnClickCommand = viewModel.createChooserCommand(ViewDataBinding.safeUnbox(Boolean.TRUE));
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommandOnClickCommand = viewModel.onRefreshCommand;
                    // read viewModel.onPriceSortCommand
                    viewModelOnPriceSortCommandOnClickCommand = viewModel.smallPriceSortCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommandOnClickCommand = viewModel.onLoadMoreCommand;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.floatTitleItemBinding
                        viewModelFloatTitleItemBinding = viewModel.floatTitleItemBinding;
                        // read viewModel.floatTitleItems
                        viewModelFloatTitleItems = viewModel.floatTitleItems;
                        // read viewModel.floatTitleAdapter
                        viewModelFloatTitleAdapter = viewModel.floatTitleAdapter;
                    }
                    // Field 3 follows the current float-title list.
                    updateRegistration(3, viewModelFloatTitleItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsItems
                        viewModelGoodsItems = viewModel.goodsItems;
                        // read viewModel.goodsItemBinding
                        viewModelGoodsItemBinding = viewModel.goodsItemBinding;
                        // read viewModel.goodsAdapter
                        viewModelGoodsAdapter = viewModel.goodsAdapter;
                    }
                    // Field 2 follows the current goods list.
                    updateRegistration(2, viewModelGoodsItems);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The float-title list goes to goodsRecyclerView, not goodsRecycler; item ids and the
            // view-holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsRecyclerView, viewModelFloatTitleItemBinding, viewModelFloatTitleItems, viewModelFloatTitleAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: a 0x1 change with categoryChooserShown true gives VISIBLE; false or a
            // missing observable gives GONE.
            this.emptyLayout.setVisibility(viewModelShowEmptyBooleanTrueViewVISIBLEViewGONE);
        }
        // Click and refresh handlers depend only on the view model, so list or categoryChooserShown changes
        // skip them.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.emptyLayout, viewModelRefreshCommandNo, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.stvTitle, viewModelRefreshCommandNo, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.stvLeft, viewModelOnSearchCommandOnClickCommand, false);
            // The refresh and load-more commands reach the refresh layout together through
            // RefreshBinding.
            RefreshBinding.bindRefreshCallbacks(this.refreshLayout, viewModelOnRefreshCommandOnClickCommand, viewModelOnLoadMoreCommandOnClickCommand);
            // leftText gets the chooser command built with true; stvLeft above gets
            // prodSearchCommand, rightText the sales sort command and confirmText the price sort
            // command.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.leftText, viewModelRefreshCommandOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.rightText, viewModelOnSalesSortCommandOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.confirmText, viewModelOnPriceSortCommandOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // goodsRecycler gets the goods list, its item binding and goodsAdapter, again with
            // null item ids and factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsRecycler, viewModelGoodsItemBinding, viewModelGoodsItems, viewModelGoodsAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // categoryRecycler gets the sub-category list with subCategoryAdapter and the
            // sub-category item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.categoryRecycler, viewModelSubCategoryItemBinding, viewModelSubCategoryItems, viewModelSubCategoryAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
