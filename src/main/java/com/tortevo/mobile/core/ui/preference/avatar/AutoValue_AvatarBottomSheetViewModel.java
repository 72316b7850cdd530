/*
 * Immutable value that holds one flag, whether Facebook is connected, behind the
 * AvatarBottomSheetViewModel API. Instances come only from the nested Builder, which rejects a
 * build without the flag; equality compares the flag with any AvatarBottomSheetViewModel through
 * its accessor.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

final class AutoValue_AvatarBottomSheetViewModel extends AvatarBottomSheetViewModel {

  private final boolean facebookConnected;

  private AutoValue_AvatarBottomSheetViewModel(boolean facebookConnected) {
    this.facebookConnected = facebookConnected;
  }

  @Override
  public boolean facebookConnected() {
    return facebookConnected;
  }

  @Override
  public String toString() {
    return "AvatarBottomSheetViewModel{"
        + "facebookConnected=" + facebookConnected
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvatarBottomSheetViewModel) {
      AvatarBottomSheetViewModel that = (AvatarBottomSheetViewModel) o;
      return (this.facebookConnected == that.facebookConnected());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, mixed in after the
    // 1000003 multiplier.
    h ^= facebookConnected ? 1231 : 1237;
    return h;
  }

  static final class Builder extends AvatarBottomSheetViewModel.Builder {
    /**
     * Boxed so that null can mean never set, which build reports as a missing required property.
     */
    private Boolean facebookConnected;
    Builder() {
    }
    Builder(AvatarBottomSheetViewModel source) {
      this.facebookConnected = source.facebookConnected();
    }
    @Override
    public AvatarBottomSheetViewModel.Builder facebookConnected(boolean facebookConnected) {
      this.facebookConnected = facebookConnected;
      return this;
    }
    @Override
    public AvatarBottomSheetViewModel build() {
      // Collects the names of unset properties so the exception lists them all, e.g. "Missing
      // required properties: facebookConnected".
      String missing = "";
      if (facebookConnected == null) {
        missing += " facebookConnected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AvatarBottomSheetViewModel(
          facebookConnected);
    }
  }

}
