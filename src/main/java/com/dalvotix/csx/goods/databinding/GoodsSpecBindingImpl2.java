/*
 * Binds a goods group card to a GoodsGroupItemViewModel: product name and purchase count from the
 * group bean, an expand toggle that swaps a view group with an included item layout, a
 * RecyclerView of spec items, and click commands. Setters and callbacks only set dirty bits and
 * request a rebind; executeBindings consumes the bits, reads only the values behind them and
 * writes the views. The included binding is invalidated, checked and executed with this one and
 * receives the same model. Bits 0x1 to 0x10 are the five local field slots, 0x20 a new model, 0x40
 * a full rebind.
 */
package com.dalvotix.csx.goods.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.bean.GoodsGroupBean;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.R;
import com.dalvotix.csx.goods.ui.items.MultiSpecPriceItem;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel;
import com.dalvotix.csx.goods.viewmodel.item.GoodsSpecItemViewModel;

public class GoodsSpecBindingImpl2 extends GoodsSpecBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included item layout sits inside view 0, the root, and its binding lands in slot 7
        // of the ten; views 8 and 9 are found by id rather than by tag, and the constructor does
        // not clear their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"goods_include_goods_item_layout"},
                        new int[] {7}, new int[] {R.layout.goods_include_goods_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_goods_spec_line, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    /**
     * Used only in this subclass: the root for its click commands and the purchase count label for
     * its text and visibility.
     */
    private final ConstraintLayout container;
    private final SuperTextView purchaseCountText;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;

    public GoodsSpecBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsSpecBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots match the cases 0 to 4 of onFieldChange; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (Barrier) bindings[9]
            , (Group) bindings[6]
            , (GoodsSpecBinding) bindings[7]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (SuperTextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );
        this.group.setTag(null);
        this.specImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.purchaseCountText = (SuperTextView) bindings[2];
        this.purchaseCountText.setTag(null);
        this.specList.setTag(null);
        this.toggleText.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings includes 0x40, and the included binding is
                // invalidated as well, so the whole card is redrawn on the next pass.
                mDirtyFlags = 0x40L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since it is executed inside
        // this binding's pass.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GoodsGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GoodsGroupItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every update mask except the full-rebind-only block, so a new model
            // refreshes all model-driven views and is pushed into the included binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 expanded, 1 the group field, 2 the included binding, 3 specItems, 4 index; as
        // in the other bindings, only BR._all sets a bit, and other field ids return false without
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGoodsGroup((ObservableField<GoodsGroupBean>) object, fieldId);
            case 2 :
                return onChangeIncludedItem((GoodsSpecBinding) object, fieldId);
            case 3 :
                return onChangeItemModel((android.databinding.ObservableList<GoodsSpecItemViewModel>) object, fieldId);
            case 4 :
                return onChangeSelectedCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean ExpandedObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsGroup(ObservableField<GoodsGroupBean> goodsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedItem(GoodsSpecBinding IncludedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModel(android.databinding.ObservableList<GoodsSpecItemViewModel> ItemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedCount(ObservableInt selectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        GoodsGroupItemViewModel viewModel = this.viewModel;
        // placeholder is only needed on the first full bind
        int placeholderRes = (dirtyFlags & 0x40L) != 0 ? R.drawable.empty_placeholder_small : 0;
        int groupVisibility;
        int includedItemVisibility;
        String toggleTextValue;
        me.goldze.mvvmhabit.binding.a.b_2 containerClickCommand;
        me.goldze.mvvmhabit.binding.a.b_2 containerCommand;
        android.databinding.ObservableList viewModelDataSource;
        MultiSpecPriceItem viewModelSpecAdapter;
        String purchaseCountTextValue;
        int purchaseCountVisibility;
        me.goldze.mvvmhabit.binding.a.b_2 toggleClickCommand;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSpecBinding;
        String viewModelGoodsGroupProductProductShowName;
        // 0x7b covers every bit except 0x4, so a pass caused only by the included binding computes
        // nothing here and just executes that binding at the end.
        if ((dirtyFlags & 0x7bL) != 0) {
            // Read when expanded changed, the model is new, or on a full rebind; a missing model
            // or flag counts as collapsed.
            long expandedDirtyFlags = dirtyFlags & 0x61L;
            if (expandedDirtyFlags != 0) {
                ObservableBoolean viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.expanded;
                } else {
                    viewModelExpanded = null;
                }
                updateRegistration(0, viewModelExpanded);
                boolean expanded;
                if (viewModelExpanded != null) {
                    expanded = viewModelExpanded.get();
                } else {
                    expanded = false;
                }
                if (expandedDirtyFlags != 0) {
                    if (expanded) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x2000L;
                    }
                }
                // Expanded shows the group and hides the included item's root, collapsed does the
                // reverse, and the same flag picks one of two fixed toggle labels.
                groupVisibility = expanded ? View.VISIBLE : View.GONE;
                includedItemVisibility = expanded ? View.GONE : View.VISIBLE;
                toggleTextValue = expanded ? "\u6536\u8d77" : "\u5168\u90e8\u89c4\u683c";
            } else {
                toggleTextValue = null;
                groupVisibility = 0;
                includedItemVisibility = 0;
            }
            // The three commands are plain fields, read only for a new model or a full rebind;
            // with no model all three become null and the views receive null commands.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                toggleClickCommand = viewModel.toggleCommand;
                containerClickCommand = viewModel.clickedCommand;
                containerCommand = viewModel.clickCommand;
            } else {
                toggleClickCommand = null;
                containerClickCommand = null;
                containerCommand = null;
            }
            // Registering specItems in slot 3 routes list notifications to onChangeItemModel; the
            // item binding and adapter are read with it because setAdapter takes all three
            // together.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelSpecBinding = viewModel.specItemBinding;
                    viewModelDataSource = viewModel.specItems;
                    viewModelSpecAdapter = viewModel.adapter;
                } else {
                    viewModelDataSource = null;
                    viewModelSpecAdapter = null;
                    viewModelSpecBinding = null;
                }
                updateRegistration(3, viewModelDataSource);
            } else {
                viewModelDataSource = null;
                viewModelSpecAdapter = null;
                viewModelSpecBinding = null;
            }
            // The product is reached through group and then product; a null at any step gives a
            // null name and a count of 0.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<GoodsGroupBean> viewModelGoodsGroup;
                if (viewModel != null) {
                    viewModelGoodsGroup = viewModel.group;
                } else {
                    viewModelGoodsGroup = null;
                }
                updateRegistration(1, viewModelGoodsGroup);
                GoodsGroupBean viewModelGoodsGroupValue;
                if (viewModelGoodsGroup != null) {
                    viewModelGoodsGroupValue = viewModelGoodsGroup.get();
                } else {
                    viewModelGoodsGroupValue = null;
                }
                GoodsInfoResponse viewModelGoodsGroupProduct;
                if (viewModelGoodsGroupValue != null) {
                    viewModelGoodsGroupProduct = viewModelGoodsGroupValue.product;
                } else {
                    viewModelGoodsGroupProduct = null;
                }
                int viewModelGoodsGroupProductPurchaseCount;
                if (viewModelGoodsGroupProduct != null) {
                    viewModelGoodsGroupProductProductShowName = viewModelGoodsGroupProduct.getProductShowName();
                    viewModelGoodsGroupProductPurchaseCount = viewModelGoodsGroupProduct.purchaseCount;
                } else {
                    viewModelGoodsGroupProductPurchaseCount = 0;
                    viewModelGoodsGroupProductProductShowName = null;
                }
                // Example: purchaseCount 3 formats goods_purchase_count with 3; with no product
                // the label is still formatted, with 0, rather than cleared.
                Resources resources = purchaseCountText.getResources();
                purchaseCountTextValue = resources.getString(R.string.goods_purchase_count,
                        Integer.valueOf(viewModelGoodsGroupProductPurchaseCount));
            } else {
                purchaseCountTextValue = null;
                viewModelGoodsGroupProductProductShowName = null;
            }
            long selectedCountDirtyFlags = dirtyFlags & 0x70L;
            if (selectedCountDirtyFlags != 0) {
                ObservableInt viewModelSelectedCount;
                if (viewModel != null) {
                    viewModelSelectedCount = viewModel.index;
                } else {
                    viewModelSelectedCount = null;
                }
                updateRegistration(4, viewModelSelectedCount);
                // A null index field counts as 0; only exactly 2 hides the purchase count, so 0,
                // 1, 3 or a missing index leave it visible.
                boolean selectedCountIsTwo =
                        (viewModelSelectedCount != null ? viewModelSelectedCount.get() : 0) == 2;
                if (selectedCountDirtyFlags != 0) {
                    if (selectedCountIsTwo) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                purchaseCountVisibility = selectedCountIsTwo ? View.GONE : View.VISIBLE;
            } else {
                purchaseCountVisibility = 0;
            }
        } else {
            toggleClickCommand = null;
            purchaseCountVisibility = 0;
            purchaseCountTextValue = null;
            containerClickCommand = null;
            toggleTextValue = null;
            viewModelGoodsGroupProductProductShowName = null;
            groupVisibility = 0;
            includedItemVisibility = 0;
            containerCommand = null;
            viewModelSpecBinding = null;
            viewModelDataSource = null;
            viewModelSpecAdapter = null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.group.setVisibility(groupVisibility);
            this.includedItem.getRoot().setVisibility(includedItemVisibility);
            TextViewBindingAdapter.setText(this.toggleText, toggleTextValue);
        }
        // The included binding gets this group model too, and the root receives clickCommand and
        // clickedCommand through two separate calls.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includedItem.setViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.container, containerCommand);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.container, containerClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.toggleText, toggleClickCommand, false);
        }
        // Runs only on a full rebind: the spec image is passed a null URL with the placeholder
        // chosen above, and the spec list gets a linear layout manager before the adapter block
        // below runs in the same pass.
        if ((dirtyFlags & 0x40L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.specImage, (String) null, placeholderRes, 0, false);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.specList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x70L) != 0) {
                this.purchaseCountText.setVisibility(purchaseCountVisibility);
        }
        // Name and count text are written together because both come from the same group bean.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseCountText, purchaseCountTextValue);
            TextViewBindingAdapter.setText(this.productNameText, viewModelGoodsGroupProductProductShowName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // No item ids and no view holder factory are supplied; both are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.specList, viewModelSpecBinding, viewModelDataSource, viewModelSpecAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs the included binding's pending work last, after it has been given this pass's view
        // model.
        executeBindingsOn(this.includedItem);
    }
}
