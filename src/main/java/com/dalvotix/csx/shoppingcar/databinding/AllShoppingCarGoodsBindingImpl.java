/*
 * Keeps a goods-list screen in step with its view model. Each observable the view model exposes
 * owns a dirty bit; change callbacks set that bit and ask for a rebind. executeBindings later
 * copies and clears all bits under the lock and pushes only the affected values into the views.
 * summaryText is shown as parsed HTML, merchantName goes to the subtitle, and goodsItems with its
 * item binding feeds the RecyclerView adapter. Only a full invalidation, which the constructor
 * triggers, also sets a linear layout manager.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;
import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.viewmodel.AllShoppingCarGoodsViewModel;
import com.dalvotix.csx.shoppingcar.viewmodel.item.ShoppingCarGoodsItemViewModel;

public class AllShoppingCarGoodsBindingImpl extends AllShoppingCarGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 and 5 of the bindings array are found by these view IDs, while slots 0 to 3 come
        // from the binding tags on views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctb_title, 4);
        sViewsWithIds.put(R.id.vTitleLine, 5);
    }

    private final LinearLayout rootLayout;
    private final RecyclerView rvGoods;
    /**
     * 0x1 marks summaryText, 0x2 goodsItems, 0x4 merchantName, 0x8 a new view model and 0x10 a
     * full invalidation. The starting -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AllShoppingCarGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array: four tagged views plus the two ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AllShoppingCarGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables, matching local field ids 0 to 2 in
        // onFieldChange. bindings[1] becomes tvSubtitle and bindings[2] becomes tvHtmlText.
        super(bindingComponent, root, 3, (CommonTitleBar) bindings[4], (TextView) bindings[1],
                (TextView) bindings[2], (View) bindings[5]);

        this.rootLayout = (LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so they are cleared
        // afterwards.
        this.rootLayout.setTag(null);
        this.rvGoods = (RecyclerView) bindings[3];
        this.rvGoods.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvHtmlText.setTag(null);
        // Links the root view back to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: every branch mask in executeBindings includes
            // 0x10, so this bit alone refreshes everything and other pending bits need not be
            // kept.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x8 from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false so the caller can tell
        // that the variable does not belong to this layout.
        if (ShoppingCarTypes.viewModel == variableId) {
            setViewModel((AllShoppingCarGoodsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x8 makes every field be re-read and re-registered from the new model, because each
     * branch mask contains 0x8. With a null model every field lookup below yields null.
     */
    public void setViewModel(AllShoppingCarGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ShoppingCarTypes.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is summaryText, 1 is goodsItems,
        // 2 is merchantName. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((android.databinding.ObservableField) object, fieldId);
            case 1:
                return onGoodsListChanged((ObservableList) object, fieldId);
            case 2:
                return onSubtitleChanged((android.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(android.databinding.ObservableField<String> AllShoppingCarGoodsViewModelB, int fieldId) {
        // Only a ShoppingCarTypes._all notification marks the bit.
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onGoodsListChanged(ObservableList<ShoppingCarGoodsItemViewModel> AllShoppingCarGoodsViewModelD,
            int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(android.databinding.ObservableField<String> AllShoppingCarGoodsViewModelC, int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being updated then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllShoppingCarGoodsViewModel viewModel = this.mViewModel;
        Spanned htmlSpanned;
        String subtitle;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        ObservableList goodsList;
        // 0x1f covers all five bits. If none is set, every value stays null and no setter below
        // runs, since each setter tests its own mask.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 means full refresh, new model or a summaryText change. Example: a summaryText
            // change alone gives 0x1, which passes here but fails 0x1a and 0x1c, so only
            // tvHtmlText is updated.
            if ((dirtyFlags & 0x19L) != 0L) {
                android.databinding.ObservableField<String> htmlTextField = viewModel != null ? viewModel.summaryText : null;
                // Re-registering moves slot 0's listener to the current field and drops the one on
                // any earlier model's field; passing null only unregisters.
                updateRegistration(0, htmlTextField);
                htmlSpanned = Html.fromHtml(htmlTextField != null ? htmlTextField.get() : null);
            } else {
                htmlSpanned = null;
            }
            // The adapter needs both the item binding and the list, so the two are fetched
            // together and applied under the same mask.
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    goodsList = viewModel.goodsItems;
                } else {
                    itemBinding = null;
                    goodsList = null;
                }
                updateRegistration(1, goodsList);
            } else {
                itemBinding = null;
                goodsList = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                android.databinding.ObservableField<String> subtitleField = viewModel != null ? viewModel.merchantName : null;
                updateRegistration(2, subtitleField);
                subtitle = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            htmlSpanned = null;
            itemBinding = null;
            goodsList = null;
        }

        // Only a full invalidation sets the layout manager. Swapping the view model or the list
        // keeps the existing one.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvGoods, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The null adapter, item ids and holder factory leave those choices to the library's
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGoods, itemBinding, goodsList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        // The value set here is the Spanned result of the HTML parse, so markup in summaryText
        // shows as styling rather than as raw tags.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHtmlText, htmlSpanned);
        }
    }
}
