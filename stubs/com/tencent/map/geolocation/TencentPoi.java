// Stand-in for the Tencent Location SDK's TencentPoi (com.tencent.map.geolocation; a device service, not rebuilt):
// a point of interest near a fix.
package com.tencent.map.geolocation;

public interface TencentPoi {
    String getName();

    String getAddress();

    double getLatitude();

    double getLongitude();

    String getUid();
}
