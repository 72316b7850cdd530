/*
 * Immutable pair of a ConnectedAppStatusDTO and a LinkingMethod describing how an app is linked.
 * The constructor is private, so instances come only through the nested Builder, whose build()
 * reports every missing field before calling it. Accessors carry the @JsonProperty names status
 * and method for Jackson, and equals and hashCode use both fields.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ConnectedAppLinking extends ConnectedAppLinking {

  private final ConnectedAppStatusDTO status;

  private final LinkingMethod method;

  /**
   * Private, so only this class and its nested Builder can call it; both arguments must be
   * non-null.
   */
  private AutoValue_ConnectedAppLinking(
      ConnectedAppStatusDTO status,
      LinkingMethod method) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
  }

  @JsonProperty(value = "status")
  @NonNull
  @Override
  public ConnectedAppStatusDTO status() {
    return status;
  }

  @JsonProperty(value = "method")
  @NonNull
  @Override
  public LinkingMethod method() {
    return method;
  }

  @Override
  public String toString() {
    return "ConnectedAppLinking{"
         + "status=" + status + ", "
         + "method=" + method
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectedAppLinking) {
      ConnectedAppLinking that = (ConnectedAppLinking) o;
      return (this.status.equals(that.status()))
           && (this.method.equals(that.method()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then multiplies by 1000003 and XORs in the status hash, and repeats for the
    // method hash.
    int h = 1;
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.method.hashCode();
    return h;
  }

  static final class Builder extends ConnectedAppLinking.Builder {
    private ConnectedAppStatusDTO status;
    private LinkingMethod method;
    Builder() {
    }
    /**
     * Copies both fields from an existing linking so one can be replaced and rebuilt.
     */
    Builder(ConnectedAppLinking source) {
      this.status = source.status();
      this.method = source.method();
    }
    @Override
    public ConnectedAppLinking.Builder status(ConnectedAppStatusDTO status) {
      this.status = status;
      return this;
    }
    @Override
    public ConnectedAppLinking.Builder method(LinkingMethod method) {
      this.method = method;
      return this;
    }
    @Override
    public ConnectedAppLinking build() {
      // An empty builder throws "Missing required properties: status method"; with only status
      // set, the message ends in " method".
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.method == null) {
        missing += " method";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConnectedAppLinking(
          this.status,
          this.method);
    }
  }

}
