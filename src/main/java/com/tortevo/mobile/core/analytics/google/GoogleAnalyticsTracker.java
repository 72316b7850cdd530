package com.tortevo.mobile.core.analytics.google;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Stand-in for the Google Analytics tracker: the analytics service is not part of this build, so
 * events and screens are logged and kept in memory instead of being sent.
 */
public class GoogleAnalyticsTracker implements AnalyticsTracker {

    /**
     * The name under which events carry parameters meant for this tracker only.
     */
    public static final String TRACKER = "GoogleAnalytics";

    private final List<AnalyticsEvent> events = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void trackEvent(@NonNull AnalyticsEvent event) {
        Timber.d("Event %s / %s %s %s", event.getCategory(), event.getAction(), event.getParams(), event.getTrackerParams(TRACKER));
        events.add(event);
    }

    @Override
    public void trackScreen(@NonNull String screenName) {
        Timber.d("Screen %s", screenName);
    }

    /**
     * The events tracked so far, oldest first.
     */
    @NonNull
    public List<AnalyticsEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
