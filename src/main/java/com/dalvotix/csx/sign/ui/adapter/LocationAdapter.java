/*
 * Binds location rows and marks one as selected with the distance, the current tag and an arrow
 * icon. When no uid is selected, the first row is marked; otherwise the row whose POI uid matches
 * is marked. The marked item is remembered as it is bound.
 */
package com.dalvotix.csx.sign.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.binding.PoiItemBindingBase;
import com.dalvotix.csx.sign.viewmodel.item.LocationItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 描述：定位列表
 */
public class LocationAdapter extends BindingRecyclerViewAdapter<LocationItemViewModel> {

    /**
     * An empty uid means no explicit choice, so row 0 is shown as selected.
     */
    private String selectedUid = "";

    private LocationItemViewModel selectedViewModel;

    public void setSelectedUid(String selectedUid) {
        this.selectedUid = selectedUid;
        // Rebinds every row so the old selection is cleared and the new one is marked.
        notifyDataSetChanged();
    }

    public LocationItemViewModel getSelectedViewModel() {
        return selectedViewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        super.onBindViewHolder(viewHolder, position, payloads);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, LocationItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        PoiItemBindingBase vb = (PoiItemBindingBase) binding;
        // Each bind writes the row index into the item, so the item holds its latest position.
        item.position = position;
        if (TextUtils.isEmpty(selectedUid) && position == 0) {
            vb.tvDistance.setVisibility(View.VISIBLE);
            vb.rtvIsCurrentTag.setVisibility(View.VISIBLE);
            vb.ivIconTag.setImageResource(R.drawable.sign_location_arrow);
            // Set only when a selected row is bound, so getSelectedViewModel returns the last
            // selected row that was bound and can lag until that row binds.
            selectedViewModel = item;
        } else {
            if (TextUtils.equals(selectedUid, item.poi.get().getUid())) {
                vb.tvDistance.setVisibility(View.VISIBLE);
                vb.rtvIsCurrentTag.setVisibility(View.VISIBLE);
                vb.ivIconTag.setImageResource(R.drawable.sign_location_arrow);
                selectedViewModel = item;
            } else {
                vb.tvDistance.setVisibility(View.GONE);
                vb.rtvIsCurrentTag.setVisibility(View.GONE);
                vb.ivIconTag.setImageResource(R.drawable.sign_start_location);
            }
        }
    }
}
