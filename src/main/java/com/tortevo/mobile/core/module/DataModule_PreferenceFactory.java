/*
 * Produces the connected-apps IPreference on demand. Each get() calls DataModule.preference with
 * the values its two providers supply at that moment, so a new Preference is built on every call,
 * because nothing is cached here.
 */
package com.tortevo.mobile.core.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.connected_apps.model.ConnectableAppDTO;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.IPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DataModule_PreferenceFactory implements Factory<IPreference<List<ConnectableAppDTO>>> {
  private final DataModule module;
  private final Provider<TortevoApplication> contextProvider;
  private final Provider<ObjectMapper> mapperProvider;
  
  public DataModule_PreferenceFactory(DataModule module, Provider<TortevoApplication> contextProvider, Provider<ObjectMapper> mapperProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise the arguments are stored
    // as given.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IPreference<List<ConnectableAppDTO>> get() {  
    // A null result is rejected with a NullPointerException carrying this message, because the
    // providing method is not marked nullable.
    return Preconditions.checkNotNull(
        module.preference(contextProvider.get(), mapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that just wraps its arguments in a new factory.
   */
  public static Factory<IPreference<List<ConnectableAppDTO>>> create(DataModule module, Provider<TortevoApplication> contextProvider, Provider<ObjectMapper> mapperProvider) {  
    return new DataModule_PreferenceFactory(module, contextProvider, mapperProvider);
  }
}
