/*
 * An empty interface; it declares no methods, constants or nested types.
 */
package com.tortevo.mobile.dashboard2.content;

public interface Dashboard2ContentComponent {
}
