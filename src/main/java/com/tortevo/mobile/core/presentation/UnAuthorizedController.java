/*
 * Connects the authorization presenter and view for an activity and ties the presenter to the
 * activity's lifecycle. onCreate builds an activity and authorization component on top of the
 * application component, injects both fields and links the view and presenter in both directions.
 * The two interaction callbacks register the presenter on the event bus and unregister it, then
 * tell the presenter. onDestroy unbinds the view and drops both references. onCreate must run
 * first, because every other callback uses the injected presenter.
 */
package com.tortevo.mobile.core.presentation;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.IController;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.module.AuthorizationModule;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

public class UnAuthorizedController implements IController
{

	@Inject
	protected AuthorizationPresenter authorizationPresenter;

	@Inject
	protected AuthorizationView authorizationView;

	@NonNull
	private final EventBusManager eventBusManager;

	public UnAuthorizedController(@NonNull EventBusManager eventBusManager)
	{
		this.eventBusManager = eventBusManager;
	}

	@Override
	public void onCreate(@NonNull FragmentActivity activity)
	{
		// Both injected fields stay null until this inject call returns, so the two linking calls
		// below must come after it.
		TortevoApplication.getComponent()
				.addActivityComponent(new ActivityModule(activity))
				.addAuthorizationComponent(new AuthorizationModule())
				.inject(this);
		authorizationView.setActionsListener(authorizationPresenter);
		authorizationPresenter.setView(authorizationView);
	}

	@Override
	public void onAvailableForInteraction(@NonNull FragmentActivity activity)
	{
		eventBusManager.registerListener(authorizationPresenter);
		authorizationPresenter.onViewIsAvailableForInteraction();
	}

	@Override
	public void onUnavailableForInteraction(@NonNull FragmentActivity activity)
	{
		// This mirrors the registration in onAvailableForInteraction, so the presenter gets bus
		// events only while the activity can interact.
		eventBusManager.unregisterListener(authorizationPresenter);
		authorizationPresenter.onViewIsUnavailableForInteraction();
	}

	@Override
	public void onDestroy(@NonNull FragmentActivity activity)
	{
		authorizationPresenter.unbindView();
		// After these assignments any later lifecycle callback would hit a null presenter, so
		// onDestroy has to be the last call.
		authorizationPresenter = null;
		authorizationView = null;
	}
}
