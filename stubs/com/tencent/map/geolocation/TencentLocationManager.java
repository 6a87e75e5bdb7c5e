// Stand-in for the Tencent Location SDK's TencentLocationManager (com.tencent.map.geolocation; a device service,
// not rebuilt): each request gets one fix, posted on the main looper, at the position set by the system
// properties tencent.location.lat / tencent.location.lng (default: 39.908823, 116.397470), with the points of
// interest set by tencent.location.pois ("name|address|lat|lng" entries separated by ';'; default: three
// places around the default position; an empty setting gives none).
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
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
                coordinate("tencent.location.lng", 116.397470),
                pois(System.getProperty("tencent.location.pois", DEFAULT_POIS)));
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

    private static final String DEFAULT_POIS = "天安门广场|北京市东城区东长安街|39.903182|116.397755;"
            + "人民大会堂|北京市西城区西长安街|39.903250|116.387630;"
            + "王府井百货大楼|北京市东城区王府井大街255号|39.912720|116.410910";

    /** The points of interest of a "name|address|lat|lng;..." setting (malformed entries are skipped). */
    private static List<TencentPoi> pois(String setting) {
        List<TencentPoi> out = new ArrayList<>();
        if (setting == null) {
            return out;
        }
        for (String entry : setting.split(";")) {
            String[] f = entry.split("\\|");
            if (f.length != 4) {
                continue;
            }
            try {
                out.add(new Poi("poi-" + out.size(), f[0].trim(), f[1].trim(),
                        Double.parseDouble(f[2].trim()), Double.parseDouble(f[3].trim())));
            } catch (NumberFormatException e) {
                // skipped
            }
        }
        return out;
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

        private final List<TencentPoi> pois;

        Fix(double latitude, double longitude, List<TencentPoi> pois) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.pois = pois;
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
            return Collections.unmodifiableList(pois);
        }
    }

    private static final class Poi implements TencentPoi {
        private final String uid;
        private final String name;
        private final String address;
        private final double latitude;
        private final double longitude;

        Poi(String uid, String name, String address, double latitude, double longitude) {
            this.uid = uid;
            this.name = name;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAddress() {
            return address;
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
        public String getUid() {
            return uid;
        }
    }
}
