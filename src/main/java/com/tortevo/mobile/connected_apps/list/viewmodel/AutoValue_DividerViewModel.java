/*
 * Value type for DividerViewModel that holds one non-null text; equality and the hash code depend
 * on that text alone.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel;

final class AutoValue_DividerViewModel extends DividerViewModel {

  private final String text;

  AutoValue_DividerViewModel(String text) {
    // Null is rejected up front, so equals and hashCode can call methods on text without checks.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "DividerViewModel{"
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DividerViewModel) {
      DividerViewModel that = (DividerViewModel) o;
      return (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For text "A", whose hash is 65, h starts at 1, then 1 * 1000003 gives 1000003, and XOR 65
    // gives 999938.
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    return h;
  }
}
