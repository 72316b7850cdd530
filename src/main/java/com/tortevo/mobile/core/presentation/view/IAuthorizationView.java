/*
 * Popups a screen shows about its session: expired links, no authorization, a verified account.
 */
package com.tortevo.mobile.core.presentation.view;

import java.util.ArrayList;

public interface IAuthorizationView {

    void showBaseExpiredPopup(ArrayList<String> services);

    void showNonAuthorizedPopup();

    void showAccountVerifiedPopup();
}
