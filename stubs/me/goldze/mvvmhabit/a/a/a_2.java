// Stand-in for MVVMHabit's bus.event.SingleLiveEvent (obfuscated a.a.a_2; not served by any registry): a
// MutableLiveData (lifecycle, served) whose each new value reaches the observer once, so a screen that comes
// back does not replay an old event.
package me.goldze.mvvmhabit.a.a;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    /** observe(owner, observer): the observer gets each value set after a setValue, once. */
    public void a(LifecycleOwner owner, final Observer<T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T value) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    /** setValue(value). */
    public void b(T value) {
        setValue(value);
    }

    /** call(): fires the event with no value (null). */
    public void n() {
        setValue(null);
    }

    /** getValue(). */
    public T a() {
        return getValue();
    }
}
