/*
 * An empty class; it declares no fields, constructors or methods.
 */
package com.tortevo.mobile.dynamic_features.model;

public class TrailPassConfig {
}
