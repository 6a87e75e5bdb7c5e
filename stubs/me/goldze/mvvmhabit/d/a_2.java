// Stand-in for MVVMHabit's utils.ConvertUtils density helper (obfuscated d.a_2; not served by any registry).
package me.goldze.mvvmhabit.d;

import android.content.Context;

public final class a_2 {

    private a_2() {
    }

    /** dp2px(context, dp): density-independent pixels to pixels, rounded. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
