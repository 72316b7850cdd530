/*
 * An empty class; it declares no fields, constructors or methods.
 */
package com.tortevo.mobile.forgot_pass;

public class ForgotPassModule {
}
