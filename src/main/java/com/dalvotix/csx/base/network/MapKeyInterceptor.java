/*
 * Adds a "key" parameter, whose value comes from f_2.a, to every request and sets the Accept and
 * Accept-Language headers. POST form bodies are rebuilt with the key appended. Other POST bodies
 * are parsed as JSON and re-serialized with the key. Non-POST requests carry the key as a query
 * parameter. The response body is then read in full and replaced with an in-memory copy.
 */
package com.dalvotix.csx.base.network;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okio.Buffer;

import me.goldze.mvvmhabit.d.f_2;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * <pre>
 *     desc   : 腾讯地图Key拦截器
 * </pre>
 */

public class MapKeyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder;
        if ("POST".equals(request.method())) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                // A FormBody cannot be changed, so every name/value pair is copied into a new
                // builder before key is appended. An existing key field stays, and a second one is
                // added.
                FormBody.Builder formBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    formBuilder.add(formBody.name(i), formBody.value(i));
                }
                formBuilder.add("key", f_2.a("TencentMapSDK"));
                requestBuilder = request.newBuilder().post(formBuilder.build());
            } else {
                // The body must be a JSON object; an existing "key" entry is replaced by
                // JsonObject.addProperty.
                Gson gson = new Gson();
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                JsonObject params = gson.fromJson(buffer.readUtf8(), JsonObject.class);
                params.addProperty("key", f_2.a("TencentMapSDK"));
                String json = params.toString();
                // The new body is always labelled application/json, whatever the original content
                // type was.
                requestBuilder = request.newBuilder().post(RequestBody.create(MediaType.parse("application/json"), json));
            }
        } else {
            // Method and body are kept, and scheme and host are set to their current values, so
            // only the query changes. For example, /a?x=1 becomes /a?x=1&key=<value>.
            HttpUrl.Builder urlBuilder = request.url().newBuilder()
                    .scheme(request.url().scheme())
                    .host(request.url().host())
                    .addQueryParameter("key", f_2.a("TencentMapSDK"));
            requestBuilder = request.newBuilder().method(request.method(), request.body()).url(urlBuilder.build());
        }
        Response response = chain.proceed(requestBuilder
                .header("Accept", "application/json")
                .header("Accept-Language", "zh").build());
        // string() consumes and closes the original body, so a new ResponseBody with the same
        // media type is built for later readers.
        MediaType mediaType = response.body().contentType();
        String responseBody = response.body().string();
        return response.newBuilder().body(ResponseBody.create(mediaType, responseBody)).build();
    }

}
