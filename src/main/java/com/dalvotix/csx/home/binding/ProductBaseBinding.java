package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.binding.ShoppingCartBaseBinding;
import com.dalvotix.csx.home.viewmodel.component.CategoryItemViewModel;

/**
 * Base for a product item. editPriceLayout is the nested binding of an included layout, not a
 * plain view, and is handed to setContainedBinding right after it is assigned.
 */
public abstract class ProductBaseBinding extends ViewDataBinding {
    // views
    public final ShoppingCartBaseBinding editPriceLayout;
    public final ImageView photoImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView originPriceText;
    public final TextView tagText;
    // variables
    protected CategoryItemViewModel viewModel;

    protected ProductBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ShoppingCartBaseBinding editPriceLayout
        , ImageView photoImage
        , TextView nameText
        , TextView priceText
        , TextView originPriceText
        , TextView tagText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.editPriceLayout = editPriceLayout;
        setContainedBinding(this.editPriceLayout);

        this.photoImage = photoImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.originPriceText = originPriceText;
        this.tagText = tagText;
    }
}
