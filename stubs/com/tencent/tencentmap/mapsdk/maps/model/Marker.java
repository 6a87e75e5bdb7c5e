// Stand-in for the Tencent Map SDK's Marker (com.tencent.tencentmap.mapsdk.maps.model; a renderer, not rebuilt):
// a marker on the map; a change asks the map view to draw again.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker {
    private LatLng position;
    private boolean infoWindowShown;
    private final Runnable onChange;

    /** Made by TencentMap.addMarker; onChange redraws the map view. */
    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.position;
        this.onChange = onChange;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    /** For the map view's drawing. */
    public LatLng position() {
        return position;
    }

    /** For the map view's drawing. */
    public boolean infoWindowShown() {
        return infoWindowShown;
    }
}
