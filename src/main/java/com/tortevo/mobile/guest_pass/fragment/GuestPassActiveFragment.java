/*
 * Support-library fragment that declares nothing, so all its behavior is Fragment's own.
 */
package com.tortevo.mobile.guest_pass.fragment;

public class GuestPassActiveFragment extends android.support.v4.app.Fragment {
}
