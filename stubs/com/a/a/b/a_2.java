// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder.TimePickerBuilder, obfuscated as
// com.a.a.b.a_2; not served by any registry): builds a plain dialog around a spinner DatePicker (the day column is
// hidden when the type leaves days out) whose confirm button calls onTimeSelect with the picked date.
package com.a.a.b;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import com.a.a.d.e_2;

import java.util.Calendar;

/**
 * Collects settings through chained setters and, on show, puts a spinner-mode DatePicker inside an
 * AlertDialog whose OK button reports the picked day with the time of day kept from the initial
 * date. This is unlike the library, which draws its own wheel view. Only the year, month and day
 * flags of the type are read, so hour, minute and second columns never appear.
 */
public class a_2 {
    private final Context context;
    private final e_2 listener;
    private String title;
    private Integer cancelColor;
    private Integer submitColor;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date;
    private boolean[] type = {true, true, true, false, false, false};

    public a_2(Context context, e_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setTitleText */
    public a_2 a(String title) {
        this.title = title;
        return this;
    }

    /** setCancelColor */
    public a_2 b(int color) {
        this.cancelColor = color;
        return this;
    }

    /** setSubmitColor */
    public a_2 a(int color) {
        this.submitColor = color;
        return this;
    }

    /** setRangDate */
    public a_2 a(Calendar start, Calendar end) {
        this.startDate = start;
        this.endDate = end;
        return this;
    }

    /** setDate */
    public a_2 a(Calendar date) {
        this.date = date;
        return this;
    }

    /** setType: year, month, day, hours, minutes, seconds */
    public a_2 a(boolean[] type) {
        this.type = type.clone();
        return this;
    }

    /** build() */
    public TimePickerView a() {
        return new TimePickerView();
    }

    /** The built picker (com.bigkoo.pickerview.view.TimePickerView). */
    public class TimePickerView {
        private TimePickerView() {
        }

        /** show() */
        public void c() {
            final DatePicker picker = new DatePicker(new android.view.ContextThemeWrapper(context,
                    android.R.style.Theme_Holo_Light_Dialog));
            picker.setCalendarViewShown(false);
            picker.setSpinnersShown(true);
            if (startDate != null) {
                picker.setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                picker.setMaxDate(endDate.getTimeInMillis());
            }
            Calendar initial = date != null ? date : Calendar.getInstance();
            picker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
            hideColumn(picker, "year", type.length > 0 && !type[0]);
            hideColumn(picker, "month", type.length > 1 && !type[1]);
            hideColumn(picker, "day", type.length > 2 && !type[2]);

            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(picker)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (DialogInterface d, int which) -> {
                        Calendar picked = (Calendar) initial.clone();
                        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                        listener.a(picked.getTime(), picker);
                    })
                    .create();
            dialog.show();
            color(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), cancelColor);
            color(dialog.getButton(AlertDialog.BUTTON_POSITIVE), submitColor);
        }

        private void hideColumn(DatePicker picker, String name, boolean hide) {
            int id = Resources.getSystem().getIdentifier(name, "id", "android");
            View column = id == 0 ? null : picker.findViewById(id);
            if (hide && column != null) {
                column.setVisibility(View.GONE);
            }
        }

        private void color(Button button, Integer color) {
            if (button != null && color != null) {
                button.setTextColor(color);
            }
        }
    }
}
