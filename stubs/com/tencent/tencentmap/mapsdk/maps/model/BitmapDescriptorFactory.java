// Stand-in for the Tencent Map SDK's BitmapDescriptorFactory (com.tencent.tencentmap.mapsdk.maps.model; a renderer,
// not rebuilt).
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor();
    }
}
