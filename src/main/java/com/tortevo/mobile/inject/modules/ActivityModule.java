/*
 * Supplies activity-bound objects to a Dagger graph from the single FragmentActivity passed to the
 * constructor. Most providers return that activity or its support loader and fragment managers.
 * The others build fresh helper objects, since none of the methods is scoped.
 */
package com.tortevo.mobile.inject.modules;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.DialogProgressingView;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

	/**
	 * Held for the module's lifetime; every activity-derived binding below reads from this one
	 * reference.
	 */
	private final FragmentActivity activity;

	public ActivityModule(FragmentActivity activity) {
		this.activity = activity;
	}

	@Provides
	Activity activity() {
		return activity;
	}

	/**
	 * Exposes the activity as an Context.
	 */
	@Provides
	@ViewContext
	Context provideViewContext() {
		// Same object as activity(), but under the ViewContext qualifier so it is not confused
		// with an application Context.
		return activity;
	}

	@Provides
	LoaderManager provideLoaderManager() {
		return activity.getSupportLoaderManager();
	}

	@Provides
	FragmentManager provideFragmentManager() {
		return activity.getSupportFragmentManager();
	}
	
	/**
	 * Unscoped, so each injection point receives its own new ControllersManager rather than a
	 * shared one.
	 */
	@Provides @NonNull
	ControllersManager provideControllerManager() {
		return new ControllersManager();
	}

	@Provides @NonNull
	UnAuthorizedController unAuthorizedController(EventBusManager eventBusManager) {
		return new UnAuthorizedController(eventBusManager);
	}


	/**
	 * Binds the Progressing interface to the injected DialogProgressingView, so consumers see only
	 * the interface.
	 */
	@Provides @NonNull
	Progressing provideProgressingView(@NonNull DialogProgressingView dialogProgressing) {
		return dialogProgressing;
	}
}
