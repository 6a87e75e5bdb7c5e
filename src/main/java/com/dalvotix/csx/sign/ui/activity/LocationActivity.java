/*
 * Lets the user place the shop on a Tencent map. The basic shop info from the intent is handed to
 * the view model, which starts locating. Each LatLng it publishes moves the camera and creates or
 * moves a single draggable marker. An area picker dialog opens from the city label, and Area
 * objects from the b_2.a().a(...) stream set that label's text. The map view gets onResume,
 * onPause, onStop and onDestroy before the superclass runs. A search result under request code
 * 1000 shows its title and starts locating again.
 */
package com.dalvotix.csx.sign.ui.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.bean.AreaBean;
import com.dalvotix.csx.base.ui.dialog.AreaPickerDialog;
import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.bean.TencentSearchBean;
import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;
import com.dalvotix.csx.sign.binding.LocationBindingBase;
import com.dalvotix.csx.sign.viewmodel.LocationViewModel;

import me.goldze.mvvmhabit.a.b_2;
import me.goldze.mvvmhabit.a.c_2;

/**
 * 描述：地址定位选择
 */
public class LocationActivity extends BaseActivity<LocationBindingBase, LocationViewModel> {

    /**
     * Set once in initData from the map view; the LatLng observer uses it.
     */
    private TencentMap map;

    /**
     * Null until the first non-null LatLng arrives; after that the same marker is moved rather
     * than added again.
     */
    private Marker marker;

    private Disposable areaSubscription;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.sign_location_activity;
    }

    @Override
    public int initVariableId() {
        return SignConstants.MODE_EDIT;
    }

    @Override
    public void initData() {
        viewModel.basicInfo = (ShopInfoRequest.ShopInfoBasic) getIntent().getParcelableExtra("key_basic_bean");

        map = binding.mvMap.getMap();

        binding.tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaPicker();
            }
        });

        // Started after the map is fetched, so a position that arrives through latLngLiveData
        // always has a map to draw on.
        viewModel.startLocating();

        // Each Area pushed on this stream replaces the city label text; the cast assumes only
        // AreaBean.Area values arrive for this class key.
        areaSubscription = b_2.a().a(AreaBean.Area.class).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                showArea((AreaBean.Area)o);
            }

            public void showArea(AreaBean.Area area) throws Exception {
                binding.tvCityName.setText(area.name);
            }
        });

        // Registered through c_2.a here and released through c_2.b in onDestroy, so the two calls
        // must stay paired.
        c_2.a(areaSubscription);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewObservable() {
        viewModel.latLngLiveData.observe(this, new Observer<LatLng>() {
            @Override
            public void onChanged(LatLng latLng) {
                showLocation(latLng);
            }

            public void showLocation(LatLng latLng){
                // A null position is ignored, so the camera and marker keep their last state.
                if (latLng != null) {
                    map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                    if (marker == null) {
                        // An anchor of (0.5, 0.5) centres the icon on the point instead of at its
                        // bottom edge.
                        marker = map.addMarker(new MarkerOptions(latLng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker()).draggable(true));
                        marker.showInfoWindow();
                    } else {
                        marker.setPosition(latLng);
                    }
                }
            }
        });
    }

    private void showAreaPicker() {
        AreaPickerDialog dialog = new AreaPickerDialog();
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        // The map view is told before the superclass runs, in each lifecycle override, so the map
        // winds down while the activity is still valid.
        binding.mvMap.onDestroy();
        c_2.b(areaSubscription);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        binding.mvMap.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        binding.mvMap.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        binding.mvMap.onStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        // Request code 1000 carries a TencentSearchDataBean under tencentSearchData. A missing
        // intent or missing bean is ignored; otherwise the title is shown and locating restarts.
        if (requestCode == 1000) {
            if (data == null)
                return;
            TencentSearchBean.TencentSearchDataBean searchData = (TencentSearchBean.TencentSearchDataBean) data.getParcelableExtra("tencentSearchData");
            if (searchData == null)
                return;
            binding.tvLocationHint.setText(searchData.title);
            viewModel.startLocating();
        }
    }
}
