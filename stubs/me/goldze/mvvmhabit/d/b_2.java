// Stand-in for the MVVMHabit fork's date utility (obfuscated d.b_2; not served by any registry).
package me.goldze.mvvmhabit.d;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class b_2 {

    private b_2() {
    }

    /** Rewrites a date from one pattern to another ("2024-05-03", "yyyy-MM-dd", "MM-dd" gives "05-03"); text that does not parse comes back as it was. */
    public static String a(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException | IllegalArgumentException e) {
            return date;
        }
    }
}
