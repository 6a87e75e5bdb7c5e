/*
 * Marks one row of a category title list as selected: after the library binds each row, the row's
 * category code is compared with the adapter-wide categoryCode.
 */
package com.dalvotix.csx.goods.ui.items;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.dalvotix.csx.goods.databinding.GoodsTitleBinding;
import com.dalvotix.csx.goods.viewmodel.item.CategoryTreeItemViewModel;

public class CategoryHighlightItem  extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<CategoryTreeItemViewModel> {
    public String categoryCode;
    /**
     * The new code is stored and every row is rebound so the highlight moves. With null, the first
     * row is highlighted.
     */
    public void setCategoryCode(String categoryCode){
        this.categoryCode = categoryCode;
        notifyDataSetChanged();
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int itemViewType, int itemCount, int position, CategoryTreeItemViewModel item) {
        super.onBindBinding(binding, itemViewType, itemCount, position, item);
        GoodsTitleBinding viewBinding = (GoodsTitleBinding) binding;
        // TextUtils.equals also returns true when both codes are null.
        if ((this.categoryCode == null && position == 0)
                || TextUtils.equals(this.categoryCode,item.category.get().categoryCode)){
            viewBinding.titleView.setSelected(true);
        }else {
            viewBinding.titleView.setSelected(false);
        }
    }
}
