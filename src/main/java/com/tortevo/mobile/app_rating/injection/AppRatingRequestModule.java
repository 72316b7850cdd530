/*
 * Dagger module for the rating request subcomponent; it has no bindings.
 */
package com.tortevo.mobile.app_rating.injection;

import dagger.Module;

@Module
public class AppRatingRequestModule {
}
