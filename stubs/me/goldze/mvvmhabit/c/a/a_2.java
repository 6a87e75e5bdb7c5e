// Stand-in for MVVMHabit's http.cookie.CookieJarImpl (obfuscated c.a.a_2; not served by any registry): an OkHttp
// (served) CookieJar that keeps the server's cookies in a cookie store and sends the matching ones back.
package me.goldze.mvvmhabit.c.a;

import java.util.List;

import me.goldze.mvvmhabit.c.a.a.b_2;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a_2 implements CookieJar {

    private final b_2 cookieStore;

    public a_2(b_2 cookieStore) {
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.a(url, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.a(url);
    }
}
