// Stand-in for the Tencent Map SDK's BitmapDescriptor (com.tencent.tencentmap.mapsdk.maps.model; a renderer, not
// rebuilt): a marker image; only the default marker exists here.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
