/*
 * Parcel form of ConnectableAppDTO: five values go out in constructor order and CREATOR reads them
 * in the same order, with int flags before the nullable icon path and sync time.
 */
package com.tortevo.mobile.connected_apps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcel support for ConnectableAppDTO, in the form AutoValue's Parcel extension writes it.
 */
final class AutoValue_ConnectableAppDTO extends $AutoValue_ConnectableAppDTO {
  public static final Parcelable.Creator<AutoValue_ConnectableAppDTO> CREATOR = new Parcelable.Creator<AutoValue_ConnectableAppDTO>() {
    @Override
    public AutoValue_ConnectableAppDTO createFromParcel(Parcel in) {
      // The name and title are read without a flag, and linking is read through readValue with
      // ConnectedAppLinking's class loader to match writeValue on the write side.
      return new AutoValue_ConnectableAppDTO(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          (ConnectedAppLinking) in.readValue(ConnectedAppLinking.class.getClassLoader()),
          in.readInt() == 0 ? (Date) in.readSerializable() : null);
    }

    @Override
    public AutoValue_ConnectableAppDTO[] newArray(int size) {
      return new AutoValue_ConnectableAppDTO[size];
    }
  };

  AutoValue_ConnectableAppDTO(String name, String title, String iconPath, ConnectedAppLinking linking, Date lastSyncTime) {
    super(name, title, iconPath, linking, lastSyncTime);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(title());
    if (iconPath() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(iconPath());
    }
    // writeValue records the value's kind along with the value, so linking needs no separate null
    // flag; a present Date goes out as a Serializable after flag 0.
    dest.writeValue(linking());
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
