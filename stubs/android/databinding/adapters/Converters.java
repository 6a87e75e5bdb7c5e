// Stand-in for the Android data-binding library's adapters.Converters (AGP 3.1 runtime, not served by any
// registry): turns a bound colour int into a drawable.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
