/*
 * Receives finished events and screen names; each implementation decides where they go.
 */
package com.tortevo.mobile.core.analytics;

import android.support.annotation.NonNull;

public interface AnalyticsTracker {

    void trackEvent(@NonNull AnalyticsEvent event);

    void trackScreen(@NonNull String screenName);
}
