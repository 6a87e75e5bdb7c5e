// Stand-in for MVVMHabit's http.cookie.store.PersistentCookieStore (obfuscated c.a.a.b_2; not served by any
// registry): keeps cookies in memory and writes the persistent ones (those with an expiry) to SharedPreferences,
// so they survive a restart. Expired cookies are dropped.
package me.goldze.mvvmhabit.c.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class b_2 {

    private static final String PREFS = "mvvmhabit_cookies";
    private static final String KEY = "cookies";

    private final SharedPreferences prefs;
    /** Keyed by domain + path + name, as a cookie with the same three replaces the old one. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public b_2(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (String line : prefs.getStringSet(KEY, new HashSet<String>())) {
            int split = line.indexOf('\n');
            if (split <= 0) {
                continue;
            }
            HttpUrl url = HttpUrl.parse(line.substring(0, split));
            Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(split + 1));
            if (cookie != null && !expired(cookie)) {
                cookies.put(key(cookie), cookie);
            }
        }
    }

    /** Stores the cookies a response from url set. */
    public synchronized void a(HttpUrl url, List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            if (expired(cookie)) {
                cookies.remove(key(cookie));
            } else {
                cookies.put(key(cookie), cookie);
            }
        }
        save();
    }

    /** The unexpired cookies to send with a request to url. */
    public synchronized List<Cookie> a(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        boolean removed = false;
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (expired(cookie)) {
                it.remove();
                removed = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (removed) {
            save();
        }
        return result;
    }

    private void save() {
        Set<String> lines = new HashSet<>();
        for (Cookie cookie : cookies.values()) {
            if (cookie.persistent()) {
                String origin = (cookie.secure() ? "https://" : "http://") + cookie.domain() + "/";
                lines.add(origin + "\n" + cookie.toString());
            }
        }
        prefs.edit().putStringSet(KEY, lines).apply();
    }

    private static boolean expired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    private static String key(Cookie cookie) {
        return cookie.domain() + "|" + cookie.path() + "|" + cookie.name();
    }
}
