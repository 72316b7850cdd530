/*
 * Dagger subcomponent over AppRatingFeedbackModule that injects the feedback activity's fields.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.AppRatingFeedbackActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AppRatingFeedbackModule.class)
public interface AppRatingFeedbackComponent {

    void inject(AppRatingFeedbackActivity activity);
}
