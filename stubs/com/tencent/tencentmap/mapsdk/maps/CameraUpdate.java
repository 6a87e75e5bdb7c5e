// Stand-in for the Tencent Map SDK's CameraUpdate (com.tencent.tencentmap.mapsdk.maps; a renderer, not rebuilt):
// a move of the camera to a target.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
