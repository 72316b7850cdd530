/*
 * Attaches the stored session token to each request. While the answer is 401, it signs in again
 * through the delegate and resends, up to maxAttempts times. The authorization use case holds the
 * credentials that both the header and the loop read, and every re-login is tracked for analytics.
 */
package com.tortevo.mobile.core.client.interceptors;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request in the signed-in user's session. When the server answers that the session is
 * not valid, signs in again with the stored credentials, at most maxAttempts times, and sends the
 * request again; when that does not help, the session is over and an UnAuthorizedEvent goes out.
 */
public class ReLoginInterceptor implements Interceptor {

    public static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * Signs in again and tells how it went.
     */
    public interface LoginDelegate {
        LoginActionResult login() throws IOException;
    }

    @NonNull
    private final EventBusManager eventBusManager;
    /**
     * With 0 or less, no re-login is tried, and a 401 goes straight to the UnAuthorizedEvent.
     */
    private final int maxAttempts;
    @NonNull
    private final LoginDelegate loginDelegate;
    @NonNull
    private final IAuthorizationUseCase authorization;
    @NonNull
    private final ISystemUtils systemUtils;
    @NonNull
    private final AnalyticsTracker tracker;

    public ReLoginInterceptor(@NonNull EventBusManager eventBusManager, int maxAttempts, @NonNull LoginDelegate loginDelegate,
                              @NonNull IAuthorizationUseCase authorization, @NonNull ISystemUtils systemUtils,
                              @NonNull AnalyticsTracker tracker) {
        this.eventBusManager = eventBusManager;
        this.maxAttempts = maxAttempts;
        this.loginDelegate = loginDelegate;
        this.authorization = authorization;
        this.systemUtils = systemUtils;
        this.tracker = tracker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(inSession(chain.request()));
        // Example: with maxAttempts 2 and three 401 answers in a row, it logs in and resends
        // twice, then the third 401 falls through to the event.
        for (int attempt = 0; attempt < maxAttempts && isUnauthorized(response); attempt++) {
            // Without stored credentials there is nothing to sign in with, so the 401 stands.
            if (authorization.getLastUsedUserCredentials() == null) {
                break;
            }
            LoginActionResult result = loginDelegate.login();
            tracker.trackEvent(new AnalyticsEvent("Session", result.isSuccess() ? "Relogin Succeeded" : "Relogin Failed")
                    .addParam("Time", systemUtils.currentTime()));
            if (!result.isSuccess()) {
                break;
            }
            // Must precede the resend, because inSession reads the token from these stored
            // credentials.
            authorization.setLastUsedCredentials(result.getCredentials());
            // Closes the old answer before replacing it, which releases its connection.
            response.close();
            response = chain.proceed(inSession(chain.request()));
        }
        // Reached after a good resend, a failed or skipped login, or used-up attempts; only a
        // remaining 401 posts the event.
        if (isUnauthorized(response)) {
            eventBusManager.post(new UnAuthorizedEvent(false));
        }
        return response;
    }

    private Request inSession(Request request) {
        UserCredentials credentials = authorization.getLastUsedUserCredentials();
        // Without a token the request goes unchanged; otherwise header() overwrites any
        // Authorization header the caller set.
        if (credentials == null || credentials.getSessionToken() == null) {
            return request;
        }
        return request.newBuilder().header(HEADER_AUTHORIZATION, "Bearer " + credentials.getSessionToken()).build();
    }

    private static boolean isUnauthorized(Response response) {
        return response.code() == HttpURLConnection.HTTP_UNAUTHORIZED;
    }
}
