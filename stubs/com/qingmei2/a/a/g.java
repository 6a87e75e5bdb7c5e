// Stand-in for RxImagePicker's RxImagePicker object (com.qingmei2.rximagepicker.core.RxImagePicker, obfuscated as
// com.qingmei2.a.a.g; not served by any registry; the gallery is a device): create(Class) gives an implementation of
// the picker interface whose methods return an Observable of one Result, the file named by the system property
// imagepicker.file, or an empty Observable when that property is unset (nothing picked).
package com.qingmei2.a.a;

import android.net.Uri;

import com.qingmei2.a.b.b_2;

import java.io.File;
import java.lang.reflect.Proxy;

import io.reactivex.Observable;

public final class g {
    /** INSTANCE */
    public static final g a = new g();

    private g() {
    }

    /** create(Class) */
    public <T> T a(Class<T> pickerInterface) {
        Object picker = Proxy.newProxyInstance(pickerInterface.getClassLoader(), new Class<?>[]{pickerInterface},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return "RxImagePicker(" + pickerInterface.getName() + ")";
                        }
                    }
                    String path = System.getProperty("imagepicker.file");
                    if (path == null || path.isEmpty()) {
                        return Observable.empty();
                    }
                    return Observable.just(new b_2(Uri.fromFile(new File(path))));
                });
        return pickerInterface.cast(picker);
    }
}
