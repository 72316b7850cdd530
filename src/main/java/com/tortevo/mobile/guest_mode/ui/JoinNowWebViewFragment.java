/*
 * A support Fragment subclass that adds nothing to Fragment.
 */
package com.tortevo.mobile.guest_mode.ui;

public class JoinNowWebViewFragment extends android.support.v4.app.Fragment {
}
