/*
 * Marks the group title row whose code matches the adapter's categoryCode as selected.
 * setCategoryCode stores the code and rebinds every row so the mark moves.
 */
package com.dalvotix.csx.goods.ui.items;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.dalvotix.csx.goods.databinding.GroupItemBindingBase;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupTitleViewModel;

public class SelectableCodeItem extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<GoodsGroupTitleViewModel> {
    public String categoryCode;

    public void setCategoryCode(String categoryCode){
        this.categoryCode = categoryCode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int itemViewType, int itemCount, int position, GoodsGroupTitleViewModel item) {
        super.onBindBinding(binding, itemViewType, itemCount, position, item);
        GroupItemBindingBase viewBinding = (GroupItemBindingBase) binding;

        // Only null, not an empty string, falls back to the first row. A null categoryCode also
        // matches any group whose code is null.
        if ((this.categoryCode == null && position == 0)
                || TextUtils.equals(this.categoryCode,item.group.get().code)){
            viewBinding.textView.setSelected(true);
        }else {
            viewBinding.textView.setSelected(false);
        }
    }
}
