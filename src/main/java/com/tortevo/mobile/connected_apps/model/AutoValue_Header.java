/*
 * Value type with no properties, so every Header equals every other Header and all of them share
 * hash code 1.
 */
package com.tortevo.mobile.connected_apps.model;

final class AutoValue_Header extends Header {

  AutoValue_Header() {
  }

  @Override
  public String toString() {
    return "Header{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof Header;
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
