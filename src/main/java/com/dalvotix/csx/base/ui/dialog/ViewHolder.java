/*
 * Caches the child views of one root view by id, so repeated lookups skip findViewById. Instances
 * are built only through create.
 */
package com.dalvotix.csx.base.ui.dialog;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder
{
    private SparseArray<View> views;
    private View rootView;

    private ViewHolder(View rootView)
    {
        this.rootView = rootView;
        this.views = new SparseArray<View>();
    }

    public static ViewHolder create(View rootView)
    {
        return new ViewHolder(rootView);
    }

    /**
     * Looks up and caches an id on first use. A missing id caches null, so it is searched again
     * next time. The cast to T is unchecked.
     */
    public <T extends View> T findView(int viewId)
    {
        View result = views.get(viewId);
        if (result == null) {
            result = rootView.findViewById(viewId);
            views.put(viewId, result);
        }
        return (T) result;
    }

    public void setOnClickListener2(int viewId, View.OnClickListener listener)
    {
        findView(viewId).setOnClickListener(listener);
    }
}
