// Stand-in for MVVMHabit's bus.RxSubscriptions (obfuscated a.c_2; not served by any registry): a shared
// CompositeDisposable (RxJava, served) holding the bus subscriptions of screens and view models.
package me.goldze.mvvmhabit.a;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class c_2 {

    private static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    private c_2() {
    }

    /** add(disposable); null is ignored. */
    public static void a(Disposable disposable) {
        if (disposable != null) {
            SUBSCRIPTIONS.add(disposable);
        }
    }

    /** remove(disposable): disposes it and drops it; null is ignored. */
    public static void b(Disposable disposable) {
        if (disposable != null) {
            SUBSCRIPTIONS.remove(disposable);
        }
    }

    /** clear(): disposes and drops every held subscription. */
    public static void a() {
        SUBSCRIPTIONS.clear();
    }
}
