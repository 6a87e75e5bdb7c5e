// Stand-in for the MVVMHabit fork's ViewSwitcher binding adapter (obfuscated binding.viewadapter.d.a_2;
// not served by any registry).
package me.goldze.mvvmhabit.binding.viewadapter.d;

import android.widget.ViewSwitcher;

public final class a_2 {

    private a_2() {
    }

    /** displayedChild: shows the child at index; an index the switcher does not have changes nothing. */
    public static void a(ViewSwitcher switcher, int index) {
        if (index >= 0 && index < switcher.getChildCount() && switcher.getDisplayedChild() != index) {
            switcher.setDisplayedChild(index);
        }
    }
}
