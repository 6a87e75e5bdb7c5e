/*
 * Abstract base for the address-search layout's binding, keeping final references to a search
 * background, an address list, a search input, a city label and a divider, plus a protected
 * view-model slot. The constructor only stores them; subclasses map the views and handle the view
 * model.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.RoundTextView;
import com.dalvotix.csx.sign.viewmodel.SearchAddressViewModel;

public abstract class SearchAddressBinding extends ViewDataBinding {
    /**
     * Null until the subclass setter assigns it.
     */
    protected SearchAddressViewModel searchAddressViewModel;
    public final RoundTextView rtvSearchBg;
    public final RecyclerView rvAddressList;
    public final EditText etSearchCity;
    public final TextView tvCityName;
    public final View vCityNameLine;

    protected SearchAddressBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundTextView rtvSearchBg, RecyclerView rvAddressList, EditText etSearchCity, TextView tvCityName
        , View vCityNameLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvSearchBg = rtvSearchBg;
        this.rvAddressList = rvAddressList;
        this.etSearchCity = etSearchCity;
        this.tvCityName = tvCityName;
        this.vCityNameLine = vCityNameLine;
    }

}
