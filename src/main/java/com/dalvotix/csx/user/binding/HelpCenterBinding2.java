/*
 * Concrete help-center row binding. The constructor resolves four views, hands the title, content
 * and divider to AbstractHelpCenterBinding, and keeps the root layout itself. setViewModel or
 * invalidateAll marks dirtyFlags and requests a rebind, and executeBindings then passes the view
 * model's command with contentText to a view adapter. Reassigning reportCommand on the same view
 * model is not seen until setViewModel or invalidateAll runs again.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.viewmodel.MineViewModel;

/**
 * Binds reportCommand to contentText. Nothing is observed, so only a new view model (0x1) or a
 * full invalidate (0x2) causes a rebind.
 */
public class HelpCenterBinding2 extends AbstractHelpCenterBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The title at 2 and the divider at 3 are found by id; the root (0) and contentText (1) carry
     * the tags that mapBindings reads.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(UserResources.ViewIds.tv_help_center_title, 2);
        viewsWithIds.put(UserResources.ViewIds.v_help_center_line_h, 3);
    }
    
    // views
    private final ConstraintLayout rootLayout;
    
    private long dirtyFlags = -1L;
    
    public HelpCenterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    
    private HelpCenterBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of another type fails at the cast.
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no field change can mark this binding dirty.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock keeps a setViewModel call that arrives during
            // this pass for the next pass.
            this.dirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.a.b_2 viewModelConfigOnBindingCommand2 = null;
        MineViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // Without a view model the command stays null, and null is what the adapter
                // receives.
                if (viewModel != null) {
                    // read viewModel.reportCommand
                    viewModelConfigOnBindingCommand2 = viewModel.reportCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so invalidateAll re-sends the current command even when the
            // view model did not change.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.contentText, viewModelConfigOnBindingCommand2, false);
        }
    }
}
