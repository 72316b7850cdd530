/*
 * Immutable value for ConnectedAppStatusDTO that holds one required type and is made only through
 * Builder. The builder collects the type, build() checks that it is set, and the private
 * constructor checks it again.
 */
package com.tortevo.mobile.connected_apps.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ConnectedAppStatusDTO extends ConnectedAppStatusDTO {

  private final ConnectedAppStatusDTO.Type type;

  private AutoValue_ConnectedAppStatusDTO(ConnectedAppStatusDTO.Type type) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  /**
   * Jackson reads and writes this accessor under the JSON name "type".
   */
  @JsonProperty(value = "type")
  @Override
  public ConnectedAppStatusDTO.Type type() {
    return type;
  }

  @Override
  public String toString() {
    return "ConnectedAppStatusDTO{"
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectedAppStatusDTO) {
      ConnectedAppStatusDTO that = (ConnectedAppStatusDTO) o;
      return (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    return h;
  }

  /**
   * The builder is mutable and can be reused; each build() makes a new value from the type set
   * last.
   */
  static final class Builder extends ConnectedAppStatusDTO.Builder {
    private ConnectedAppStatusDTO.Type type;
    Builder() {
    }
    @Override
    public ConnectedAppStatusDTO.Builder type(ConnectedAppStatusDTO.Type type) {
      this.type = type;
      return this;
    }
    @Override
    public ConnectedAppStatusDTO build() {
      // The names of unset required properties are added to missing, so with no type set the
      // message reads "Missing required properties: type".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConnectedAppStatusDTO(this.type);
    }
  }
}
