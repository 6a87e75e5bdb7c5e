// Stand-in for the Tencent Map SDK's LatLng (com.tencent.tencentmap.mapsdk.maps.model; a renderer, not rebuilt):
// a latitude/longitude pair.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
