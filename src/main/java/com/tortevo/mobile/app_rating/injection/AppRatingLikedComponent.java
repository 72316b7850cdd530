/*
 * Interface for the liked screen's graph; it declares no injection methods.
 */
package com.tortevo.mobile.app_rating.injection;

public interface AppRatingLikedComponent {
}
