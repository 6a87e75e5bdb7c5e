/*
 * Binds one search result row to a SearchItemViewModel, showing the title and address of the data
 * bean held in the view model's addressData field and attaching selectCommand to the row root.
 * addressData is registered in local slot 0, so a change in it sets bit 0x1 through onFieldChange.
 * A new view model sets 0x2 and a full invalidation sets 0x4, and executeBindings uses these bits
 * to decide what to re-read and re-apply.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.viewmodel.item.SearchItemViewModel;

public class SearchResultItemBinding extends SearchResultItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the icon is found by id, in slot 3; slot 0 is the root and slots 1 and 2 are the title
   * and address views.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.iv_icon_tag, 3);
  }

  /**
   * Overwritten with 0x4 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  private final android.support.constraint.ConstraintLayout mRoot;

  public SearchResultItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchResultItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.tvAddress.setTag(null);
    this.tvTitle.setTag(null);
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
      setViewModel((com.dalvotix.csx.sign.viewmodel.item.SearchItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2 and requests a rebind, so the next pass re-reads addressData and selectCommand
   * together.
   */
  public void setViewModel(SearchItemViewModel _viewModel) {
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
        return onChangeViewModelSearchResult((android.databinding.ObservableField<com.dalvotix.csx.sign.bean.TencentSearchBean.TencentSearchDataBean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id SignConstants.MODE_NEW counts as a change of addressData and sets 0x1.
   */
  private boolean onChangeViewModelSearchResult(android.databinding.ObservableField<com.dalvotix.csx.sign.bean.TencentSearchBean.TencentSearchDataBean> ViewModelSearchResult, int fieldId) {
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
    java.lang.String viewModelSearchResultGetTitle = null;
    java.lang.String viewModelSearchResultGetAddress = null;
    com.dalvotix.csx.sign.viewmodel.item.SearchItemViewModel viewModel = this.viewModel;
    com.dalvotix.csx.sign.bean.TencentSearchBean.TencentSearchDataBean viewModelSearchResultGet = null;
    me.goldze.mvvmhabit.binding.a.b_2 viewModelSelectCommand = null;
    android.databinding.ObservableField<com.dalvotix.csx.sign.bean.TencentSearchBean.TencentSearchDataBean> viewModelSearchResult = null;

    // Any of the three bits leads into this block, where addressData is re-read and re-registered;
    // the command is read only under 0x6.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.addressData
        viewModelSearchResult = viewModel.addressData;
      }
      // A null view model passes null here, which leaves slot 0 observing nothing.
      updateRegistration(0, viewModelSearchResult);


      if (viewModelSearchResult != null) {
        // read viewModel.addressData.get()
        viewModelSearchResultGet = viewModelSearchResult.get();
      }


      // With no field or no bean, title and address stay null and both texts are cleared, so a row
      // shows nothing left over from earlier data.
      if (viewModelSearchResultGet != null) {
        // read viewModel.addressData.get().title
        viewModelSearchResultGetTitle = viewModelSearchResultGet.title;
        // read viewModel.addressData.get().address
        viewModelSearchResultGetAddress = viewModelSearchResultGet.address;
      }
      // Example: an addressData change sets only 0x1, and 0x1 & 0x6 is 0. So selectCommand is
      // skipped here and on the root below, and only the texts are set again.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        // read viewModel.selectCommand
        viewModelSelectCommand = viewModel.selectCommand;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.mRoot, viewModelSelectCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSearchResultGetAddress);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSearchResultGetTitle);
    }
  }
}
