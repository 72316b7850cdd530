/*
 * An empty interface; it declares no methods, constants or nested types.
 */
package com.tortevo.mobile.forgot_pass;

public interface ForgotPassComponent {
}
