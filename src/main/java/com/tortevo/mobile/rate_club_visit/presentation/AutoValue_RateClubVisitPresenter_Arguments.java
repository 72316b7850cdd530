/*
 * Immutable value implementation of the presenter arguments, with equality, hashing and toString
 * all based on its fields. Its Builder collects the three properties, and build() checks that the
 * required ones are set before it calls the private constructor. That constructor rejects a null
 * user id a second time.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.RateClubVisitFeature;

final class AutoValue_RateClubVisitPresenter_Arguments extends RateClubVisitPresenter.Arguments {

  private final String userUuid;
  private final RateClubVisitFeature titles;
  private final boolean shouldShowOptOutDialog;

  private AutoValue_RateClubVisitPresenter_Arguments(
      String userUuid,
      @Nullable RateClubVisitFeature titles,
      boolean shouldShowOptOutDialog) {
    // Keeps the non-null contract that equals and hashCode depend on, since both call methods on
    // userUuid without checking it.
    if (userUuid == null) {
      throw new NullPointerException("Null userUuid");
    }
    this.userUuid = userUuid;
    this.titles = titles;
    this.shouldShowOptOutDialog = shouldShowOptOutDialog;
  }

  @NonNull
  @Override
  public String userUuid() {
    return userUuid;
  }

  @Nullable
  @Override
  public RateClubVisitFeature titles() {
    return titles;
  }

  @Override
  public boolean shouldShowOptOutDialog() {
    return shouldShowOptOutDialog;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "userUuid=" + userUuid + ", "
        + "titles=" + titles + ", "
        + "shouldShowOptOutDialog=" + shouldShowOptOutDialog
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RateClubVisitPresenter.Arguments) {
      RateClubVisitPresenter.Arguments that = (RateClubVisitPresenter.Arguments) o;
      // Compares against any Arguments implementation through its accessors. Titles are compared
      // with a null-aware check and the flag by value.
      return (this.userUuid.equals(that.userUuid()))
           && ((this.titles == null) ? (that.titles() == null) : this.titles.equals(that.titles()))
           && (this.shouldShowOptOutDialog == that.shouldShowOptOutDialog());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into the hash by multiplying by 1000003 and then XOR-ing in the field's
    // hash. Null titles contribute 0, and the flag contributes 1231 or 1237, the same values
    // Boolean.hashCode returns.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.userUuid.hashCode();
    h$ *= 1000003;
    h$ ^= (titles == null) ? 0 : this.titles.hashCode();
    h$ *= 1000003;
    h$ ^= this.shouldShowOptOutDialog ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends RateClubVisitPresenter.Arguments.Builder {
    private String userUuid;
    private RateClubVisitFeature titles;
    /**
     * Boxed so that build() can tell an unset flag, which is null, apart from false.
     */
    private Boolean shouldShowOptOutDialog;
    Builder() {
    }
    /**
     * Copies all three properties from an existing instance so that it can be rebuilt with
     * changes.
     */
    Builder(RateClubVisitPresenter.Arguments source) {
      this.userUuid = source.userUuid();
      this.titles = source.titles();
      this.shouldShowOptOutDialog = source.shouldShowOptOutDialog();
    }
    @Override
    public RateClubVisitPresenter.Arguments.Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }
    @Override
    public RateClubVisitPresenter.Arguments.Builder titles(@Nullable RateClubVisitFeature titles) {
      this.titles = titles;
      return this;
    }
    @Override
    public RateClubVisitPresenter.Arguments.Builder shouldShowOptOutDialog(boolean shouldShowOptOutDialog) {
      this.shouldShowOptOutDialog = shouldShowOptOutDialog;
      return this;
    }
    @Override
    public RateClubVisitPresenter.Arguments build() {
      // Gathers the names of every unset required property so that one exception reports them all.
      // For example, " userUuid shouldShowOptOutDialog" appears when neither is set. Titles are
      // optional and never checked.
      String missing = "";
      if (this.userUuid == null) {
        missing += " userUuid";
      }
      if (this.shouldShowOptOutDialog == null) {
        missing += " shouldShowOptOutDialog";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RateClubVisitPresenter_Arguments(
          this.userUuid,
          this.titles,
          this.shouldShowOptOutDialog);
    }
  }

}
