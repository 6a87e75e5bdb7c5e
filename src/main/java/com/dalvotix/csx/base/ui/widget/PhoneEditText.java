/*
 * Formats a phone number as it is typed into groups of 3, 4 and 4 separated by spaces, for example
 * 138 1234 5678. An input filter rejects a typed space or newline and caps the text at 13
 * characters. onTextChanged rebuilds the grouped string and resets the text and cursor.
 * getPhoneText returns the digits with the spaces removed.
 */
package com.dalvotix.csx.base.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号码输入控件
 */
public class PhoneEditText extends AppCompatEditText implements TextWatcher {


    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilters();
    }

    /**
     * 初始化过滤器
     */
    private void initFilters() {
        // Drops a typed single space or newline, and any input once the field holds 13 chars. "138 1234 5678" (11
        // digits plus two spaces) already fills 13 chars.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (" ".equals(source.toString()) || source.toString().contentEquals("\n") || dest.length() - (dend - dstart) >= 13) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the whole filter array, so filters from XML attributes such as
        // maxLength no longer apply.
        setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Overrides TextView's own change callback, so the formatting runs on every text change.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);

        if (s == null || s.length() == 0) {
            return;
        }

        // Keeps a space only at positions 3 and 8 of the current text and drops it elsewhere. It
        // inserts a space whenever the rebuilt text reaches length 4 or 9 without one. Typing 1381
        // builds 138 then 1381, and the space is inserted to give 138 1.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if (sb.length() == 4 || sb.length() == 9) {
                    char c = sb.charAt(sb.length() - 1);
                    if (c != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }
        // setText fires this method again. The second pass finds the text already formatted, so
        // this check ends the recursion.
        if (!sb.toString().equals(s.toString())) {
            // Typing 1 after 138 gives start 3, count 1, before 0, so the index is 4. Position 3
            // of 138 1 is a space, so the index moves to 5, right after the 1. On a deletion over
            // a space the cursor moves back one instead.
            int index = start + Math.max(count, 1);
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            setText(sb.toString());
            // The cursor is clamped so it never lies beyond the new text.
            setSelection(Math.min(index, sb.length()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * For example, 138 1234 5678 gives 13812345678.
     */
    public String getPhoneText(){
        return stripWhitespace(getText().toString());
    }

    private String stripWhitespace(String str) {
        String dest = "";
        if (str != null) {
            // The first alternative also matches empty runs, so find succeeds on any non-null
            // string and replaceAll removes every whitespace character. A null string gives an
            // empty result.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            if (m.find()) {
                dest = m.replaceAll("");
            }
        }
        return dest;
    }
}
