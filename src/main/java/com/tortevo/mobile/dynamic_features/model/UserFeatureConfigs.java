package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The features the server gives the signed-in user.
 */
public class UserFeatureConfigs {

    @JsonProperty("config")
    Config config = new Config();

    public Config config() {
        return config;
    }
}
