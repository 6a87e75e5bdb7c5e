/*
 * Holds typed references to the thirteen views of a goods summary type layout, together with a
 * GoodsSummaryTypeViewModel slot, so callers reach the views through fields rather than lookups.
 * The class declares no setter and no binding logic of its own. Concrete views arrive only through
 * the protected constructor, so a subclass decides how they are found and how the view model
 * reaches them.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.order.viewmodel.GoodsSummaryTypeViewModel;

public abstract class GoodsSummaryTypeBinding extends ViewDataBinding {

    public final SuperTextView firstSuperTextView;
    public final SuperTextView secondSuperTextView;
    public final SuperTextView thirdSuperTextView;
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final TextView seventhTextView;
    public final View divider;
    public final FrameLayout contentContainer;

    /**
     * Protected with no setter in this class, so any assignment must come from a subclass.
     */
    protected GoodsSummaryTypeViewModel viewModel;

    /**
     * Forwards the binding component, root and observable field count to ViewDataBinding and
     * stores each view exactly once. The fields are final, so the view set stays fixed for the
     * binding's lifetime, and a null argument stays null.
     */
    protected GoodsSummaryTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SuperTextView firstSuperTextView, SuperTextView secondSuperTextView, SuperTextView thirdSuperTextView, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, View divider, FrameLayout contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSuperTextView = firstSuperTextView;
        this.secondSuperTextView = secondSuperTextView;
        this.thirdSuperTextView = thirdSuperTextView;
        this.refreshLayout = refreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.divider = divider;
        this.contentContainer = contentContainer;
    }
}
