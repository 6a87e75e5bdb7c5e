/*
 * Holds final references to the views of a layout bound to a GoodsDetailViewModel, plus one nested
 * cart binding, all passed in by a concrete subclass through the constructor. The nested
 * ShoppingCartBaseBinding is registered as contained, so it takes part in this binding's rebind
 * cycle. The protected viewModel field is left for subclasses to assign and read.
 */
package com.dalvotix.csx.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.viewmodel.GoodsDetailViewModel;

public abstract class MainLayoutBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final ConstraintLayout rootLayout;
    public final ShoppingCartBaseBinding shoppingCartBinding;
    public final ImageView ivLogo;
    public final SuperTextView tvTab1;
    public final SuperTextView tvTab2;
    public final SuperTextView tvTab3;
    public final TextView tvPrice;
    public final TextView tvCount;
    public final TextView tvName;
    public final TextView tvDesc;
    public final TextView tvTotal;
    public final TextView tvUnit;
    public final TextView tvLabel;
    public final View divider;
    protected GoodsDetailViewModel viewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots a subclass
     * may register; each view argument is stored unchanged.
     */
    protected MainLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout rootLayout, ShoppingCartBaseBinding shoppingCartBinding, ImageView ivLogo, SuperTextView tvTab1, SuperTextView tvTab2, SuperTextView tvTab3, TextView tvPrice, TextView tvCount, TextView tvName, TextView tvDesc, TextView tvTotal, TextView tvUnit, TextView tvLabel, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.shoppingCartBinding = shoppingCartBinding;
        // Registering the cart binding as contained lets it run its pending bindings when this one
        // executes its own; it comes after the assignment because it reads the stored field.
        setContainedBinding(this.shoppingCartBinding);
        this.ivLogo = ivLogo;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvTotal = tvTotal;
        this.tvUnit = tvUnit;
        this.tvLabel = tvLabel;
        this.divider = divider;
    }

}
