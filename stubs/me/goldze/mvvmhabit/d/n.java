// Stand-in for MVVMHabit's utils.Utils (obfuscated d.n; not served by any registry): the running application's
// Context for code that has none at hand, and a Handler on the main thread.
package me.goldze.mvvmhabit.d;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class n {

    private n() {
    }

    /** getContext(): the running Application. */
    public static Context a() {
        Application app = runningApplication();
        if (app == null) {
            app = BaseApplication.getInstance();
        }
        if (app == null) {
            throw new IllegalStateException("Utils: no application is running yet");
        }
        return app;
    }

    /** A Handler that runs on the main thread. */
    public static Handler b() {
        return new Handler(Looper.getMainLooper());
    }

    /** The process's current Application, as the framework's ActivityThread knows it. */
    private static Application runningApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
