/*
 * An empty interface; it declares no methods, constants or nested types.
 */
package com.tortevo.mobile.dynamic_features.model;

public interface IStandardizedFlowConfig {
}
