/*
 * Interface whose one method takes a BasePreferencesActivity to inject into.
 */
package com.tortevo.mobile.settings;

import com.tortevo.mobile.settings.ui.BasePreferencesActivity;

public interface SettingsComponent {

    void inject(BasePreferencesActivity activity);
}
