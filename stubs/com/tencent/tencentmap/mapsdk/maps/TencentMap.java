// Stand-in for the Tencent Map SDK's TencentMap (com.tencent.tencentmap.mapsdk.maps; a renderer, not rebuilt): keeps
// the camera target and the markers it is given, and has its MapView draw them.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class TencentMap {
    private final MapView view;
    LatLng cameraTarget;
    final List<Marker> markers = new ArrayList<>();

    TencentMap(MapView view) {
        this.view = view;
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }
}
