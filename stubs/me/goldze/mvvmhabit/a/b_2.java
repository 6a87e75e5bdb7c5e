// Stand-in for MVVMHabit's bus.RxBus (obfuscated a.b_2; not served by any registry): an event bus over an RxJava
// (served) PublishSubject. post() reaches the current subscribers at once, on the poster's thread; postSticky()
// also keeps the event so that a later sticky subscriber gets the last one of its type first.
// The default instance belongs to the running Application (a new Application starts with a fresh bus).
package me.goldze.mvvmhabit.a;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import me.goldze.mvvmhabit.d.n;

public class b_2 {

    private static b_2 defaultInstance;
    private static Context defaultOwner;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    /** getDefault(). */
    public static synchronized b_2 a() {
        Context app;
        try {
            app = n.a();
        } catch (RuntimeException e) {
            app = null;
        }
        if (defaultInstance == null || defaultOwner != app) {
            defaultInstance = new b_2();
            defaultOwner = app;
        }
        return defaultInstance;
    }

    /** post(event). */
    public void a(Object event) {
        bus.onNext(event);
    }

    /** postSticky(event): keeps it as the last event of its class, then posts it. */
    public void b(Object event) {
        stickyEvents.put(event.getClass(), event);
        a(event);
    }

    /** toObservable(type): the events of that type posted from now on. */
    public <T> Observable<T> a(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /** toObservableSticky(type): the last sticky event of that type (if any), then the ones posted from now on. */
    public <T> Observable<T> b(Class<T> eventType) {
        Observable<T> events = bus.ofType(eventType);
        Object sticky = stickyEvents.get(eventType);
        return sticky == null ? events : events.startWith(eventType.cast(sticky));
    }
}
