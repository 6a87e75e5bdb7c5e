/*
 * Selectable list of extended unit specs that shows each entry's unit and marks the row at
 * selectedPosition, which starts at the base default of row 0.
 */
package com.dalvotix.csx.base.ui.adapter;

import com.dalvotix.csx.base.bean.response.ExtendUnitSpecs;

import java.util.List;

public class UnitSpecsAdapter extends BaseListAdapter<ExtendUnitSpecs> {

    public UnitSpecsAdapter(List<ExtendUnitSpecs> items) {
        super(items);
    }

    @Override
    protected void bindItemData(ViewHolder holder, int position, ExtendUnitSpecs specs) {
        holder.nameView.setSelected(selectedPosition == position);
        holder.nameView.setText(specs.unit);
    }
}
