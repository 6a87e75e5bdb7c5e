// Stand-in for MVVMHabit's utils.ToastUtils (obfuscated d.m; not served by any registry): shows a message as an
// android.widget.Toast, from any thread (it is shown on the main thread). A new toast replaces the one showing.
package me.goldze.mvvmhabit.d;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class m {

    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;
    private static Toast current;

    private m() {
    }

    /** showShort(message). An empty message shows nothing. */
    public static void a(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /** showLong(message). An empty message shows nothing. */
    public static void b(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /** setGravity(gravity, xOffset, yOffset) for the toasts shown from now on. */
    public static void a(int gravity, int xOffset, int yOffset) {
        m.gravity = gravity;
        m.xOffset = xOffset;
        m.yOffset = yOffset;
    }

    private static void show(final String message, final int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Runnable showIt = new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    current.cancel();
                }
                Toast toast = Toast.makeText(n.a(), message, duration);
                if (gravity != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }
                toast.show();
                current = toast;
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            n.b().post(showIt);
        }
    }
}
