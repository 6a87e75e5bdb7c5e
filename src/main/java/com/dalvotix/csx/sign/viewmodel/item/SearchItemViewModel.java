/*
 * Holds one search result bean for a row of the address list. Its select command hands the bean
 * currently in addressData to o.selectAddress.
 */
package com.dalvotix.csx.sign.viewmodel.item;

import android.databinding.ObservableField;

import com.dalvotix.csx.sign.bean.TencentSearchBean;
import com.dalvotix.csx.sign.viewmodel.SearchAddressViewModel;

import me.goldze.mvvmhabit.base.e_2;
import me.goldze.mvvmhabit.binding.a.a_2;
import me.goldze.mvvmhabit.binding.a.b_2;

public class SearchItemViewModel extends e_2<SearchAddressViewModel> {
    /**
     * SearchAddressViewModel builds every row with position 0.
     */
    public int position;
    public ObservableField<TencentSearchBean.TencentSearchDataBean> addressData = new ObservableField<>();


    public SearchItemViewModel(SearchAddressViewModel viewModel, TencentSearchBean.TencentSearchDataBean addressBean, int position) {
        super(viewModel);
        this.addressData.set(addressBean);
        this.position = position;
    }


    public b_2 selectCommand = new b_2(new a_2() {
        @Override
        public void call() {
            // The bean is read when the command fires, so a later addressData.set changes what is
            // passed on.
            o.selectAddress(addressData.get());
        }
    });
}
