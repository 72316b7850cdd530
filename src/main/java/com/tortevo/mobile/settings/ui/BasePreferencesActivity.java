/*
 * Settings activity that places the profile preferences fragment in the window's content area,
 * whatever type the intent carries. createIntent stores only the type's name as an extra. The
 * fragment inflates its rows from the profile preference XML once. On every resume it reads the
 * linked photo address from the profile preferences into the avatar row, so a link made on another
 * screen shows up on return. Injection goes through the settings subcomponent.
 */
package com.tortevo.mobile.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.ui.preference.AvatarPreference;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.settings.SettingsModule;
import com.tortevo.mobile.social.ui.FacebookHelper;

/**
 * A settings screen of the given type; the profile's holds the avatar row.
 */
public class BasePreferencesActivity extends ActivityBase {

    /**
     * Holds Type.name(), so renaming an enum constant changes the stored value.
     */
    private static final String EXTRA_TYPE = "EXTRA_TYPE";

    public enum Type {
        Profile
    }

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull Type type) {
        return new Intent(context, BasePreferencesActivity.class).putExtra(EXTRA_TYPE, type.name());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only done on first creation. After a recreation the fragment manager restores the
        // existing fragment, and replacing it here would throw away that restored state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new ProfilePreferencesFragment()).commit();
        }
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.addSettingsComponent(new SettingsModule()).inject(this);
    }

    /**
     * The profile settings. On each return it hands the avatar row the Facebook photo linked
     * meanwhile, so the picker offers it.
     */
    public static class ProfilePreferencesFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.profile_preferences);
        }

        @Override
        public void onResume() {
            super.onResume();
            // The cast requires the row with this key in profile_preferences to be an
            // AvatarPreference. Any other type throws ClassCastException.
            AvatarPreference avatar = (AvatarPreference) findPreference(getString(R.string.pref_key_avatar));
            // Null is the default, so when no link is stored the avatar row receives null.
            avatar.setFacebookPhotoUrl(PreferenceUtils.getProfilePreferences(getActivity()).getString(FacebookHelper.KEY_FACEBOOK_PHOTO_URL, null));
        }
    }
}
