/*
 * Base of the spec price binding: holds the included edit_price_layout binding, the promotion tag
 * and price text views, and the ProductSpecViewModel that a subclass binds to them.
 */
package com.dalvotix.csx.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.viewmodel.ProductSpecViewModel;

public abstract class SpecPriceBaseBinding extends ViewDataBinding {

	public final ShoppingCartBaseBinding editPriceLayout;
	public final SuperTextView promotionTag;
	public final TextView singlePrice;
	public final TextView specPrice;
	public final TextView loginTip;
	protected ProductSpecViewModel viewModel;

protected SpecPriceBaseBinding(DataBindingComponent bindingComponent, View root,
                               int localFieldCount, ShoppingCartBaseBinding editPriceLayout, SuperTextView promotionTag,
                               TextView singlePrice, TextView specPrice, TextView loginTip) {
	super(bindingComponent, root, localFieldCount);
	this.editPriceLayout = editPriceLayout;
	// Registering the included binding as contained lets it be invalidated and executed along with
	// this one.
	setContainedBinding(this.editPriceLayout);
	this.promotionTag = promotionTag;
	this.singlePrice = singlePrice;
	this.specPrice = specPrice;
	this.loginTip = loginTip;
}
}
