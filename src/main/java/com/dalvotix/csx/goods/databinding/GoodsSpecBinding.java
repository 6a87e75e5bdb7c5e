/*
 * Holds view references for a goods-spec price row together with an included price-editing
 * binding. It also keeps the GoodsGroupItemViewModel that the concrete binding reads to fill those
 * views.
 */
package com.dalvotix.csx.goods.databinding;

import android.widget.TextView;

public abstract class GoodsSpecBinding extends android.databinding.ViewDataBinding {

    public final com.dalvotix.csx.base.binding.ShoppingCartBaseBinding editPriceBinding;
    public final com.coorchice.library.SuperTextView stvUnitPrice;
    public final com.coorchice.library.SuperTextView stvSpecPrice;
    public final TextView tvSingleGoodsPrice;
    public final TextView tvGoodsSpecPrice;
    public final TextView tvGoodsPromotion;
    public final TextView tvGoodsTagLabel;
    protected com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel mViewModel;

    protected GoodsSpecBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dalvotix.csx.base.binding.ShoppingCartBaseBinding editPriceBinding
        , com.coorchice.library.SuperTextView stvUnitPrice
        , com.coorchice.library.SuperTextView stvSpecPrice
        , TextView tvSingleGoodsPrice
        , TextView tvGoodsSpecPrice
        , TextView tvGoodsPromotion
        , TextView tvGoodsTagLabel
    ) {
        // The local field count sizes the base class's table of observed slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.editPriceBinding = editPriceBinding;
        // Registers the included binding as a child, so the child's rebind requests are routed
        // through this binding and handled in its pass.
        setContainedBinding(this.editPriceBinding);
        this.stvUnitPrice = stvUnitPrice;
        this.stvSpecPrice = stvSpecPrice;
        this.tvSingleGoodsPrice = tvSingleGoodsPrice;
        this.tvGoodsSpecPrice = tvGoodsSpecPrice;
        this.tvGoodsPromotion = tvGoodsPromotion;
        this.tvGoodsTagLabel = tvGoodsTagLabel;
    }

    /**
     * The implementation below stores the model, marks its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel viewModel);
}
