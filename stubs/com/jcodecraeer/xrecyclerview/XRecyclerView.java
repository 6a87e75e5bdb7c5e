// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview.XRecyclerView; not served by any registry): the project
// only declares and casts it, so it is a plain support RecyclerView.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
