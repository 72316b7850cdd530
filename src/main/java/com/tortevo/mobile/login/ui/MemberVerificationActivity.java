/*
 * Plain class with no members or supertype; it does nothing.
 */
package com.tortevo.mobile.login.ui;

public class MemberVerificationActivity {
}
