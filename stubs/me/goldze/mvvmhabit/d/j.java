// Stand-in for MVVMHabit's utils.SPUtils (obfuscated d.j; not served by any registry): reads and writes one
// named SharedPreferences file of the application.
package me.goldze.mvvmhabit.d;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class j {

    private final SharedPreferences sp;

    private j(SharedPreferences sp) {
        this.sp = sp;
    }

    /** getInstance(spName): the preferences file of that name. */
    public static j a(String spName) {
        return new j(n.a().getSharedPreferences(spName, Context.MODE_PRIVATE));
    }

    /** getString(key): the stored text, or "" when there is none. */
    public String b(String key) {
        return sp.getString(key, "");
    }

    /** put(key, text). */
    public void a(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** put(key, number). */
    public void a(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /** getAll(): every key with its value. */
    public Map<String, ?> a() {
        return sp.getAll();
    }

    /** clear(): removes every key. */
    public void b() {
        sp.edit().clear().apply();
    }
}
