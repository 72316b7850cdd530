/*
 * Puts ReLoginInterceptor in front of an OkHttpClient that talks to a StubServer, and counts how
 * often it signs in again and posts UnAuthorizedEvent. Before each test, signIn starts the server,
 * registers one secured and one always-refusing endpoint and signs in. It then builds the client
 * with a login delegate that counts its calls, and registers this test on the event bus so onEvent
 * collects posted events. stop undoes the registration and the server. The counters and the events
 * list belong to each test instance and are read after each request.
 */
package com.tortevo.mobile.core.client.interceptors;

import com.tortevo.mobile.Screens;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.UnAuthorizedEvent;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * One re-login on an unauthorised answer, then the request again; still unauthorised -> one event.
 */
@RunWith(RobolectricTestRunner.class)
public class ReLoginInterceptorTest {

    private final TortevoApplication app = TortevoApplication.getInstance();
    private final ApplicationComponent component = TortevoApplication.getComponent();
    /**
     * Counts calls to the login delegate, that is, how many re-logins the interceptor attempted.
     */
    private final AtomicInteger logins = new AtomicInteger();
    private final AtomicInteger refusals = new AtomicInteger();
    private final List<UnAuthorizedEvent> events = new ArrayList<>();
    private StubServer server;
    private OkHttpClient client;

    @Before
    public void signIn() throws Exception {
        server = new StubServer().start();
        server.addUser("ann@tortevo.example", "secret");
        server.secured("/api/me", request -> request.respond(200, request.user.username));
        // This endpoint answers 401 whatever the session and counts each hit, so no re-login can
        // satisfy it.
        server.open("/api/refused", request -> request.respond(401, refusals.incrementAndGet()));
        Screens.signIn("ann@tortevo.example", "secret");
        ReLoginInterceptor.LoginDelegate delegate = () -> {
            logins.incrementAndGet();
            // Signs in again through the factory's login call with the last stored credentials.
            return TortevoOkHttpClientFactory.login(component.brandConfig(), component.login(), component.standardLogin(), app.getLastUsedUserCredentials());
        };
        client = new OkHttpClient.Builder().addInterceptor(new ReLoginInterceptor(EventBusManager.getInstance(), 1, delegate, app,
                component.systemUtils(), component.analyticsTracker())).build();
        // Registered after the client is built; stop unregisters it so events from later tests do
        // not land in this instance.
        EventBusManager.getInstance().registerListener(this);
    }

    @After
    public void stop() {
        EventBusManager.getInstance().unregisterListener(this);
        server.stop();
    }

    public void onEvent(UnAuthorizedEvent event) {
        events.add(event);
    }

    @Test
    public void expiredSessionSignsInOnceAndSendsTheRequestAgain() throws Exception {
        String token = app.getLastUsedUserCredentials().getSessionToken();
        server.expireSessions();

        // The expired session makes the first answer unauthorised; the interceptor signs in and
        // repeats the call, so the caller sees 200.
        try (Response response = get("api/me")) {
            assertEquals(200, response.code());
            assertEquals("\"ann@tortevo.example\"", response.body().string());
        }
        assertEquals(1, logins.get());
        assertNotEquals(token, app.getLastUsedUserCredentials().getSessionToken());
        assertTrue(events.isEmpty());
    }

    @Test
    public void stillUnauthorisedPostsUnAuthorizedEvent() throws Exception {
        try (Response response = get("api/refused")) {
            assertEquals(401, response.code());
        }
        assertEquals(1, logins.get());
        // Two hits: the original request and the single retry after the re-login; the second 401
        // does not start another login.
        assertEquals(2, refusals.get());
        assertEquals(1, events.size());
        assertFalse(events.get(0).isUserSignOutAction());

        server.expireSessions();
        // Changing the password on the server makes the re-login itself fail, so this request also
        // ends in 401.
        server.addUser("ann@tortevo.example", "changed elsewhere");
        try (Response response = get("api/me")) {
            assertEquals(401, response.code());
        }
        // The login count rises by one for each failing request, not once for the client's
        // lifetime.
        assertEquals(2, logins.get());
        assertEquals(2, events.size());
    }

    private Response get(String path) throws IOException {
        return client.newCall(new Request.Builder().url(TortevoUrl.getUrl(app, path)).build()).execute();
    }
}
