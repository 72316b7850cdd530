/*
 * Parcel form of ConnectableApp: writeToParcel writes seven values in constructor order and
 * CREATOR reads them back in that same order, so adding or moving a field means changing both
 * sides.
 */
package com.tortevo.mobile.connected_apps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcel support for ConnectableApp, in the form AutoValue's Parcel extension writes it.
 */
final class AutoValue_ConnectableApp extends $AutoValue_ConnectableApp {
  public static final Parcelable.Creator<AutoValue_ConnectableApp> CREATOR = new Parcelable.Creator<AutoValue_ConnectableApp>() {
    @Override
    public AutoValue_ConnectableApp createFromParcel(Parcel in) {
      // Only lastSyncTime has a null flag; the six leading values are read directly, and status is
      // rebuilt from its name with valueOf.
      return new AutoValue_ConnectableApp(
          in.readString(),
          in.readString(),
          in.readString(),
          ConnectedAppStatus.valueOf(in.readString()),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? (Date) in.readSerializable() : null);
    }

    @Override
    public AutoValue_ConnectableApp[] newArray(int size) {
      return new AutoValue_ConnectableApp[size];
    }
  };

  AutoValue_ConnectableApp(String name, String serverCode, String icon, ConnectedAppStatus status, String linkUrl, String unlinkUrl, Date lastSyncTime) {
    super(name, serverCode, icon, status, linkUrl, unlinkUrl, lastSyncTime);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(serverCode());
    dest.writeString(icon());
    dest.writeString(status().name());
    dest.writeString(linkUrl());
    dest.writeString(unlinkUrl());
    // Flag 1 marks a missing sync time and nothing more is written for it; flag 0 is followed by
    // the Date written as a Serializable.
    if (lastSyncTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(lastSyncTime());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
