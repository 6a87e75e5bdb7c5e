/*
 * Binds a layout whose root ConstraintLayout holds a title bar and a WebView found by id. It
 * registers no observables, so its dirty flags track only the initial full invalidation.
 * executeBindings clears them without writing to any view, and setViewModel only stores the model.
 */
package com.dalvotix.csx.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.dalvotix.csx.base.AppContext;
import com.dalvotix.csx.base.R;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.viewmodel.BaseWebViewModel;

public class WebViewBinding extends WebViewBaseBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map the title bar and the WebView to slots 1 and 2 of the three-slot bindings
        // array, with the root in slot 0.
        sViewsWithIds.put(R.id.ctb_title, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of any updateRegistration call, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0, (CommonTitleBar) bindings[1], (WebView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set; hasPendingBindings reports true until the next
            // executeBindings zeroes it.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other variable ids are rejected with false, and a value that is not a BaseWebViewModel
        // fails the cast.
        if (AppContext.viewModel == variableId) {
            setViewModel((BaseWebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseWebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
