/*
 * Declares the eleven view references and the ShoppingGoods variable for one shopping car list
 * row. ShoppingCarItemBindingImpl locates the views and binds the name, image and quantity from
 * goods.
 */
package com.dalvotix.csx.shoppingcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvotix.csx.base.bean.response.ShoppingGoods;

public abstract class ShoppingCarItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final EditText countEditText;
    public final ImageView addButton;
    public final ImageView reduceButton;
    public final ImageView deleteButton;
    public final ImageView goodsImage;
    public final View divider;
    public final RelativeLayout countLayout;
    public final TextView goodsName;

    public final TextView priceText;

    public final TextView subtotalText;

    /**
     * Holds the row's goods, set through setGoods. It is not observed, so edits to the object only
     * show after setGoods or invalidateAll.
     */
    protected ShoppingGoods goods;

    /**
     * The parameters after _localFieldCount are assigned in order to the fields of the same names,
     * so a subclass must pass the views in exactly this order.
     */
    protected ShoppingCarItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     CheckBox checkBox, EditText countEditText, ImageView addButton, ImageView reduceButton, ImageView deleteButton, ImageView goodsImage, View divider,
                                     RelativeLayout countLayout, TextView goodsName, TextView priceText, TextView subtotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.countEditText = countEditText;
        this.addButton = addButton;
        this.reduceButton = reduceButton;
        this.deleteButton = deleteButton;
        this.goodsImage = goodsImage;
        this.divider = divider;
        this.countLayout = countLayout;
        this.goodsName = goodsName;
        this.priceText = priceText;
        this.subtotalText = subtotalText;
    }
}
