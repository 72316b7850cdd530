/*
 * Immutable single-field implementation of ReferredFriendsList that stores the referrals list
 * reference as given and rejects null. The nested Builder extends the Jackson-annotated abstract
 * builder, so it serves both direct callers and deserialization. build reports an unset list as a
 * missing property. Equality and hashing follow the list's contents.
 */
package com.tortevo.mobile.advanced_referrals.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;

import java.util.List;

final class AutoValue_ReferredFriendsList extends ReferredFriendsList {

  private final List<ReferredFriendAdvanced> referrals;

  private AutoValue_ReferredFriendsList(
      List<ReferredFriendAdvanced> referrals) {
    if (referrals == null) {
      throw new NullPointerException("Null referrals");
    }
    this.referrals = referrals;
  }

  @JsonProperty("referrals")
  @NonNull
  @Override public List<ReferredFriendAdvanced> referrals() {
    return referrals;
  }

  @NonNull
  @Override public String toString() {
    return "ReferredFriendsList{"
        + "referrals=" + referrals
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // List.equals compares element by element, so two models are equal when their lists hold equal
    // referrals in the same order.
    if (o instanceof ReferredFriendsList) {
      ReferredFriendsList that = (ReferredFriendsList) o;
      return (this.referrals.equals(that.referrals()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.referrals.hashCode();
    return h;
  }

  static final class Builder extends ReferredFriendsList.Builder {
    private List<ReferredFriendAdvanced> referrals;
    Builder() {
    }
    Builder(ReferredFriendsList source) {
      this.referrals = source.referrals();
    }
    @Override
    public ReferredFriendsList.Builder referrals(@NonNull List<ReferredFriendAdvanced> referrals) {
      this.referrals = referrals;
      return this;
    }
    @Override
    public ReferredFriendsList build() {
      // Only null counts as missing, so an empty list builds normally.
      String missing = "";
      if (this.referrals == null) {
        missing += " referrals";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReferredFriendsList(
          this.referrals);
    }
  }

}
