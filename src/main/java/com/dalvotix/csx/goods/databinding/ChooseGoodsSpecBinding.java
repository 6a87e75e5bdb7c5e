/*
 * Holds direct references to the views of the goods specification layout (cover images, quantity
 * and remark inputs, banner and spec lists, title, price, unit and spec texts) plus a slot for the
 * GoodsViewModel they show. Concrete subclasses implement setViewModel to store the model and
 * refresh these views; GoodsDetailBinding takes one of these from slot 27 of its bindings array
 * and passes it its own view model.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.goods.viewmodel.GoodsViewModel;

/**
 * Every view field is final and set once in the constructor, so callers can hold references to
 * them for the life of the binding.
 */
public abstract class ChooseGoodsSpecBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;
    public final EditText quantityInput;
    public final EditText remarkInput;
    public final Group contentGroup;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final LinearLayout specLayout;
    public final CustomRecycleView bannerList;
    public final CustomRecycleView specList;
    public final SuperTextView backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView unitText;
    public final TextView specText;
    /**
     * Protected so the subclass's setViewModel can store the model that its refresh pass reads.
     */
    protected GoodsViewModel viewModel;

    /**
     * The view arguments arrive in a fixed order from the subclass; swapping two of the same type
     * would silently bind the wrong view.
     */
    protected ChooseGoodsSpecBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout constraintRoot, EditText quantityInput, EditText remarkInput, Group contentGroup, ImageView primaryImage, ImageView secondaryImage, LinearLayout specLayout, CustomRecycleView bannerList, CustomRecycleView specList, SuperTextView backButton, TextView titleText, TextView subtitleText, TextView priceText, TextView unitText, TextView specText) {
        // localFieldCount tells the base class how many observable slots the subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.constraintRoot = constraintRoot;
        this.quantityInput = quantityInput;
        this.remarkInput = remarkInput;
        this.contentGroup = contentGroup;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.specLayout = specLayout;
        this.bannerList = bannerList;
        this.specList = specList;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.specText = specText;
    }

    public abstract void setViewModel(GoodsViewModel viewModel);
}
