/*
 * Navigation callback whose single step opens the rating request screen.
 */
package com.tortevo.mobile.app_rating.ui.navigation;

public interface IAppRatingScreenNavigation {

    void showAppRatingRequest();
}
