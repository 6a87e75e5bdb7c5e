// Stand-in for the Tencent Location SDK's TencentLocationManager (com.tencent.map.geolocation; a device service,
// not rebuilt): each request gets one fix, posted on the main looper, at the position set by the system
// properties tencent.location.lat / tencent.location.lng (default: 39.908823, 116.397470), with no POIs.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> pending = new HashMap<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Returns 0 (request accepted); the fix arrives through the listener. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        final TencentLocation fix = new Fix(
                coordinate("tencent.location.lat", 39.908823),
                coordinate("tencent.location.lng", 116.397470));
        Runnable delivery = () -> {
            pending.remove(listener);
            listener.onLocationChanged(fix, 0, "");
        };
        pending.put(listener, delivery);
        mainHandler.post(delivery);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable delivery = pending.remove(listener);
        if (delivery != null) {
            mainHandler.removeCallbacks(delivery);
        }
    }

    private static double coordinate(String property, double fallback) {
        try {
            return Double.parseDouble(System.getProperty(property, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;

        Fix(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public List<TencentPoi> getPoiList() {
            return Collections.emptyList();
        }
    }
}
