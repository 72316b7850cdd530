/*
 * Adds two version headers to every request before passing it down the chain: the version name,
 * and the numeric version as decimal text. Both are read from the system config on each request.
 */
package com.tortevo.mobile.core.client.interceptors;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.ISystemConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the server which version of the app sends each request.
 */
public class HeadersInterceptor implements Interceptor {

    public static final String HEADER_APP_VERSION = "X-App-Version";
    public static final String HEADER_APP_VERSION_CODE = "X-App-Version-Code";

    @NonNull
    private final ISystemConfig systemConfig;

    public HeadersInterceptor(@NonNull ISystemConfig systemConfig) {
        this.systemConfig = systemConfig;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under that name, so a request never carries two
        // copies of either header.
        return chain.proceed(chain.request().newBuilder()
                .header(HEADER_APP_VERSION, systemConfig.getAppVersionName())
                .header(HEADER_APP_VERSION_CODE, String.valueOf(systemConfig.getNumericServerEncodedAppVersion()))
                .build());
    }
}
