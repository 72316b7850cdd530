/*
 * Wires the dashboard screen's objects for Dagger, binding its interfaces and presenters to
 * concrete implementations. One layout resource is captured at construction and served under the
 * @Layout qualifier. DashboardView is injected and handed out both as the authorization view and
 * as the component view, so both bindings resolve to whatever DashboardView instance Dagger
 * supplies. The last-check-in use case is assembled from the shared tasks observable and a
 * provider of load-and-save tasks, so each run asks the provider for a task.
 */
package com.tortevo.mobile.dashboard;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.DashboardNavigation;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.task.LoadAndSaveLastCheckinTimeTask;
import com.tortevo.mobile.dashboard.usecases.DashboardStatsUseCase;
import com.tortevo.mobile.dashboard.usecases.IDashboardStatsUseCase;
import com.tortevo.mobile.dashboard.view.DashboardView;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;

@Module
public class DashboardAuthorizationModule {

	@LayoutRes
	private final int layoutRes;

	/**
	 * The caller picks the layout when building the module, which lets the same bindings serve
	 * different screen layouts.
	 */
	public DashboardAuthorizationModule(@LayoutRes int layoutRes) {
		this.layoutRes = layoutRes;
	}

	@Provides
	IAuthorizationNavigation provideNavigation(AuthorizationNavigation navigation) {
		return navigation;
	}

	@Provides
	@Layout
	@LayoutRes
	int layoutRes() {
		return layoutRes;
	}

	/**
	 * Authorization code that asks for an AuthorizationView receives the injected DashboardView,
	 * so that view must extend AuthorizationView.
	 */
	@Provides
	AuthorizationView provideAuthorizationView(DashboardView dashboardView) {
		return dashboardView;
	}

	/**
	 * Builds a fresh presenter on each injection from the bound navigation
	 * (AuthorizationNavigation via provideNavigation) and the authorization use case.
	 */
	@Provides
	AuthorizationPresenter provideAuthorizationPresenter(IAuthorizationNavigation navigation, IAuthorizationUseCase authorizationUseCase) {
		return new AuthorizationPresenter<>(navigation, authorizationUseCase);
	}

	@Provides
	public ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void> provideGetLastCheckinTimeUseCase(
			@NonNull TasksObservable tasksObservable,
			@NonNull Provider<LoadAndSaveLastCheckinTimeTask> taskProvider) {
		// The task's simple class name is handed over as a string key alongside the tasks
		// observable; the lambda ignores its preference argument and asks the provider for a task
		// each time it is invoked.
		return new TaskDataObservableUseCase<>(tasksObservable, LoadAndSaveLastCheckinTimeTask.class.getSimpleName(), null,
				preference -> taskProvider.get());
	}

	/**
	 * Creates a new stats use case over the application object each time it is injected.
	 */
	@Provides
	IDashboardStatsUseCase provideDashboardStatsUseCase(@NonNull TortevoApplication application) {
		return new DashboardStatsUseCase(application);
	}

	/**
	 * Same DashboardView as provideAuthorizationView, exposed under the IComponentView type.
	 */
	@Provides
	IComponentView providePopupViewHandler(DashboardView authorizationView) {
		return authorizationView;
	}

	@Provides
	IDashboardNavigation provideDashboardNavigation(DashboardNavigation dashboardNavigation) {
		return dashboardNavigation;
	}
}
