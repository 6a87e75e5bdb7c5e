/*
 * Binds a MineViewModel to a layout that shows the latest order and a list of order items. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the model fields whose bits are
 * set, re-registers listeners, and pushes the values to the views. Each observable owns one bit
 * and one listener slot: orderItems is slot 0, latestOrderLive is slot 1 and orderTime is slot 2.
 * setViewModel and invalidateAll set bits that every section mask covers.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.OrderResultBean;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.viewmodel.MineViewModel;
import com.dalvotix.csx.user.viewmodel.OrderItemViewModel;

import java.util.List;

public class MineFragmentBinding2 extends MineFragmentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout IDs to indexes in the array that mapBindings fills. The divider (index 5) and
     * firstTextView (index 6) are found by ID; the other indexes are found by the layout's binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(UserResources.ViewIds.v_order_dash_line, 5);
        sViewsWithIds.put(UserResources.ViewIds.tv_newest_order_title, 6);
    }
    // views
    private final ConstraintLayout orderLayout;
    private final TextView newestOrderTitle;

    /**
     * Seven slots: 0 is the order layout, 1 is thirdTextView, 2 is the recycler, 3 is
     * secondTextView, 4 is the latest-order title, 5 is the divider and 6 is firstTextView.
     */
    public MineFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots, which matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (CustomRecycleView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[5]
                );
        this.orderLayout = (ConstraintLayout) bindings[0];
        // Views that were found through a binding tag have that tag cleared once they are mapped;
        // the two views found by ID are left alone.
        this.orderLayout.setTag(null);
        this.newestOrderTitle = (TextView) bindings[4];
        this.newestOrderTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone lies inside each section mask (0x19, 0x1a
                // and 0x1c), so any bits it overwrites are rebound anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three section masks, so a new model rebinds the list, the order
            // block and the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings. A true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((ObservableList<OrderItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelOrder((ObservableField<OrderResultBean>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableList<OrderItemViewModel> ViewModelInfo, int fieldId) {
        // Only notifications that carry DataBindingIds.all mark the list dirty; any other id
        // returns false and leaves the views alone.
        if (fieldId == DataBindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(ObservableField<OrderResultBean> ViewModelOrder, int fieldId) {
        // Same rule for latestOrderLive. It marks bit 0x2, so only the order block (mask 0x1a) is
        // rebound.
        if (fieldId == DataBindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        // Same rule for orderTime. Bit 0x4 rebinds only the title text (mask 0x1c).
        if (fieldId == DataBindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A change that arrives while the views are
        // being set therefore adds fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = this.viewModel;
    List viewModelOrderOrderItems = null;
    String viewModelOrderOrderNo = null;
    ObservableField<OrderResultBean> viewModelOrder = null;
    me.goldze.mvvmhabit.binding.a.b_2 viewModelOrderDetailCommand = null;
    String viewModelOrderCountTextJavaLangStr4 = null;
    String viewModelOrderOrderStatusDesc = null;
    OrderResultBean viewModelOrderGet = null;
    int viewModelOrderGetVISIBLEVIEWGONE = 0;
    int viewModelOrderGetOrderItemsSize = 0;
    boolean viewModelOrderGetEqualsNull = false;
    ObservableField<String> viewModelStatus = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<OrderItemViewModel> viewModelInfoItemBinding = null;
    ObservableList<OrderItemViewModel> viewModelInfo = null;
    String viewModelStatusGet = null;

        // 0x1f covers bits 0 to 4. Bits 5 and 6 are only ever added to the local copy below.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: an orderItems change gives 0x1, which matches only 0x19. Only this section
            // and the adapter update at the end run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderItems
                    viewModelInfo = viewModel.orderItems;
                    // read viewModel.orderItemBinding
                    viewModelInfoItemBinding = viewModel.orderItemBinding;
                }
                // Points slot 0 at the current list. With no model the value is null, and the
                // listener on the old list is removed.
                updateRegistration(0, viewModelInfo);
            }

        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.latestOrderLive
                    viewModelOrder = viewModel.latestOrderLive;
                }
                // Slot 1 tracks the latestOrderLive field itself, so a later set on it reaches
                // onChangeViewModelOrder.
                updateRegistration(1, viewModelOrder);


                if (viewModelOrder != null) {
                    // read viewModel.latestOrderLive.get()
                    viewModelOrderGet = viewModelOrder.get();
                }

                // A missing model, a missing field and an empty field all count as having no
                // order.
                viewModelOrderGetEqualsNull = (viewModelOrderGet) == (null);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelOrderGetEqualsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (viewModelOrderGet != null) {
                    // read viewModel.latestOrderLive.get().orderNo
                    viewModelOrderOrderNo = viewModelOrderGet.orderNo;
                    // read viewModel.latestOrderLive.get().orderItems
                    viewModelOrderOrderItems = viewModelOrderGet.orderItems;
                    // read viewModel.latestOrderLive.get().orderStatusDesc
                    viewModelOrderOrderStatusDesc = viewModelOrderGet.orderStatusDesc;
                }

                // With no order the whole order layout is hidden with GONE; otherwise it is
                // VISIBLE.
                viewModelOrderGetVISIBLEVIEWGONE = ((viewModelOrderGetEqualsNull) ? (View.GONE) : (View.VISIBLE));
                // The command is built even when there is no order; orderNo is then passed as
                // null.
                if(viewModel != null) {
                    // read viewModel.orderDetailCommand(viewModelOrderOrderNo)
                    viewModelOrderDetailCommand = viewModel.orderDetailCommand(viewModelOrderOrderNo);
                }
                    // A null item list counts as 0. Example: three items give 共3件, and a null list
                    // gives 共0件.
                    viewModelOrderGetOrderItemsSize = (viewModelOrderOrderItems != null) ? viewModelOrderOrderItems.size() : 0;

                // read ("共") + (orderItems != null ? orderItems.size() : 0)
                viewModelOrderCountTextJavaLangStr4 = ("共") + (viewModelOrderGetOrderItemsSize);


                // read (("共") + (orderItems != null ? orderItems.size() : 0)) + ("件")
                viewModelOrderCountTextJavaLangStr4 = (viewModelOrderCountTextJavaLangStr4) + ("件");
        }

        // Runs for the orderTime bit, the model bit or a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderTime
                    viewModelStatus = viewModel.orderTime;
                }
                // Slot 2 tracks orderTime. Its value, which may be null, becomes the text of the
                // title view at index 4.
                updateRegistration(2, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.orderTime.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // These values were computed in the 0x1a block above, which uses the same mask, so
            // they are fresh whenever this runs.
            this.orderLayout.setVisibility(viewModelOrderGetVISIBLEVIEWGONE);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.orderLayout, viewModelOrderDetailCommand, false);
            TextViewBindingAdapter.setText(this.secondTextView, viewModelOrderCountTextJavaLangStr4);
            // When there is no order, the status description is still null and is passed on as
            // such.
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelOrderOrderStatusDesc);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.newestOrderTitle, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model passes a null item binding and a null list. No adapter, item-id source
            // or view-holder factory is supplied here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelInfoItemBinding, viewModelInfo, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderItems
        flag 1 (0x2L): viewModel.latestOrderLive
        flag 2 (0x4L): viewModel.orderTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.latestOrderLive.get() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.latestOrderLive.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/

}
