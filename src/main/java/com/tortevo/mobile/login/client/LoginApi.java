package com.tortevo.mobile.login.client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * The club-account sign-in.
 */
public class LoginApi extends LoginClient {

    public LoginApi(@NonNull Context context, @NonNull ObjectMapper mapper) {
        super(context, mapper);
    }

    /**
     * Signs in; the answer also tells whether the user's club has moved, which the server checks
     * on every sign-in.
     */
    @NonNull
    public LoginActionResult loginAndCheckMigration(@NonNull String login, @NonNull String password, @Nullable String lastUsedXid,
                                                    boolean keepSignedIn, boolean fromLookupByEmail) throws IOException {
        return post("api/login", form(login, password)
                .put("lastUsedXid", lastUsedXid)
                .put("keepSignedIn", keepSignedIn)
                .put("fromLookupByEmail", fromLookupByEmail));
    }
}
