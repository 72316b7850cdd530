/*
 * Checks AppTourPage.getAppTourPagesByNames against feature lists that are built as JSON from type
 * strings and read into Feature objects. The expected pages keep the order of the features, appear
 * once each, and leave out types with no page as well as features without a type. The last case
 * feeds every page's serverName in reverse order, so the order must come from the features and not
 * from the enum.
 */
package com.tortevo.mobile.app_tour;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.app_tour.model.AppTourPage;
import com.tortevo.mobile.core.model.features.Feature;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.tortevo.mobile.app_tour.model.AppTourPage.*;
import static org.junit.Assert.assertEquals;

/**
 * The tour's pages for the user's feature types.
 */
public class AppTourPageTest {

    @Test
    public void pagesFollowTheFeaturesOnceEachAndSkipTypesWithoutAPage() throws IOException {
        assertEquals(Arrays.asList(WORKOUT_HISTORY, CHECK_IN, CONNECTED_APPS_2),
                pages("workouts", "checkIn", "connectedApps2"));
        // The second "rewards" adds nothing, and rewards keeps its first position.
        assertEquals(Arrays.asList(REWARDS, SOCIAL), pages("rewards", "social", "rewards"));
        // "news" has no page, null becomes a feature with no type, and only the exact case
        // "goalCenter" matches its page, not "goalcenter".
        assertEquals(Arrays.asList(CHECK_IN_EXTENDED, GOAL_CENTER), pages("news", null, "checkInExtended", "goalcenter", "goalCenter"));
        assertEquals(Collections.emptyList(), pages());
        List<AppTourPage> reversed = new ArrayList<>(Arrays.asList(AppTourPage.values()));
        Collections.reverse(reversed);
        List<String> types = new ArrayList<>();
        for (AppTourPage page : reversed) {
            types.add(page.serverName);
        }
        types.add("rewards");
        assertEquals(reversed, pages(types.toArray(new String[0])));
    }

    private static List<AppTourPage> pages(String... types) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (String type : types) {
            // A comma goes before every element but the first, because after the "[" alone the
            // length is 1. For example pages("a", null) reads `[{"type":"a"},{}]`.
            json.append(json.length() > 1 ? "," : "").append(type == null ? "{}" : "{\"type\":\"" + type + "\"}");
        }
        List<Feature> features = new ObjectMapper().readValue(json + "]", new TypeReference<List<Feature>>() {
        });
        return AppTourPage.getAppTourPagesByNames(features);
    }
}
