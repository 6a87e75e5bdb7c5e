/*
 * Binds a ProductSpecViewModel to a spec price row that includes edit_price_layout, deriving
 * visibilities from the parent GoodsDetailViewModel's showDiscount and from the spec's
 * promotionFlag. Setters and change callbacks set bits in dirtyFlags (0x1 showDiscount, 0x2 specs,
 * 0x4 included layout, 0x8 view model, 0x10 full rebind) and request a rebind. executeBindings
 * then snapshots the bits, reads and re-registers the observables they call for, updates the views
 * and finally executes the included binding.
 */
package com.dalvotix.csx.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.base.AppContext;
import com.dalvotix.csx.base.R;
import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel;
import com.dalvotix.csx.base.viewmodel.ProductSpecViewModel;

public class SpecPriceBinding extends SpecPriceBaseBinding {

private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
	sIncludes = new ViewDataBinding.IncludedLayouts(6);
	// Slot 3 of the 6 view slots holds the included edit_price_layout, passed to the base class as
	// editPriceLayout.
	sIncludes.setIncludes(0, new String[] {"edit_price_layout"},
			                  new int[] {3},
			                  new int[] {R.layout.edit_price_layout});
	sViewsWithIds = new SparseIntArray();
	sViewsWithIds.put(R.id.tv_goods_spec_price, 4);
	sViewsWithIds.put(R.id.tv_goods_single_price, 5);
}

private final ConstraintLayout rootLayout;
/**
 * Starts with every bit set until the constructor's invalidateAll replaces it with the full-rebind
 * bit 0x10.
 */
private long dirtyFlags = -1;
public SpecPriceBinding(DataBindingComponent bindingComponent, View root) {
	this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
			sViewsWithIds));
}
private SpecPriceBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
	super(bindingComponent, root, 3
		, (com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) bindings[3]
		, (com.coorchice.library.SuperTextView) bindings[2]
		, (android.widget.TextView) bindings[5]
		, (android.widget.TextView) bindings[4]
		, (android.widget.TextView) bindings[1]
		);
	this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
	this.rootLayout.setTag(null);
	this.promotionTag.setTag(null);
	this.loginTip.setTag(null);
	setRootTag(root);
	// Schedules the first full bind of this row and its included layout.
	invalidateAll();
}

@Override
public void invalidateAll() {
	synchronized(this) {
		dirtyFlags = 0x10L;
	}
	editPriceLayout.invalidateAll();
	requestRebind();
}

@Override
public boolean hasPendingBindings() {
	synchronized(this) {
		if (dirtyFlags != 0) {
			return true;
		}
	}
	if (editPriceLayout.hasPendingBindings()) {
		return true;
	}
	return false;
}

@Override
public boolean setVariable(int variableId, Object variable) {
	boolean variableSet = true;
	// Only the viewModel id is accepted; other ids return false.
	if (AppContext.viewModel == variableId) {
		setViewModel((com.dalvotix.csx.base.viewmodel.ProductSpecViewModel) variable);
	}
	else {
		variableSet = false;
	}
	return variableSet;
}

public void setViewModel(com.dalvotix.csx.base.viewmodel.ProductSpecViewModel viewModel) {
	this.viewModel = viewModel;
	synchronized(this) {
		// Bit 0x8 marks everything read from the view model, including its parent, as stale.
		dirtyFlags |= 0x8L;
	}
	notifyPropertyChanged(AppContext.viewModel);
	super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	// Ids match updateRegistration indices below: 0 the parent's showDiscount, 1 specs, 2 the
	// included binding.
	switch (localFieldId) {
		case 0 :
			return onShowDiscountChanged((ObservableBoolean) object, fieldId);
		case 1 :
			return onSpecsChanged((ObservableField<com.dalvotix.csx.base.bean.response.ProductMultiSpecs>) object, fieldId);
		case 2 :
			return onShoppingCartChanged((com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) object, fieldId);
	}
	return false;
}
private boolean onShowDiscountChanged(ObservableBoolean ShowDiscount, int fieldId) {
	// Only a change reported as AppContext.all marks the bit and requests a rebind.
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		return true;
	}
	return false;
}
private boolean onSpecsChanged(ObservableField<com.dalvotix.csx.base.bean.response.ProductMultiSpecs> Specs, int fieldId) {
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		return true;
	}
	return false;
}
private boolean onShoppingCartChanged(com.dalvotix.csx.base.binding.ShoppingCartBaseBinding ShoppingCart, int fieldId) {
	if (fieldId == AppContext.all) {
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		return true;
	}
	return false;
}

@Override
protected void executeBindings() {
	long dirtyFlags = 0;
	// Snapshot and clear under the lock, so changes made during the bind are kept for the next
	// pass.
	synchronized(this) {
		dirtyFlags = this.dirtyFlags;
		this.dirtyFlags = 0;
	}
	ProductSpecViewModel viewModel = this.viewModel;
	long showDiscountFlags = dirtyFlags & 0x1bL;
	boolean showDiscountGet;
	int loginTipVisibility;
	int editPriceVisibility;
	me.goldze.mvvmhabit.binding.a.b_2 signInCommand;
	me.goldze.mvvmhabit.binding.a.b_2 toggleCommand;
	CartItemViewModel cartItem;
	// flag bits above 0x10 record which side of each conditional was taken
	if (showDiscountFlags != 0) {
		// read viewModel.parent
		GoodsDetailViewModel parent = (viewModel != null) ? viewModel.parent : null;
		// read viewModel.parent.showDiscount
		ObservableBoolean showDiscount = (parent != null) ? parent.showDiscount : null;
		// showDiscount lives on the parent view model; a missing view model or parent reads as
		// false, hiding the discount.
		updateRegistration(0, showDiscount);
		// read viewModel.parent.showDiscount.get()
		showDiscountGet = (showDiscount != null) ? showDiscount.get() : false;
		// 0x40 records a shown discount and is the only bit that lets specs be read further down.
		if (showDiscountFlags != 0) {
			if (showDiscountGet) {
				dirtyFlags |= 0x40L;
			}
			else {
				dirtyFlags |= 0x20L;
			}
		}
		if ((dirtyFlags & 0x19L) != 0) {
			if (showDiscountGet) {
				dirtyFlags = dirtyFlags | 0x100L | 0x400L;
			}
			else {
				dirtyFlags = dirtyFlags | 0x80L | 0x200L;
			}
		}
		// Example: showDiscount true makes loginTip GONE and the edit-price layout VISIBLE; false
		// gives the reverse.
		if ((dirtyFlags & 0x19L) != 0) {
			// read showDiscount.get() ? View.GONE : View.VISIBLE
			loginTipVisibility = showDiscountGet ? View.GONE : View.VISIBLE;
			// read showDiscount.get() ? View.VISIBLE : View.GONE
			editPriceVisibility = showDiscountGet ? View.VISIBLE : View.GONE;
		}
		else {
			loginTipVisibility = 0;
			editPriceVisibility = 0;
		}
		// Commands and the cart item are re-read only when the view model changes or on a full
		// rebind.
		long commandFlags = dirtyFlags & 0x18L;
		if (commandFlags != 0 && parent != null) {
			signInCommand = parent.signInCommand;
			toggleCommand = parent.toggleCommand;
		}
		else {
			toggleCommand = null;
			signInCommand = null;
		}
		cartItem = (commandFlags != 0 && viewModel != null) ? viewModel.item : null;
	}
	else {
		toggleCommand = null;
		cartItem = null;
		signInCommand = null;
		showDiscountGet = false;
		loginTipVisibility = 0;
		editPriceVisibility = 0;
	}
	boolean promotionFlag;
	// specs are read and watched only while the discount is shown, so promotionFlag stays false
	// otherwise.
	if ((dirtyFlags & 0x40L) != 0) {
		// read viewModel.specs
		ObservableField<ProductMultiSpecs> specs = (viewModel != null) ? viewModel.specs : null;
		updateRegistration(1, specs);
		// read viewModel.specs.get()
		ProductMultiSpecs specsGet = (specs != null) ? specs.get() : null;
		promotionFlag = (specsGet != null) ? specsGet.promotionFlag : false;
	}
	else {
		promotionFlag = false;
	}
	long promotionFlags = dirtyFlags & 0x1bL;
	int promotionTagVisibility;
	if (promotionFlags != 0) {
		// Example: discount shown and promotionFlag true makes the tag VISIBLE; a hidden discount
		// always leaves it GONE.
		if (!showDiscountGet) {
			promotionFlag = false;
		}
		if (promotionFlags != 0) {
			if (promotionFlag) {
				dirtyFlags |= 0x1000L;
			}
			else {
				dirtyFlags |= 0x800L;
			}
		}
		promotionTagVisibility = promotionFlag ? View.VISIBLE : View.GONE;
	}
	else {
		promotionTagVisibility = 0;
	}
	if ((dirtyFlags & 0x18L) != 0) {
		// The cart item goes to the included binding; the toggle command is bound to the whole row
		// and the sign-in command to the login tip.
		this.editPriceLayout.setViewModel(cartItem);
		me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.rootLayout, toggleCommand, false);
		me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.loginTip, signInCommand, false);
	}
	if ((dirtyFlags & 0x19L) != 0) {
		this.editPriceLayout.getRoot().setVisibility(editPriceVisibility);
		this.loginTip.setVisibility(loginTipVisibility);
	}
	if ((dirtyFlags & 0x1bL) != 0) {
		this.promotionTag.setVisibility(promotionTagVisibility);
	}
	if ((dirtyFlags & 0x10L) != 0) {
		// The login tip text does not depend on the view model, so it is set only on a full
		// rebind.
		android.databinding.adapters.TextViewBindingAdapter.setText(this.loginTip, Html.fromHtml(this.loginTip.getResources().getString(R.string.login_tip)));
	}
	// Applies the included binding's pending updates after this row's own.
	executeBindingsOn(editPriceLayout);
}
}
