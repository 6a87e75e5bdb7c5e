// Stand-in for the Tencent Location SDK's TencentLocationRequest (com.tencent.map.geolocation; a device service,
// not rebuilt): the level of detail asked for.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    public static final int REQUEST_LEVEL_POI = 4;

    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        this.requestLevel = level;
        return this;
    }
}
