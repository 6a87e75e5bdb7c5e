/*
 * Highlights one category title in a list; selection follows selectedId, and setSelectedId rebinds
 * every row so the highlight moves.
 */
package com.dalvotix.csx.home.adapter;

import android.databinding.ViewDataBinding;

import com.dalvotix.csx.home.binding.TextComponentBindingBase;
import com.dalvotix.csx.home.viewmodel.component.CategoryTitleItemViewModel;

public class SelectableItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<CategoryTitleItemViewModel> {

    /**
     * -1 means nothing has been chosen yet; a component whose real id is -1 cannot be told apart
     * from that state.
     */
    private long selectedId = -1L;

    /**
     * Stores the id that onBindBinding compares against. notifyDataSetChanged() runs only after the new value is in place.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, CategoryTitleItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        TextComponentBindingBase textBinding = (TextComponentBindingBase) binding;
        // With no choice, the first row is highlighted. Otherwise only the row whose component id
        // equals selectedId is highlighted: for example, selectedId 42 over ids 10 and 42 selects
        // position 1. If nothing matches, no row is selected.
        if (selectedId == -1L) {
            textBinding.textView.setSelected(position == 0);
        } else {
            textBinding.textView.setSelected(selectedId == item.components.get().id);
        }
    }
}
