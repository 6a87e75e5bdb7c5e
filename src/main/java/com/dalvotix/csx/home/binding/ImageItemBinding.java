/*
 * Binds one ImageView to an Image1ItemViewModel by observing the view model's resources field and
 * its parent's components field. On rebind it passes the resource image url, a placeholder and a
 * corner radius to the image view, applies the component margins and attaches the click command.
 * Setters and field callbacks set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears those bits, re-registers both observables, then runs only
 * the view updates whose masks match.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.R;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;
import com.dalvotix.csx.home.viewmodel.component.Image1ItemViewModel;

public class ImageItemBinding extends ImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One view slot is mapped; slot 0 is the tagged root ImageView handed to ImageBaseBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is resources and 1 is parent.components.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[0]);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in all three masks (0xf, 0xe, 0xc), so a full invalidation runs the
                // image, margin and click updates.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // HomeConstants.STATE_READY is the only variable id this binding accepts; other ids return
        // false.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((com.dalvotix.csx.home.viewmodel.component.Image1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dalvotix.csx.home.viewmodel.component.Image1ItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also lies in all three masks, so a new view model refreshes the image, the
            // margins and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 receives resources changes and slot 1 parent.components changes; each handler
        // sets its bit only for the STATE_INIT field id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResources((android.databinding.ObservableField<com.dalvotix.csx.home.bean.CmsResultResponse.Resources>) object, fieldId);
            case 1 :
                return onChangeViewModelPageComponents((android.databinding.ObservableField<com.dalvotix.csx.home.bean.CmsResultResponse.PageComponents>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResources(android.databinding.ObservableField<com.dalvotix.csx.home.bean.CmsResultResponse.Resources> ViewModelResources, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageComponents(android.databinding.ObservableField<com.dalvotix.csx.home.bean.CmsResultResponse.PageComponents> ViewModelPageComponents, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes arriving during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image1ItemViewModel viewModel = this.viewModel;
        String viewModelResourcesResourceImgUrl = null;
        int viewModelPageComponentsFilletRadius = 0;
        int viewModelPlaceholder = 0;
        CmsResultResponse.PageComponents viewModelPageComponentsGet = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelClick = null;

        // 0xf covers all four input bits, so these reads and re-registrations run whenever
        // anything is dirty, keeping both listeners on the current observables.
        if ((dirtyFlags & 0xfL) != 0) {

                // The placeholder is a fixed drawable, not read from the view model.
                viewModelPlaceholder = R.drawable.empty_placeholder_middle;

                // read viewModel.resources
                ObservableField<CmsResultResponse.Resources> viewModelResources = viewModel != null ? viewModel.resources : null;
                // read viewModel.parent
                ComponentViewModel viewModelComponentViewModel = viewModel != null ? viewModel.parent : null;

            // Moves the slot 0 listener to the current resources field, which is null without a
            // view model.
            updateRegistration(0, viewModelResources);

                // read viewModel.resources.get()
                CmsResultResponse.Resources viewModelResourcesGet = viewModelResources != null ? viewModelResources.get() : null;
                // read viewModel.parent.components
                ObservableField<CmsResultResponse.PageComponents> viewModelPageComponents = viewModelComponentViewModel != null ? viewModelComponentViewModel.components : null;

            // Slot 1 follows the parent's components field, which drives both the corner radius
            // and the margins.
            updateRegistration(1, viewModelPageComponents);

                // read viewModel.resources.get().resourceImgUrl
                viewModelResourcesResourceImgUrl = viewModelResourcesGet != null ? viewModelResourcesGet.resourceImgUrl : null;
                // read viewModel.parent.components.get()
                viewModelPageComponentsGet = viewModelPageComponents != null ? viewModelPageComponents.get() : null;
                // rounded corners only when fillet == 1
                boolean viewModelPageComponentsFillet1 = (viewModelPageComponentsGet != null ? viewModelPageComponentsGet.fillet : 0) == 1;

            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelPageComponentsFillet1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: fillet 1 gives radius 5; fillet 0, any other value, or missing
                // components gives 0.
                viewModelPageComponentsFilletRadius = viewModelPageComponentsFillet1 ? 5 : 0;
                // read viewModel.command
                viewModelClick = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.command : null;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Receives the image url (null when resources are unset), the placeholder drawable,
            // the radius and false.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.imageView, viewModelResourcesResourceImgUrl, viewModelPlaceholder, viewModelPageComponentsFilletRadius, false);
        }
        // 0xe leaves out the resources bit 0x1: a resources-only change (dirtyFlags 0x1) updates
        // the image but skips the margins, which depend only on parent.components.
        if ((dirtyFlags & 0xeL) != 0) {
            ComponentViewModel.applyMargins(this.imageView, viewModelPageComponentsGet, false);
        }
        // 0xc is viewModel 0x4 and full 0x8; the command is read only under this mask, so field
        // changes alone never touch the click, which is tied to the view model object.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.imageView, viewModelClick, false);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resources
        flag 1 (0x2L): viewModel.parent.components
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.parent.components.get().fillet != 1
        flag 5 (0x20L): viewModel.parent.components.get().fillet == 1
    flag mapping end*/
}
