/*
 * Binds the user_activity_problem layout. It locates five child views plus the root LinearLayout
 * and hands the children to ProblemBindingBase. viewModel is the only variable it accepts, and
 * storing it pushes nothing to the views. executeBindings only takes and clears the dirty flags,
 * and the constructor requests one rebind through invalidateAll.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * user_activity_problem 布局的绑定
 */
public class ActivityProblemBinding extends ProblemBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to its slot in the array returned by mapBindings. Slot 0 is the root, so the
     * 6 slots passed to mapBindings are the root plus these five views.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(UserResources.ViewIds.title, 1);
        viewIndexMap.put(UserResources.ViewIds.rl_problem, 2);
        viewIndexMap.put(UserResources.ViewIds.tv_problem_1, 3);
        viewIndexMap.put(UserResources.ViewIds.view_problem_line, 4);
        viewIndexMap.put(UserResources.ViewIds.tv_problem_2, 5);
    }
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so that every bit is set. invalidateAll replaces it with 0x2 and
     * executeBindings resets it to 0, which is when hasPendingBindings turns false.
     */
    private long dirtyFlags = -1;

    public ActivityProblemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }
    /**
     * Slots are passed in the base constructor's order, not index order: bindings[2] is
     * problemRow, [1] is titleView, [3] is problemText1, [5] is problemText2 and [4] is
     * problemLine.
     */
    private ActivityProblemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after the views have been mapped. setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are written under the same lock that executeBindings and
            // hasPendingBindings use, so a read never sees a half-done update.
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
        if (DataBindingIds.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. It neither marks anything dirty nor requests a rebind.
     */
    public void setViewModel(BaseViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
