// Stand-in for the Tencent Map SDK's CameraUpdateFactory (com.tencent.tencentmap.mapsdk.maps; a renderer, not rebuilt).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target);
    }
}
