/*
 * Declares an empty public class with no fields or methods.
 */
package com.tortevo.mobile.core.util;

public class PackageManagerExtension {
}
