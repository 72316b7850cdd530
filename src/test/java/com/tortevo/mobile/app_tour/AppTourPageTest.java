package com.tortevo.mobile.app_tour;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.app_tour.model.AppTourPage;
import com.tortevo.mobile.core.model.features.Feature;

import org.junit.Test;

import java.io.IOException;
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
        assertEquals(Arrays.asList(REWARDS, SOCIAL), pages("rewards", "social", "rewards"));
        assertEquals(Arrays.asList(CHECK_IN_EXTENDED, GOAL_CENTER), pages("news", null, "checkInExtended", "goalcenter", "goalCenter"));
        assertEquals(Collections.emptyList(), pages());
        String[] all = new String[AppTourPage.values().length + 1];
        for (int i = 0; i < all.length - 1; i++) {
            all[i] = AppTourPage.values()[all.length - 2 - i].serverName;
        }
        all[all.length - 1] = "rewards";
        List<AppTourPage> reversed = Arrays.asList(AppTourPage.values());
        Collections.reverse(reversed);
        assertEquals(reversed, pages(all));
    }

    private static List<AppTourPage> pages(String... types) throws IOException {
        StringBuilder json = new StringBuilder("[");
        for (String type : types) {
            json.append(json.length() > 1 ? "," : "").append(type == null ? "{}" : "{\"type\":\"" + type + "\"}");
        }
        List<Feature> features = new ObjectMapper().readValue(json + "]", new TypeReference<List<Feature>>() {
        });
        return AppTourPage.getAppTourPagesByNames(features);
    }
}
