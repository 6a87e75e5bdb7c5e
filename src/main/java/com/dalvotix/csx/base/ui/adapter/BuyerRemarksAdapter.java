/*
 * Remark picker where tapping the selected row clears the selection. setSelectedPosition turns a
 * repeat pick into -1; for example, selecting 2 twice leaves -1. The selected row's text view is
 * marked selected.
 */
package com.dalvotix.csx.base.ui.adapter;

import com.dalvotix.csx.base.bean.response.MappBuyerRemarks;

import java.util.List;

public class BuyerRemarksAdapter extends BaseListAdapter<MappBuyerRemarks> {

    public BuyerRemarksAdapter() {
    }

    public BuyerRemarksAdapter(List<MappBuyerRemarks> items) {
        super(items);
        // Only this constructor starts with nothing selected; the no-argument one keeps the base
        // default of row 0.
        selectedPosition = -1;
    }

    @Override
    public void setSelectedPosition(int position) {
        super.setSelectedPosition(selectedPosition == position ? -1 : position);
    }

    @Override
    public void bindItemData(ViewHolder holder, int position, MappBuyerRemarks item) {
        holder.nameView.setSelected(selectedPosition == position);
        holder.nameView.setText(item.name);
    }
}
