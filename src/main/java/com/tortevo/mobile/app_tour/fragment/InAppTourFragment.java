/*
 * Builds a tour-page fragment: newInstance puts the icon, placeholder drawable, title and text
 * into an arguments bundle using the base class's builder.
 */
package com.tortevo.mobile.app_tour.fragment;

import android.support.annotation.DrawableRes;

import com.tortevo.mobile.core.ui.fragment.AbstractTourFragment;

public class InAppTourFragment extends AbstractTourFragment {

	public static InAppTourFragment newInstance(String icon, @DrawableRes int placeholderIcon, String title, String text) {
		InAppTourFragment fragment = new InAppTourFragment();
		fragment.setArguments(buildContentArgumentsBundle(icon,placeholderIcon,title,text));
		return fragment;
	}
}
