// Stand-in for the Tencent Map SDK's MapView (com.tencent.tencentmap.mapsdk.maps.MapView; a renderer, not rebuilt):
// a plain FrameLayout that keeps the camera target and markers given to its TencentMap and draws them simply:
// the target's coordinates as text, each marker as a red dot placed by its offset from the target (with its
// coordinates beside it once its info window is shown).
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.Locale;

public class MapView extends FrameLayout {
    /** Pixels per degree when placing markers around the camera target. */
    private static final float PX_PER_DEGREE = 20000f;

    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
    }

    public TencentMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.markers.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LatLng target = map.cameraTarget;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setColor(Color.DKGRAY);
        if (target != null) {
            canvas.drawText(String.format(Locale.US, "%.6f, %.6f", target.latitude, target.longitude),
                    8 * density, 16 * density, paint);
        }
        paint.setColor(Color.RED);
        for (Marker marker : map.markers) {
            LatLng p = marker.position();
            if (p == null) {
                continue;
            }
            float x = cx + (target == null ? 0 : (float) (p.longitude - target.longitude) * PX_PER_DEGREE);
            float y = cy - (target == null ? 0 : (float) (p.latitude - target.latitude) * PX_PER_DEGREE);
            canvas.drawCircle(x, y, 6 * density, paint);
            if (marker.infoWindowShown()) {
                canvas.drawText(String.format(Locale.US, "%.6f, %.6f", p.latitude, p.longitude),
                        x + 8 * density, y - 8 * density, paint);
            }
        }
    }
}
