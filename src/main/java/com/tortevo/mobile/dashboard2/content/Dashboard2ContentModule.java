/*
 * An empty class; it declares no fields, constructors or methods.
 */
package com.tortevo.mobile.dashboard2.content;

public class Dashboard2ContentModule {
}
