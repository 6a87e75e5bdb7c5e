// Stand-in for the MVVMHabit fork's manifest meta-data reader (obfuscated d.f_2; not served by any registry).
package me.goldze.mvvmhabit.d;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class f_2 {

    private f_2() {
    }

    /** The value of the application's <meta-data android:name="key">, as text; "" when there is none. */
    public static String a(String key) {
        Context context = n.a();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
