/*
 * Feeds RequestManager.request canned Observables of retrofit Responses and records, in order,
 * which RequestCallback methods fire. Each callback method appends a tag to the shared calls list.
 * request() starts the call and waits until "complete" is recorded, so every assertion sees the
 * whole sequence. Bodies are built by parsing JSON into a_2 with Gson, and each test compares the
 * recorded sequence as one string.
 */
package com.dalvotix.csx.base;

import static org.junit.Assert.assertEquals;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.network.RequestCallback;
import com.dalvotix.csx.base.network.RequestManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.c.d_2;
import retrofit2.Response;

/** RequestManager hands each outcome of a request to the one callback method that fits it. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    /**
     * The callback and the assertions share this list; JUnit builds a new test instance for each
     * test method, so each test starts with it empty.
     */
    private final List<String> calls = new ArrayList<>();

    private final RequestCallback<a_2> callback = new RequestCallback<a_2>() {
        public void onStart() { calls.add("start"); }
        public void onResult(Response<a_2> response) { calls.add("result"); }
        public void onFailure(a_2 result) { calls.add("failure:" + result.getMessage()); }
        public void onSuccess(a_2 result) { calls.add("success:" + result.getResult()); }
        public void onError(d_2 throwable) { calls.add("error"); }
        public void onComplete() { calls.add("complete"); }
    };

    private void request(Observable<Response<a_2>> call) {
        RequestManager.getInstance().request(null, call, callback);
        // Waiting on "complete" rather than on a count lets the error path, which skips the result
        // call, end the same way.
        AppTestSupport.await(() -> calls.contains("complete"));
    }

    private static Response<a_2> body(String json) {
        return Response.success(new Gson().fromJson(json, a_2.class));
    }

    @Test
    public void okCodeReachesOnSuccess() {
        request(Observable.just(body("{\"code\":0,\"message\":\"ok\",\"result\":7}")));
        // The result prints as 7.0, so the parsed 7 reaches onSuccess as a floating-point value.
        assertEquals("[start, result, success:7.0, complete]", calls.toString());
    }

    @Test
    public void failingCodeReachesOnFailure() {
        request(Observable.just(body("{\"code\":400,\"message\":\"数量不对\"}")));
        assertEquals("[start, result, failure:数量不对, complete]", calls.toString());
    }

    @Test
    public void networkErrorReachesOnError() {
        request(Observable.<Response<a_2>>error(new ConnectException("refused")));
        assertEquals("[start, error, complete]", calls.toString());
    }
}
