/*
 * An empty interface; it declares no methods, constants or nested types.
 */
package com.tortevo.mobile.dashboard2;

public interface Dashboard2ContentTabbedComponent {
}
