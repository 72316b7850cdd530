package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

/**
 * One page of a tour: an image, a title and a text, kept in the fragment's arguments.
 */
public abstract class AbstractTourFragment extends Fragment {

    protected static final String ARG_ICON = "ARG_ICON";
    protected static final String ARG_PLACEHOLDER_ICON = "ARG_PLACEHOLDER_ICON";
    protected static final String ARG_TITLE = "ARG_TITLE";
    protected static final String ARG_TEXT = "ARG_TEXT";

    @NonNull
    protected static Bundle buildContentArgumentsBundle(String icon, @DrawableRes int placeholderIcon, String title, String text) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ICON, icon);
        arguments.putInt(ARG_PLACEHOLDER_ICON, placeholderIcon);
        arguments.putString(ARG_TITLE, title);
        arguments.putString(ARG_TEXT, text);
        return arguments;
    }
}
