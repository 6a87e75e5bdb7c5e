// Stand-in for the MVVMHabit fork's string helper (obfuscated d.h; not served by any registry).
package me.goldze.mvvmhabit.d;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class h {

    private h() {
    }

    /** Splits text at each separator (taken literally); null for empty text. */
    public static String[] a(String text, String separator) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return text.split(Pattern.quote(separator));
    }

    /** The leading part of a label, before a bracketed note or a space: "2024-05-03(周五)" gives "2024-05-03". */
    public static String a(String label) {
        if (label == null) {
            return null;
        }
        String text = label.trim();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '(' || c == '（' || c == '[' || c == '【' || Character.isWhitespace(c)) {
                return text.substring(0, i);
            }
        }
        return text;
    }
}
