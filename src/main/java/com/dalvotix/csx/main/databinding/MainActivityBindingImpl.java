/*
 * Binds main_activity_main: mapBindings finds the root LinearLayout, the ViewPager and the tab
 * view by id. The view model is stored but read by no expression, so executeBindings only clears
 * the dirty flags.
 */
package com.dalvotix.csx.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvotix.csx.main.BindingVariables;
import com.dalvotix.csx.main.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivityBindingImpl extends AbstractMainActivityBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds;
  private long dirtyFlags;
  private final LinearLayout rootLayout;

  static {
    viewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array: 0 is the root, 1 the ViewPager and 2 the tab view,
    // which is why 3 is passed to mapBindings.
    viewsWithIds.put(R.id.viewPager, 1);
    viewsWithIds.put(R.id.pager_bottom_tab, 2);
  }

  public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PageNavigationView) bindings[2]
        , (ViewPager) bindings[1]
        );
    // Starts with every bit set; invalidateAll, called just below, narrows this to 2L, the one
    // flag this binding uses.
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModelId == variableId) {
      setViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit is set and no rebind is requested, because no view
   * reads the view model.
   */
  public void setViewModel(BaseViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the flags under the lock; with no expressions there is nothing to apply
      // afterwards.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The constructor registers a local field count of 0, so every change report is ignored.
      default: return false;
    }
  }
}
