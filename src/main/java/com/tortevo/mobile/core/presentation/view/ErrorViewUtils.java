/*
 * Static helpers that choose which of an error view's displays to use for a given Throwable.
 */
package com.tortevo.mobile.core.presentation.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;

import java.io.IOException;

public class ErrorViewUtils
{

	public static void showError(@Nullable IErrorView errorView, @Nullable Throwable error, @Nullable RetryCallback retryCallback)
	{
		// NoInternetException is tested first, so it wins even if it also matches IOException. Any
		// other error, including a null one, falls through to the general error.
		if (errorView != null)
		{
			if (error instanceof NoInternetException)
			{
				errorView.showConnectionError(retryCallback);
			}
			else if (error instanceof IOException)
			{
				errorView.showRequestFailedError();
			}
			else
			{
				errorView.showGeneralError();
			}
		}
	}

	public static boolean handleNoInternet(@NonNull IErrorView errorView,
										   @Nullable Throwable error,
										   @Nullable RetryCallback retryCallback,
										   boolean displayingDataState)
	{
		// Any NoInternetException returns true, even when nothing is shown because data is already
		// on screen. Other errors return false and display nothing.
		boolean handledError = false;
		if (error instanceof NoInternetException)
		{
			handledError = true;
			if (!displayingDataState)
			{
				errorView.showConnectionError(retryCallback);
			}
		}
		return handledError;
	}
}
