/*
 * Turns a JSON object into a Config. It reads the whole tree through the parser's codec, walks the
 * features array, and converts each element with the same codec into the Feature subclass picked
 * from that element's id. Ids outside the switch fall back to the base Feature class. The
 * resulting list is wrapped in a new Config.
 */
package com.tortevo.mobile.dynamic_features.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.model.features.ReferAFriendAdvancedFeature;
import com.tortevo.mobile.dynamic_features.model.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a Config's features, each into the class of its id; features without settings of their
 * own stay plain Features.
 */
public class ConfigDeserializer extends JsonDeserializer<Config> {

    @Override
    public Config deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        ObjectCodec codec = parser.getCodec();
        // path never returns null: when "features" is absent it yields a missing node, which
        // iterates as empty, so the Config gets an empty list.
        JsonNode features = codec.<JsonNode>readTree(parser).path("features");
        List<Feature> result = new ArrayList<>();
        for (JsonNode feature : features) {
            // For example, {"id":"rateClubVisit", ...} becomes a RateClubVisitFeature, while an
            // element with no id lands in the default branch as a plain Feature.
            result.add(codec.treeToValue(feature, featureClass(feature.path("id").asText())));
        }
        return new Config(result);
    }

    private static Class<? extends Feature> featureClass(String id) {
        // Matching is exact and case-sensitive, so "RateClubVisit" falls to the default branch.
        switch (id) {
            case "rateClubVisit":
                return RateClubVisitFeature.class;
            case "referAFriendAdvanced":
                return ReferAFriendAdvancedFeature.class;
            default:
                return Feature.class;
        }
    }
}
