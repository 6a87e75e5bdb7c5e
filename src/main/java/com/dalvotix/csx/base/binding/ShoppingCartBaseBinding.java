/*
 * Declares the views of a cart quantity control: two images, a content layout, a price text, an
 * input field and a view switcher. It also keeps a protected CartItemViewModel that concrete
 * subclasses bind into those views.
 */
package com.dalvotix.csx.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;

public abstract class ShoppingCartBaseBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final LinearLayout contentLayout;
    public final SuperTextView priceText;
    public final EditText inputField;
    public final ViewSwitcher switcher;
    protected CartItemViewModel viewModel;

    protected ShoppingCartBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage, LinearLayout contentLayout, SuperTextView priceText, EditText inputField, ViewSwitcher switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.inputField = inputField;
        this.switcher = switcher;
    }

    /**
     * Implementations store the model and schedule a rebind; ShoppingCartBinding also sets a dirty
     * bit, so every value derived from the model is read again.
     */
    public abstract void setViewModel(CartItemViewModel viewModel);

}
