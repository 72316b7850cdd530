/*
 * Concrete AppConnectionError holding a result and an app, both required and checked at
 * construction. Equality needs both fields to be equal, and the hash mixes them in that order.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

final class AutoValue_AppConnectionError extends AppConnectionError {

  private final AppConnectionResult result;

  private final ConnectableApp app;

  AutoValue_AppConnectionError(
      AppConnectionResult result,
      ConnectableApp app) {
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
    if (app == null) {
      throw new NullPointerException("Null app");
    }
    this.app = app;
  }

  @NonNull
  @Override
  public AppConnectionResult result() {
    return result;
  }

  @NonNull
  @Override
  public ConnectableApp app() {
    return app;
  }

  @Override
  public String toString() {
    return "AppConnectionError{"
         + "result=" + result + ", "
         + "app=" + app
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConnectionError) {
      AppConnectionError that = (AppConnectionError) o;
      // No null checks are needed here because the constructor refuses nulls for both fields.
      return (this.result.equals(that.result()))
           && (this.app.equals(that.app()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs in the result's hash, then repeats for the app,
    // so equal pairs hash equally.
    int h = 1;
    h *= 1000003;
    h ^= this.result.hashCode();
    h *= 1000003;
    h ^= this.app.hashCode();
    return h;
  }

}
