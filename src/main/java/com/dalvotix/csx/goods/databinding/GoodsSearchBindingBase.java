/*
 * Abstract binding base for the goods search screen. Its constructor receives views that have
 * already been located and keeps each one in a public final field, so callers can reach the input,
 * the result list and the other views directly. The view model slot and all binding logic are left
 * to a subclass such as GoodsSearchBindingImpl.
 */
package com.dalvotix.csx.goods.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.RoundTextView;
import com.dalvotix.csx.goods.viewmodel.GoodsSearchViewModel;

public abstract class GoodsSearchBindingBase extends android.databinding.ViewDataBinding {
    public final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView clearIcon;
    public final com.dalvotix.csx.base.ui.widget.RoundTextView searchBg;
    public final android.support.v7.widget.RecyclerView searchResultList;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView historyTitle;
    public final android.widget.FrameLayout statusContainer;

    /**
     * Assigned by GoodsSearchBindingImpl.setViewModel and read by its executeBindings on each
     * pass.
     */
    protected GoodsSearchViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers, here 3. Each view
     * argument is stored as-is in the field of the same name.
     */
    protected GoodsSearchBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, EditText searchInput, ImageView clearIcon, RoundTextView searchBg, RecyclerView searchResultList, TextView cancelButton, TextView historyTitle, FrameLayout statusContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.searchBg = searchBg;
        this.searchResultList = searchResultList;
        this.cancelButton = cancelButton;
        this.historyTitle = historyTitle;
        this.statusContainer = statusContainer;
    }
}
