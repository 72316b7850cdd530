/*
 * Immutable transfer record for one app, mapped to JSON by Jackson: a name, a title, an optional
 * icon path, a ConnectedAppLinking, and an optional last sync time. Each accessor carries a
 * @JsonProperty giving the JSON key it maps to. The constructor rejects a null name, title or
 * linking. The nested Builder collects values and validates the same three in build() before
 * creating AutoValue_ConnectableAppDTO. equals and hashCode cover all five fields, with null-aware
 * handling of the two optional ones.
 */
package com.tortevo.mobile.connected_apps.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

abstract class $AutoValue_ConnectableAppDTO extends ConnectableAppDTO {

  private final String name;

  private final String title;

  private final String iconPath;

  private final ConnectedAppLinking linking;

  private final Date lastSyncTime;

  $AutoValue_ConnectableAppDTO(
      String name,
      String title,
      @Nullable String iconPath,
      ConnectedAppLinking linking,
      @Nullable Date lastSyncTime) {
    // Nulls in required fields fail here, so no instance can hold a null name, title or linking,
    // even one built without the Builder.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.iconPath = iconPath;
    if (linking == null) {
      throw new NullPointerException("Null linking");
    }
    this.linking = linking;
    this.lastSyncTime = lastSyncTime;
  }

  /**
   * Marks the accessor as JSON property "name". The methods lack a get prefix, so the annotation
   * is what exposes them to Jackson.
   */
  @JsonProperty(value = "name")
  @NonNull
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "title")
  @NonNull
  @Override
  public String title() {
    return title;
  }

  @JsonProperty(value = "iconPath")
  @Nullable
  @Override
  public String iconPath() {
    return iconPath;
  }

  @JsonProperty(value = "linking")
  @Override
  public ConnectedAppLinking linking() {
    return linking;
  }

  @JsonProperty(value = "lastSyncTime")
  @Nullable
  @Override
  public Date lastSyncTime() {
    return lastSyncTime;
  }

  @Override
  public String toString() {
    return "ConnectableAppDTO{"
         + "name=" + name + ", "
         + "title=" + title + ", "
         + "iconPath=" + iconPath + ", "
         + "linking=" + linking + ", "
         + "lastSyncTime=" + lastSyncTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectableAppDTO) {
      ConnectableAppDTO that = (ConnectableAppDTO) o;
      // iconPath and lastSyncTime are checked for null first; two nulls count as equal, but null
      // against a value does not.
      return (this.name.equals(that.name()))
           && (this.title.equals(that.title()))
           && ((this.iconPath == null) ? (that.iconPath() == null) : this.iconPath.equals(that.iconPath()))
           && (this.linking.equals(that.linking()))
           && ((this.lastSyncTime == null) ? (that.lastSyncTime() == null) : this.lastSyncTime.equals(that.lastSyncTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash. Optional nulls
    // add 0, so a DTO with no icon path and no sync time depends only on name, title and linking.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (this.iconPath == null) ? 0 : this.iconPath.hashCode();
    h *= 1000003;
    h ^= this.linking.hashCode();
    h *= 1000003;
    h ^= (this.lastSyncTime == null) ? 0 : this.lastSyncTime.hashCode();
    return h;
  }

  static final class Builder extends ConnectableAppDTO.Builder {
    private String name;
    private String title;
    private String iconPath;
    private ConnectedAppLinking linking;
    private Date lastSyncTime;
    Builder() {
    }
    /**
     * Copies all five fields, letting callers derive a modified DTO from an existing one.
     */
    Builder(ConnectableAppDTO source) {
      this.name = source.name();
      this.title = source.title();
      this.iconPath = source.iconPath();
      this.linking = source.linking();
      this.lastSyncTime = source.lastSyncTime();
    }
    @Override
    public ConnectableAppDTO.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public ConnectableAppDTO.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public ConnectableAppDTO.Builder iconPath(@Nullable String iconPath) {
      this.iconPath = iconPath;
      return this;
    }
    @Override
    public ConnectableAppDTO.Builder linking(ConnectedAppLinking linking) {
      this.linking = linking;
      return this;
    }
    @Override
    public ConnectableAppDTO.Builder lastSyncTime(@Nullable Date lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
      return this;
    }
    @Override
    public ConnectableAppDTO build() {
      // Only name, title and linking are required: a builder with just name set throws "Missing
      // required properties: title linking".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.linking == null) {
        missing += " linking";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConnectableAppDTO(
          this.name,
          this.title,
          this.iconPath,
          this.linking,
          this.lastSyncTime);
    }
  }

}
