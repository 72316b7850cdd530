/*
 * Presenter for the app-rating screen: it asks navigation to show the rating request only when
 * three conditions hold, and drives the view's progress and success message while feedback is
 * being posted. The view is not a constructor argument, so setView must be called before either
 * feedback handler runs.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import android.net.NetworkInfo;
import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.processor.IAppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingScreenNavigation;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingScreenView;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.core.util.NetworkUtils;

import javax.inject.Provider;

public class AppRatingScreenPresenter {

	@NonNull
	private IAppRatingScreenView view;
	@NonNull
	private IAppRatingScreenNavigation navigation;
	@NonNull
	private final IAppRatingFeatureUseCase useCase;
	@NonNull
	private Provider<NetworkInfo> networkInfoProvider;
	@NonNull
	private final IAppRatingStatisticsVerificator verificator;

	public AppRatingScreenPresenter(
			@NonNull IAppRatingScreenNavigation navigation,
			@NonNull IAppRatingFeatureUseCase useCase,
			@NonNull Provider<NetworkInfo> networkInfoProvider,
			@NonNull IAppRatingStatisticsVerificator verificator) {
		this.navigation = navigation;
		this.useCase = useCase;
		this.networkInfoProvider = networkInfoProvider;
		this.verificator = verificator;
	}

	public void setView(@NonNull IAppRatingScreenView view) {
		this.view = view;
	}

	/**
	 * The conditions are checked left to right and stop at the first false one, so the network is
	 * only checked when the feature is enabled, and verify() only runs when there is also a
	 * connection.
	 */
	public void checkAppRating() {
		if (useCase.isFeatureEnabled()
				&& NetworkUtils.isConnectedToNetwork(networkInfoProvider.get())
				&& verificator.verify()) {
			navigation.showAppRatingRequest();
		}
	}

	public void handleFeedbackPostingStarted() {
		view.showProgress();
	}

	/**
	 * The progress indicator is hidden on both outcomes; on failure nothing else is shown.
	 */
	public void handleFeedbackPostingFinished(boolean succeed) {
		view.hideProgress();
		if(succeed) {
			view.showFeedbackUploadedMessage();
		}
	}
}
