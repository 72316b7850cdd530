/*
 * Plain class with no members or supertype; it does nothing.
 */
package com.tortevo.mobile.lfcodes.ui;

public class ScanQrLfActivity {
}
