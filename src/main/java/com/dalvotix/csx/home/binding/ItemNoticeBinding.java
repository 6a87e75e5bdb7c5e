/*
 * Binds a notice item laid out in a ConstraintLayout to a ComponentViewModel. It watches one
 * observable, the view model's components field. A new view model or a change in that field sets a
 * dirty bit, and executeBindings passes the current page components, with the root layout, to
 * ComponentViewModel.applyMargins. The icon and text banner views are only exposed as fields;
 * nothing here writes to them.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.superluo.textbannerlibrary.TextBannerView;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.R;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

public class ItemNoticeBinding extends BaseIconBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id at indices 1 and 2. Only the root at index 0 is found by
        // tag, so only it gets setTag(null).
        sViewsWithIds.put(R.id.iv_icon_boadcast, 1);
        sViewsWithIds.put(R.id.tbv_tip, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 means components changed, 0x2 view model replaced, 0x4 full invalidation. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, the icon at 1 and the text banner at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the components observable at id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextBannerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only HomeConstants.STATE_READY binds the view model; any other id returns false.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((ComponentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ComponentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComponents((android.databinding.ObservableField<CmsResultResponse.PageComponents>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComponents(android.databinding.ObservableField<CmsResultResponse.PageComponents> mcomponents, int fieldId) {
        // A components notification counts only when its field id equals HomeConstants.STATE_INIT;
        // anything else returns false without marking the binding dirty.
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
        CmsResultResponse.PageComponents components = null;
        ComponentViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits, so any dirty reason rereads the components.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<CmsResultResponse.PageComponents> viewModelComponents = (viewModel != null) ? viewModel.components : null;
            // Moves the listener onto the current view model's components field, or drops it when
            // the view model is null.
            updateRegistration(0, viewModelComponents);

            components = (viewModelComponents != null) ? viewModelComponents.get() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, field or value reaches applyMargins as null. The target is the
            // root layout, not the text banner.
            ComponentViewModel.applyMargins(this.rootLayout, components, false);
        }
    }
}
