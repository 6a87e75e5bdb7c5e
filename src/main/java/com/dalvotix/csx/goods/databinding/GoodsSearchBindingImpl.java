/*
 * Binds a GoodsSearchViewModel to the search layout. It watches three observables (the history
 * list, the goods result list and the keyword field) and records each change as a bit in
 * mDirtyFlags. Observable callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes only the affected
 * values into the views. Bit 0x1 is history, 0x2 goods items, 0x4 keyword, 0x8 a new view model
 * and 0x10 a full invalidation; each view update is guarded by a mask of the bits it depends on.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.viewmodel.GoodsSearchViewModel;

public class GoodsSearchBindingImpl extends GoodsSearchBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Lets mapBindings place the views that have resource ids into slots 6 to 9 of the bindings
	 * array. Slots 0 to 5 come from the views tagged in the layout.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.rtv_search_bg,6);
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.tv_search_history,7);
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.iv_delete_history,8);
		sViewsWithIds.put(com.dalvotix.csx.goods.R.id.view_status_container,9);
	}

	/**
	 * Private views set from slots 3 and 4. executeBindings gives both the same history-group
	 * visibility.
	 */
	private final android.support.constraint.Group searchGroup;
	private final com.dalvotix.csx.base.ui.widget.CustomRecycleView historyList;

	public GoodsSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent,
			View root) {
		// The bindings array has 10 slots, one for each view the constructor casts below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
				sIncludes, sViewsWithIds));
	}

	private GoodsSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The casts decide which slot feeds which base field. For example, slot 8 becomes
		// clearIcon and slot 2 becomes cancelButton.
		super(bindingComponent, root, 3, (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (com.dalvotix.csx.base.ui.widget.RoundTextView) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[9]
                );
		// Clears the binding tags on the tagged views once mapBindings has found them.
		this.rootLayout.setTag(null);
		this.searchInput.setTag(null);
		this.searchGroup = (android.support.constraint.Group) bindings[3];
		this.searchGroup.setTag(null);
		this.historyList = (com.dalvotix.csx.base.ui.widget.CustomRecycleView) bindings[4];
		this.historyList.setTag(null);
		this.searchResultList.setTag(null);
		this.cancelButton.setTag(null);
		setRootTag(root);
		// Schedules the first bind. Without it, no view is filled until a later change sets a bit.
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
			setViewModel((GoodsSearchViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Bit 0x8 is in every mask except the 0x10-only one. The next pass therefore re-reads all view
	 * model fields and moves the three registrations onto the new model's objects.
	 */
	public void setViewModel(GoodsSearchViewModel ViewModel) {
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
			return onChangeViewModelHistory((android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.SearchKeywordItemViewModel>) object, fieldId);
		case 1:
			return onChangeViewModelItems((android.databinding.ObservableList<com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel>) object, fieldId);
		case 2:
			return onChangeViewModelKeyword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId GoodsConstants.STATE_ZERO counts. It sets bit 0x4 and returns true; other ids
	 * are ignored.
	 */
	private boolean onChangeViewModelKeyword(
			android.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
		if (fieldId == GoodsConstants.STATE_ZERO) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * On GoodsConstants.STATE_ZERO it sets bit 0x1, which drives both the history adapter and the
	 * history-group visibility.
	 */
	private boolean onChangeViewModelHistory(
			android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.SearchKeywordItemViewModel> ViewModelHistory,
			int fieldId) {
		if (fieldId == GoodsConstants.STATE_ZERO) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * On GoodsConstants.STATE_ZERO it sets bit 0x2. That bit reaches the result list and, through
	 * mask 0x1b, the history-group visibility.
	 */
	private boolean onChangeViewModelItems(
			android.databinding.ObservableList<com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel> ViewModelItems,
			int fieldId) {
		if (fieldId == GoodsConstants.STATE_ZERO) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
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
		boolean ViewModelHistorySizeInt0 = false;
		boolean ViewModelHistoryShownItemsEmpty = false;
		com.dalvotix.csx.goods.viewmodel.GoodsSearchViewModel ViewModel = mViewModel;
		com.dalvotix.csx.base.ui.adapter.GoodsInfoBinder ViewModelAdapter = null;
		int ViewModelHistoryGroupVisibility = 0;
		int ViewModelItemsVisibility = 0;
		int ViewModelKeywordLength = 0;
		me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelHistoryItemBinding = null;
		android.databinding.ObservableList<com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel> ViewModelItems = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
		java.lang.String ViewModelKeyword = null;
		android.databinding.ObservableList<com.dalvotix.csx.goods.viewmodel.item.SearchKeywordItemViewModel> ViewModelHistory = null;
		me.goldze.mvvmhabit.binding.a.b_2 ViewModelClearCommand = null;

		// 0x1f is the union of all five input bits. Each nested block reads only the view model
		// fields that its own mask covers.
		if ((dirtyFlags & 0x1fL) != 0) {

			if ((dirtyFlags & 0x19L) != 0) {

					if (ViewModel != null) {
						ViewModelHistoryItemBinding = ViewModel.historyItemBinding;
					}
			}if ((dirtyFlags & 0x1bL) != 0) {

					if (ViewModel != null) {
						ViewModelHistory = ViewModel.historyItems;
					}
					// Points the slot-0 listener at the current history list, so later changes to
					// that list reach onChangeViewModelHistory.
					updateRegistration(0, ViewModelHistory);


					// A null list counts as size 0, so missing history gives false.
					ViewModelHistorySizeInt0 = (ViewModelHistory != null ? ViewModelHistory.size() : 0) > 0;


					if((dirtyFlags & 0x1bL) != 0) {
						if(ViewModelHistorySizeInt0) {
								dirtyFlags |= 0x400L;
						}
						else {
								dirtyFlags |= 0x200L;
						}
					}
			}if ((dirtyFlags & 0x18L) != 0) {

					if (ViewModel != null) {
						ViewModelClearCommand = ViewModel.clearCommand;
					}
			}if ((dirtyFlags & 0x1aL) != 0) {

					if (ViewModel != null) {
						ViewModelItems = ViewModel.goodsItems;
						ViewModelItemBinding = ViewModel.goodsItemBinding;
						ViewModelAdapter = ViewModel.historyAdapter;
					}
					updateRegistration(1, ViewModelItems);


					// Null counts as empty. For example, 0 goods gives true, and the result list
					// becomes GONE below.
					boolean ViewModelItemsSizeInt0 = (ViewModelItems != null ? ViewModelItems.size() : 0) == 0;

					if((dirtyFlags & 0x1aL) != 0) {
						if(ViewModelItemsSizeInt0) {
								dirtyFlags |= 0x40L;
						}
						else {
								dirtyFlags |= 0x20L;
						}
					}


					ViewModelItemsVisibility = ((ViewModelItemsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			}if ((dirtyFlags & 0x1cL) != 0) {

					android.databinding.ObservableField<java.lang.String> ViewModelKeywordField = null;
					if (ViewModel != null) {
						ViewModelKeywordField = ViewModel.keyword;
					}
					// Re-registers slot 2 before reading, so the binding follows the keyword field
					// of the current view model.
					updateRegistration(2, ViewModelKeywordField);


					if (ViewModelKeywordField != null) {
						ViewModelKeyword = ViewModelKeywordField.get();
					}
					if (ViewModelKeyword != null) {
						// The length stays 0 when the keyword is null.
						ViewModelKeywordLength = ViewModelKeyword.length();
					}
			}
		}
		// Bit 0x400 is set above only when history is non-empty. Goods items are read again here
		// because the 0x1a block may not have run, for example when only bit 0x1 is dirty.
		if ((dirtyFlags & 0x400L) != 0) {

					if (ViewModel != null) {
						ViewModelItems = ViewModel.goodsItems;
					}
					updateRegistration(1, ViewModelItems);


					ViewModelHistoryShownItemsEmpty = (ViewModelItems != null ? ViewModelItems.size() : 0) == 0;
		}
		if ((dirtyFlags & 0x1bL) != 0) {

				// the history group shows only while there is history and no search result
				if (!ViewModelHistorySizeInt0) {
					ViewModelHistoryShownItemsEmpty = false;
				}
				if((dirtyFlags & 0x1bL) != 0) {
					if(ViewModelHistoryShownItemsEmpty) {
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x80L;
					}
				}


				// Example: a history of 3 with 0 goods gives VISIBLE. A history of 3 with 2 goods,
				// or an empty history, gives GONE.
				ViewModelHistoryGroupVisibility = ((ViewModelHistoryShownItemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, ViewModelKeyword);
			// Places the caret after the bound keyword; for example, a 3-character keyword puts it
			// at 3.
			this.searchInput.setSelection(ViewModelKeywordLength);
		}
		if ((dirtyFlags & 0x1bL) != 0) {
			// The group and the history list are set here from one value, so they show and hide
			// together.
			this.searchGroup.setVisibility(ViewModelHistoryGroupVisibility);

			this.historyList.setVisibility(ViewModelHistoryGroupVisibility);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			// With a null adapter argument, the library supplies its own adapter. Item ids and the
			// view holder factory are left unset.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.historyList, ViewModelHistoryItemBinding, ViewModelHistory, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// Runs only on a full invalidation (bit 0x10). Setting a new view model keeps the
			// existing linear layout manager.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.searchResultList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			this.searchResultList.setVisibility(ViewModelItemsVisibility);

			// The result list takes the view model's historyAdapter as its adapter, together with
			// goodsItemBinding and goodsItems.
			me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.searchResultList, ViewModelItemBinding, ViewModelItems, ViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			// Passes the cancel button, the clearCommand value and false to a_2.a. A null view
			// model passes null.
			me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.cancelButton, ViewModelClearCommand, false);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

}
