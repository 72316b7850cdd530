/*
 * Use-case subscriber that sends any error to an optional error view through ErrorViewUtils, while
 * the abstract subclasses handle the data.
 */
package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.view.ErrorViewUtils;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;

public abstract class BaseErrorObserver2<D> extends UseCaseSubscriber<D>
{

	@Nullable
	private final IErrorView errorView;

	@Nullable
	protected final RetryCallback retryCallback;

	public BaseErrorObserver2(@Nullable IErrorView errorView, @Nullable RetryCallback retryCallback)
	{
		this.errorView = errorView;
		this.retryCallback = retryCallback;
	}

	@Override
	public void onError(Throwable error)
	{
		ErrorViewUtils.showError(errorView, error, retryCallback);
	}
}
