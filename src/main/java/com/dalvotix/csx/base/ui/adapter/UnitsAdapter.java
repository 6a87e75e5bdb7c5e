/*
 * Shows each extended unit as "spec/unit", with the row at selectedPosition highlighted. It holds
 * no items until setItems is called.
 */
package com.dalvotix.csx.base.ui.adapter;

import com.dalvotix.csx.base.bean.response.ExtendUnits;

public class UnitsAdapter extends BaseListAdapter<ExtendUnits> {

    @Override
    protected void bindItemData(ViewHolder holder, int position, ExtendUnits units) {
        holder.nameView.setSelected(selectedPosition == position);
        holder.nameView.setText(String.format("%s/%s", units.spec, units.unit));
    }
}
