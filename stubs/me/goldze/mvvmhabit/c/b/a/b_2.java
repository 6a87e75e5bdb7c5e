// Stand-in for MVVMHabit's http.interceptor.logging.Level (obfuscated c.b.a.b_2; not served by any registry):
// how much the logging interceptor (c.b.a.d_2) writes. BASIC: one line per request and per response.
package me.goldze.mvvmhabit.c.b.a;

public enum b_2 {
    BASIC
}
