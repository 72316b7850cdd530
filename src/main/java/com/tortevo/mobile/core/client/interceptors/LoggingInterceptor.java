/*
 * Logs each request's method, URL, status and elapsed time at debug level, timed from just before
 * it goes down the chain until its response returns.
 */
package com.tortevo.mobile.core.client.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Logs each request with its answer's status and duration.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Integer division truncates, so 1,900,000 ns logs as 1 ms.
        Timber.d("%s %s -> %d (%d ms)", request.method(), request.url(), response.code(), (System.nanoTime() - start) / 1000000);
        return response;
    }
}
