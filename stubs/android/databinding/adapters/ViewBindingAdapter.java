// Stand-in for the Android data-binding library's adapters.ViewBindingAdapter (AGP 3.1 runtime, not served by any
// registry): the binding adapter for android:background.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
