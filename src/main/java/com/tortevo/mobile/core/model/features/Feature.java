package com.tortevo.mobile.core.model.features;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One feature of the app as the server configures it for the user: what it is (type and id),
 * whether it is open to the user (state type 0) or locked, where it shows (group) and how wide
 * its dashboard tile is (span).
 */
public class Feature {

    @JsonProperty("type")
    String type;
    @JsonProperty("id")
    String id;
    @JsonProperty("state")
    State state = new State();
    @JsonProperty("group")
    String group;
    @JsonProperty("span")
    int span = 1;
    @JsonProperty("title")
    String title;

    public String type() {
        return type;
    }

    public String id() {
        return id;
    }

    public State state() {
        return state;
    }

    public String group() {
        return group;
    }

    public int span() {
        return span;
    }

    public String title() {
        return title;
    }

    public static class State {

        @JsonProperty("type")
        int type;

        public int type() {
            return type;
        }
    }
}
