/*
 * Immutable divider marker whose single flag tells whether it heads the linked apps.
 */
package com.tortevo.mobile.connected_apps.model;

final class AutoValue_Divider extends Divider {

  private final boolean forLinkedApps;

  AutoValue_Divider(
      boolean forLinkedApps) {
    this.forLinkedApps = forLinkedApps;
  }

  @Override
  public boolean forLinkedApps() {
    return forLinkedApps;
  }

  @Override
  public String toString() {
    return "Divider{"
         + "forLinkedApps=" + forLinkedApps
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Divider) {
      Divider that = (Divider) o;
      // Compares the primitive flag through the accessor, so any Divider with the same flag is
      // equal.
      return (this.forLinkedApps == that.forLinkedApps());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses Boolean's hash constants: true gives 1000003 ^ 1231 = 1001100, and false gives 1000003
    // ^ 1237 = 1001110.
    h ^= this.forLinkedApps ? 1231 : 1237;
    return h;
  }

}
