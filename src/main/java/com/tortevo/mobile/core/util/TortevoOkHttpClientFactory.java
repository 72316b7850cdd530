/*
 * Builds and caches three OkHttp clients, each created once on first request and then shared.
 * Every client starts from the same default builder: 30-second timeouts plus header, logging and
 * force-update interceptors. The re-login client adds an interceptor whose delegate signs in again
 * with the last used credentials. The other client turns off redirect following. Building and
 * caching happen under a class-wide lock, so each key gets at most one client even when threads
 * race.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.client.interceptors.ForceUpdateInterceptor;
import com.tortevo.mobile.core.client.interceptors.HeadersInterceptor;
import com.tortevo.mobile.core.client.interceptors.LoggingInterceptor;
import com.tortevo.mobile.core.client.interceptors.ReLoginInterceptor;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.client.LoginApi;
import com.tortevo.mobile.login.client.StandardLoginApi;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TortevoOkHttpClientFactory {

    private static final String DEFAULT_CLIENT = "DEFAULT_CLIENT";
    private static final String RELOGIN_CLIENT = "RELOGIN_CLIENT";
    private static final String MYICLUB_CLIENT = "MYICLUB_CLIENT";

    /**
     * The synchronized map lets getInstance read it without the class lock on the fast path.
     */
    private static final Map<String, OkHttpClient> clientMap = Collections.synchronizedMap(new HashMap<>());

    public static OkHttpClient getDefaultClient() {
        return getInstance(DEFAULT_CLIENT);
    }

    public static OkHttpClient getReloginClient() {
        return getInstance(RELOGIN_CLIENT);
    }

    public static OkHttpClient getMyIClubClient() {
        return getInstance(MYICLUB_CLIENT);
    }

    /**
     * Double-checked lookup: two threads may both see null, but the second check under the lock
     * makes the later one reuse the client the first one stored.
     */
    private static OkHttpClient getInstance(String type) {
        OkHttpClient client = clientMap.get(type);
        if (client == null) {
            synchronized (TortevoOkHttpClientFactory.class) {
                client = clientMap.get(type);
                if (client == null) {
                    OkHttpClient.Builder builder;
                    if (RELOGIN_CLIENT.equals(type)) {
                        builder = reloginBuilder();
                    } else if (MYICLUB_CLIENT.equals(type)) {
                        builder = myIClubBuilder();
                    } else {
                        // Any key other than the two named ones gets the default configuration.
                        builder = defaultBuilder();
                    }
                    // Stores the built client and also assigns it to the local variable that is
                    // returned.
                    clientMap.put(type, client = builder.build());
                }
            }
        }
        return client;
    }

    private static final int READ_WRITE_CONNECT_TIMEOUT_SECONDS = 30;
    /**
     * The re-login interceptor gets one attempt.
     */
    private static final int RELOGIN_ATTEMPTS_MAX_COUNT = 1;

    private static OkHttpClient.Builder defaultBuilder() {
        // Interceptors run in the order they are added, so headers are set before logging and the
        // force-update check.
        return new OkHttpClient.Builder()
                .readTimeout(READ_WRITE_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(READ_WRITE_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(READ_WRITE_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new HeadersInterceptor(TortevoApplication.getComponent().systemConfig()))
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new ForceUpdateInterceptor(EventBusManager.getInstance()));
    }

    private static OkHttpClient.Builder reloginBuilder() {
        // These dependencies are looked up only when the re-login client is first built, since the
        // client is then cached.
        BrandConfig brandConfig = TortevoApplication.getComponent().brandConfig();
        LoginApi login = TortevoApplication.getComponent().login();
        StandardLoginApi standardLogin = TortevoApplication.getComponent().standardLogin();
        IAuthorizationUseCase authorization = TortevoApplication.getInstance();
        ISystemUtils systemUtils = TortevoApplication.getComponent().systemUtils();
        AnalyticsTracker tracker = TortevoApplication.getComponent().analyticsTracker();
        // The re-login interceptor is added after the three default interceptors, so it is the
        // last of them.
        return defaultBuilder().addInterceptor(new ReLoginInterceptor(EventBusManager.getInstance(), RELOGIN_ATTEMPTS_MAX_COUNT,
                getLoginDelegate(brandConfig, login, standardLogin, authorization), authorization, systemUtils, tracker));
    }

    @NonNull
    private static ReLoginInterceptor.LoginDelegate getLoginDelegate(BrandConfig brandConfig, LoginApi login, StandardLoginApi standardLogin, IAuthorizationUseCase authorization) {
        // Credentials are fetched on each call, not when the client is built, so a later sign-in
        // changes what re-login uses.
        return () -> {
            UserCredentials credentials = authorization.getLastUsedUserCredentials();
            return login(brandConfig, login, standardLogin, credentials);
        };
    }

    /**
     * Signs in with the credentials through the sign-in this brand uses; the sign-in screen shares it.
     */
    @NonNull
    public static LoginActionResult login(BrandConfig brandConfig, LoginApi login, StandardLoginApi standardLogin, UserCredentials credentials) throws IOException {
        // The credentials are dereferenced, so they must be non-null; the brand flag chooses
        // between the two sign-in calls, each with its own fixed extra arguments.
        return brandConfig.isSignInStandardEnabled()
                ? standardLogin.loginAndCheckMigration(credentials.getUsername(), credentials.getPassword(), null, null, null, null, null, null)
                : login.loginAndCheckMigration(credentials.getUsername(), credentials.getPassword(), null, true, false);
    }

    private static OkHttpClient.Builder myIClubBuilder() {
        // With redirects off, a redirect response is returned to the caller as-is instead of being
        // followed.
        return defaultBuilder().followRedirects(false);
    }
}
