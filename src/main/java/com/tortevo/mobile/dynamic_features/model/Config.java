package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.features.Feature;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of configured features. It is read through ConfigDeserializer, which gives each feature
 * the class its id calls for.
 */
public class Config {

    @JsonProperty("features")
    List<Feature> features = new ArrayList<>();

    public Config() {
    }

    public Config(List<Feature> features) {
        this.features = features;
    }

    public List<Feature> features() {
        return features;
    }
}
