/*
 * A support Fragment with no overrides, so it shows no view.
 */
package com.tortevo.mobile.chekin.ui.fragment;

public class CheckinBarcodeFragment extends android.support.v4.app.Fragment {
}
