package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the server configures for every user of the brand.
 */
public class BrandFeatureConfigs {

    @JsonProperty("supportEmail")
    String supportEmail;
    @JsonProperty("config")
    Config config = new Config();

    public String supportEmail() {
        return supportEmail;
    }

    public Config config() {
        return config;
    }
}
