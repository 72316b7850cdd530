/*
 * Plain class with no members or annotations; it holds no bindings.
 */
package com.tortevo.mobile.login.checkup;

public class LinkEmailModule {
}
