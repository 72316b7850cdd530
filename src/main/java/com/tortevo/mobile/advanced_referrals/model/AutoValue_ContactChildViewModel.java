/*
 * Immutable implementation of ContactChildViewModel holding four values that are set once in a
 * private constructor, which throws NullPointerException for a null contact or emailOrPhone.
 * Callers get instances from the nested Builder: its setters store values, and build lists every
 * unset property in one IllegalStateException before calling the constructor. equals accepts any
 * ContactChildViewModel and reads the other side through its accessors. hashCode mixes the same
 * four fields in the same order, so equal objects hash equal.
 */
package com.tortevo.mobile.advanced_referrals.model;

import android.support.annotation.NonNull;

final class AutoValue_ContactChildViewModel extends ContactChildViewModel {

  private final ContactChild contact;
  private final boolean isEmailOrPhoneAlreadyAdded;
  private final String emailOrPhone;
  private final boolean shouldShowGrayCheckmark;

  private AutoValue_ContactChildViewModel(
      ContactChild contact,
      boolean isEmailOrPhoneAlreadyAdded,
      String emailOrPhone,
      boolean shouldShowGrayCheckmark) {
    // The checks run before each assignment, so a null contact or emailOrPhone throws a
    // NullPointerException naming the field instead of producing a half-filled object.
    if (contact == null) {
      throw new NullPointerException("Null contact");
    }
    this.contact = contact;
    this.isEmailOrPhoneAlreadyAdded = isEmailOrPhoneAlreadyAdded;
    if (emailOrPhone == null) {
      throw new NullPointerException("Null emailOrPhone");
    }
    this.emailOrPhone = emailOrPhone;
    this.shouldShowGrayCheckmark = shouldShowGrayCheckmark;
  }

  @NonNull
  @Override
  public ContactChild contact() {
    return contact;
  }

  @Override
  public boolean isEmailOrPhoneAlreadyAdded() {
    return isEmailOrPhoneAlreadyAdded;
  }

  @NonNull
  @Override
  public String emailOrPhone() {
    return emailOrPhone;
  }

  @Override
  public boolean shouldShowGrayCheckmark() {
    return shouldShowGrayCheckmark;
  }

  @Override
  public String toString() {
    return "ContactChildViewModel{"
        + "contact=" + contact + ", "
        + "isEmailOrPhoneAlreadyAdded=" + isEmailOrPhoneAlreadyAdded + ", "
        + "emailOrPhone=" + emailOrPhone + ", "
        + "shouldShowGrayCheckmark=" + shouldShowGrayCheckmark
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract type, with the other side read through accessors, lets this compare
    // equal to any ContactChildViewModel with the same four values.
    if (o instanceof ContactChildViewModel) {
      ContactChildViewModel that = (ContactChildViewModel) o;
      return (this.contact.equals(that.contact()))
           && (this.isEmailOrPhoneAlreadyAdded == that.isEmailOrPhoneAlreadyAdded())
           && (this.emailOrPhone.equals(that.emailOrPhone()))
           && (this.shouldShowGrayCheckmark == that.shouldShowGrayCheckmark());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, in the order equals checks them.
    // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses. For
    // example, the first step turns h from 1 into 1000003 before the contact's hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.contact.hashCode();
    h *= 1000003;
    h ^= isEmailOrPhoneAlreadyAdded ? 1231 : 1237;
    h *= 1000003;
    h ^= this.emailOrPhone.hashCode();
    h *= 1000003;
    h ^= shouldShowGrayCheckmark ? 1231 : 1237;
    return h;
  }

  static final class Builder implements ContactChildViewModel.Builder {
    private ContactChild contact;
    /**
     * The flags are boxed so that null can mean "never set", which lets build tell an unset flag
     * from an explicit false.
     */
    private Boolean isEmailOrPhoneAlreadyAdded;
    private String emailOrPhone;
    private Boolean shouldShowGrayCheckmark;
    Builder() {
    }
    /**
     * Copies all four values from an existing model, so one property can be changed and the result
     * rebuilt.
     */
    Builder(ContactChildViewModel source) {
      this.contact = source.contact();
      this.isEmailOrPhoneAlreadyAdded = source.isEmailOrPhoneAlreadyAdded();
      this.emailOrPhone = source.emailOrPhone();
      this.shouldShowGrayCheckmark = source.shouldShowGrayCheckmark();
    }
    @Override
    public ContactChildViewModel.Builder contact(@NonNull ContactChild contact) {
      this.contact = contact;
      return this;
    }
    @Override
    public ContactChildViewModel.Builder isEmailOrPhoneAlreadyAdded(boolean isEmailOrPhoneAlreadyAdded) {
      this.isEmailOrPhoneAlreadyAdded = isEmailOrPhoneAlreadyAdded;
      return this;
    }
    @Override
    public ContactChildViewModel.Builder emailOrPhone(@NonNull String emailOrPhone) {
      this.emailOrPhone = emailOrPhone;
      return this;
    }
    @Override
    public ContactChildViewModel.Builder shouldShowGrayCheckmark(boolean shouldShowGrayCheckmark) {
      this.shouldShowGrayCheckmark = shouldShowGrayCheckmark;
      return this;
    }
    @Override
    public ContactChildViewModel build() {
      // Each missing name is appended with a leading space so one exception reports them all. For
      // example, with only contact set, the message ends " isEmailOrPhoneAlreadyAdded emailOrPhone
      // shouldShowGrayCheckmark".
      String missing = "";
      if (this.contact == null) {
        missing += " contact";
      }
      if (this.isEmailOrPhoneAlreadyAdded == null) {
        missing += " isEmailOrPhoneAlreadyAdded";
      }
      if (this.emailOrPhone == null) {
        missing += " emailOrPhone";
      }
      if (this.shouldShowGrayCheckmark == null) {
        missing += " shouldShowGrayCheckmark";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Auto-unboxing the two Boolean fields cannot throw here, because the checks above have
      // already rejected null.
      return new AutoValue_ContactChildViewModel(
          this.contact,
          this.isEmailOrPhoneAlreadyAdded,
          this.emailOrPhone,
          this.shouldShowGrayCheckmark);
    }
  }

}
