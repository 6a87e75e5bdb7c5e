// Stand-in for the Tencent Location SDK's TencentLocation (com.tencent.map.geolocation; a device service, not
// rebuilt): one position fix with its nearby points of interest.
package com.tencent.map.geolocation;

import java.util.List;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    List<TencentPoi> getPoiList();
}
