// Stand-in for the Tencent Location SDK's TencentLocationListener (com.tencent.map.geolocation; a device service,
// not rebuilt): receives fixes from TencentLocationManager.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
