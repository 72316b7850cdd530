/*
 * Dagger factory that builds a new BottomSheetView on each get call, reading the context from the
 * provider at that moment.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetView_Factory implements Factory<BottomSheetView> {
  private final Provider<Context> contextProvider;

  public BottomSheetView_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled in the runtime.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomSheetView get() {
    return new BottomSheetView(contextProvider.get()
    );
  }

  public static Factory<BottomSheetView> create(Provider<Context> contextProvider) {
    return new BottomSheetView_Factory(contextProvider);
  }
}
