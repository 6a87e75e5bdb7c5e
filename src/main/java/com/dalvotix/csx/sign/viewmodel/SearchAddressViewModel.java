/*
 * Backs an address search list. searchCommand forwards the typed text to searchAddress, which
 * queries RegionApi.searchPlace and rebuilds addressItems as SearchItemViewModel rows from the
 * answer. Each row's select command calls selectAddress, which posts the chosen bean to
 * selectedAddress for observers. The TencentLocationListener callbacks have empty bodies.
 */
package com.dalvotix.csx.sign.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.api.RegionApi;
import com.dalvotix.csx.sign.bean.TencentSearchBean;
import com.dalvotix.csx.sign.viewmodel.item.SearchItemViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.a_2;
import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.binding.a.c_2;

public class SearchAddressViewModel extends BaseViewModel implements TencentLocationListener {

    /**
     * Holds the last address picked from a row. Because postValue is used, it can be set from any
     * thread, and if several posts land before the main thread runs, only the last is delivered.
     */
    public MutableLiveData<TencentSearchBean.TencentSearchDataBean> selectedAddress = new MutableLiveData<>();

    public SearchAddressViewModel(Application application) {
        super(application);
    }


    public void selectAddress(TencentSearchBean.TencentSearchDataBean addressBean) {
        selectedAddress.postValue(addressBean);
    }

    /**
     * confirmCommand only calls n, and emptyCommand does nothing when fired.
     */
    public final b_2 confirmCommand = new b_2(new a_2() {
        @Override
        public void call() {
            n();
        }
    });

    public final b_2 emptyCommand = new b_2(new a_2() {
        @Override
        public void call() {
        }
    });

    /**
     * Overlapping searches are not cancelled. Whichever answer arrives last decides the list, even
     * if it belongs to an older query.
     */
    public void searchAddress(String query) {
        // The city argument is fixed at "上海" whatever the query. Each answer replaces the
        // listed results.
        RegionApi.searchPlace(j(), query, "上海", new BaseObserver() {

            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2 data) {
                // The untyped observer's data is cast to TencentSearchBean, so any other response
                // type throws ClassCastException here.
                addResults((TencentSearchBean) data);
            }

            void addResults(TencentSearchBean data) {
                // Clearing first keeps rows from earlier searches out. An empty data list leaves
                // the list empty.
                addressItems.clear();
                for (TencentSearchBean.TencentSearchDataBean bean : data.data) {
                    // Every row is created with position 0, so the position field cannot tell rows
                    // apart.
                    addressItems.add(new SearchItemViewModel(SearchAddressViewModel.this, bean, 0));
                }
            }
        });
    }

    public final b_2<String> searchCommand = new b_2<>(new c_2<String>() {
        @Override
        public void call(String search) {
            // The text is passed straight on, so an empty string is sent as a query too.
            search(search);
        }

        void search(String search) {
            searchAddress(search);
        }
    });

    /**
     * Together with itemBinding, each row binds to SignConstants.viewModel in the address item layout.
     */
    public final ObservableList<SearchItemViewModel> addressItems = new ObservableArrayList<>();

    public final me.tatarka.bindingcollectionadapter2.ItemBinding<SearchItemViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(SignConstants.viewModel, R.layout.sign_item_location_address_layout);

    /**
     * Both location callbacks ignore their arguments. Implementing the listener adds no behaviour
     * here.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {

    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
