/*
 * A support Fragment subclass that adds nothing to Fragment.
 */
package com.tortevo.mobile.groupx.fragment;

public class GroupXFragment extends android.support.v4.app.Fragment {
}
