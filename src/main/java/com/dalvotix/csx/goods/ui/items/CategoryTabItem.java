/*
 * Styles the tabs of a category list so the tab matching the chosen category code looks selected.
 * After the library binds each row, onBindBinding picks the selected or plain look.
 * setCategoryCode stores the code and rebinds every row, so call it whenever the choice changes.
 */
package com.dalvotix.csx.goods.ui.items;

import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.dalvotix.csx.goods.databinding.CategorySelectBindingBase;
import com.dalvotix.csx.goods.viewmodel.item.CategoryExpandItemViewModel;

public class CategoryTabItem  extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<CategoryExpandItemViewModel> {
    public String categoryCode;
    public void setCategoryCode(String categoryCode){
        this.categoryCode = categoryCode;
        notifyDataSetChanged();
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int itemViewType, int itemCount, int position, CategoryExpandItemViewModel item) {
        super.onBindBinding(binding, itemViewType, itemCount, position, item);
        CategorySelectBindingBase viewBinding = (CategorySelectBindingBase) binding;

        // A null code falls back to the first row. TextUtils.equals also matches when both codes
        // are null.
        if ((this.categoryCode == null && position == 0)
                || TextUtils.equals(this.categoryCode,item.category.get().categoryCode)){
            // 选中了
            viewBinding.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            viewBinding.selectedTag.setVisibility(View.VISIBLE);
        }else {
            viewBinding.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            viewBinding.selectedTag.setVisibility(View.GONE);
        }
    }
}
