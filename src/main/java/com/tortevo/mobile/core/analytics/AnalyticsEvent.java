/*
 * Collects what an event carries before it reaches a tracker. Type constants make events with a
 * fixed category and action, addParam and addTrackerParam chain to add values, and trackers read
 * them back through the getters.
 */
package com.tortevo.mobile.core.analytics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One tracked event: a category, an action and its parameters. Tracker parameters go only to the
 * tracker they name.
 */
public class AnalyticsEvent {

    /**
     * Each constant maps to one fixed category and action, and newEvent() returns a fresh event on
     * every call, so parameters never carry over between uses.
     */
    public enum Type {
        WEB_SIGN_IN_BROWSER_OPENED("Sign In", "Web Sign In Browser Opened"),
        CLUB_NEWS_ITEM_IMPRESSION("Club News", "Item Impression");

        private final String category;
        private final String action;

        Type(String category, String action) {
            this.category = category;
            this.action = action;
        }

        @NonNull
        public AnalyticsEvent newEvent() {
            return new AnalyticsEvent(category, action);
        }
    }

    @NonNull
    private final String category;
    @Nullable
    private final String action;
    /**
     * Insertion order is kept, and a repeated name replaces the earlier value while keeping its
     * first position.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    /**
     * Keyed by tracker name; addTrackerParam creates each inner map the first time that tracker is
     * used.
     */
    private final Map<String, Map<String, String>> trackerParams = new HashMap<>();

    public AnalyticsEvent(@NonNull String category, @Nullable String action) {
        this.category = category;
        this.action = action;
    }

    @NonNull
    public AnalyticsEvent addParam(@NonNull String name, Object value) {
        params.put(name, value);
        return this;
    }

    @NonNull
    public AnalyticsEvent addTrackerParam(@NonNull String tracker, @NonNull String name, String value) {
        Map<String, String> values = trackerParams.get(tracker);
        if (values == null) {
            values = new LinkedHashMap<>();
            trackerParams.put(tracker, values);
        }
        values.put(name, value);
        return this;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    @Nullable
    public String getAction() {
        return action;
    }

    @NonNull
    public Map<String, Object> getParams() {
        return params;
    }

    @NonNull
    public Map<String, String> getTrackerParams(@NonNull String tracker) {
        Map<String, String> values = trackerParams.get(tracker);
        // An unknown tracker gets a new empty map that is not stored, so writing to it leaves the
        // event unchanged, while a known tracker gets the live inner map.
        return values == null ? new HashMap<>() : values;
    }
}
