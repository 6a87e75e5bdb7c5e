/*
 * Highlights the spec row whose product code matches the chosen one. setProductCode stores the
 * code and rebinds every row.
 */
package com.dalvotix.csx.goods.ui.items;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.dalvotix.csx.goods.databinding.GoodsTextBinding;
import com.dalvotix.csx.goods.viewmodel.item.SpecPriceItemViewModel;

public class ProductCodeSelectItem extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<SpecPriceItemViewModel> {
    private String productCode = "";

    public void setProductCode(String productCode){
        this.productCode = productCode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int itemViewType, int itemCount, int position, SpecPriceItemViewModel item) {
        super.onBindBinding(binding, itemViewType, itemCount, position, item);
        GoodsTextBinding viewBinding = (GoodsTextBinding) binding;

        // A null or empty code, including the initial empty string, selects only the first row.
        // Otherwise a row is selected only by an exact code match.
        if (TextUtils.isEmpty(this.productCode)){
            viewBinding.textView.setSelected(position == 0);
        }else {
            viewBinding.textView.setSelected(TextUtils.equals(this.productCode,item.specs.get().productCode));
        }
    }
}
