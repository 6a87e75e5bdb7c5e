// Stand-in for MVVMHabit's utils.KLog (obfuscated d.e_2; not served by any registry): writes log lines to
// android.util.Log under the tag "KLog", once a(true) has switched logging on.
package me.goldze.mvvmhabit.d;

import android.util.Log;

public final class e_2 {

    private static final String TAG = "KLog";
    private static boolean enabled;

    private e_2() {
    }

    /** init(isShowLog). */
    public static void a(boolean showLog) {
        enabled = showLog;
    }

    /** d(message). */
    public static void a(String message) {
        if (enabled) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /** i(message). */
    public static void b(String message) {
        if (enabled) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    /** e(message). */
    public static void c(String message) {
        if (enabled) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
