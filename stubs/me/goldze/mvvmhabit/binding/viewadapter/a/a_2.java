// Stand-in for the MVVMHabit fork's TextView/EditText binding adapters (obfuscated binding.viewadapter.a.a_2;
// not served by any registry). The generated bindings call these static methods from executeBindings.
package me.goldze.mvvmhabit.binding.viewadapter.a;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import me.goldze.mvvmhabit.binding.a.b_2;

public final class a_2 {

    /** The watcher each EditText got from a(EditText, b_2), so a rebind replaces it instead of adding another. */
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    private a_2() {
    }

    /** textChanged: every change of the text hands the new text to the command. */
    public static void a(EditText editText, final b_2<String> textChangedCommand) {
        TextWatcher old = WATCHERS.remove(editText);
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
        if (textChangedCommand == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChangedCommand.a(s == null ? "" : s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        WATCHERS.put(editText, watcher);
        editText.addTextChangedListener(watcher);
    }

    /** requestFocus: TRUE gives the field focus, puts the cursor at the end and asks for the soft keyboard. */
    public static void a(EditText editText, Boolean requestFocus) {
        if (!Boolean.TRUE.equals(requestFocus)) {
            return;
        }
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Text styles: underline and (fake) bold; a null argument leaves that style as it is. */
    public static void a(TextView textView, Boolean underline, Boolean bold) {
        Paint paint = textView.getPaint();
        if (underline != null) {
            int flags = textView.getPaintFlags();
            textView.setPaintFlags(underline ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        if (bold != null) {
            paint.setFakeBoldText(bold);
        }
        textView.invalidate();
    }
}
