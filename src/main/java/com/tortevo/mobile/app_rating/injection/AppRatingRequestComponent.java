/*
 * Dagger subcomponent over AppRatingRequestModule that injects the rating request activity's
 * fields.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.AppRatingRequestActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AppRatingRequestModule.class)
public interface AppRatingRequestComponent {

    void inject(AppRatingRequestActivity activity);
}
