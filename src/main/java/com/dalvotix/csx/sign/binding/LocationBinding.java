/*
 * Binds the location screen to a LocationViewModel: a RecyclerView of points of interest fed from
 * the view model's poiItems list, plus two commands attached to the hint texts. The list is
 * registered in local slot 0, so changes to it set bit 0x1 through onFieldChange; a new view model
 * sets 0x2 and a full invalidation sets 0x4. The map, search background, city name and divider
 * views are only looked up by id and exposed to callers, with nothing bound to them here.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.viewmodel.LocationViewModel;

public class LocationBinding extends LocationBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.rtv_search_bg, 4);
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.tv_city_name, 5);
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.v_city_name_line, 6);
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.mv_map, 7);
  }

  /**
   * Replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  private final android.support.constraint.ConstraintLayout mRoot;

  public LocationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The array has 8 slots: 0 for the root, 1 to 3 for the bound text and list views, and 4 to 7
    // for the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LocationBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.tencent.tencentmap.mapsdk.maps.MapView) bindings[7]
        , (com.dalvotix.csx.base.ui.widget.RoundTextView) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        );
    this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.rvList.setTag(null);
    this.tvLocationHint.setTag(null);
    this.tvSearchHint.setTag(null);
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
      setViewModel((com.dalvotix.csx.sign.viewmodel.LocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(LocationViewModel _viewModel) {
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
        return onChangeViewModelList((android.databinding.ObservableList<com.dalvotix.csx.sign.viewmodel.item.LocationItemViewModel>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id SignConstants.MODE_NEW sets bit 0x1; any other id is ignored and returns false.
   */
  private boolean onChangeViewModelList(android.databinding.ObservableList<com.dalvotix.csx.sign.viewmodel.item.LocationItemViewModel> ViewModelList, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalvotix.csx.sign.ui.adapter.LocationAdapter viewModelPoiAdapter = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelPoiItemBinding = null;
    me.goldze.mvvmhabit.binding.a.b_2 viewModelConfirmCommand = null;
    com.dalvotix.csx.sign.viewmodel.LocationViewModel viewModel = this.viewModel;
    me.goldze.mvvmhabit.binding.a.b_2 viewModelSearchCommand = null;
    android.databinding.ObservableList viewModelList = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // Commands are re-read only when the view model changed or everything was invalidated. A
      // list-only change (0x1) leaves them null, and they are applied only under the same 0x6 mask
      // below.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        // read viewModel.confirmCommand
        viewModelConfirmCommand = viewModel.confirmCommand;
        // read viewModel.searchCommand
        viewModelSearchCommand = viewModel.searchCommand;
      }
      // The item binding, adapter and list are read on every pass with any of the three bits set,
      // including a list-only change, because setAdapter below takes all three together.
      if (viewModel != null) {
        // read viewModel.poiItemBinding
        viewModelPoiItemBinding = viewModel.poiItemBinding;
        // read viewModel.poiAdapter
        viewModelPoiAdapter = viewModel.poiAdapter;
        // read viewModel.poiItems
        viewModelList = viewModel.poiItems;
      }
      // Registering the current list keeps slot 0 observing it; with a null view model the slot is
      // cleared.
      updateRegistration(0, viewModelList);
    }
    // Applied only on a full invalidation, so the RecyclerView gets c_2.a with b_2.b() and a
    // linear layout manager once, not on each list change.
    if ((dirtyFlags & 0x4L) != 0) {
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.a(this.rvList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.b_2.b());
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x7L) != 0) {
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelPoiItemBinding, viewModelList, viewModelPoiAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
    // tvLocationHint receives searchCommand and tvSearchHint receives confirmCommand, each through
    // a_2.a with false.
    if ((dirtyFlags & 0x6L) != 0) {
      me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvLocationHint, viewModelSearchCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvSearchHint, viewModelConfirmCommand, false);
    }
  }
}
