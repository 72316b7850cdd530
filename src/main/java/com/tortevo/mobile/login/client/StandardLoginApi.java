/*
 * Sign-in client that posts the username and password from form() to api/standard/login, together
 * with six optional fields.
 */
package com.tortevo.mobile.login.client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * The standard sign-in, for brands whose members sign in with their e-mail; the optional fields
 * come from the screen that led there.
 */
public class StandardLoginApi extends LoginClient {

    public StandardLoginApi(@NonNull Context context, @NonNull ObjectMapper mapper) {
        super(context, mapper);
    }

    @NonNull
    public LoginActionResult loginAndCheckMigration(@NonNull String username, @NonNull String password,
                                                    @Nullable String featureName, @Nullable String lastUsedXid,
                                                    @Nullable String firstName, @Nullable String lastName,
                                                    @Nullable String email, @Nullable String phone) throws IOException {
        // Jackson's put with a null String stores a JSON null, so all eight keys are always sent.
        // For example, email = null goes out as "email": null.
        return post("api/standard/login", form(username, password)
                .put("featureName", featureName)
                .put("lastUsedXid", lastUsedXid)
                .put("firstName", firstName)
                .put("lastName", lastName)
                .put("email", email)
                .put("phone", phone));
    }
}
