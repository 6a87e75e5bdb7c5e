/*
 * Drives the store-location screen. It requests one POI-level fix from the Tencent location SDK,
 * shows the fix on a map through latLngLiveData, and lists the nearby POIs as item view models.
 * The chosen POI's coordinates, address and name are written into basicInfo, which the confirm
 * command returns to the caller under "key_basic_bean". Location updates stop after the first
 * successful fix, after ten failed callbacks, or when the view model is cleared, so startLocating
 * must be called again to refresh.
 */
package com.dalvotix.csx.sign.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentPoi;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.bean.AddressBean;
import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;
import com.dalvotix.csx.sign.ui.activity.SearchAddressActivity;
import com.dalvotix.csx.sign.ui.adapter.LocationAdapter;
import com.dalvotix.csx.sign.viewmodel.item.LocationItemViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.a_2;
import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.d.e_2;

public class LocationViewModel extends BaseViewModel implements TencentLocationListener {

    /**
     * Must be set before a POI is selected or a fix arrives with POIs, because
     * updateBasicLocation dereferences it.
     */
    public ShopInfoRequest.ShopInfoBasic basicInfo;

    /**
     * Counts callbacks since the last success or give-up, and is reset to 0 in both cases.
     */
    private int locationAttempts = 0;

    private TencentLocationManager locationManager = TencentLocationManager.getInstance(a());
    public MutableLiveData<LatLng> latLngLiveData = new MutableLiveData<>();

    // 适配器数据
    public final ObservableList<LocationItemViewModel> poiItems = new ObservableArrayList<>();

    // ItemBinding
    public final ItemBinding<LocationItemViewModel> poiItemBinding = ItemBinding.of(SignConstants.MODE_EDIT, R.layout.sign_item_location_poi_layout);

    public final LocationAdapter poiAdapter = new LocationAdapter();

    // 定位确定
    public final b_2 confirmCommand = new b_2<>(new a_2() {
        @Override
        public void call() {
            Intent intent = new Intent();
            intent.putExtra("key_basic_bean", basicInfo);
            a(Activity.RESULT_OK, intent);
        }
    });

    // 定位取消
    public final b_2 cancelCommand = new b_2<>(new a_2() {
        @Override
        public void call() {
        }
    });

    // 搜索地址
    public final b_2 searchCommand = new b_2<>(new a_2() {
        @Override
        public void call() {
            // Request code 1000 lets the result handler tell the address search apart from other
            // requests.
            a(SearchAddressActivity.class,null,1000);
        }
    });

    public LocationViewModel(Application application) {
        super(application);
    }

    /**
     * Highlights the row by uid, moves the map to the POI, and copies its location into basicInfo;
     * pos is not used.
     */
    public void onPoiSelected(Integer pos, TencentPoi poi) {
        poiAdapter.setSelectedUid(poi.getUid());
        latLngLiveData.postValue(new LatLng(poi.getLatitude(), poi.getLongitude()));
        updateBasicLocation(poi);
    }

    /**
     * geo and address are created only when they are missing, so the other fields already in them
     * are kept.
     */
    private void updateBasicLocation(TencentPoi poi) {
        if (basicInfo.geo == null) {
            basicInfo.geo = new ShopInfoRequest.Geo();
        }
        basicInfo.geo.lat = poi.getLatitude();
        basicInfo.geo.lng = poi.getLongitude();
        if (basicInfo.address == null) {
            basicInfo.address = new AddressBean();
        }
        basicInfo.address.detail = poi.getAddress();
        // The POI name is stored as the street, and its full address as detail.
        basicInfo.address.street = poi.getName();
    }

    public void startLocating() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_POI);
        // The return code is only logged, so a failed registration leaves the screen waiting with
        // no fix.
        int error = locationManager.requestLocationUpdates(request, this);
        e_2.c("error=" + error);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int code, String s) {
        // The counter is raised before code is checked, so a success resets it and only
        // consecutive failures add up.
        locationAttempts++;
        if (code == 0) {
            locationAttempts = 0;
            latLngLiveData.postValue(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude()));
            // Clears the previous highlight before the list is rebuilt.
            poiAdapter.setSelectedUid("");
            // Removing updates after the first good fix means each startLocating call produces at
            // most one POI list.
            locationManager.removeUpdates(this);
            int size = tencentLocation.getPoiList().size();
            // The old rows are cleared so a repeated fix replaces the list rather than appending
            // to it.
            poiItems.clear();
            for (int i = 0; i < size; i++) {
                TencentPoi poi = tencentLocation.getPoiList().get(i);
                LocationItemViewModel itemViewModel = new LocationItemViewModel(this, poi, i);
                poiItems.add(itemViewModel);
            }
            // basicInfo follows the first POI, which is the row shown selected after the
            // rebuild.
            if (size > 0) {
                updateBasicLocation(tencentLocation.getPoiList().get(0));
            }
        } else {
            // For example, nine failed callbacks in a row keep listening; the tenth removes the
            // listener, resets the counter and shows the failure toast.
            if (locationAttempts >= 10) {
                locationManager.removeUpdates(this);
                locationAttempts = 0;
                me.goldze.mvvmhabit.d.m.b("定位失败！");
            }
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the listener so the location manager stops calling back into a cleared view
        // model.
        locationManager.removeUpdates(this);
    }
}
