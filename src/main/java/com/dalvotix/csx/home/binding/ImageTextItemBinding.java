/*
 * Binds one ButtonItemViewModel to a tile made of a container, an image and a title. setViewModel
 * and two observers OR bits into dirtyFlags under the lock: the item's resources field in slot 0
 * and the parent list's components field in slot 1. executeBindings snapshots and clears those
 * bits, re-registers both observers, and reads the resources value and the parent's fillet
 * setting. The image receives the resource image url, a placeholder and a corner radius on any
 * change. The click command and title text are refreshed only for bits in 0xd, so a
 * components-only change leaves them alone.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.R;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.component.ButtonItemViewModel;
import com.dalvotix.csx.home.viewmodel.component.ButtonListViewModel;

/**
 * Dirty bits: 0x1 resources changed, 0x2 the list view model's components changed, 0x4 viewModel
 * replaced, 0x8 full rebind. Bits 0x10 and 0x20 are only set on the local copy inside executeBindings().
 */
public class ImageTextItemBinding extends ImageTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    // views
    private final ConstraintLayout container;
    // state field
    private long dirtyFlags = -1L;

    /**
     * Requests three slots: container at 0, image at 1 and title at 2.
     */
    public ImageTextItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observable slots: 0 for the item's resources and 1 for the parent's components,
        // matching onFieldChange.
        super(bindingComponent, view, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks tested (0xf and 0xd), so a full rebind refreshes the image, the
            // click command and the title.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false; the matching id with a non-ButtonItemViewModel
        // value throws ClassCastException.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((ButtonItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ButtonItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in 0xd, so a new model refreshes all three views.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls in executeBindings; unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeResources((ObservableField<CmsResultResponse.Resources>) object, fieldId);
            case 1:
                return onChangeComponents((ObservableField<CmsResultResponse.PageComponents>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResources(ObservableField<CmsResultResponse.Resources> Resources, int fieldId) {
        // Only STATE_INIT notifications mark resources dirty; other field ids return false, so no
        // rebind follows.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComponents(ObservableField<CmsResultResponse.PageComponents> Components, int fieldId) {
        // Sets 0x2, which is outside 0xd: a fillet change updates the image radius but not the
        // click command or title.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonItemViewModel viewModel = this.viewModel;
        // Nonzero for any of the four known bits, so the read block runs on any pending change.
        long viewModelFlags = dirtyFlags & 0xfL;
        int emptyPlaceholder;
        me.goldze.mvvmhabit.binding.a.b_2 resourcesClick;
        String resourcesRemarks;
        String resourcesResourceImgUrl;
        int bindingRadius;

        if (viewModelFlags != 0) {
            // The placeholder is set only when something is dirty; otherwise it stays 0, and the
            // image call is skipped in that case anyway.
            emptyPlaceholder = R.mipmap.empty_placeholder_small;
            ObservableField<CmsResultResponse.Resources> viewModelResources = null;
            ButtonListViewModel viewModelListViewModel = null;

            if (viewModel != null) {
                // read viewModel.resources
                viewModelResources = viewModel.resources;
                // read viewModel.parent
                viewModelListViewModel = viewModel.parent;
            }
            // Registered even when null, so slot 0 follows whatever resources field the current
            // model holds.
            updateRegistration(0, viewModelResources);

            CmsResultResponse.Resources viewModelResourcesGet = null;
            if (viewModelResources != null) {
                // read viewModel.resources.get()
                viewModelResourcesGet = viewModelResources.get();
            }

            ObservableField<CmsResultResponse.PageComponents> viewModelComponents = null;
            if (viewModelListViewModel != null) {
                // read viewModel.parent.components
                viewModelComponents = viewModelListViewModel.components;
            }
            // Slot 1 observes the parent list model's components, so the tile also reacts to
            // changes in the list's settings, not only to its own data.
            updateRegistration(1, viewModelComponents);

            // Example: a components-only change sets 0x2, and 0x2 & 0xd is 0, so the click command
            // and remarks stay null here and are not applied below.
            if ((dirtyFlags & 0xdL) != 0) {
                // createClickCommand receives the resources value even when it is null. The command is
                // null only when there is no list view model.
                resourcesClick = viewModelListViewModel != null ? viewModelListViewModel.createClickCommand(viewModelResourcesGet) : null;
                // read viewModel.resources.get().remarks
                resourcesRemarks = viewModelResourcesGet != null ? viewModelResourcesGet.remarks : null;
            } else {
                resourcesClick = null;
                resourcesRemarks = null;
            }
            // read viewModel.resources.get().resourceImgUrl
            resourcesResourceImgUrl = viewModelResourcesGet != null ? viewModelResourcesGet.resourceImgUrl : null;

            // A missing parent, components field or value leaves this null, and the fillet test
            // below treats it as 0: only fillet exactly 1 gives radius 5, anything else gives 0.
            CmsResultResponse.PageComponents viewModelComponentsGet = null;
            if (viewModelComponents != null) {
                // read viewModel.parent.components.get()
                viewModelComponentsGet = viewModelComponents.get();
            }

            // read component.fillet == 1
            boolean componentFilletINT1 = (viewModelComponentsGet != null ? viewModelComponentsGet.fillet : 0) == 1;
            if (viewModelFlags != 0) {
                if (componentFilletINT1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // rounded corners only when the component asks for them
            bindingRadius = componentFilletINT1 ? 5 : 0;
        } else {
            // With no dirty bits every value is zeroed, and none of the setters below runs, since
            // both of their masks are subsets of 0xf.
            resourcesClick = null;
            resourcesRemarks = null;
            resourcesResourceImgUrl = null;
            bindingRadius = 0;
            emptyPlaceholder = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Receives the image url, the placeholder id and the radius computed above; a missing
            // resources value passes a null url.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.imageView, resourcesResourceImgUrl, emptyPlaceholder, bindingRadius, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The container gets the click command, and the title gets the resource remarks, which
            // are null when the resources value is missing.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.container, resourcesClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resourcesRemarks);
        }
    }
}
