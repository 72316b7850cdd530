/*
 * Base for the sign-in clients. A subclass starts a JSON form with form(), chains its own fields
 * and hands it to post(). post() sends the form synchronously over the shared OkHttp client and
 * turns the reply into a LoginActionResult. On success, post() also writes the home club phone
 * into the home club preferences.
 */
package com.tortevo.mobile.login.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.CompanyUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a sign-in or sign-up form to the server. A 2xx answer holds the user's uuid, club chain, session token
 * and home club phone; any other answer is a refusal whose message is the server's.
 */
public abstract class LoginClient {

    /**
     * Content type of every request body, which is the form serialized as JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @NonNull
    private final Context context;
    @NonNull
    private final ObjectMapper mapper;

    protected LoginClient(@NonNull Context context, @NonNull ObjectMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    @NonNull
    protected ObjectNode form(@NonNull String username, @NonNull String password) {
        // ObjectNode.put returns the node itself, so subclasses can keep chaining put calls on the
        // result.
        return mapper.createObjectNode().put("username", username).put("password", password);
    }

    @NonNull
    protected LoginActionResult post(@NonNull String path, @NonNull ObjectNode form) throws IOException {
        // The full URL comes from TortevoUrl for the given relative path, such as
        // api/standard/login.
        Request request = new Request.Builder()
                .url(TortevoUrl.getUrl(context, path))
                .post(RequestBody.create(JSON, mapper.writeValueAsString(form)))
                .build();
        // execute() blocks until the server answers, so post must not run on the main thread;
        // LoginActivity calls it on an io scheduler. The try-with-resources block closes the
        // response on every path.
        try (Response response = TortevoOkHttpClientFactory.getDefaultClient().newCall(request).execute()) {
            // The body is parsed before the status is checked, so a refusal can still supply its
            // JSON message. A body that is not JSON makes readTree throw a Jackson exception,
            // which is an IOException and leaves post.
            JsonNode answer = mapper.readTree(response.body().string());
            if (!response.isSuccessful()) {
                // path() never returns null. A refusal without a message field therefore gives
                // asText(null), which is null, and the caller shows the generic error.
                return LoginActionResult.failure(answer.path("message").asText(null));
            }
            // Login and password come from the sent form, not from the answer. A missing uuid or
            // clubChainName field becomes an empty string, not null.
            UserCredentials credentials = new UserCredentials(form.path("username").asText(), form.path("password").asText(),
                    answer.path("uuid").asText(), answer.path("clubChainName").asText());
            credentials.setSessionToken(answer.path("token").asText());
            // apply() saves asynchronously. A missing homeClubPhone puts null, which
            // SharedPreferences treats as removing the key.
            PreferenceUtils.getHomeClubPreferences(context).edit()
                    .putString(CompanyUtils.KEY_HOME_CLUB_PHONE, answer.path("homeClubPhone").asText(null))
                    .apply();
            return LoginActionResult.success(credentials);
        }
    }
}
