// Stand-in for TDialog's BindViewHolder (com.timmy.tdialog.base.BindViewHolder, obfuscated as com.d.a.a.b_2;
// not served by any registry): looks up and sets views inside the dialog's inflated layout.
package com.d.a.a;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class b_2 {
    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    public b_2(View root) {
        this.root = root;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = root.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public void setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
    }

    /** setTextColor */
    public void c(int id, int color) {
        TextView view = getView(id);
        view.setTextColor(color);
    }

    /** setBackgroundRes */
    public void b(int id, int drawableRes) {
        getView(id).setBackgroundResource(drawableRes);
    }

    public void setTag(int id, Object tag) {
        getView(id).setTag(tag);
    }
}
