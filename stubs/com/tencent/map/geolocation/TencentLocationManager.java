// Stand-in for the Tencent Location SDK's TencentLocationManager (com.tencent.map.geolocation; a device service,
// not rebuilt): each request gets one fix, posted on the main looper, at the position set by the system
// properties tencent.location.lat / tencent.location.lng (default: 31.2304, 121.4737, in Shanghai's Huangpu
// district), whose points of interest are the places of the server stand-in's place table
// (mallserver/seed.json) within 10 km of it, nearest first.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
        // The request's settings, such as its interval and request level, are ignored: each call
        // posts exactly one fix and always returns 0, whereas the SDK keeps sending fixes at the
        // request's interval until removeUpdates and returns a nonzero code when it refuses a
        // request.
        removeUpdates(listener);
        // The position comes from system properties, not from the device's location providers; a
        // value that is not a number falls back to the default.
        double lat = coordinate("tencent.location.lat", 31.2304);
        double lng = coordinate("tencent.location.lng", 121.4737);
        // The fix always carries points of interest, while the SDK fills getPoiList only for
        // requests made at its POI request level.
        final TencentLocation fix = new Fix(lat, lng, pois(lat, lng));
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

    private static final double NEARBY_KM = 10;

    /** The seeded places within NEARBY_KM of the position, nearest first. */
    private static List<TencentPoi> pois(double lat, double lng) {
        List<TencentPoi> out = new ArrayList<>();
        JsonObject seed = new Gson().fromJson(new InputStreamReader(
                TencentLocationManager.class.getResourceAsStream("/mallserver/seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement e : seed.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            JsonObject at = place.getAsJsonObject("location");
            Poi poi = new Poi(place.get("id").getAsString(), place.get("title").getAsString(), place.get("address").getAsString(),
                    at.get("lat").getAsDouble(), at.get("lng").getAsDouble());
            if (distanceKm(lat, lng, poi) <= NEARBY_KM) {
                out.add(poi);
            }
        }
        out.sort(Comparator.comparingDouble(poi -> distanceKm(lat, lng, poi)));
        return out;
    }

    /** Distance on the earth's surface (equirectangular approximation, good for nearby places). */
    private static double distanceKm(double lat, double lng, TencentPoi poi) {
        double x = Math.toRadians(poi.getLongitude() - lng) * Math.cos(Math.toRadians((lat + poi.getLatitude()) / 2));
        double y = Math.toRadians(poi.getLatitude() - lat);
        return 6371 * Math.sqrt(x * x + y * y);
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
