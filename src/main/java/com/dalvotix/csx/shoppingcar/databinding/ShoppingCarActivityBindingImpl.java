/*
 * Binds the shopping car screen's layout to a ShoppingCarViewModel and connects one view, btnEdit,
 * to the model's checkoutCommand. The constructor maps the inflated views into an array, passes
 * them to ShoppingCarBinding and marks everything dirty. setViewModel or setVariable then records
 * the new model in mDirtyFlags and requests a rebind. executeBindings later reads and clears the
 * flags under the object lock and pushes the command into btnEdit. No observable fields are
 * registered, so a change inside the model is only picked up when setViewModel is called again.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.shoppingcar.R;
import com.dalvotix.csx.shoppingcar.ShoppingCarTypes;
import com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel;

public class ShoppingCarActivityBindingImpl extends ShoppingCarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array. Slot 0 is the root and slot 1 is
     * btnEdit, which is found by tag rather than by id, so these entries fill slots 2 to 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctb_title, 2);
        sViewsWithIds.put(R.id.rl_data, 3);
        sViewsWithIds.put(R.id.rlShopingcarList, 4);
        sViewsWithIds.put(R.id.xrv_shoppingcar, 5);
        sViewsWithIds.put(R.id.tv_shopingcar_bottom, 6);
        sViewsWithIds.put(R.id.rl_shopingcar_bottom, 7);
        sViewsWithIds.put(R.id.cb_shoppingcar_all, 8);
        sViewsWithIds.put(R.id.rl_not_edit, 9);
        sViewsWithIds.put(R.id.tv_shoppingcar_pre_price, 10);
        sViewsWithIds.put(R.id.tv_shoppingcar_pre_price_con, 11);
        sViewsWithIds.put(R.id.tv_shoppingcar_hui_price_con, 12);
        sViewsWithIds.put(R.id.rl_edit, 13);
        sViewsWithIds.put(R.id.btn_collection, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
        sViewsWithIds.put(R.id.fl_no_data_container, 16);
    }
    // dirty flag bits: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ShoppingCarActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array, one slot per view from index 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShoppingCarActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the super constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (com.dalvotix.csx.base.ui.widget.CommonTitleBar) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5]
            );
        // Clears the binding tag on the view that was located by tag, leaving its tag free.
        this.btnEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mark all bindings dirty so the first pass binds every view
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with the invalidate-all bit,
                // which executeBindings treats the same way as a new viewModel.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted. Any other id returns false and the value is ignored,
        // and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (ShoppingCarTypes.viewModel == variableId) {
            setViewModel((ShoppingCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ShoppingCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reported as a change of the viewModel property so that observers of this binding see the
        // swap.
        notifyPropertyChanged(ShoppingCarTypes.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step. A setViewModel that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.a.b_2 viewModelCheckoutCommand = null;
        com.dalvotix.csx.shoppingcar.viewmodel.ShoppingCarViewModel viewModel = this.mViewModel;

        // 0x3 covers both the viewModel bit and the invalidate-all bit. A null model leaves the
        // command null, and null is what gets bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkoutCommand
                    viewModelCheckoutCommand = viewModel.checkoutCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands btnEdit and the command, possibly null, to c.a_2.a with false as the third
            // argument.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(
                this.btnEdit, viewModelCheckoutCommand, false);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
