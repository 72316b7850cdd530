/*
 * Receives side-menu feature clicks and the answer to the sign-out prompt.
 */
package com.tortevo.mobile.dashboard.side_menu.view;

import com.tortevo.mobile.core.model.features.Feature;

public interface SideMenuActionListener {

    void onFeatureClicked(Feature feature);

    void onSignOutDismiss();

    void signOut();
}
