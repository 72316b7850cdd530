/*
 * A single-method boolean source, so a lambda can stand in for it.
 */
package com.tortevo.mobile.utils;

public interface BooleanProvider {

    boolean get();
}
