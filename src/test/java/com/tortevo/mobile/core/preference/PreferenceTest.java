/*
 * Exercises Preference over a private SharedPreferences file. The tests cover defaults for missing
 * keys, storing and deleting, JSON storage through ObjectMapperAdapter, per-user keys for the
 * component's last check-in preference, and what get returns when the stored text cannot be
 * parsed.
 */
package com.tortevo.mobile.core.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {

    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
    /**
     * Shared by the JSON tests; reads and writes LastCheckinTimeConfig through the ObjectMapper.
     */
    private final ObjectMapperAdapter<LastCheckinTimeConfig> adapter = new ObjectMapperAdapter<>(new ObjectMapper(), LastCheckinTimeConfig.class);

    @Test
    public void absentKeyGivesDefaultAndNullRemovesTheKey() {
        Preference<Integer> preference = new Preference<>(preferences, "count", new IntegerMapperAdapter(), 1);
        assertFalse(preference.isSet());
        assertEquals(Integer.valueOf(1), preference.get());

        // Zero is stored and read back as a real value, not mistaken for the default of 1.
        preference.set(0);
        assertTrue(preference.isSet());
        assertEquals(Integer.valueOf(0), preference.get());

        // After delete the key is gone, so isSet is false and get falls back to the default again.
        preference.delete();
        assertFalse(preference.isSet());
        assertEquals(Integer.valueOf(1), preference.get());
    }

    @Test
    public void objectsMakeARoundTripThroughJson() {
        Preference<LastCheckinTimeConfig> preference = new Preference<>(preferences, "config", adapter);
        preference.set(new LastCheckinTimeConfig(1234L));

        // A fresh Preference on the same key reads 1234, so the value lives in SharedPreferences
        // and not in the instance that wrote it.
        assertEquals(1234L, new Preference<>(preferences, "config", adapter).get().checkinTimeUtc());
    }

    @Test
    public void lastCheckInTimeIsKeptPerUser() {
        TortevoApplication app = TortevoApplication.getInstance();
        app.setLastUsedCredentials(new UserCredentials("ann@example.com", "secret", "ann-uuid", null));
        TortevoApplication.getComponent().lastCheckinTimeConfig().set(new LastCheckinTimeConfig(1234L));

        app.setLastUsedCredentials(new UserCredentials("bob@example.com", "secret", "bob-uuid", null));
        // The component's preference is fetched again after switching users, and the value stored
        // for the first user is not seen by the second.
        assertNull(TortevoApplication.getComponent().lastCheckinTimeConfig().get());
    }

    @Test
    public void unreadableJsonGivesNullNotTheDefault() {
        // Writes text the adapter cannot parse straight under the key, bypassing Preference.
        preferences.edit().putString("config", "{not json").apply();

        Preference<LastCheckinTimeConfig> preference = new Preference<>(preferences, "config", adapter, new LastCheckinTimeConfig(1));
        assertTrue(preference.isSet());
        // The key exists, so the default is not used; the failed parse yields null instead.
        assertNull(preference.get());
    }
}
