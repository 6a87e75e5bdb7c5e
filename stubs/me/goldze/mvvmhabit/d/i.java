// Stand-in for MVVMHabit's utils.RxUtils (obfuscated d.i; not served by any registry): the RxJava (served)
// transformers every request goes through: lifecycle binding (RxLifecycle, served), threads (work on io, results
// on the Android main thread, rxandroid served) and errors (any failure becomes a c.d_2 with a code and a message).
package me.goldze.mvvmhabit.d;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.c.d_2;
import retrofit2.HttpException;

public final class i {

    private i() {
    }

    /** bindToLifecycle(provider): the stream ends when the screen or view model it belongs to goes away. */
    public static <T> LifecycleTransformer<T> a(LifecycleProvider<?> lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    /** schedulersTransformer(): subscribe on the io scheduler, deliver on the main thread. */
    public static <T> ObservableTransformer<T, T> a() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** exceptionTransformer(): every error reaches the subscriber as a c.d_2. */
    public static <T> ObservableTransformer<T, T> b() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        return Observable.error(toResponseThrowable(throwable));
                    }
                });
            }
        };
    }

    private static d_2 toResponseThrowable(Throwable e) {
        if (e instanceof d_2) {
            return (d_2) e;
        }
        if (e instanceof HttpException) {
            return new d_2(e, 1003, "网络错误（" + ((HttpException) e).code() + "）");
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof ParseException || e instanceof org.json.JSONException) {
            return new d_2(e, 1001, "解析错误");
        }
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return new d_2(e, 1006, "连接超时");
        }
        if (e instanceof SSLException) {
            return new d_2(e, 1005, "证书验证失败");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof IOException) {
            return new d_2(e, 1002, "连接失败，请检查网络");
        }
        return new d_2(e, 1000, "未知错误");
    }
}
