// Stand-in for JustinRoom WheelView's WheelItem (jsc.kit.wheel.base.WheelItem, obfuscated as b_2; not served
// by any registry): one labelled entry of a wheel.
package jsc.kit.wheel.base;

public class b_2 {
    final String label;

    public b_2(String label) {
        this.label = label;
    }

    /** getShowText: the label. */
    public String a() {
        return label;
    }
}
