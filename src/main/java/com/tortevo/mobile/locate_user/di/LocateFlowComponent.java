/*
 * Interface with no methods; any class can implement it without code.
 */
package com.tortevo.mobile.locate_user.di;

public interface LocateFlowComponent {
}
