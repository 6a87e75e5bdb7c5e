/*
 * Binds the choose-category layout to a ChooseBusinessCategoryViewModel. The constructor finds the
 * views through mapBindings, the view model arrives through setVariable or setViewModel, and
 * executeBindings applies it on the next rebind. Only one expression is bound: the view model's
 * sureCategoryCommand goes to tvChooseCategoryAction through a_2.a. Dirty bit 0x1 marks a new view
 * model and 0x2 a full invalidation, both guarded by the binding's own lock and cleared when
 * executeBindings runs.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.sign.viewmodel.ChooseBusinessCategoryViewModel;

public class ChooseCategoryBinding extends ChooseCategoryBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the title, tip and wheel view ids to their slots in the bindings array; slot 0 is the
   * root and slot 1 the action text, and neither has an entry here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.tv_choose_category_title, 2);
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.tv_choose_category_tip, 3);
    sViewsWithIds.put(com.dalvotix.csx.sign.R.id.wv_category, 4);
  }

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
   * before any bind.
   */
  private long mDirtyFlags = -1L;

  private final android.support.constraint.ConstraintLayout mRoot;

  public ChooseCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChooseCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (jsc.kit.wheel.base.WheelItemView) bindings[4]
        );
    this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.tvChooseCategoryAction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      setViewModel((com.dalvotix.csx.sign.viewmodel.ChooseBusinessCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ChooseBusinessCategoryViewModel _viewModel) {
    this.viewModel = _viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dalvotix.csx.sign.SignConstants.MODE_EDIT);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalvotix.csx.sign.viewmodel.ChooseBusinessCategoryViewModel viewModel = this.viewModel;
    me.goldze.mvvmhabit.binding.a.b_2 viewModelSureCategoryCommand = null;

    // Mask 0x3 covers both bits, so a new view model or a full invalidation each re-reads the
    // command; with a null view model the command stays null and null is passed on to a_2.a.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.sureCategoryCommand
        viewModelSureCategoryCommand = viewModel.sureCategoryCommand;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvChooseCategoryAction, viewModelSureCategoryCommand, false);
    }
  }
}
