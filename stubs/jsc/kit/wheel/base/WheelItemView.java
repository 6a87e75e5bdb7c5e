// Stand-in for JustinRoom WheelView's WheelItemView (jsc.kit.wheel.base.WheelItemView; not served by any
// registry): a view holding one wheel of labelled items, with the selected item in the middle.
package jsc.kit.wheel.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class WheelItemView extends FrameLayout {
    private final d_2 wheel;
    private int itemCount;

    public WheelItemView(Context context) {
        this(context, null);
    }

    public WheelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new d_2(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setItems(b_2[] items) {
        itemCount = items == null ? 0 : items.length;
        wheel.setItems(items == null ? new b_2[0] : items);
    }

    public int getSelectedIndex() {
        return wheel.getValue();
    }

    /** Moves the selection without calling the listener, as the wheel does for code-driven changes. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < itemCount) {
            wheel.setValue(index);
        }
    }

    public void setOnSelectedListener(final d_2.a_2 listener) {
        wheel.setOnValueChangedListener(listener == null ? null
                : (picker, oldValue, newValue) -> listener.a(getContext(), newValue));
    }
}
