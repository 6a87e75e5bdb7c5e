// Stand-in for MVVMHabit's BaseApplication (fork of goldze/MVVMHabit, not served by any registry):
// the application base class; it keeps the running application so library code can reach it.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The running application (null before its onCreate). */
    public static Application getInstance() {
        return instance;
    }
}
