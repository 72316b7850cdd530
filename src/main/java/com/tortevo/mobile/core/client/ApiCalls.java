package com.tortevo.mobile.core.client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Calls on the app's server in the signed-in user's session.
 */
public final class ApiCalls {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private ApiCalls() {
    }

    /**
     * GETs the path, or POSTs the JSON to it, and gives the answer's body; a failed answer is an
     * IOException.
     */
    @NonNull
    public static String call(@NonNull Context context, @NonNull String path, @Nullable String json) throws IOException {
        Request.Builder request = new Request.Builder().url(TortevoUrl.getUrl(context, path));
        if (json != null) {
            request.post(RequestBody.create(JSON, json));
        }
        try (Response response = TortevoOkHttpClientFactory.getReloginClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(path + " failed: HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
