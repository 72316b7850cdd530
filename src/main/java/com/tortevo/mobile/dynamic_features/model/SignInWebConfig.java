package com.tortevo.mobile.dynamic_features.model;

/**
 * The web sign-up page for brands that sign up in the browser.
 */
public class SignInWebConfig {

    private final String signUpUrl;

    public SignInWebConfig(String signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public String signUpUrl() {
        return signUpUrl;
    }
}
