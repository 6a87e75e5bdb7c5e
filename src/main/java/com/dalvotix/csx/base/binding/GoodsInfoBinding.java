/*
 * Binds a GoodsDetailViewModel to the goods-info layout and its included edit_price_layout,
 * turning the view model's observables into view visibilities, texts, click commands and a spec
 * list. Setters and change callbacks only set bits in dirtyFlags under a lock and request a
 * rebind. executeBindings later snapshots those bits, reads just the observables whose bits are
 * set, re-registers them so later changes call back into onFieldChange, and writes the matching
 * views. Bits 0x1 to 0x40 stand for the watched fields, 0x80 for a new view model and 0x100 for a
 * full rebind, while higher bits record which branch each condition took within one pass.
 */
package com.dalvotix.csx.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.base.AppContext;
import com.dalvotix.csx.base.R;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.ui.adapter.MultiSpecsBinder;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel;
import com.dalvotix.csx.base.viewmodel.ProductSpecViewModel;

public class GoodsInfoBinding extends MainLayoutBinding {

private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
	// Slot 11 of the 17 view slots holds the included edit_price_layout, whose binding reaches the
	// superclass as shoppingCartBinding.
	sIncludes = new ViewDataBinding.IncludedLayouts(17);
	sIncludes.setIncludes(0, new String[] {"edit_price_layout"},
			                  new int[] {11},
			                  new int[] {R.layout.edit_price_layout});
	// Views that have no binding expressions but still need a reference get slots 12 to 16 by
	// their id.
	sViewsWithIds = new SparseIntArray();
	sViewsWithIds.put(R.id.tv_goods_single_price, 12);
	sViewsWithIds.put(R.id.stv_promotion_tag2, 13);
	sViewsWithIds.put(R.id.tv_goods_spec_price, 14);
	sViewsWithIds.put(R.id.barrier, 15);
	sViewsWithIds.put(R.id.v_group_line, 16);
}

private final ConstraintLayout rootLayout2;
/**
 * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
 * full-rebind bit 0x100.
 */
private long dirtyFlags = -1;

private final RecyclerView recyclerView;
public GoodsInfoBinding(DataBindingComponent bindingComponent, View root) {
	// mapBindings walks the root view and fills the 17 slots that the private constructor casts
	// into typed fields.
	this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes,
			sViewsWithIds));
}
private GoodsInfoBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
	super(bindingComponent, root, 7
		, (android.support.constraint.Barrier) bindings[15]
		, (android.support.constraint.ConstraintLayout) bindings[4]
		, (com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) bindings[11]
		, (android.widget.ImageView) bindings[1]
		, (com.coorchice.library.SuperTextView) bindings[9]
		, (com.coorchice.library.SuperTextView) bindings[5]
		, (com.coorchice.library.SuperTextView) bindings[13]
		, (android.widget.TextView) bindings[3]
		, (android.widget.TextView) bindings[2]
		, (android.widget.TextView) bindings[12]
		, (android.widget.TextView) bindings[14]
		, (android.widget.TextView) bindings[8]
		, (android.widget.TextView) bindings[6]
		, (android.widget.TextView) bindings[7]
		, (android.view.View) bindings[16]
		);
	// Clears the binding marker tags from the mapped views once their references are stored.
	this.rootLayout.setTag(null);
	this.ivLogo.setTag(null);
	this.rootLayout2 = (android.support.constraint.ConstraintLayout) bindings[0];
	this.rootLayout2.setTag(null);
	this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
	this.recyclerView.setTag(null);
	this.tvTab1.setTag(null);
	this.tvTab2.setTag(null);
	this.tvPrice.setTag(null);
	this.tvCount.setTag(null);
	this.tvTotal.setTag(null);
	this.tvUnit.setTag(null);
	this.tvLabel.setTag(null);
	setRootTag(root);
	// Schedules the first full bind, so nothing is shown from the view model until executeBindings
	// runs.
	invalidateAll();
}

@Override
public void invalidateAll() {
	synchronized(this) {
		// Assigns rather than ORs, so any partial bits already pending are folded into the full
		// rebind.
		dirtyFlags = 0x100L;
	}
	// The included layout is invalidated too, so both bindings redraw completely on the same pass.
	shoppingCartBinding.invalidateAll();
	requestRebind();
}

@Override
public boolean hasPendingBindings() {
	synchronized(this) {
		// Bindings count as pending if either this binding or the included one still has dirty
		// bits.
		if (dirtyFlags != 0) {
			return true;
		}
	}
	if (shoppingCartBinding.hasPendingBindings()) {
		return true;
	}
	return false;
}

@Override
public boolean setVariable(int variableId, Object variable) {
	boolean variableSet = true;
	// Only the viewModel variable id is accepted; any other id returns false so the caller knows
	// it was not used.
	if (AppContext.viewModel == variableId) {
		setViewModel((com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel) variable);
	}
	else {
		variableSet = false;
	}
	return variableSet;
}

public void setViewModel(com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel viewModel) {
	// Bit 0x80 marks every value read from the view model as stale, since all of them may come
	// from a different instance.
	this.viewModel = viewModel;
	synchronized(this) {
		dirtyFlags |= 0x80L;
	}
	notifyPropertyChanged(AppContext.viewModel);
	super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	// Local field ids match the indices passed to updateRegistration in executeBindings: 0
	// expanded, 1 multiSpec, 2 loggedIn, 3 showDiscount, 4 goods, 5 specItems, 6 the included cart
	// binding; unknown ids return false and cause no rebind.
	switch (localFieldId) {
		case 0 :
			return onExpandedChanged((ObservableBoolean) object, fieldId);
		case 1 :
			return onMultiSpecChanged((ObservableBoolean) object, fieldId);
		case 2 :
			return onLoggedInChanged((ObservableBoolean) object, fieldId);
		case 3 :
			return onShowDiscountChanged((ObservableBoolean) object, fieldId);
		case 4 :
			return onGoodsInfoChanged((ObservableField<com.dalvotix.csx.base.bean.response.GoodsInfoResponse>) object, fieldId);
		case 5 :
			return onSpecsChanged((ObservableList<com.dalvotix.csx.base.viewmodel.ProductSpecViewModel>) object, fieldId);
		case 6 :
			return onShoppingCartChanged((com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) object, fieldId);
	}
	return false;
}
/**
 * Each handler sets its field's bit only for a change reported as AppContext.all and returns true,
 * so a rebind follows; any other fieldId is ignored.
 */
private boolean onExpandedChanged(ObservableBoolean Expanded, int fieldId) {
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		return true;
	}
	return false;
}
private boolean onMultiSpecChanged(ObservableBoolean MultiSpec, int fieldId) {
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		return true;
	}
	return false;
}
private boolean onLoggedInChanged(ObservableBoolean LoggedIn, int fieldId) {
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		return true;
	}
	return false;
}
private boolean onShowDiscountChanged(ObservableBoolean ShowDiscount, int fieldId) {
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		return true;
	}
	return false;
}
private boolean onGoodsInfoChanged(ObservableField<com.dalvotix.csx.base.bean.response.GoodsInfoResponse> GoodsInfo, int fieldId) {
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		return true;
	}
	return false;
}
private boolean onSpecsChanged(ObservableList<com.dalvotix.csx.base.viewmodel.ProductSpecViewModel> Specs, int fieldId) {
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x20L;
		}
		return true;
	}
	return false;
}
private boolean onShoppingCartChanged(com.dalvotix.csx.base.binding.ShoppingCartBaseBinding ShoppingCart, int fieldId) {
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x40L;
		}
		return true;
	}
	return false;
}

@Override
protected void executeBindings() {
	// Taking and clearing the bits under the lock lets changes that arrive during this pass set
	// fresh bits for the next pass instead of being lost.
	long dirtyFlags = 0;
	synchronized(this) {
		dirtyFlags = this.dirtyFlags;
		this.dirtyFlags = 0;
	}
	GoodsDetailViewModel viewModel = this.viewModel;
	// The placeholder is only needed when the logo is rebound, which happens under the same 0x190
	// mask.
	int placeholderRes = ((dirtyFlags & 0x190L) != 0) ? R.mipmap.empty_placeholder_small : 0;
	boolean multiSpecGet;
	me.goldze.mvvmhabit.binding.a.b_2 favCommand;
	me.goldze.mvvmhabit.binding.a.b_2 detailCommand;
	me.goldze.mvvmhabit.binding.a.b_2 toggleCommand;
	boolean showDiscountGet;
	boolean notShowDiscount;
	MultiSpecsBinder specAdapter;
	ObservableList<ProductSpecViewModel> specItems;
	me.goldze.mvvmhabit.binding.a.b_2 signInCommand;
	CartItemViewModel cartItem;
	String topHeadImage;
	Boolean favSelected;
	String favText;
	me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
	int tvTotalVisibility;
	ObservableBoolean multiSpec;
	int tvTab1Visibility;
	ObservableField<GoodsInfoResponse> goodsInfo;
	GoodsInfoResponse goodsInfoGet;
	String productShowName;

	// flag bits above 0x100 record which side of each conditional was taken
	if ((dirtyFlags & 0x1bfL) != 0) {
		// The outer mask 0x1bf covers every bit except 0x40, so a change inside the included cart
		// binding alone skips all these reads and is handled by executeBindingsOn at the end.
		long multiSpecFlags = dirtyFlags & 0x183L;
		if (multiSpecFlags != 0) {
			// read viewModel.multiSpec
			multiSpec = (viewModel != null) ? viewModel.multiSpec : null;
			// Re-registers local field 1 to whichever observable the view model now holds, so its
			// later changes reach onMultiSpecChanged.
			updateRegistration(1, multiSpec);
			// read viewModel.multiSpec.get()
			multiSpecGet = (multiSpec != null) ? multiSpec.get() : false;
			// 0x100000000 records that multiSpec is true and later gates reading expanded;
			// 0x80000000 records false.
			if (multiSpecFlags != 0) {
				if (multiSpecGet) {
					dirtyFlags |= 0x100000000L;
				}
				else {
					dirtyFlags |= 0x80000000L;
				}
			}
			if ((dirtyFlags & 0x182L) != 0) {
				if (multiSpecGet) {
					dirtyFlags |= 0x1000000000L;
				}
				else {
					dirtyFlags |= 0x800000000L;
				}
			}
			if ((dirtyFlags & 0x182L) != 0) {
				// read multiSpec.get() ? View.VISIBLE : View.GONE
				tvTab1Visibility = multiSpecGet ? View.VISIBLE : View.GONE;
			}
			else {
				tvTab1Visibility = 0;
			}
		}
		else {
			multiSpec = null;
			tvTab1Visibility = 0;
			multiSpecGet = false;
		}
		// Commands and the cart item only change with the view model itself, so they are read only
		// for bits 0x80 or 0x100.
		if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
			favCommand = viewModel.favCommand;
			detailCommand = viewModel.detailCommand;
			toggleCommand = viewModel.toggleCommand;
			signInCommand = viewModel.signInCommand;
			cartItem = viewModel.item;
		}
		else {
			toggleCommand = null;
			signInCommand = null;
			detailCommand = null;
			favCommand = null;
			cartItem = null;
		}
		if ((dirtyFlags & 0x1a0L) != 0) {
			if (viewModel != null) {
				itemBinding = viewModel.itemBinding;
				specAdapter = viewModel.specAdapter;
				specItems = viewModel.specItems;
			}
			else {
				specItems = null;
				itemBinding = null;
				specAdapter = null;
			}
			// Registering specItems as field 5 makes list changes set bit 0x20 and rebuild the
			// adapter below.
			updateRegistration(5, specItems);
		}
		else {
			specItems = null;
			itemBinding = null;
			specAdapter = null;
		}
		if ((dirtyFlags & 0x19eL) != 0) {
			// read viewModel.showDiscount
			ObservableBoolean showDiscount = (viewModel != null) ? viewModel.showDiscount : null;
			// Field 3 watches showDiscount; the 0x19e mask includes every field whose visibility
			// depends on it.
			updateRegistration(3, showDiscount);
			// read viewModel.showDiscount.get()
			showDiscountGet = (showDiscount != null) ? showDiscount.get() : false;
			if ((dirtyFlags & 0x188L) != 0) {
				if (showDiscountGet) {
					dirtyFlags |= 0x1000L;
				}
				else {
					dirtyFlags |= 0x800L;
				}
			}
			// 0x400000 and 0x40000000 record a shown discount and later gate reading hasChildSpec
			// and promotionFlag from goods; 0x1000000 does the same for loggedIn.
			if ((dirtyFlags & 0x198L) != 0) {
				if (showDiscountGet) {
					dirtyFlags = dirtyFlags | 0x400000L | 0x40000000L;
				}
				else {
					dirtyFlags = dirtyFlags | 0x200000L | 0x20000000L;
				}
			}
			if ((dirtyFlags & 0x18cL) != 0) {
				if (showDiscountGet) {
					dirtyFlags |= 0x1000000L;
				}
				else {
					dirtyFlags |= 0x800000L;
				}
			}
			// 0x80000 is set when the discount is shown, which triggers the second multiSpec read
			// further down.
			long notShowDiscountFlags = dirtyFlags & 0x18aL;
			if (notShowDiscountFlags != 0) {
				// read !showDiscount.get()
				notShowDiscount = !showDiscountGet;
				if (notShowDiscountFlags != 0) {
					if (notShowDiscount) {
						dirtyFlags |= 0x100000L;
					}
					else {
						dirtyFlags |= 0x80000L;
					}
				}
			}
			else {
				notShowDiscount = false;
			}
			// tvTotal, which carries the login tip, is visible only while the discount is hidden.
			if ((dirtyFlags & 0x188L) != 0) {
				// read showDiscount.get() ? View.GONE : View.VISIBLE
				tvTotalVisibility = showDiscountGet ? View.GONE : View.VISIBLE;
			}
			else {
				tvTotalVisibility = 0;
			}
		}
		else {
			showDiscountGet = false;
			notShowDiscount = false;
			tvTotalVisibility = 0;
		}
		// Goods are read when they change, the view model changes or on a full rebind; a null
		// goods value blanks the image, name and favourite state.
		long goodsInfoFlags = dirtyFlags & 0x190L;
		if (goodsInfoFlags != 0) {
			// read viewModel.goods
			goodsInfo = (viewModel != null) ? viewModel.goods : null;
			updateRegistration(4, goodsInfo);
			// read viewModel.goods.get()
			goodsInfoGet = (goodsInfo != null) ? goodsInfo.get() : null;
			boolean goodsInfoGetFavFlag;
			if (goodsInfoGet != null) {
				goodsInfoGetFavFlag = goodsInfoGet.favFlag;
				topHeadImage = goodsInfoGet.getTopHeadImage();
				productShowName = goodsInfoGet.getProductShowName();
			}
			else {
				topHeadImage = null;
				productShowName = null;
				goodsInfoGetFavFlag = false;
			}
			if (goodsInfoFlags != 0) {
				if (goodsInfoGetFavFlag) {
					dirtyFlags = dirtyFlags | 0x10000L | 0x4000000000L;
				}
				else {
					dirtyFlags = dirtyFlags | 0x8000L | 0x2000000000L;
				}
			}
			// read goodsInfo.favFlag ? "已收藏" : "收藏"
			favText = goodsInfoGetFavFlag ? "已收藏" : "收藏";
			// favSelected follows favFlag, and favText picks the first label when favFlag is true
			// and the second otherwise.
			favSelected = goodsInfoGetFavFlag ? Boolean.TRUE : Boolean.FALSE;
		}
		else {
			favText = null;
			productShowName = null;
			favSelected = null;
			goodsInfoGet = null;
			goodsInfo = null;
			topHeadImage = null;
		}
	}
	else {
		// Only 0x40 can be set here, and every view write below is guarded by a mask without it,
		// so these defaults never reach a view.
		favText = null;
		cartItem = null;
		toggleCommand = null;
		topHeadImage = null;
		detailCommand = null;
		favCommand = null;
		productShowName = null;
		signInCommand = null;
		favSelected = null;
		goodsInfoGet = null;
		multiSpec = null;
		goodsInfo = null;
		itemBinding = null;
		specItems = null;
		specAdapter = null;
		tvTotalVisibility = 0;
		tvTab1Visibility = 0;
		multiSpecGet = false;
		showDiscountGet = false;
		notShowDiscount = false;
	}
	// multiSpec is only read here when the discount is shown
	if ((dirtyFlags & 0x80000L) != 0) {
		if (viewModel != null) {
			// read viewModel.multiSpec
			multiSpec = viewModel.multiSpec;
		}
		// Example: if only showDiscount changed (0x8), the first block skipped multiSpec; with the
		// discount shown, it is read here so hideEditPrice still sees its real value.
		updateRegistration(1, multiSpec);
		if (multiSpec != null) {
			// read multiSpec.get()
			multiSpecGet = multiSpec.get();
		}
		if ((dirtyFlags & 0x183L) != 0) {
			if (multiSpecGet) {
				dirtyFlags |= 0x100000000L;
			}
			else {
				dirtyFlags |= 0x80000000L;
			}
		}
		if ((dirtyFlags & 0x182L) != 0) {
			if (multiSpecGet) {
				dirtyFlags |= 0x1000000000L;
			}
			else {
				dirtyFlags |= 0x800000000L;
			}
		}
	}
	boolean loggedInGet;
	// loggedIn is read and watched only when the discount is shown, because tvPrice stays hidden
	// otherwise.
	if ((dirtyFlags & 0x1000000L) != 0) {
		// read viewModel.loggedIn
		ObservableBoolean loggedIn = (viewModel != null) ? viewModel.loggedIn : null;
		updateRegistration(2, loggedIn);
		// read viewModel.loggedIn.get()
		loggedInGet = (loggedIn != null) ? loggedIn.get() : false;
	}
	else {
		loggedInGet = false;
	}
	boolean promotionFlag;
	boolean hasChildSpec;
	// Goods are fetched again here because the first goods read runs only under 0x190, and a
	// showDiscount change alone does not set those bits.
	if ((dirtyFlags & 0x40400000L) != 0) {
		if (viewModel != null) {
			// read viewModel.goods
			goodsInfo = viewModel.goods;
		}
		updateRegistration(4, goodsInfo);
		if (goodsInfo != null) {
			// read viewModel.goods.get()
			goodsInfoGet = goodsInfo.get();
		}
		if ((dirtyFlags & 0x400000L) != 0 && goodsInfoGet != null) {
			hasChildSpec = goodsInfoGet.hasChildSpec;
		}
		else {
			hasChildSpec = false;
		}
		if ((dirtyFlags & 0x40000000L) != 0 && goodsInfoGet != null) {
			promotionFlag = goodsInfoGet.promotionFlag;
		}
		else {
			promotionFlag = false;
		}
	}
	else {
		hasChildSpec = false;
		promotionFlag = false;
	}
	long editPriceFlags = dirtyFlags & 0x18aL;
	int editPriceVisibility;
	if (editPriceFlags != 0) {
		// read !showDiscount.get() ? true : multiSpec.get()
		boolean hideEditPrice = notShowDiscount ? true : multiSpecGet;
		if (editPriceFlags != 0) {
			if (hideEditPrice) {
				dirtyFlags |= 0x40000L;
			}
			else {
				dirtyFlags |= 0x20000L;
			}
		}
		editPriceVisibility = hideEditPrice ? View.GONE : View.VISIBLE;
	}
	else {
		editPriceVisibility = 0;
	}
	long promotionFlags = dirtyFlags & 0x198L;
	int tvLabelVisibility;
	int promotionVisibility;
	// A hidden discount forces both flags to false, so tvTab2, tvUnit and tvLabel are GONE
	// whatever the goods say.
	if (promotionFlags != 0) {
		if (!showDiscountGet) {
			hasChildSpec = false;
		}
		if (!showDiscountGet) {
			promotionFlag = false;
		}
		if (promotionFlags != 0) {
			if (hasChildSpec) {
				dirtyFlags |= 0x400L;
			}
			else {
				dirtyFlags |= 0x200L;
			}
		}
		if ((dirtyFlags & 0x198L) != 0) {
			if (promotionFlag) {
				dirtyFlags |= 0x4000L;
			}
			else {
				dirtyFlags |= 0x2000L;
			}
		}
		tvLabelVisibility = hasChildSpec ? View.VISIBLE : View.GONE;
		promotionVisibility = promotionFlag ? View.VISIBLE : View.GONE;
	}
	else {
		promotionVisibility = 0;
		tvLabelVisibility = 0;
	}
	long loggedInFlags = dirtyFlags & 0x18cL;
	int tvPriceVisibility;
	// With the discount hidden, tvPrice is GONE even for a logged-in user.
	if (loggedInFlags != 0) {
		if (!showDiscountGet) {
			loggedInGet = false;
		}
		if (loggedInFlags != 0) {
			if (loggedInGet) {
				dirtyFlags |= 0x400000000L;
			}
			else {
				dirtyFlags |= 0x200000000L;
			}
		}
		tvPriceVisibility = loggedInGet ? View.VISIBLE : View.GONE;
	}
	else {
		tvPriceVisibility = 0;
	}
	boolean expandedGet;
	// expanded is read and watched only when multiSpec is true, as recorded by 0x100000000.
	if ((dirtyFlags & 0x100000000L) != 0) {
		// read viewModel.expanded
		ObservableBoolean expanded = (viewModel != null) ? viewModel.expanded : null;
		updateRegistration(0, expanded);
		// read viewModel.expanded.get()
		expandedGet = (expanded != null) ? expanded.get() : false;
	}
	else {
		expandedGet = false;
	}
	long expandedFlags = dirtyFlags & 0x183L;
	int rootLayoutVisibility;
	int recyclerViewVisibility;
	// Example: multiSpec true and expanded true hides rootLayout and shows the spec RecyclerView;
	// multiSpec false forces expanded false, showing rootLayout and hiding the list.
	if (expandedFlags != 0) {
		if (!multiSpecGet) {
			expandedGet = false;
		}
		if (expandedFlags != 0) {
			if (expandedGet) {
				dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
			}
			else {
				dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
			}
		}
		rootLayoutVisibility = expandedGet ? View.GONE : View.VISIBLE;
		recyclerViewVisibility = expandedGet ? View.VISIBLE : View.GONE;
	}
	else {
		recyclerViewVisibility = 0;
		rootLayoutVisibility = 0;
	}
	if ((dirtyFlags & 0x183L) != 0) {
		this.rootLayout.setVisibility(rootLayoutVisibility);
		this.recyclerView.setVisibility(recyclerViewVisibility);
	}
	if ((dirtyFlags & 0x18aL) != 0) {
		// The visibility goes on the included layout's root view, not on a view of this layout.
		this.shoppingCartBinding.getRoot().setVisibility(editPriceVisibility);
	}
	if ((dirtyFlags & 0x180L) != 0) {
		// The cart item goes to the included binding, and each command is handed with its view to
		// a_2.a, only when the view model or a full rebind demands it.
		this.shoppingCartBinding.setViewModel(cartItem);
		me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.rootLayout2, detailCommand, false);
		me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvTab1, toggleCommand, false);
		me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvPrice, favCommand, false);
		me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvTotal, signInCommand, false);
	}
	if ((dirtyFlags & 0x190L) != 0) {
		// Logo, favourite label and product name are refreshed together whenever goods or the view
		// model change.
		me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.ivLogo, topHeadImage, placeholderRes, 5, false);
		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, favText);
		me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.tvPrice, favSelected);
		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, productShowName);
	}
	// These values never depend on the view model, so they are set only on a full rebind.
	if ((dirtyFlags & 0x100L) != 0) {
		me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
		android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, Html.fromHtml(this.tvTotal.getResources().getString(R.string.login_tip)));
		me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.tvUnit, (Boolean) null, Boolean.TRUE);
	}
	if ((dirtyFlags & 0x1a0L) != 0) {
		// Rebuilds the RecyclerView adapter from the view model's item binding, list and adapter
		// whenever the list or view model changes.
		me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, specItems, specAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
	}
	if ((dirtyFlags & 0x182L) != 0) {
		this.tvTab1.setVisibility(tvTab1Visibility);
	}
	if ((dirtyFlags & 0x198L) != 0) {
		this.tvTab2.setVisibility(promotionVisibility);
		this.tvUnit.setVisibility(promotionVisibility);
		this.tvLabel.setVisibility(tvLabelVisibility);
	}
	if ((dirtyFlags & 0x18cL) != 0) {
		this.tvPrice.setVisibility(tvPriceVisibility);
	}
	if ((dirtyFlags & 0x188L) != 0) {
		this.tvTotal.setVisibility(tvTotalVisibility);
	}
	// Runs the included binding's pending updates after this one, including the cart item set
	// above.
	executeBindingsOn(shoppingCartBinding);
}
}
