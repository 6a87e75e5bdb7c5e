package com.dalvotix.csx.main.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Pull-to-refresh header: a line of text shown while a refresh runs.
 */
public class CsxRefreshView extends TextView {

    public CsxRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("正在刷新…");
    }
}
