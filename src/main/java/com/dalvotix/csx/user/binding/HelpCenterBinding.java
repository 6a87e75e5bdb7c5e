/*
 * Binds the help-center section to a MineViewModel by handing its problemCommand and
 * serviceCommand to two item views through me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a.
 * Nothing is observed, so a rebind comes from setViewModel (bit 0x1) or invalidateAll (bit 0x2)
 * setting dirtyFlags. executeBindings then consumes those bits and re-reads both commands.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.viewmodel.MineViewModel;

public class HelpCenterBinding extends HelpCenterBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slots 3 to 6 of the 7-entry bindings array come from these view ids. Slots 0 to 2 are
        // the root and the two item views found by binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(UserResources.ViewIds.tv_help_center_title, 3);
        viewsWithIds.put(UserResources.ViewIds.v_help_center_line_h, 4);
        viewsWithIds.put(UserResources.ViewIds.tv_customer_service, 5);
        viewsWithIds.put(UserResources.ViewIds.tv_empty, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;


    private long dirtyFlags = -1L;

    public HelpCenterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private HelpCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false for every id.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemOneView.setTag(null);
        this.itemTwoView.setTag(null);
        setRootTag(root);
        // The first pass attaches the commands, or nulls, before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings still
                // matches.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration call exists in this class, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel call made during binding leaves
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.a.b_2 viewModelProblemCommand = null;
        com.dalvotix.csx.user.viewmodel.MineViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelServiceCommand = null;

        // With a null view model, both commands stay null and are passed to me.goldze.mvvmhabit.binding.viewadapter.c.a_2 as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.problemCommand
                    viewModelProblemCommand = viewModel.problemCommand;
                    // read viewModel.serviceCommand
                    viewModelServiceCommand = viewModel.serviceCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls run on every pass, since setViewModel and invalidateAll are the only
            // sources of bits and both fall inside 0x3.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.itemOneView, viewModelProblemCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.itemTwoView, viewModelServiceCommand, false);
        }
    }
}
