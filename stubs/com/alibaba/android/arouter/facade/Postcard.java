// Stand-in for ARouter's Postcard (com.alibaba:arouter-api): a path plus extras. navigation() starts the
// route's activity (or returns a new instance of its fragment with the extras as arguments), as the app calls it.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotix.csx.base.router.RouteTable;

/**
 * The path is resolved through RouteTable, and the class name it gives is loaded reflectively. An
 * unknown path or class yields a logged warning and null. No interceptors, navigation callbacks or
 * degrade service run, unlike the library.
 */
public final class Postcard {

    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withFloat(String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public Postcard withParcelableArrayList(String key, java.util.ArrayList<? extends android.os.Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return go(context, -1);
    }

    public void navigation(Activity activity, int requestCode) {
        go(activity, requestCode);
    }

    private Object go(Context context, int requestCode) {
        Class<?> target = target();
        if (target == null) {
            Log.w("ARouter", "There is no route matched " + path);
            return null;
        }
        if (android.support.v4.app.Fragment.class.isAssignableFrom(target)) {
            try {
                android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) target.newInstance();
                fragment.setArguments(extras);
                return fragment;
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Cannot create " + target.getName(), e);
            }
        }
        Context from = context != null ? context : ARouter.context();
        Intent intent = new Intent(from, target).putExtras(extras);
        if (from instanceof Activity && requestCode >= 0) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
        }
        return null;
    }

    private Class<?> target() {
        String className = RouteTable.targetOf(path);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
