/*
 * Binds a banner item, whose root view is the XBanner itself, to a BannerViewModel. Only the view
 * model's components field is watched. A new view model or a change in that field marks the
 * binding dirty, and executeBindings then reads the current page components and passes them, with
 * the banner view, to ComponentViewModel.applyMargins.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.stx.xhb.xbanner.XBanner;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.component.BannerViewModel;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

public class ItemBannerBinding extends BaseBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means components changed, 0x2 view model replaced, 0x4 full invalidation. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemBannerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one view, so bindings holds only the XBanner at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the components observable, registered as id 0.
        super(bindingComponent, root, 1
                , (XBanner) bindings[0]);
        this.bannerView.setTag(null);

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
            setViewModel((BannerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BannerViewModel viewModel) {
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
                return onChangeBanners((android.databinding.ObservableField<CmsResultResponse.PageComponents>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBanners(android.databinding.ObservableField<CmsResultResponse.PageComponents> mbanners, int fieldId) {
        // A components notification counts only when its field id equals HomeConstants.STATE_INIT.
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
        BannerViewModel viewModel = this.viewModel;
        CmsResultResponse.PageComponents banners = null;

        // Mask 0x7 covers all three bits, so every reason to rebind rereads the same single value.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<CmsResultResponse.PageComponents> viewModelComponents = (viewModel != null) ? viewModel.components : null;
            // Moves the listener onto the current view model's components field, or drops it when
            // the view model is null.
            updateRegistration(0, viewModelComponents);

            // banners is null when the view model, its field or the field's value is null, and
            // applyMargins receives that null unchanged.
            banners = (viewModelComponents != null) ? viewModelComponents.get() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ComponentViewModel.applyMargins(this.bannerView, banners, false);
        }
    }
}
