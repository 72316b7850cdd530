/*
 * Checks that the client from getMyIClubClient sends an X-App-Version header and returns a 302 to
 * the caller instead of following it.
 */
package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TortevoOkHttpClientFactoryTest {

    @Test
    public void theMyIClubClientHandsRedirectsOnWithTheAppVersion() throws Exception {
        StubServer server = new StubServer().start();
        List<String> versions = new ArrayList<>();
        // The handler records the header of every request that reaches this path, so a single
        // entry shows the redirect was not followed.
        server.open("/api/moved", request -> {
            versions.add(request.exchange.getRequestHeaders().getFirst("X-App-Version"));
            request.redirect("/api/elsewhere");
        });
        Request request = new Request.Builder().url(TortevoUrl.getUrl(TortevoApplication.getInstance(), "api/moved")).build();
        try (Response response = TortevoOkHttpClientFactory.getMyIClubClient().newCall(request).execute()) {
            assertEquals(302, response.code());
        } finally {
            server.stop();
        }
        assertEquals(asList("1.1"), versions);
    }
}
