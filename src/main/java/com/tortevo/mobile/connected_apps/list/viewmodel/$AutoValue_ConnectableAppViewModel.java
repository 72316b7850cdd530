/*
 * Immutable value holding what one app row shows: a name, an optional icon and sync text, and a
 * connection status. The constructor rejects a null name or status, so the accessors marked
 * non-null hold. The nested Builder collects fields in any order and checks them only in build(),
 * which hands them to the AutoValue_ConnectableAppViewModel subclass. Equality and hashing cover
 * all four fields, and two nulls count as equal.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel;

import android.support.annotation.NonNull;

import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;

import org.jetbrains.annotations.Nullable;

abstract class $AutoValue_ConnectableAppViewModel extends ConnectableAppViewModel {

  private final String name;

  private final String icon;

  private final ConnectedAppStatus status;

  private final String syncText;

  $AutoValue_ConnectableAppViewModel(
      String name,
      @Nullable String icon,
      ConnectedAppStatus status,
      @Nullable String syncText) {
    // Null checks run in field order, so with both name and status null the message names only
    // name.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.icon = icon;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.syncText = syncText;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @NonNull
  @Override
  public ConnectedAppStatus status() {
    return status;
  }

  @Nullable
  @Override
  public String syncText() {
    return syncText;
  }

  @Override
  public String toString() {
    return "ConnectableAppViewModel{"
         + "name=" + name + ", "
         + "icon=" + icon + ", "
         + "status=" + status + ", "
         + "syncText=" + syncText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any ConnectableAppViewModel with equal
    // fields matches, not only this class.
    if (o instanceof ConnectableAppViewModel) {
      ConnectableAppViewModel that = (ConnectableAppViewModel) o;
      return (this.name.equals(that.name()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && (this.status.equals(that.status()))
           && ((this.syncText == null) ? (that.syncText() == null) : this.syncText.equals(that.syncText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with a
    // null field adding 0. It hashes the same fields that equals compares, so equal objects get
    // equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (this.icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= (this.syncText == null) ? 0 : this.syncText.hashCode();
    return h;
  }

  static final class Builder extends ConnectableAppViewModel.Builder {
    private String name;
    private String icon;
    private ConnectedAppStatus status;
    private String syncText;
    Builder() {
    }
    /**
     * Copies every field from an existing instance so a caller can change some of them and
     * rebuild.
     */
    Builder(ConnectableAppViewModel source) {
      this.name = source.name();
      this.icon = source.icon();
      this.status = source.status();
      this.syncText = source.syncText();
    }
    @Override
    public ConnectableAppViewModel.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ConnectableAppViewModel.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public ConnectableAppViewModel.Builder status(ConnectedAppStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public ConnectableAppViewModel.Builder syncText(@Nullable String syncText) {
      this.syncText = syncText;
      return this;
    }
    @Override
    public ConnectableAppViewModel build() {
      // Gathers every missing required field before failing: with name and status both unset, the
      // message reads "Missing required properties: name status".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConnectableAppViewModel(
          this.name,
          this.icon,
          this.status,
          this.syncText);
    }
  }

}
