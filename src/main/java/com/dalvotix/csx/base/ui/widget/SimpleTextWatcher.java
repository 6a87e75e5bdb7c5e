/*
 * Gives empty before- and after-change callbacks, so subclasses implement only onTextChanged.
 */
package com.dalvotix.csx.base.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
