/*
 * An empty support-library fragment with no members of its own.
 */
package com.tortevo.mobile.account_linking.ui.fragment;

public class LinkAccountFragment extends android.support.v4.app.Fragment {
}
