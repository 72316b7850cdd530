/*
 * A single yes-or-no check of whether the rating feature is on.
 */
package com.tortevo.mobile.app_rating.usecases;

public interface IAppRatingFeatureUseCase {

    boolean isFeatureEnabled();
}
