/*
 * Binds an OrderItemViewModel's imageUrl to a layout whose root is a single ImageView. Setting the
 * view model, or a change notified by imageUrl, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then reads the current URL and passes it, with a fixed placeholder drawable id,
 * to a view adapter.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.viewmodel.OrderItemViewModel;

public class EmptyPlaceholderBinding extends BaseEmptyPlaceholderBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    
    // views
    private final ImageView imageView;
    
    /**
     * Bits guarded by this: 0x1 imageUrl notified, 0x2 view model set, 0x4 full invalidate; the
     * all-ones start keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;
    
    public EmptyPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        // With viewsWithIds null and a size of one, mapBindings only resolves the root ImageView
        // into index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    
    private EmptyPlaceholderBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // One observable slot, used by imageUrl in executeBindings.
        super(bindingComponent, root, 1);
        imageView = (ImageView) bindings[0];
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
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
            // A value that is not an OrderItemViewModel fails at this cast; any other id returns
            // false.
            setPlaceholderViewModel((OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setPlaceholderViewModel(OrderItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObservableStringChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    
    private boolean onObservableStringChanged(ObservableField<String> ViewModel, int fieldId) {
        // Notifications with any field id other than DataBindingIds.all are ignored and return
        // false, so they cause no rebind.
        if(fieldId == DataBindingIds.all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock so that a notification arriving mid-pass schedules
            // a new pass.
            this.dirtyFlags = 0;
        }
        int viewModelImageUrlImageDefault = 0;
        java.lang.String viewModelImageUrlGet0 = null;
        OrderItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelImageUrl = null;

        // All three bits feed the single image output, so mask 0x7 means any pending change
        // recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {

                viewModelImageUrlImageDefault = UserResources.DrawableIds.empty_placeholder_small;


                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Slot 0 follows the current view model's imageUrl; without a view model the slot
                // is emptied and the URL stays null.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet0 = viewModelImageUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the image view, the URL (null when there is no view model or no value), the
            // placeholder drawable id, 0 and false.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.imageView, viewModelImageUrlGet0, viewModelImageUrlImageDefault, 0, false);
        }
    }
}
