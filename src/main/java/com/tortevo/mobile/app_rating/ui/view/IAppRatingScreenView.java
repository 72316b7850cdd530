/*
 * What the feedback presenter can ask of its screen: progress on, progress off, and the thanks.
 */
package com.tortevo.mobile.app_rating.ui.view;

public interface IAppRatingScreenView {

    void showProgress();

    void hideProgress();

    void showFeedbackUploadedMessage();
}
