// Stand-in for MVVMHabit's BaseViewModel (fork of goldze/MVVMHabit, not served by any registry):
// an AndroidViewModel that holds the screen that made it (its RxLifecycle provider) and asks that
// screen, through single-shot LiveData events, to start activities, finish, set a result, show or
// dismiss its loading dialog and show a status (0 content, 1 empty, 2 error). The base activity
// (c_2) and fragment (d_2) observe these events and act on them.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.a.a.a_2;

public class BaseViewModel extends AndroidViewModel {
    private final UIChangeLiveData uc = new UIChangeLiveData();
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(Application application) {
        super(application);
    }

    /** Called by the base activity/fragment with itself. */
    void setLifecycleProvider(LifecycleProvider provider) {
        lifecycle = new WeakReference<>(provider);
    }

    /** getLifecycleProvider: the activity or fragment that owns this view model. */
    public LifecycleProvider j() {
        return lifecycle == null ? null : lifecycle.get();
    }

    /** getApplication. */
    public Application a() {
        return getApplication();
    }

    /** getUC: the UI-change events. */
    public UIChangeLiveData k() {
        return uc;
    }

    /** startActivity. */
    public void a(Class<?> clz) {
        a(clz, null, -1);
    }

    /** startActivity with extras. */
    public void a(Class<?> clz, Bundle bundle) {
        a(clz, bundle, -1);
    }

    /** startActivityForResult (a negative request code starts without waiting for a result). */
    public void a(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        emit(uc.start, new Route(intent, requestCode));
    }

    /** startContainerActivity: opens the fragment class {@code canonicalName} with {@code bundle} as its arguments. */
    public void a(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        emit(uc.start, new Route(intent, -1));
    }

    /** setResult, then finish. */
    public void a(int resultCode, Intent data) {
        emit(uc.result, new Route(data, resultCode));
    }

    /** Shows a status: 0 content, 1 empty, 2 error. */
    public void b(int status) {
        emit(uc.status, status);
    }

    /** showDialog. */
    public void l() {
        emit(uc.showDialog, "请稍后...");
    }

    /** dismissDialog (also tells the screen that a load has finished). */
    public void m() {
        emit(uc.dismissDialog, null);
    }

    /** finish. */
    public void n() {
        emit(uc.finish, null);
    }

    /** registerRxBus: called once the screen is set up. */
    public void c() {
    }

    /** removeRxBus: called when the screen is destroyed. */
    public void d() {
    }

    /** onActivityResult of the owning screen. */
    protected void a(int requestCode, int resultCode, Intent data) {
    }

    /** Called when the owning screen is destroyed. */
    public void onDestroy() {
    }

    private static <T> void emit(final a_2<T> event, final T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.b(value);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    event.b(value);
                }
            });
        }
    }

    /** The VM type argument of a base activity/fragment subclass (BaseViewModel if none is given). */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> typeArgumentOf(Class<?> screen) {
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<? extends BaseViewModel>) arg;
                }
            }
        }
        return BaseViewModel.class;
    }

    /** An intent with a request code (start) or a result code (setResult). */
    static final class Route {
        final Intent intent;
        final int code;

        Route(Intent intent, int code) {
            this.intent = intent;
            this.code = code;
        }
    }

    /** The UI-change events a base activity/fragment observes. */
    public static final class UIChangeLiveData {
        final a_2<Integer> status = new a_2<>();
        final a_2<String> showDialog = new a_2<>();
        final a_2<Void> dismissDialog = new a_2<>();
        final a_2<Route> start = new a_2<>();
        final a_2<Route> result = new a_2<>();
        final a_2<Void> finish = new a_2<>();

        UIChangeLiveData() {
        }

        /** The status event (0 content, 1 empty, 2 error). */
        public a_2<Integer> m() {
            return status;
        }
    }
}
