/*
 * Binds a ShoppingCarViewModel to the shopping cart list layout. The binding keeps the view
 * model's observable fields registered in six listener slots and records each change as a bit in
 * dirtyFlags. Changes arrive through setViewModel, setVariable or onFieldChange, each of which
 * sets a bit and requests a rebind. executeBindings then snapshots and clears the bits and updates
 * only the views whose masks match. One derived value couples two fields: the enabled state of the
 * submit view depends on both whether deliveryTipText is empty and what submitText holds.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.binding.refresh.RefreshBinding;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;
import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.ui.adapter.GoodsItemPresenter;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarItemViewModel;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel;

public class ShoppingCarBinding2 extends ShoppingCarListBinding {

    // views with ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are found by id and given positions 10 to 13 in the
     * 14-slot array built by mapBindings; the constructor casts them from those positions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctb_title, 10);
        sViewsWithIds.put(R.id.vs_bottom_is_edit, 11);
        sViewsWithIds.put(R.id.tv_rmb_tag, 12);
        sViewsWithIds.put(R.id.fl_no_data_container, 13);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Bits 0x1 to 0x20 mark changes in listener slots 0 to 5, 0x40 marks a new view model and 0x80
     * a full invalidation; the field starts at -1 so every bit reads as pending until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;


    public ShoppingCarBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-entry array with the root at index 0, and the private constructor
        // reads each view back from a fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShoppingCarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable listener slots, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (CommonTitleBar) bindings[10]
                , (FrameLayout) bindings[13]
                , (CustomRecycleView) bindings[2]
                , (TwinklingRefreshLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (ViewSwitcher) bindings[11]


        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and the bound views once they have been located, then
        // setRootTag links the root back to this binding.
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        tvShopingcarBottom.setTag(null);
        tvShoppingcarPrePrice.setTag(null);
        tvShoppingcarPrePriceCon.setTag(null);
        tvShoppingcarHuiPriceCon.setTag(null);
        tvSelectAll.setTag(null);
        tvDelete.setTag(null);
        tvEmptyHint.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled before any field change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so the next pass re-reads all
            // fields and rewrites every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including 0x40 or 0x80 alone.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (ShoppingCarTypes.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel viewModel) {
        // 0x40 belongs to every mask, so replacing the view model re-reads its commands, fields
        // and items and re-registers each listener slot against the new observables.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ShoppingCarTypes.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // totalPriceText, 1 allSelected, 2 deliveryTipText, 3 discountText, 4 submitText, 5 items;
        // returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEditable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCount((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelTag((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (ShoppingCarTypes._all) marks the field dirty; any other fieldId returns
        // false and triggers no rebind.
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEditable(ObservableBoolean ViewModelEditable, int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls in both 0xc4 and 0xd4, so a deliveryTipText change refreshes the bottom HTML
     * text and also the submit view's enabled state.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> ViewModelPrice, int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<String> ViewModelCount, int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 4, which executeBindings registers with submitText; bit 0x10 lies in 0xd0
     * and 0xd4, so it reaches both the submit view's text and its enabled state.
     */
    private boolean onChangeViewModelTag(ObservableField<String> ViewModelTag, int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 appears only in 0xe0, so an items change rebinds just the recycler adapter.
     */
    private boolean onChangeViewModelItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == ShoppingCarTypes._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the field under the lock so that bits set by changes arriving during
        // this pass remain for the next pass; the derived bits 0x100 to 0x2000 are added only to
        // this local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelEditableGet = false;
        Spanned viewModelPriceGetHtml = null;
        com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel viewModel = this.viewModel;

        java.lang.String viewModelCountGet = null;
        java.lang.String viewModelPriceGet = null;
        boolean viewModelPriceEmpty = false;
        int viewModelCountVisibility = 0;
        boolean viewModelSubmitEnabled = false;

        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarItemViewModel> viewModelItems = null;

        me.goldze.mvvmhabit.binding.a.b_2 ViewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 ViewModelTotalSelectCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 ViewModelDeleteCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 ViewModelPreSubmitCommand = null;
        java.lang.String viewModelSubmitTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarItemViewModel> ViewModelItemBinding = null;
        ObservableField<java.lang.String> viewModelSubmitText = null;
        GoodsItemPresenter viewModelAdapter = null;
        ObservableField<java.lang.String> viewModelPrice = null;
        ObservableBoolean viewModelEditable = null;
        ObservableField<java.lang.String> viewModelCount = null;
        int viewModelTagEmptyViewModelTagGONEVISIBLE = 0;
        me.goldze.mvvmhabit.binding.a.b_2 ViewModelAddFavsCommand = null;
        ObservableField<java.lang.String> viewModelTitle = null;


        // 0xff covers every field bit; the derived bits are set only inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are read only when the view model is replaced or everything is invalidated;
            // a field change alone leaves the bound commands as they were.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.refreshCommand
                    ViewModelRefreshCommand = viewModel.refreshCommand;
                    // read ViewModel.selectAllCommand
                    ViewModelTotalSelectCommand = viewModel.selectAllCommand;
                    // read ViewModel.checkoutCommand
                    ViewModelDeleteCommand = viewModel.checkoutCommand;
                    // read ViewModel.searchCommand
                    ViewModelPreSubmitCommand = viewModel.searchCommand;
                    // read ViewModel.addFavsCommand
                    ViewModelAddFavsCommand = viewModel.addFavsCommand;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.totalPriceText
                    viewModelTitle = viewModel.totalPriceText;
                }
                // Registering on every pass moves slot 0 to the current totalPriceText; with a
                // null view model, null is registered, so the old field no longer triggers rebinds
                // and the text becomes null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read ViewModel.totalPriceText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.allSelected
                    viewModelEditable = viewModel.allSelected;
                }
                updateRegistration(1, viewModelEditable);


                if (viewModelEditable != null) {
                    // read ViewModel.allSelected.get()
                    viewModelEditableGet = viewModelEditable.get();
                }
            }
            // 0xd4 also contains submitText's bit 0x10, so a submitText-only change re-reads
            // deliveryTipText to recompute the enabled state, while the HTML text and visibility
            // below stay gated by 0xc4.
            if ((dirtyFlags & 0xd4L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.deliveryTipText
                    viewModelPrice = viewModel.deliveryTipText;
                }
                updateRegistration(2, viewModelPrice);


                if (viewModelPrice != null) {
                    // read ViewModel.deliveryTipText.get()
                    viewModelPriceGet = viewModelPrice.get();
                }


                // The HTML conversion is done only when deliveryTipText, the view model or
                // everything changed.
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read Html.fromHtml(ViewModel.deliveryTipText.get())
                    viewModelPriceGetHtml = Html.fromHtml(viewModelPriceGet);
                }


                // read TextUtils.isEmpty(ViewModel.deliveryTipText.get())
                viewModelPriceEmpty = TextUtils.isEmpty(viewModelPriceGet);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelPriceEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Records whether deliveryTipText is empty as a derived bit; 0x2000, meaning
                // empty, later selects the submitText comparison.
                if ((dirtyFlags & 0xd4L) != 0) {
                    if (viewModelPriceEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // For example, deliveryTipText "" gives GONE for tvShopingcarBottom, and any
                // non-empty text gives VISIBLE.
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read TextUtils.isEmpty(ViewModel.deliveryTipText.get()) ? View.GONE : View.VISIBLE
                    viewModelTagEmptyViewModelTagGONEVISIBLE = ((viewModelPriceEmpty) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // discountText drives tvDelete, setting both its text and its visibility: GONE when
            // the text is empty, VISIBLE otherwise.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.discountText
                    viewModelCount = viewModel.discountText;
                }
                updateRegistration(3, viewModelCount);


                if (viewModelCount != null) {
                    // read ViewModel.discountText.get()
                    viewModelCountGet = viewModelCount.get();
                }


                // read TextUtils.isEmpty(ViewModel.discountText.get())
                boolean viewModelCountEmpty = TextUtils.isEmpty(viewModelCountGet);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelCountEmpty) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(ViewModel.discountText.get()) ? View.GONE : View.VISIBLE
                viewModelCountVisibility = ((viewModelCountEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.submitText
                    viewModelSubmitText = viewModel.submitText;
                }
                updateRegistration(4, viewModelSubmitText);


                if (viewModelSubmitText != null) {
                    // read ViewModel.submitText.get()
                    viewModelSubmitTextGet = viewModelSubmitText.get();
                }
            }
            // Adapter, items and item binding are read together so the recycler view always gets
            // values from the same view model; slot 5 watches the items list.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read ViewModel.items
                    viewModelItems = viewModel.items;
                    // read ViewModel.itemBinding
                    ViewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(5, viewModelItems);
            }
        }

        // Reached only when deliveryTipText was found empty in this pass; submitText is read and
        // registered again so the comparison uses its current value even when only deliveryTipText
        // changed and the 0xd0 block was skipped.
        if ((dirtyFlags & 0x2000L) != 0) {

            if (viewModel != null) {
                // read ViewModel.submitText
                viewModelSubmitText = viewModel.submitText;
            }
            updateRegistration(4, viewModelSubmitText);


            if (viewModelSubmitText != null) {
                // read ViewModel.submitText.get()
                viewModelSubmitTextGet = viewModelSubmitText.get();
            }


            // read !"去结算".equals(ViewModel.submitText.get())
            viewModelSubmitEnabled = !"去结算".equals(viewModelSubmitTextGet);
        }
        // the submit view is enabled only while the price is empty and the submit text is not the checkout label
        if ((dirtyFlags & 0xd4L) != 0) {
            // With deliveryTipText "" and submitText equal to the fixed label the result is false,
            // as it is for any non-empty deliveryTipText whatever submitText holds.
            if (!viewModelPriceEmpty) {
                viewModelSubmitEnabled = false;
            }
        } else {
            viewModelSubmitEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Shows deliveryTipText parsed as HTML and hides the view when that text is empty.
            TextViewBindingAdapter.setText(this.tvShopingcarBottom, viewModelPriceGetHtml);
            this.tvShopingcarBottom.setVisibility(viewModelTagEmptyViewModelTagGONEVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Rebinds the recycler view whenever items or the view model change, passing null for
            // item ids and for the view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemBinding, viewModelItems, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only the refresh command is bound; the second command argument is null.
            RefreshBinding.bindRefreshCallbacks(this.refreshLayout, ViewModelRefreshCommand, (me.goldze.mvvmhabit.binding.a.b_2) null);

            // View names and command names do not line up: tvShoppingcarPrePrice receives
            // selectAllCommand, tvShoppingcarPrePriceCon addFavsCommand, tvShoppingcarHuiPriceCon
            // checkoutCommand and tvSelectAll searchCommand; only the first gets true as the third
            // argument.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvShoppingcarPrePrice, ViewModelTotalSelectCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvShoppingcarPrePriceCon, ViewModelAddFavsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvShoppingcarHuiPriceCon, ViewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvSelectAll, ViewModelPreSubmitCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Selected state mirrors viewModel.allSelected.
            this.tvShoppingcarPrePrice.setSelected(viewModelEditableGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // Applied under the same 0xd4 mask used to compute it, so a pass without those bits
            // leaves the enabled state unchanged.
            this.tvShoppingcarHuiPriceCon.setEnabled(viewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same view shows submitText and is bound to checkoutCommand above.
            TextViewBindingAdapter.setText(this.tvShoppingcarHuiPriceCon, viewModelSubmitTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.tvDelete.setVisibility(viewModelCountVisibility);
            TextViewBindingAdapter.setText(this.tvDelete, viewModelCountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // tvEmptyHint shows viewModel.totalPriceText.
            TextViewBindingAdapter.setText(this.tvEmptyHint, viewModelTitleGet);
        }
    }

}
