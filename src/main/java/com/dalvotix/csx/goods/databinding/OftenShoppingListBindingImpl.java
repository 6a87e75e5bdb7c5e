/*
 * Binds a GoodsOftenShoppingListViewModel to its layout. It observes no fields; the only value it
 * pushes is searchCommand, handed to the title view. Bit 0x1 marks a new view model and 0x2 a full
 * invalidation. Either bit makes executeBindings re-read the command.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.viewmodel.GoodsOftenShoppingListViewModel;

public class OftenShoppingListBindingImpl extends OftenShoppingListBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.tl_title,2);
		// Slots 2 and 3 are found by resource id; slots 0 and 1 come from tagged views.
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.vp_my_goods_list,3);
	}

	private final android.support.constraint.ConstraintLayout rootLayout;

	public OftenShoppingListBindingImpl(android.databinding.DataBindingComponent bindingComponent,
			View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds));
	}

	private OftenShoppingListBindingImpl(android.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// 0 local fields, because nothing here calls updateRegistration. Slot 1 is stvTitle, slot
		// 2 tabLayout and slot 3 viewPager.
		super(bindingComponent, root, 0, (com.coorchice.library.SuperTextView) bindings[1]
                , (android.support.design.widget.TabLayout) bindings[2]
                , (android.support.v4.view.ViewPager) bindings[3]
                );
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.stvTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (GoodsConstants.STATE_ONE == variableId) {
			setViewModel((GoodsOftenShoppingListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x1 triggers the next pass to fetch searchCommand from the new model.
	 */
	public void setViewModel(GoodsOftenShoppingListViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(GoodsConstants.STATE_ONE);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
			me.goldze.mvvmhabit.binding.a.b_2 ViewModelSearchCommand = null;
			com.dalvotix.csx.goods.viewmodel.GoodsOftenShoppingListViewModel ViewModel = mViewModel;

		if ((dirtyFlags & 0x3L) != 0) {

					if (ViewModel != null) {
						ViewModelSearchCommand = ViewModel.searchCommand;
					}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Passes stvTitle, searchCommand and false to a_2.a.
			me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.stvTitle, ViewModelSearchCommand, false);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

}
