/*
 * Maps a feature's type or id string to the Intent that opens its screen, with a separate route
 * for locked features. getIntent tries the type first and falls back to the id. Both go through
 * the same switch, so a feature opens when either string is known.
 */
package com.tortevo.mobile.core.model.features.configs;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.club_news.ui.ClubNewsActivity;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.ReferFriendAdvancedTabbedActivity;
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity;
import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity;
import com.tortevo.mobile.social.ui.FacebookLinkingActivity;

/**
 * The screen of each feature the app holds.
 */
public final class FeatureIntentHelper {

    private FeatureIntentHelper() {
    }

    /**
     * The feature's screen, found by its type or else by its id; null when the app has none.
     */
    @Nullable
    public static Intent getIntent(@NonNull Context context, @Nullable String type, @Nullable String id) {
        // Example: type "connectedApps2" gives the connected apps screen whatever the id is. Type
        // "unknown" with id "clubNews" gives club news, and two unknown strings give null.
        Intent intent = getIntentByFeatureTypeOrId(context, type);
        return intent != null ? intent : getIntentByFeatureTypeOrId(context, id);
    }

    /**
     * The locked-feature screen, which tells the user how to open the feature.
     */
    @NonNull
    public static Intent getLockedFeatureIntent(@NonNull Context context, @Nullable String type, @Nullable String id) {
        // Built even when type and id are null; the locked screen receives both as given.
        return LockedFeaturesActivity.createIntent(context, type, id);
    }

    @Nullable
    public static Intent getIntentByFeatureTypeOrId(@NonNull Context context, @Nullable String typeOrId) {
        // A switch on a null String throws NullPointerException, so null returns early.
        if (typeOrId == null) {
            return null;
        }
        switch (typeOrId) {
            // Both names lead to the same screen.
            case "connectedApps":
            case "connectedApps2":
                return ConnectedAppsActivity.createIntent(context);
            case "rateClubVisit":
                return RateClubVisitActivity.createIntent(context);
            case "facebookLinking":
                return FacebookLinkingActivity.createIntent(context);
            case "clubNews":
                return ClubNewsActivity.createIntent(context);
            case "referAFriendAdvanced":
                return ReferFriendAdvancedTabbedActivity.createIntent(context);
            case "notifications":
                return NotificationCenterActivity.createIntent(context);
            default:
                return null;
        }
    }
}
