/*
 * Abstract base that holds the CategorySpecItemViewModel and eight views of a spec row for
 * GoodsSpecBinding2 to fill and bind: two ImageViews, two SuperTextViews, three TextViews and a
 * ViewSwitcher.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.coorchice.library.SuperTextView;

public abstract class GoodsSpecBaseBinding extends ViewDataBinding {
    protected com.dalvotix.csx.goods.viewmodel.item.CategorySpecItemViewModel viewModel;
    public final ImageView thumbnailImage;
    public final ImageView clearImage;
    public final SuperTextView promotionTagView;
    public final SuperTextView addTagView;
    public final TextView singlePriceText;
    public final TextView specPriceText;
    public final TextView specNameText;
    public final ViewSwitcher switchView;

    /**
     * Stores each view exactly as it is passed in. The subclass chooses which slot of its bindings
     * array becomes which field, so the argument order decides the mapping.
     */
    protected GoodsSpecBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView thumbnailImage, ImageView clearImage, SuperTextView promotionTagView, SuperTextView addTagView, TextView singlePriceText, TextView specPriceText, TextView specNameText, ViewSwitcher switchView) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.clearImage = clearImage;
        this.promotionTagView = promotionTagView;
        this.addTagView = addTagView;
        this.singlePriceText = singlePriceText;
        this.specPriceText = specPriceText;
        this.specNameText = specNameText;
        this.switchView = switchView;
    }

}
