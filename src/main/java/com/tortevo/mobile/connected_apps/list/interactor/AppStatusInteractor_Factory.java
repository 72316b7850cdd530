/*
 * Builds an AppStatusInteractor on demand from three injected providers: the cached list of
 * ConnectableAppDTO preferences, the WorkoutApi and the NetworkInfo source.
 */
package com.tortevo.mobile.connected_apps.list.interactor;

import android.net.NetworkInfo;

import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class AppStatusInteractor_Factory implements Factory<AppStatusInteractor> {
  private final Provider<IPreference<List<ConnectableAppDTO>>> cacheProvider;

  private final Provider<WorkoutApi> workoutApiProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  public AppStatusInteractor_Factory(
      Provider<IPreference<List<ConnectableAppDTO>>> cacheProvider,
      Provider<WorkoutApi> workoutApiProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at the first get().
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert workoutApiProvider != null;
    this.workoutApiProvider = workoutApiProvider;
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public AppStatusInteractor get() {
    // The cache and API providers are resolved on each call, but the NetworkInfo provider is
    // passed through unresolved, so no NetworkInfo is read while building the interactor.
    return new AppStatusInteractor(
        cacheProvider.get(), workoutApiProvider.get(), networkInfoProvider);
  }

  public static Factory<AppStatusInteractor> create(
      Provider<IPreference<List<ConnectableAppDTO>>> cacheProvider,
      Provider<WorkoutApi> workoutApiProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new AppStatusInteractor_Factory(cacheProvider, workoutApiProvider, networkInfoProvider);
  }
}
