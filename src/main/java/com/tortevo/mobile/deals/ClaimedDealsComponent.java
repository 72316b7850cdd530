/*
 * An empty interface; it declares no methods, constants or nested types.
 */
package com.tortevo.mobile.deals;

public interface ClaimedDealsComponent {
}
