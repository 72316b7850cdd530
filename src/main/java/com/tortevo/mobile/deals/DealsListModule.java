/*
 * An empty class; it declares no fields, constructors or methods.
 */
package com.tortevo.mobile.deals;

public class DealsListModule {
}
