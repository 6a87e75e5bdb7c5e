/*
 * Binds the keyword of a KeywordItemViewModel to a layout whose single view is an ImageView,
 * passing the string to b.a_2.a together with a placeholder resource. A keyword change (0x1), a
 * new model (0x2) or invalidateAll (0x4) sets a bit and requests a rebind. Because 0x7 covers all
 * three bits, any one of them re-reads keyword and repeats the b.a_2.a call.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public class ImageBinding extends ImageBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final ImageView imageView;

    public ImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a single slot, which holds the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }
    private ImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the keyword observable registered as slot 0.
        super(bindingComponent, root, 1
        );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the STATE_ONE id is accepted; other ids return false.
        if (com.dalvotix.csx.goods.GoodsConstants.STATE_ONE == variableId) {
            setImageViewModel((com.dalvotix.csx.goods.viewmodel.item.KeywordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model leaves keyword unread, so the next pass passes a null string.
     */
    public void setImageViewModel(com.dalvotix.csx.goods.viewmodel.item.KeywordItemViewModel ImageViewModel) {
        this.viewModel = ImageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dalvotix.csx.goods.GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUrlObservable((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUrlObservable(android.databinding.ObservableField<String> UrlObservable, int fieldId) {
        // Only fieldId STATE_ZERO sets 0x1; other ids return false.
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String UrlObservableGet = null;
        android.databinding.ObservableField<java.lang.String> UrlObservable = null;
        com.dalvotix.csx.goods.viewmodel.item.KeywordItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        UrlObservable = viewModel.keyword;
                    }
                    // Registering keyword as slot 0 routes its changes to onChangeUrlObservable.
                    updateRegistration(0, UrlObservable);


                    if (UrlObservable != null) {
                        // read viewModel.imageUrl.get()
                        UrlObservableGet = UrlObservable.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that has any bit set, including the first one, where the model
            // and the string are null.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.imageView, UrlObservableGet, com.dalvotix.csx.goods.ResourceIds.Mipmap.empty_placeholder_big, 0, false);
        }
    }
}
