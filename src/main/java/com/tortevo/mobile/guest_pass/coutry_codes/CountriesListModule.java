/*
 * An empty class; it declares no fields, constructors or methods.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

public class CountriesListModule {
}
