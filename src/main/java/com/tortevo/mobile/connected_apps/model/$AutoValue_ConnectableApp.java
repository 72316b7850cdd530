/*
 * Immutable record for one connectable app: display name, server code, icon, connection status,
 * link and unlink URLs, and an optional last sync time. The constructor throws
 * NullPointerException for any of the six required fields that is null. Every accessor except
 * lastSyncTime therefore returns a non-null value, even though status() is not annotated. The
 * nested Builder accepts fields in any order and defers validation to build(), which hands them to
 * AutoValue_ConnectableApp. equals, hashCode and toString cover all seven fields.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;

abstract class $AutoValue_ConnectableApp extends ConnectableApp {

  private final String name;

  private final String serverCode;

  private final String icon;

  private final ConnectedAppStatus status;

  private final String linkUrl;

  private final String unlinkUrl;

  /**
   * The only optional field; null means no sync time was supplied, and it compares equal only to
   * another null.
   */
  private final Date lastSyncTime;

  $AutoValue_ConnectableApp(
      String name,
      String serverCode,
      String icon,
      ConnectedAppStatus status,
      String linkUrl,
      String unlinkUrl,
      @Nullable Date lastSyncTime) {
    // Checks run in parameter order and stop at the first null, so the message names just that
    // field.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (serverCode == null) {
      throw new NullPointerException("Null serverCode");
    }
    this.serverCode = serverCode;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (linkUrl == null) {
      throw new NullPointerException("Null linkUrl");
    }
    this.linkUrl = linkUrl;
    if (unlinkUrl == null) {
      throw new NullPointerException("Null unlinkUrl");
    }
    this.unlinkUrl = unlinkUrl;
    // The Date reference is stored as passed, so later changes to that Date object show through
    // lastSyncTime() and alter equals and hashCode.
    this.lastSyncTime = lastSyncTime;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @NonNull
  @Override
  public String serverCode() {
    return serverCode;
  }

  @NonNull
  @Override
  public String icon() {
    return icon;
  }

  @Override
  public ConnectedAppStatus status() {
    return status;
  }

  @NonNull
  @Override
  public String linkUrl() {
    return linkUrl;
  }

  @NonNull
  @Override
  public String unlinkUrl() {
    return unlinkUrl;
  }

  @Nullable
  @Override
  public Date lastSyncTime() {
    return lastSyncTime;
  }

  @Override
  public String toString() {
    return "ConnectableApp{"
         + "name=" + name + ", "
         + "serverCode=" + serverCode + ", "
         + "icon=" + icon + ", "
         + "status=" + status + ", "
         + "linkUrl=" + linkUrl + ", "
         + "unlinkUrl=" + unlinkUrl + ", "
         + "lastSyncTime=" + lastSyncTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectableApp) {
      ConnectableApp that = (ConnectableApp) o;
      // Required fields are compared directly because the constructor guarantees they are
      // non-null; the Date comparison is by its millisecond value.
      return (this.name.equals(that.name()))
           && (this.serverCode.equals(that.serverCode()))
           && (this.icon.equals(that.icon()))
           && (this.status.equals(that.status()))
           && (this.linkUrl.equals(that.linkUrl()))
           && (this.unlinkUrl.equals(that.unlinkUrl()))
           && ((this.lastSyncTime == null) ? (that.lastSyncTime() == null) : this.lastSyncTime.equals(that.lastSyncTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the seven fields multiplies by 1000003 and XORs in its hash; a
    // null lastSyncTime adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.serverCode.hashCode();
    h *= 1000003;
    h ^= this.icon.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.linkUrl.hashCode();
    h *= 1000003;
    h ^= this.unlinkUrl.hashCode();
    h *= 1000003;
    h ^= (this.lastSyncTime == null) ? 0 : this.lastSyncTime.hashCode();
    return h;
  }

  /**
   * Mutable, unvalidated holder: setters accept null and return this for chaining, and nothing is
   * checked until build().
   */
  static final class Builder extends ConnectableApp.Builder {
    private String name;
    private String serverCode;
    private String icon;
    private ConnectedAppStatus status;
    private String linkUrl;
    private String unlinkUrl;
    private Date lastSyncTime;
    Builder() {
    }
    /**
     * Seeds the builder from an existing app, for example to produce a copy with a changed status.
     */
    Builder(ConnectableApp source) {
      this.name = source.name();
      this.serverCode = source.serverCode();
      this.icon = source.icon();
      this.status = source.status();
      this.linkUrl = source.linkUrl();
      this.unlinkUrl = source.unlinkUrl();
      this.lastSyncTime = source.lastSyncTime();
    }
    @Override
    public ConnectableApp.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ConnectableApp.Builder serverCode(String serverCode) {
      this.serverCode = serverCode;
      return this;
    }
    @Override
    public ConnectableApp.Builder icon(String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public ConnectableApp.Builder status(ConnectedAppStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public ConnectableApp.Builder linkUrl(String linkUrl) {
      this.linkUrl = linkUrl;
      return this;
    }
    @Override
    public ConnectableApp.Builder unlinkUrl(String unlinkUrl) {
      this.unlinkUrl = unlinkUrl;
      return this;
    }
    @Override
    public ConnectableApp.Builder lastSyncTime(@Nullable Date lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
      return this;
    }
    @Override
    public ConnectableApp build() {
      // Appends each unset required field in declaration order. A builder with only name set fails
      // with "Missing required properties: serverCode icon status linkUrl unlinkUrl". lastSyncTime
      // is never checked.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.serverCode == null) {
        missing += " serverCode";
      }
      if (this.icon == null) {
        missing += " icon";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.linkUrl == null) {
        missing += " linkUrl";
      }
      if (this.unlinkUrl == null) {
        missing += " unlinkUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConnectableApp(
          this.name,
          this.serverCode,
          this.icon,
          this.status,
          this.linkUrl,
          this.unlinkUrl,
          this.lastSyncTime);
    }
  }

}
