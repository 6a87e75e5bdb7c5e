// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener.OnTimeSelectListener,
// obfuscated as com.a.a.d.e_2; not served by any registry).
package com.a.a.d;

import android.view.View;

import java.util.Date;

public interface e_2 {
    /** onTimeSelect */
    void a(Date date, View view);
}
