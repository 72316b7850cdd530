/*
 * An empty class whose body holds no code.
 */
package com.tortevo.mobile.chekin.ui;

public class FullScreenBarcodeActivity {
}
