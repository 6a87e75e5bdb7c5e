/*
 * Binds one point-of-interest list row to a LocationItemViewModel. The view model's poi
 * ObservableField is registered in local slot 0. executeBindings shows the name and address of the
 * TencentPoi it holds in tvName and tvAddress, and attaches selectCommand to the row root and
 * itemClickCommand to tvDistance. Bit 0x1 marks a change of poi, 0x2 a new view model and 0x4 a
 * full invalidation.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.viewmodel.item.LocationItemViewModel;

public class PoiItemBinding extends PoiItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the icon and the current-location tag are found by id, in slots 4 and 5; slots 1 to 3
    // hold the bound text views and slot 0 the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.iv_icon_tag, 4);
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.tv_is_current_tag, 5);
  }

  /**
   * Replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  private final android.support.constraint.ConstraintLayout mRoot;

  public PoiItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PoiItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (com.dalvotix.csx.base.ui.widget.RoundTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.tvAddress.setTag(null);
    this.tvName.setTag(null);
    this.tvDistance.setTag(null);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.dalvotix.csx.sign.SignConstants.MODE_EDIT == variableId) {
      setViewModel((com.dalvotix.csx.sign.viewmodel.item.LocationItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assigning a view model sets bit 0x2, which re-reads both commands and the poi field on the
   * next pass.
   */
  public void setViewModel(LocationItemViewModel _viewModel) {
    this.viewModel = _viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.dalvotix.csx.sign.SignConstants.MODE_EDIT);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPoi((android.databinding.ObservableField<com.tencent.map.geolocation.TencentPoi>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id SignConstants.MODE_NEW sets bit 0x1; any other id is reported as unhandled.
   */
  private boolean onChangeViewModelPoi(android.databinding.ObservableField<com.tencent.map.geolocation.TencentPoi> ViewModelPoi, int fieldId) {
    if (fieldId == com.dalvotix.csx.sign.SignConstants.MODE_NEW) {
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
    // Taking and clearing the flags under the lock lets changes that arrive during this pass
    // schedule a fresh pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.goldze.mvvmhabit.binding.a.b_2 viewModelItemClickCommand = null;
    com.dalvotix.csx.sign.viewmodel.item.LocationItemViewModel viewModel = this.viewModel;
    com.tencent.map.geolocation.TencentPoi viewModelPoiGet = null;
    java.lang.String viewModelPoiGetName = null;
    java.lang.String viewModelPoiGetAddress = null;
    me.goldze.mvvmhabit.binding.a.b_2 viewModelSelectCommand = null;
    android.databinding.ObservableField<com.tencent.map.geolocation.TencentPoi> viewModelPoi = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // Example: a poi change sets only 0x1, so 0x1 & 0x6 is 0. The commands are then neither read
      // nor re-applied, and only the two texts are refreshed.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        // read viewModel.itemClickCommand
        viewModelItemClickCommand = viewModel.itemClickCommand;
        // read viewModel.selectCommand
        viewModelSelectCommand = viewModel.selectCommand;
      }
      if (viewModel != null) {
        // read viewModel.poi
        viewModelPoi = viewModel.poi;
      }
      // Keeps slot 0 observing whichever poi field the current view model holds, so replacing the
      // view model moves the observation to its field.
      updateRegistration(0, viewModelPoi);


      if (viewModelPoi != null) {
        // read viewModel.poi.get()
        viewModelPoiGet = viewModelPoi.get();
      }


      // A null field or a null poi value leaves name and address null, so both texts are set to
      // null instead of keeping earlier values.
      if (viewModelPoiGet != null) {
        // read viewModel.poi.get().name
        viewModelPoiGetName = viewModelPoiGet.getName();
        // read viewModel.poi.get().address
        viewModelPoiGetAddress = viewModelPoiGet.getAddress();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.mRoot, viewModelSelectCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvDistance, viewModelItemClickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelPoiGetAddress);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelPoiGetName);
    }
  }
}
