/*
 * Catalogue of in-app tour pages, each tying analytics, image, title and text resources to a
 * server-side feature code. getAppTourPagesByNames turns a list of server features into the
 * matching pages. The order of the result follows the feature list, not the declaration order
 * here, and each page appears at most once.
 */
package com.tortevo.mobile.app_tour.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.util.Features;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public enum AppTourPage {

    CHECK_IN(R.string.analytics_action_in_app_tour_page_check_in,
            R.drawable.im_help_barcode,
            R.string.in_app_tour_title_barcode,
            R.string.in_app_tour_text_barcode,
            Features.CHECK_IN.getServerCode()),
    /**
     * Uses the same analytics, image, title and text resources as CHECK_IN and differs only in the
     * server code it matches.
     */
    CHECK_IN_EXTENDED(R.string.analytics_action_in_app_tour_page_check_in,
            R.drawable.im_help_barcode,
            R.string.in_app_tour_title_barcode,
            R.string.in_app_tour_text_barcode,
            Features.CHECK_IN_EXTENDED.getServerCode()),
    REWARDS(R.string.analytics_action_in_app_tour_page_rewards,
            R.drawable.im_help_rewards,
            R.string.in_app_tour_title_rewards,
            R.string.in_app_tour_text_rewards,
            Features.REWARDS.getServerCode()),
    SOCIAL(R.string.analytics_action_in_app_tour_page_social,
            R.drawable.im_help_social,
            R.string.in_app_tour_title_social,
            R.string.in_app_tour_text_social,
            Features.SOCIAL.getServerCode()),
    CHALLENGES(R.string.analytics_action_in_app_tour_page_challenges,
            R.drawable.im_help_challenge,
            R.string.in_app_tour_title_challenges,
            R.string.in_app_tour_text_challenges,
            Features.CHALLENGES.getServerCode()),
    GOAL_CENTER(R.string.analytics_action_in_app_tour_page_goal_center,
            R.drawable.im_help_goal,
            R.string.in_app_tour_title_goal_center,
            R.string.in_app_tour_text_goal_center,
            Features.GOAL_CENTER.getServerCode()),
    RECORD_WORKOUT(R.string.analytics_action_in_app_tour_page_record_workout,
            R.drawable.im_help_record,
            R.string.in_app_tour_title_record_workouts,
            R.string.in_app_tour_text_record_workouts,
            Features.RECORD_WORKOUT.getServerCode()),
    CONNECTED_APPS(R.string.analytics_action_in_app_tour_page_connected_apps,
            R.drawable.im_help_connected_apps,
            R.string.in_app_tour_title_connected_apps,
            R.string.in_app_tour_text_connected_apps,
            Features.CONNECTED_APPS.getServerCode()),
    /**
     * Matches a literal code instead of one taken from Features. It has its own analytics name and
     * image but the same title and text as CONNECTED_APPS.
     */
    CONNECTED_APPS_2(R.string.analytics_action_in_app_tour_page_connected_apps_2,
            R.drawable.ic_dashboard_connected_apps_2,
            R.string.in_app_tour_title_connected_apps,
            R.string.in_app_tour_text_connected_apps,
            "connectedApps2"),
    WORKOUT_HISTORY(R.string.analytics_action_in_app_tour_page_workout_history,
            R.drawable.im_help_workout,
            R.string.in_app_tour_title_workout_history,
            R.string.in_app_tour_text_workout_history,
            Features.WORKOUTS.getServerCode());

    /**
     * String resource used as the analytics action name when this page is reported.
     */
    @StringRes
    public final int analytics_page_name;
    @DrawableRes
    public final int image_id;
    @StringRes
    public final int title_id;
    @StringRes
    public final int text_id;
    /**
     * Compared with Feature.type() to decide whether a server feature maps to this page.
     */
    public final String serverName;

    AppTourPage(@StringRes int analytics_page_name,
                @DrawableRes int imageId,
                @StringRes int titleId,
                @StringRes int textId,
                String serverName) {
        this.analytics_page_name = analytics_page_name;
        this.image_id = imageId;
        this.title_id = titleId;
        this.text_id = textId;
        this.serverName = serverName;
    }

    /**
     * For each feature in input order, scans the pages not yet used and takes the first page whose
     * serverName equals feature.type(). A feature with an unknown type adds nothing, and an empty
     * input gives an empty list. For example, features whose types match SOCIAL, then REWARDS,
     * then SOCIAL again give [SOCIAL, REWARDS]: the second SOCIAL finds no match because that page
     * was already removed.
     */
    public static List<AppTourPage> getAppTourPagesByNames(List<Feature> appTourItems) {
        List<AppTourPage> result = new ArrayList<AppTourPage>();
        List<AppTourPage> remainingPages = new ArrayList<AppTourPage>(Arrays.asList(values()));
        Iterator<AppTourPage> iterator = remainingPages.listIterator();

        for (Feature feature : appTourItems) {
            while (iterator.hasNext()) {
                AppTourPage item = iterator.next();

                if (item.serverName.equals(feature.type())) {
                    result.add(item);
                    // Removing the matched page is what stops a repeated feature from adding the
                    // same page twice.
                    iterator.remove();
                    break;
                }
            }

            // Once every page has been used, no later feature can match, so the loop ends early.
            if (remainingPages.size() == 0) {
                break;
            }

            // A fresh iterator is needed because the while loop leaves the old one part-way
            // through or at the end, and each feature must be compared against all remaining pages
            // from the start.
            iterator = remainingPages.iterator();
        }

        return result;
    }
}
