/*
 * Builds a tour page from four arguments kept in a bundle. A subclass sets the bundle from
 * buildContentArgumentsBundle on a new page. onCreateView then inflates the page layout and fills
 * its image from the placeholder drawable id and its two text views from the title and the text.
 */
package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * One page of a tour: an image, a title and a text, kept in the fragment's arguments. The page
 * shows its placeholder image.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the page to the container
        // itself.
        View page = inflater.inflate(R.layout.fragment_tour_page, container, false);
        // getArguments is null when no bundle was set, so every page must be created with
        // buildContentArgumentsBundle's result before it is shown.
        Bundle arguments = getArguments();
        ((ImageView) page.findViewById(R.id.tour_page_image)).setImageResource(arguments.getInt(ARG_PLACEHOLDER_ICON));
        ((TextView) page.findViewById(R.id.tour_page_title)).setText(arguments.getString(ARG_TITLE));
        ((TextView) page.findViewById(R.id.tour_page_text)).setText(arguments.getString(ARG_TEXT));
        return page;
    }
}
