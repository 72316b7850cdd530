/*
 * Immutable result of loading the apps list: a required list of mixed row types and an optional
 * AppConnectionError. The list is stored by reference, not copied.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_ConnectedApps extends ConnectedApps {

  /**
   * The element type is Object, so rows of different kinds share one list, and readers must check
   * each element's type.
   */
  private final List<Object> items;

  private final AppConnectionError error;

  AutoValue_ConnectedApps(
      List<Object> items,
      @Nullable AppConnectionError error) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    this.error = error;
  }

  @NonNull
  @Override
  public List<Object> items() {
    return items;
  }

  @Nullable
  @Override
  public AppConnectionError error() {
    return error;
  }

  @Override
  public String toString() {
    return "ConnectedApps{"
         + "items=" + items + ", "
         + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectedApps) {
      ConnectedApps that = (ConnectedApps) o;
      // List equality goes element by element and depends on order; a null error equals only
      // another null error.
      return (this.items.equals(that.items()))
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.items.hashCode();
    h *= 1000003;
    h ^= (this.error == null) ? 0 : this.error.hashCode();
    return h;
  }

}
