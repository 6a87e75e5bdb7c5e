// Stand-in for ARouter's launcher (com.alibaba:arouter-api). The served library finds its routes only in classes
// that its annotation processor generates and that it scans out of dex files; neither exists here, so this
// stand-in keeps the calls the app makes and resolves each path through the app's route table
// (com.dalvotix.csx.base.router.RouteTable), which stands for that generated code.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();
    private static Application application;

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The application given to init, used when a navigation names no context. */
    public static Context context() {
        return application;
    }
}
