/*
 * Lets a ConnectableAppViewModel travel in a Parcel: writeToParcel writes name, icon, status and
 * syncText in that order, and CREATOR reads them back in the same order, so both sides must change
 * together.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus;

/**
 * Parcel support for ConnectableAppViewModel, in the form AutoValue's Parcel extension writes it.
 */
final class AutoValue_ConnectableAppViewModel extends $AutoValue_ConnectableAppViewModel {
  public static final Parcelable.Creator<AutoValue_ConnectableAppViewModel> CREATOR = new Parcelable.Creator<AutoValue_ConnectableAppViewModel>() {
    @Override
    public AutoValue_ConnectableAppViewModel createFromParcel(Parcel in) {
      // Each nullable field comes after an int flag, where 0 means a string follows and 1 means
      // null and nothing follows; name and status have no flag.
      return new AutoValue_ConnectableAppViewModel(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          ConnectedAppStatus.valueOf(in.readString()),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_ConnectableAppViewModel[] newArray(int size) {
      return new AutoValue_ConnectableAppViewModel[size];
    }
  };

  AutoValue_ConnectableAppViewModel(String name, String icon, ConnectedAppStatus status, String syncText) {
    super(name, icon, status, syncText);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    if (icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon());
    }
    // The status travels as its constant name and is rebuilt with valueOf, which throws on a name
    // the enum does not have.
    dest.writeString(status().name());
    if (syncText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(syncText());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
