/*
 * Immutable value that holds an optional avatar URL behind the AvatarViewModel API and is built
 * only through its nested Builder. Null is allowed throughout: build never fails, equals treats
 * two null URLs as equal, and a null URL hashes to 0 before the final mix.
 */
package com.tortevo.mobile.core.ui.preference.avatar;

import android.support.annotation.Nullable;

final class AutoValue_AvatarViewModel extends AvatarViewModel {

  private final String avatarUrl;

  private AutoValue_AvatarViewModel(
      @Nullable String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  @Nullable
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String toString() {
    return "AvatarViewModel{"
        + "avatarUrl=" + avatarUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AvatarViewModel) {
      AvatarViewModel that = (AvatarViewModel) o;
      // Compares with any AvatarViewModel through its accessor, so another implementation with the
      // same URL is equal.
      return ((this.avatarUrl == null) ? (that.avatarUrl() == null) : this.avatarUrl.equals(that.avatarUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
    return h;
  }

  static final class Builder extends AvatarViewModel.Builder {
    private String avatarUrl;
    Builder() {
    }
    /**
     * Copies an existing model's URL so it can be changed and built again.
     */
    Builder(AvatarViewModel source) {
      this.avatarUrl = source.avatarUrl();
    }
    @Override
    public AvatarViewModel.Builder avatarUrl(@Nullable String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public AvatarViewModel build() {
      return new AutoValue_AvatarViewModel(
          avatarUrl);
    }
  }

}
