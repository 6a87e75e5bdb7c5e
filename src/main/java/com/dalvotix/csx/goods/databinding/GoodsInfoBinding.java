/*
 * Holds direct references to the views of a goods-info item layout, so a concrete binding can fill
 * them from a CategoryGoodsItemViewModel without looking views up by id. Every view field is final
 * and is set once in the constructor, so the layout must already be inflated and mapped before an
 * instance exists. Only the view model field stays mutable, and it is protected so subclasses can
 * read the current item model when they bind.
 */
package com.dalvotix.csx.goods.databinding;

import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dalvotix.csx.goods.viewmodel.item.CategoryGoodsItemViewModel;

public abstract class GoodsInfoBinding extends android.databinding.ViewDataBinding {

    public final Barrier barrier;
    public final ConstraintLayout rootLayout;
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final com.coorchice.library.SuperTextView stvFirst;
    public final com.coorchice.library.SuperTextView stvSecond;
    public final com.coorchice.library.SuperTextView stvThird;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final TextView tvFourth;
    public final TextView tvFifth;
    public final TextView tvSixth;
    public final TextView tvSeventh;
    public final View viewDivider;
    public final ViewSwitcher viewSwitcher;
    /**
     * Not assigned by the constructor, so it stays null until something sets it; the bindings
     * cannot read item data before then.
     */
    protected CategoryGoodsItemViewModel mViewModel;

    protected GoodsInfoBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root,
        int _localFieldCount, Barrier barrier, ConstraintLayout rootLayout, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
        com.coorchice.library.SuperTextView stvFirst, com.coorchice.library.SuperTextView stvSecond, com.coorchice.library.SuperTextView stvThird,
        TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth,
        TextView tvSeventh, View viewDivider, ViewSwitcher viewSwitcher) {
        // The local field count goes to the base class, which sizes its table of observed slots
        // from it. It must match the number of observable slots that a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.stvFirst = stvFirst;
        this.stvSecond = stvSecond;
        this.stvThird = stvThird;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvFifth = tvFifth;
        this.tvSixth = tvSixth;
        this.tvSeventh = tvSeventh;
        this.viewDivider = viewDivider;
        this.viewSwitcher = viewSwitcher;
    }
}
