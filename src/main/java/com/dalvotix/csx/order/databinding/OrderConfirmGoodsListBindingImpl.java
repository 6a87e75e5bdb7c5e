/*
 * Binds the goods section of an order confirm screen to an OrderConfirmViewModel. goodsList shows
 * goodsItems through goodsItemBinding, and goodsCountText shows how many entries goodsList holds.
 * Observable changes set bit 0x1 or 0x2, setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings rewrites only the view whose mask, 0xe or 0xd, those bits touch.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.ShoppingGoods;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.R;
import com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel;
import com.dalvotix.csx.order.viewmodel.TextItemViewModel;

import java.util.List;

public class OrderConfirmGoodsListBindingImpl extends OrderConfirmGoodsListBinding {

    public OrderConfirmGoodsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 slots are split as follows: indexes 3 to 5 come from sViewsWithIds, and 0 to 2 are
        // the bound views found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_list_title, 3);
        sViewsWithIds.put(R.id.tv_package_no_tip, 4);
        sViewsWithIds.put(R.id.v_total_tip, 5);
    }

    private OrderConfirmGoodsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (CustomRecycleView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.goodsList.setTag(null);
        this.goodsCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is in both 0xe and 0xd, so the next pass rewrites both the list and the count.
     */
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
            setViewModel((OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model, or null, refreshes the list and the count.
     */
    @Override
    public void setViewModel(OrderConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the goodsList field and slot 1 is the goodsItems list; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoods((android.databinding.ObservableField<List<ShoppingGoods>>) object, fieldId);
            case 1 :
                return onChangeViewModelSummary((android.databinding.ObservableList<TextItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * These handlers mark their bit and return true only when fieldId is OrderBindingKeys.all.
     */
    private boolean onChangeViewModelGoods(android.databinding.ObservableField<List<ShoppingGoods>> ViewModelGoods, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(android.databinding.ObservableList<TextItemViewModel> ViewModelSummary, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so changes that arrive mid-pass schedule
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<TextItemViewModel> viewModelGoodsItemBinding = null;
        java.lang.String viewModelGoodsListSize = null;
        com.dalvotix.csx.order.viewmodel.OrderConfirmViewModel viewModel = this.viewModel;
        int viewModelGoodsCount = 0;
        List<ShoppingGoods> viewModelGoods = null;
        android.databinding.ObservableList<TextItemViewModel> viewModelGoodsItems = null;
        android.databinding.ObservableField<List<ShoppingGoods>> viewModelGoods_1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe leaves out the goodsList bit 0x1, so a goodsList change does not reset the
            // adapter.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsItemBinding
                        viewModelGoodsItemBinding = viewModel.goodsItemBinding;
                        // read viewModel.goodsItems
                        viewModelGoodsItems = viewModel.goodsItems;
                    }
                    updateRegistration(1, viewModelGoodsItems);
            }
            // 0xd leaves out the goodsItems bit 0x2, so the count text follows goodsList and not
            // goodsItems.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsList
                        viewModelGoods_1 = viewModel.goodsList;
                    }
                    updateRegistration(0, viewModelGoods_1);


                    if (viewModelGoods_1 != null) {
                        // read viewModel.goodsList.get()
                        viewModelGoods = viewModelGoods_1.get();
                    }


                    // A null view model, observable or list leaves the count at 0. Example: a list
                    // of 4 gives the fixed prefix, then 4, then the fixed suffix.
                    if (viewModelGoods != null) {
                        // read viewModel.goodsList.get().size()
                        viewModelGoodsCount = viewModelGoods.size();
                    }


                    // read "共" + (viewModel.goodsList.get().size())
                    viewModelGoodsListSize = ("\u5171") + (viewModelGoodsCount);
                    // read ("共" + (viewModel.goodsList.get().size())) + "件"
                    viewModelGoodsListSize = (viewModelGoodsListSize) + ("\u4ef6");
            }
        }
        // Gives goodsList the current item binding and list; both are null when the view model is
        // null.
        if ((dirtyFlags & 0xeL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsList, viewModelGoodsItemBinding, viewModelGoodsItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCountText, viewModelGoodsListSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsList
        flag 1 (0x2L): viewModel.goodsItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
