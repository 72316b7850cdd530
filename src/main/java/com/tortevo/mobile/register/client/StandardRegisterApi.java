package com.tortevo.mobile.register.client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.client.LoginClient;

import java.io.IOException;

/**
 * The standard sign-up, for brands whose members sign in with their e-mail. The account it creates
 * has no session yet: the new member signs in with the same credentials.
 */
public class StandardRegisterApi extends LoginClient {

    public StandardRegisterApi(@NonNull Context context, @NonNull ObjectMapper mapper) {
        super(context, mapper);
    }

    @NonNull
    public LoginActionResult register(@NonNull String email, @NonNull String password) throws IOException {
        return post("api/standard/register", form(email, password));
    }
}
