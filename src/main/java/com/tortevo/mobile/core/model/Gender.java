/*
 * Three gender values, referred to by their constant names.
 */
package com.tortevo.mobile.core.model;

public enum Gender {
    MALE,
    FEMALE,
    TRANSGENDER
}
