/*
 * Binds a CategoryTitleItemViewModel to a single TextView. The text is the componentName of the
 * page component in viewModel.components, and a click on the view uses viewModel.clickCommand.
 * Setters and the components change callback OR bits into mDirtyFlags (0x1 components, 0x2 new
 * view model, 0x4 full invalidation) and request a rebind; executeBindings takes and clears the
 * bits and reapplies what changed.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.component.CategoryTitleItemViewModel;

public class TextComponentBinding extends TextComponentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public TextComponentBinding(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for components.
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This will schedule a re-bind of the layout.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * @return True if the layout has binding expressions with default values that need to be
     * rebound.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return True if  variable was set, false otherwise.
     */
    public boolean setVariable(int variableId, Object v) {
        boolean variableSet = true;
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((CategoryTitleItemViewModel) v);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @param viewModel the viewModel to set
     */
    public void setViewModel(CategoryTitleItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies in both masks of executeBindings, so a new model resets both the text and
            // the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageComponents((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageComponents(ObservableField<CmsResultResponse.PageComponents> ViewModel, int fieldId) {
        // Only STATE_INIT notifications mark components dirty; other ids return false.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPageComponentsComponentName = null;
        com.dalvotix.csx.home.viewmodel.component.CategoryTitleItemViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelOnClick = null;
        CmsResultResponse.PageComponents viewModelPageComponentsGet = null;
        ObservableField<CmsResultResponse.PageComponents> viewModelPageComponents = null;

        // Example: a new components value gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so the text
        // is reset, while 0x1 & 0x6 is zero, so the click command stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.components
                    viewModelPageComponents = viewModel.components;
                }
                updateRegistration(0, viewModelPageComponents);


                if (viewModelPageComponents != null) {
                    // read viewModel.components.get()
                    viewModelPageComponentsGet = viewModelPageComponents.get();
                }


                // A null link anywhere (the view model, the field or its value) leaves the text
                // null.
                if (viewModelPageComponentsGet != null) {
                    // read viewModel.components.get().componentName
                    viewModelPageComponentsComponentName = viewModelPageComponentsGet.componentName;
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelOnClick = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelPageComponentsComponentName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click command is not observed; it is reread only for a new view model or a full
            // pass.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.textView, viewModelOnClick, false);
        }
    }

}
