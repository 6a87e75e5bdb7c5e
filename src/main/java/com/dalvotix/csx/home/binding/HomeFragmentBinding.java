/*
 * Binds the home screen layout to a HomeViewModel. setViewModel, or a change in one of the view
 * model's three observables (loginState, currentSap, items), sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, rereads only the view-model
 * values the bits touch, and pushes them into the title bar, the group, both buttons, the refresh
 * layout, the recycler view and the hint text. Each observable it reads is re-registered under its
 * own local field id, so later changes come back through onFieldChange.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.base.binding.refresh.RefreshBinding;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.base.ui.widget.RoundTextView;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.R;
import com.dalvotix.csx.home.adapter.CmsItemBinder;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

public class HomeFragmentBinding extends HomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 8 is found by its id rather than by a layout tag, which is why the ImageView at
        // bindings[8] gets no setTag(null) call below.
        sViewsWithIds.put(R.id.iv_station, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group groupView;

    /**
     * Bit layout: 0x1 means loginState changed, 0x2 currentSap changed, 0x4 items changed, 0x8
     * view model replaced, and 0x10 full invalidation. Bits above 0x10 are only set on the local
     * copy inside executeBindings. The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per view in the layout (indices 0 to 8),
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding can watch at once: local field ids 0, 1 and
        // 2, as used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
                , (CommonTitleBar) bindings[1]
                , (ImageView) bindings[8]
                , (RoundTextView) bindings[5]
                , (CustomRecycleView) bindings[7]
                , (RoundTextView) bindings[3]
                , (TwinklingRefreshLayout) bindings[6]
                , (TextView) bindings[2]);
        // Clears the tags that marked these views for lookup, now that they are held in fields.
        this.titleBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupView = (Group) bindings[4];
        this.groupView.setTag(null);
        this.topButton.setTag(null);
        this.recycleView.setTag(null);
        this.bottomButton.setTag(null);
        this.refreshLayout.setTag(null);
        this.hintText.setTag(null);

        setRootTag(root);
        // Sets 0x10 so the first executeBindings pass fills every view, even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x10 falls inside every mask in executeBindings, so this
            // one bit forces the whole layout to refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the -1 start value, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id HomeConstants.STATE_READY is accepted. Any other id returns false, so the
        // caller knows the variable was not taken here.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies inside every mask in executeBindings, so a new view model rereads all of
            // its fields and moves the three registrations onto its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration: 0 is loginState, 1 is
        // currentSap, 2 is items. Returning true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSapResponse((android.databinding.ObservableField<CurrentSapResponse>) object, fieldId);
            case 2:
                return onChangeComponentsList((android.databinding.ObservableList<ComponentViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshFlag(android.databinding.ObservableBoolean refreshFlag, int fieldId) {
        // A notification counts only when its field id equals HomeConstants.STATE_INIT. Any other
        // field id leaves the flags alone and returns false.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSapResponse(android.databinding.ObservableField<CurrentSapResponse> msapResponse, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                // Same rule as onChangeRefreshFlag, but bit 0x2 reruns only the hint text work.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponentsList(android.databinding.ObservableList<ComponentViewModel> componentsList, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                // Bit 0x4 reruns only the recycler view adapter block.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change arriving while views are
            // being updated then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList componentsList = null;
        CurrentSapResponse sapResponseEntity = null;
        boolean refreshFlagGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding componentsListItemBinding = null;
        boolean viewModelSubPage = false;
        java.lang.String sapResponseEntitySapSubCusName = null;
        android.databinding.ObservableBoolean refreshFlag = null;
        CmsItemBinder componentsListViewModelCmsItemBinder = null;
        boolean refreshFlagGetBooleanTrueViewModelSubPage = true;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelSearchCommand = null;
        int viewModelSubPageViewGONEViewVISIBLE = 0;
        HomeViewModel viewModel = this.viewModel;
        int viewModelSubPageViewVISIBLEViewGONE = 0;
        int refreshFlagGetBooleanTrueViewModelSubPageViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<CurrentSapResponse> currentSap = null;

        // 0x1f covers all five input bits; the derived bits set further down lie outside it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when the view model is new or everything is invalid (0x18). With a null view
            // model, subPage stays false, so the title bar becomes GONE and the group VISIBLE.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subPage
                    viewModelSubPage = viewModel.subPage;
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelSubPage) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.subPage ? View.GONE : View.VISIBLE
                viewModelSubPageViewGONEViewVISIBLE = ((viewModelSubPage) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.subPage ? View.VISIBLE : View.GONE
                viewModelSubPageViewVISIBLEViewGONE = ((viewModelSubPage) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    componentsListItemBinding = viewModel.itemBinding;
                    // read viewModel.cmsItemBinder
                    componentsListViewModelCmsItemBinder = viewModel.cmsItemBinder;
                    // read viewModel.items
                    componentsList = viewModel.items;
                }
                // Registering null, when the view model is null, drops the earlier listener on id
                // 2.
                updateRegistration(2, componentsList);

            }

            // Mask 0x19 rereads loginState when it changed itself, the view model changed, or
            // everything is invalid.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loginState
                    refreshFlag = viewModel.loginState;
                }
                updateRegistration(0, refreshFlag);


                if (refreshFlag != null) {
                    // read refreshFlag.get()
                    refreshFlagGet = refreshFlag.get();
                }
                // 0x200 marks the loginState-false case, where the top button's visibility also
                // depends on subPage.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (refreshFlagGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // A null anywhere along viewModel.currentSap.get().sapSubCusName leaves the hint text
            // null.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentSap
                    currentSap = viewModel.currentSap;
                }
                updateRegistration(1, currentSap);


                if (currentSap != null) {
                    // read currentSap.get()
                    sapResponseEntity = currentSap.get();
                }


                if (sapResponseEntity != null) {
                    // read currentSap.get().sapSubCusName
                    sapResponseEntitySapSubCusName = sapResponseEntity.sapSubCusName;
                }
            }
        }

        // When only loginState changed (bit 0x1), the 0x18 block did not read subPage, so it is
        // read here. Example: dirtyFlags is 0x1 and loginState is false, so 0x200 is set; subPage
        // then reads true, and the top button becomes GONE.
        if ((dirtyFlags & 0x200L) != 0) {

            if (viewModel != null) {
                // read viewModel.subPage
                viewModelSubPage = viewModel.subPage;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModelSubPage) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // read refreshFlag.get() ? true : viewModel.subPage
            refreshFlagGetBooleanTrueViewModelSubPage = ((refreshFlagGet) ? (true) : (viewModelSubPage));
            if ((dirtyFlags & 0x19L) != 0) {
                if (refreshFlagGetBooleanTrueViewModelSubPage) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read (refreshFlag.get() ? true : viewModel.subPage) ? View.GONE : View.VISIBLE
            refreshFlagGetBooleanTrueViewModelSubPageViewGONEViewVISIBLE = ((refreshFlagGetBooleanTrueViewModelSubPage) ? (View.GONE) : (View.VISIBLE));
        }
        // These views depend only on view-model fields that are not observable, so they refresh
        // only on 0x8 or 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleBar.setVisibility(viewModelSubPageViewVISIBLEViewGONE);
            this.groupView.setVisibility(viewModelSubPageViewGONEViewVISIBLE);
            // Both buttons receive the same searchCommand.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.topButton, viewModelSearchCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.bottomButton, viewModelSearchCommand, false);
            // The refresh command fills the first command slot; the second slot is passed as null.
            RefreshBinding.bindRefreshCallbacks(this.refreshLayout, viewModelRefreshCommand, (me.goldze.mvvmhabit.binding.a.b_2) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.topButton.setVisibility(refreshFlagGetBooleanTrueViewModelSubPageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the item binding, the items list and cmsItemBinder, with no item ids or
            // view-holder factory. All three are null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recycleView, componentsListItemBinding, componentsList, componentsListViewModelCmsItemBinder, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes the sub-customer name, or null, into the hint text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, sapResponseEntitySapSubCusName);
        }
    }
}
