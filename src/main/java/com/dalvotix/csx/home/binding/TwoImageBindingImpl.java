/*
 * Binds one Image2ItemViewModel to two image views in a ConstraintLayout. The resource at the
 * item's position feeds the left view and the next one feeds the right, each giving a URL and a
 * click command. The parent component's settings give the corner radius and the layout's margins.
 * The resources list (slot 0) and the parent's components field (slot 1) are observed; their
 * STATE_INIT changes, setViewModel() and invalidateAll() record bits in dirtyFlags.
 * executeBindings() takes and clears the bits, recomputes all values if any low bit is set, and
 * applies each update only when its mask matches.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.R;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;
import com.dalvotix.csx.home.viewmodel.component.Image2ItemViewModel;

import java.util.List;

public class TwoImageBindingImpl extends TwoImageBinding {

    // Views
    private final ConstraintLayout layout;
    private static final ViewDataBinding.IncludedLayouts SINCLUDES = null;
    private static final SparseIntArray SVIEWS_WITH_IDS = null;
    /**
     * Every bit starts set; invalidateAll() in the constructor narrows this to 0x8.
     */
    private long dirtyFlags = -1L;

    public TwoImageBindingImpl(android.databinding.DataBindingComponent bindingComponent,
                               View root) {
        // Three tagged views are mapped: the root layout at index 0 and the left and right images
        // at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 3, SINCLUDES, SVIEWS_WITH_IDS));
    }

    private TwoImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Local field count 2 covers the two registered observables, the resources list and the
        // components field.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        // The root layout is kept by this class, since the superclass holds only the two image
        // views.
        this.layout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidate-all is 0x8, which is inside masks 0xf, 0xd and 0xe, so all three view
            // updates in executeBindings() run.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // STATE_READY is the only accepted variable id; other ids return false with no state
        // change.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((Image2ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which every mask in executeBindings() includes, so a new view model refreshes
     * images, clicks and margins.
     */
    public void setViewModel(Image2ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the resources list and slot 1 to the components field; other slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResources((android.databinding.ObservableList<CmsResultResponse.Resources>) object, fieldId);
            case 1:
                return onChangeViewModelPageComponents((android.databinding.ObservableField<CmsResultResponse.PageComponents>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResources(android.databinding.ObservableList<CmsResultResponse.Resources> viewModelResources, int fieldId) {
        // STATE_INIT sets 0x1 and returns true so a rebind is scheduled; other field ids return
        // false.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageComponents(android.databinding.ObservableField<CmsResultResponse.PageComponents> viewModelPageComponents, int fieldId) {
        // STATE_INIT sets 0x2 and returns true; any other field id is ignored.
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
            // Reading and clearing share the lock, so changes arriving mid-bind are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Image2ItemViewModel viewModel = this.viewModel;
        // Only the four low bits count here; any of them leads to recomputing every value.
        long changedFlags = dirtyFlags & 0xfL;
        int placeholderRes;
        CmsResultResponse.PageComponents viewModelPageComponents;
        String rightImageUrl;
        String leftImageUrl;
        int cornerRadius;
        me.goldze.mvvmhabit.binding.a.b_2 rightCommand;
        me.goldze.mvvmhabit.binding.a.b_2 leftCommand;

        if (changedFlags != 0) {
            placeholderRes = R.drawable.empty_placeholder_middle;
            android.databinding.ObservableList<CmsResultResponse.Resources> viewModelResources;
            ComponentViewModel viewModelParent;
            int viewModelIntPosition;
            if (viewModel != null) {
                // read viewModel.resources
                viewModelResources = viewModel.resources;
                // read viewModel.parent
                viewModelParent = viewModel.parent;
                // read viewModel.position
                viewModelIntPosition = viewModel.position;
            } else {
                // No view model gives position 0 and null observables, so both URLs and both
                // commands end up null.
                viewModelIntPosition = 0;
                viewModelParent = null;
                viewModelResources = null;
            }
            // Slot 0 is re-pointed at the current resources list so its changes reach
            // onFieldChange.
            updateRegistration(0, viewModelResources);
            android.databinding.ObservableField<CmsResultResponse.PageComponents> viewModelPageComponents1;
            if (viewModelParent != null) {
                // read viewModel.parent.components
                viewModelPageComponents1 = viewModelParent.components;
            } else {
                viewModelPageComponents1 = null;
            }
            // Slot 1 follows the parent's components field, or null when there is no parent.
            updateRegistration(1, viewModelPageComponents1);
            // Left reads index p and right index p+1; for example, position 4 with a five-item
            // list finds only the left resource, so the right view gets a null URL.
            int viewModelIntPosition1 = viewModelIntPosition + 1;
            int viewModelIntPosition2 = viewModelIntPosition + 0;
            if (viewModelPageComponents1 != null) {
                viewModelPageComponents = viewModelPageComponents1.get();
            } else {
                viewModelPageComponents = null;
            }
            CmsResultResponse.Resources rightResource;
            CmsResultResponse.Resources leftResource;
            if (viewModelResources != null) {
                // positions outside the list give null
                rightResource = (CmsResultResponse.Resources) getFromList((List) viewModelResources, viewModelIntPosition1);
                leftResource = (CmsResultResponse.Resources) getFromList((List) viewModelResources, viewModelIntPosition2);
            } else {
                leftResource = null;
                rightResource = null;
            }
            // A null components value counts as fillet 0, so the radius becomes 0.
            int fillet = viewModelPageComponents != null ? viewModelPageComponents.fillet : 0;
            rightImageUrl = rightResource != null ? rightResource.resourceImgUrl : null;
            leftImageUrl = leftResource != null ? leftResource.resourceImgUrl : null;
            boolean rounded = fillet == 1;
            if (changedFlags != 0) {
                if (rounded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read (viewModel.parent.components.get().fillet) == (1) ? 5 : 0
            if (rounded) {
                cornerRadius = 5;
            } else {
                cornerRadius = 0;
            }
            // Commands are rebuilt only for resources, view-model or invalidate-all bits, and only
            // when a parent exists; otherwise both are null.
            if ((dirtyFlags & 0xdL) != 0 && viewModelParent != null) {
                rightCommand = viewModelParent.createClickCommand(rightResource);
                leftCommand = viewModelParent.createClickCommand(leftResource);
            } else {
                rightCommand = null;
                leftCommand = null;
            }
        } else {
            // When no low bit is set, every value falls back to null or 0, and the masks below
            // then all fail, so nothing is updated.
            viewModelPageComponents = null;
            cornerRadius = 0;
            rightCommand = null;
            leftCommand = null;
            leftImageUrl = null;
            placeholderRes = 0;
            rightImageUrl = null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Each image view gets its own URL together with the shared placeholder drawable and
            // corner radius.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.imageLeft, leftImageUrl, placeholderRes, cornerRadius, false);
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.imageRight, rightImageUrl, placeholderRes, cornerRadius, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A components-only change (0x2) misses mask 0xd, so the click handlers set earlier
            // stay in place.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.imageLeft, leftCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.imageRight, rightCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A resources-only change (0x1) misses mask 0xe and keeps the current margins; a null
            // components value is passed through unchanged.
            ComponentViewModel.applyMargins(this.layout, viewModelPageComponents, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.resources
        flag 1 (0x2L): viewModel.parent.components
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): fillet != 1
        flag 5 (0x20L): fillet == 1
    flag mapping end*/
}
