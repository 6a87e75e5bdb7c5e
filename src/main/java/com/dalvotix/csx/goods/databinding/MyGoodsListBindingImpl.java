/*
 * Binds a MyGoodsListViewModel to the goods list layout. Bit 0x1 tracks the editMode
 * ObservableBoolean, 0x2 the groupItems list, 0x4 the floatItems list, 0x8 a new view model and
 * 0x10 a full invalidation. Callbacks and setViewModel only set bits and request a rebind.
 * executeBindings snapshots and clears the bits, then updates the empty layout's visibility, hands
 * command values to views, and sets adapters on two recycler views, each guarded by the mask of
 * bits it reads.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.viewmodel.MyGoodsListViewModel;

public class MyGoodsListBindingImpl extends MyGoodsListBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Lets mapBindings fill slots 7 to 10 of the bindings array by resource id. Slots 0 to 6 come
	 * from the tagged views that the constructor later untags.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.tl_goods_category_title,7);
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.stv_title_mask,8);
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.fl_no_data_container,9);
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.tv_choose_category_title,10);
	}

	private final android.support.constraint.ConstraintLayout rootLayout;
	private final android.support.constraint.ConstraintLayout emptyLayout;
	private final com.coorchice.library.SuperTextView stvEmptyHint;
	/**
	 * Slot 6. This is a second RecyclerView, distinct from the base class's categoryList in slot
	 * 3; it receives floatItems.
	 */
	private final android.support.v7.widget.RecyclerView categoryList2;

	public MyGoodsListBindingImpl(android.databinding.DataBindingComponent bindingComponent,
			View root) {
		// The bindings array has 11 slots, indices 0 to 10 as cast below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
				sIncludes, sViewsWithIds));
	}

	private MyGoodsListBindingImpl(android.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// 3 matches the registration slots 0 to 2 used in executeBindings. The casts route slot 9
		// to noDataContainer, slot 3 to categoryList, slot 2 to refreshLayout and slot 1 to
		// noDataText.
		super(bindingComponent, root, 3, (android.widget.FrameLayout) bindings[9]
                , (com.dalvotix.csx.base.ui.widget.CustomRecycleView) bindings[3]
                , (com.coorchice.library.SuperTextView) bindings[8]
                , (android.support.design.widget.TabLayout) bindings[7]
                , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                );
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.emptyLayout = (android.support.constraint.ConstraintLayout) bindings[4];
		this.emptyLayout.setTag(null);
		this.stvEmptyHint = (com.coorchice.library.SuperTextView) bindings[5];
		this.stvEmptyHint.setTag(null);
		this.categoryList2 = (android.support.v7.widget.RecyclerView) bindings[6];
		this.categoryList2.setTag(null);
		this.categoryList.setTag(null);
		this.refreshLayout.setTag(null);
		this.noDataText.setTag(null);
		setRootTag(root);
		// Without this first invalidation, nothing is bound until a view model is set or an
		// observable changes.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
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
			setViewModel((MyGoodsListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x8 appears in the masks 0x19, 0x18, 0x1a and 0x1c, so the next pass re-reads every view
	 * model field except the layout manager.
	 */
	public void setViewModel(MyGoodsListViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(GoodsConstants.STATE_ONE);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeViewModelHasData((android.databinding.ObservableBoolean) object, fieldId);
		case 1:
			return onChangeViewModelGoods(
					(android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel>) object,
					fieldId);
		case 2:
			return onChangeViewModelCategories(
					(android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.GoodsGroupTitleViewModel>) object,
					fieldId);
		}
		return false;
	}

	/**
	 * Despite its name, this handles the slot-0 ObservableBoolean, which executeBindings takes
	 * from editMode. Only fieldId GoodsConstants.STATE_ZERO sets bit 0x1.
	 */
	private boolean onChangeViewModelHasData(
			android.databinding.ObservableBoolean ViewModelHasData, int fieldId) {
		if (fieldId == GoodsConstants.STATE_ZERO) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * On GoodsConstants.STATE_ZERO it sets bit 0x2, which re-binds categoryList.
	 */
	private boolean onChangeViewModelGoods(
			android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel> ViewModelGoods,
			int fieldId) {
		if (fieldId == GoodsConstants.STATE_ZERO) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * On GoodsConstants.STATE_ZERO it sets bit 0x4, which re-binds categoryList2.
	 */
	private boolean onChangeViewModelCategories(
			android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.GoodsGroupTitleViewModel> ViewModelCategories,
			int fieldId) {
		if (fieldId == GoodsConstants.STATE_ZERO) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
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
		int ViewModelHasDataViewEmptyVIEWGONE = 0;
		android.databinding.ObservableBoolean ViewModelHasData = null;
		boolean ViewModelHasDataGet = false;
		me.goldze.mvvmhabit.binding.a.b_2 ViewModelCreateEditCommandFalseEmptyConsumer = null;
		me.goldze.mvvmhabit.binding.a.b_2 ViewModelRefreshCommand = null;
		MyGoodsListViewModel ViewModel = mViewModel;
		me.goldze.mvvmhabit.binding.a.b_2 ViewModelCreateEditCommandTrueEmptyConsumer = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelGoodsItemBinding = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemsItemBinding = null;
		android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.GoodsGroupTitleViewModel> ViewModelItems = null;
		android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel> ViewModelGoods = null;
		com.dalvotix.csx.goods.ui.items.GoodsProductItem ViewModelUiItemsGoodsItem = null;
		com.dalvotix.csx.goods.ui.items.SelectableCodeItem ViewModelPresenter = null;

		if ((dirtyFlags & 0x1fL) != 0) {

			if ((dirtyFlags & 0x19L) != 0) {

					if (ViewModel != null) {
						ViewModelHasData = ViewModel.editMode;
					}
					// Moves the slot-0 listener onto the current editMode object, or drops it when
					// that object is null.
					updateRegistration(0, ViewModelHasData);


					if (ViewModelHasData != null) {
						ViewModelHasDataGet = ViewModelHasData.get();
					}


					if((dirtyFlags & 0x19L) != 0) {
						if(ViewModelHasDataGet) {
								dirtyFlags |= 0x40L;
						}
						else {
								dirtyFlags |= 0x20L;
						}
					}


					// Example: editMode true gives VISIBLE; false or a missing ObservableBoolean
					// gives GONE.
					ViewModelHasDataViewEmptyVIEWGONE = ((ViewModelHasDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}if ((dirtyFlags & 0x18L) != 0) {

					if (ViewModel != null) {
						// createEditCommand runs again on each pass that matches 0x18. Its false
						// result goes to the empty layout and its hint, and its true result goes
						// to noDataText. safeUnbox of a Boolean constant just yields the
						// primitive.
						ViewModelCreateEditCommandFalseEmptyConsumer = ViewModel.createEditCommand(ViewDataBinding.safeUnbox(java.lang.Boolean.FALSE));
						ViewModelCreateEditCommandTrueEmptyConsumer = ViewModel.createEditCommand(ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
						ViewModelRefreshCommand = ViewModel.refreshCommand;
					}
			}if ((dirtyFlags & 0x1aL) != 0) {

					if (ViewModel != null) {
						ViewModelUiItemsGoodsItem = ViewModel.itemPresenter;
						ViewModelGoodsItemBinding = ViewModel.groupItemBinding;
						ViewModelGoods = ViewModel.groupItems;
					}
					// Registers slot 1 on the current groupItems, so later list changes set bit
					// 0x2.
					updateRegistration(1, ViewModelGoods);
			}if ((dirtyFlags & 0x1cL) != 0) {

					if (ViewModel != null) {
						ViewModelItemsItemBinding = ViewModel.floatItemBinding;
						ViewModelPresenter = ViewModel.floatHandler;
						ViewModelItems = ViewModel.floatItems;
					}
					// Registers slot 2 on the current floatItems, so later list changes set bit
					// 0x4.
					updateRegistration(2, ViewModelItems);
			}
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// Uses the editMode-derived value, so the empty layout shows only while editMode is
			// true.
			this.emptyLayout.setVisibility(ViewModelHasDataViewEmptyVIEWGONE);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.emptyLayout, ViewModelCreateEditCommandFalseEmptyConsumer, false);
			me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.stvEmptyHint, ViewModelCreateEditCommandFalseEmptyConsumer, false);
			// Passes refreshCommand to RefreshBinding.bindRefreshCallbacks, with null in the
			// second callback slot.
			com.dalvotix.csx.base.binding.refresh.RefreshBinding.bindRefreshCallbacks(this.refreshLayout, ViewModelRefreshCommand, (me.goldze.mvvmhabit.binding.a.b_2) null);
			me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.noDataText, ViewModelCreateEditCommandTrueEmptyConsumer, false);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// Runs only on a full invalidation, with the layout manager that c_2.a() returns.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.categoryList2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.a());
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			// Binds floatItems to categoryList2 with floatItemBinding, using floatHandler as the
			// adapter argument.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.categoryList2, ViewModelItemsItemBinding, ViewModelItems, ViewModelPresenter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// Binds groupItems to categoryList with groupItemBinding, using itemPresenter as the
			// adapter argument.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.categoryList, ViewModelGoodsItemBinding, ViewModelGoods, ViewModelUiItemsGoodsItem, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

}
