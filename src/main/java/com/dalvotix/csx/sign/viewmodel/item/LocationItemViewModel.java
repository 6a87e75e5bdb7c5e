/*
 * Wraps one TencentPoi and its list position as a row whose commands call into o. itemClickCommand
 * calls o.startLocating, and selectCommand reports the stored position and POI to o.onPoiSelected.
 */
package com.dalvotix.csx.sign.viewmodel.item;

import android.databinding.ObservableField;

import com.tencent.map.geolocation.TencentPoi;
import com.dalvotix.csx.sign.viewmodel.LocationViewModel;

import me.goldze.mvvmhabit.base.e_2;
import me.goldze.mvvmhabit.binding.a.a_2;
import me.goldze.mvvmhabit.binding.a.b_2;

public class LocationItemViewModel extends e_2<LocationViewModel> {

    public int position;
    public ObservableField<TencentPoi> poi = new ObservableField<>();


    public LocationItemViewModel(LocationViewModel viewModel, TencentPoi p, int position) {
        super(viewModel);
        this.poi.set(p);
        this.position = position;
    }

    /**
     * This changes no field of the row; it only calls o.startLocating.
     */
    private void refreshSelection() {
        o.startLocating();
    }

    public b_2 itemClickCommand = new b_2(this::refreshSelection);

    public b_2 selectCommand = new b_2(new a_2() {
        @Override
        public void call() {
            // poi is read at click time, so a later poi.set changes what is reported, while
            // position stays as given to the constructor.
            o.onPoiSelected(position, poi.get());
        }
    });
}
