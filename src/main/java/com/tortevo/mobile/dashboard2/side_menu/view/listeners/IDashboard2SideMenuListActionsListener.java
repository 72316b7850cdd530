/*
 * Side-menu actions: profile editing on top of those inherited from SideMenuActionListener.
 */
package com.tortevo.mobile.dashboard2.side_menu.view.listeners;

import com.tortevo.mobile.dashboard.side_menu.view.SideMenuActionListener;

public interface IDashboard2SideMenuListActionsListener extends SideMenuActionListener {

    void onEditProfile();
}
