// Stand-in for JustinRoom WheelView's WheelView (jsc.kit.wheel.base.WheelView, obfuscated as d_2; not served by
// any registry): the scrolling wheel itself, here a NumberPicker that shows item labels and reports each index
// the user moves it to.
package jsc.kit.wheel.base;

import android.content.Context;
import android.widget.NumberPicker;

public class d_2 extends NumberPicker {

    /** WheelView.OnSelectedListener */
    public interface a_2 {
        /** onSelected */
        void a(Context context, int selectedIndex);
    }

    d_2(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setItems(new b_2[0]);
    }

    void setItems(b_2[] items) {
        String[] labels = new String[Math.max(1, items.length)];
        labels[0] = "";
        for (int i = 0; i < items.length; i++) {
            labels[i] = items[i] == null ? "" : items[i].label;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
        setWrapSelectorWheel(false);
    }
}
