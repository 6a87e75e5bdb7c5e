/*
 * Base for the goods detail screen's binding. It stores the views a subclass passes to its
 * constructor in public final fields and leaves handling the view model to setViewModel. Views are
 * matched purely by position in the constructor call, and many neighbours share the type TextView.
 * Adding, dropping or reordering a parameter without changing the subclass call in step still
 * compiles, yet wires the wrong views. Every field is assigned once here and can never change
 * afterwards, so screens may keep references to them.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.goods.viewmodel.GoodsViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * Abstract binding base of goods_detail_activity (GoodsDetailBinding extends it; GoodsDetailActivity
 * reads it). Parameters follow the order of GoodsDetailBinding's super call; the activity's names
 * refreshLayout, cartIcon and backLayout are the views the binding knows as favoriteView, cartLayout
 * and backIcon.
 */
public abstract class GoodsDetailBaseBinding extends ViewDataBinding {

    public final ConstraintLayout cartLayout;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout includedSpec;
    public final FrameLayout cartAddButton;
    /**
     * Binding of the included spec chooser, not a plain view. The constructor registers it as
     * contained in this binding.
     */
    public final ChooseGoodsSpecBinding includeSpecLayout;
    public final TextView buyNowButton;
    public final NestedScrollView scrollView;
    public final CustomRecycleView shoppingCartLayout;
    public final ImageView backIcon;
    public final SuperTextView titleBarLayout;
    public final SuperTextView addToCartView;
    public final SuperTextView addCartView;
    public final TabLayout tabLayout;
    /**
     * refreshLayout is assigned from this same parameter, so both final fields always refer to one
     * TwinklingRefreshLayout.
     */
    public final TwinklingRefreshLayout favoriteView;
    public final CheckBox favoriteText;
    public final TextView minusView;
    public final TextView quantityText;
    public final TextView cartCountText;
    public final TextView unitLabel;
    public final TextView providerText;
    public final TextView titleText;
    public final TextView descText;
    public final TextView productNameText;
    public final TextView tabOneAnchor;
    public final TextView specLayout;
    public final TextView specText;
    public final TextView brandText;
    public final TextView weightNetText;
    public final TextView provenanceText;
    public final TextView unitText;
    public final TextView tabTwoAnchor;
    public final View statusBarView;
    public final View weightGrossText;
    public final ViewSwitcher quantitySwitcher;
    public final XBanner banner;
    public final TwinklingRefreshLayout refreshLayout;
    /**
     * The alias names cartIcon and backLayout are typed View. Reaching ConstraintLayout or
     * ImageView methods through them needs a cast, while cartLayout and backIcon keep the specific
     * types.
     */
    public final View cartIcon;
    public final View backLayout;

    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    protected GoodsViewModel viewModel;

    protected GoodsDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Barrier barrier, ConstraintLayout cartLayout, ConstraintLayout priceLayout, ConstraintLayout includedSpec,
            FrameLayout cartAddButton, ChooseGoodsSpecBinding includeSpecLayout, TextView buyNowButton,
            NestedScrollView scrollView, CustomRecycleView shoppingCartLayout, ImageView backIcon,
            SuperTextView titleBarLayout, SuperTextView addToCartView, SuperTextView addCartView, TabLayout tabLayout,
            TwinklingRefreshLayout favoriteView, CheckBox favoriteText, TextView minusView, TextView quantityText,
            TextView cartCountText, TextView goodsDesc, TextView unitLabel, TextView providerText, TextView titleText,
            TextView descText, TextView productNameText, TextView tabOneAnchor, TextView specLayout, TextView param1Title,
            TextView specText, TextView param2Title, TextView brandText, TextView param3Title, TextView weightNetText,
            TextView param4Title, TextView provenanceText, TextView param5Title, TextView unitText, TextView param6Title,
            TextView tabTwoAnchor, View statusBarView, View weightGrossText, ViewSwitcher quantitySwitcher, XBanner banner) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; it
        // is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.cartLayout = cartLayout;
        this.priceLayout = priceLayout;
        this.includedSpec = includedSpec;
        this.cartAddButton = cartAddButton;
        this.includeSpecLayout = includeSpecLayout;
        // Links the included spec binding to this one, as generated bindings do for an include. It
        // must follow the field assignment, because the field is the value passed.
        setContainedBinding(this.includeSpecLayout);
        this.buyNowButton = buyNowButton;
        this.scrollView = scrollView;
        this.shoppingCartLayout = shoppingCartLayout;
        this.backIcon = backIcon;
        this.titleBarLayout = titleBarLayout;
        this.addToCartView = addToCartView;
        this.addCartView = addCartView;
        this.tabLayout = tabLayout;
        this.favoriteView = favoriteView;
        this.favoriteText = favoriteText;
        this.minusView = minusView;
        this.quantityText = quantityText;
        this.cartCountText = cartCountText;
        this.unitLabel = unitLabel;
        this.providerText = providerText;
        this.titleText = titleText;
        this.descText = descText;
        this.productNameText = productNameText;
        this.tabOneAnchor = tabOneAnchor;
        this.specLayout = specLayout;
        this.specText = specText;
        this.brandText = brandText;
        this.weightNetText = weightNetText;
        this.provenanceText = provenanceText;
        this.unitText = unitText;
        this.tabTwoAnchor = tabTwoAnchor;
        this.statusBarView = statusBarView;
        this.weightGrossText = weightGrossText;
        this.quantitySwitcher = quantitySwitcher;
        this.banner = banner;
        // The aliases come last and add no views. Both names see the same state: for example,
        // hiding favoriteView also hides refreshLayout.
        this.refreshLayout = favoriteView;
        this.cartIcon = cartLayout;
        this.backLayout = backIcon;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and how a rebind is
     * triggered.
     */
    public abstract void setViewModel(GoodsViewModel viewModel);
}
