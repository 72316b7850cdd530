/*
 * An immutable holder for one side-menu row, filled by one constructor call and read through plain
 * accessors.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

import android.support.annotation.DrawableRes;

/**
 * One side-menu row: a title, and either an icon (with its placeholder) or the title's
 * abbreviation.
 */
public final class SideMenuFeatureViewModel {

    private final String title;
    private final String icon;
    /**
     * The annotation lets lint check that callers pass a drawable resource id.
     */
    @DrawableRes
    private final int placeholderIcon;
    /**
     * Stored as given; nothing here ties this value to abbreviationVisibility.
     */
    private final int iconVisibility;
    private final int abbreviationVisibility;

    public SideMenuFeatureViewModel(String title, String icon, @DrawableRes int placeholderIcon, int iconVisibility, int abbreviationVisibility) {
        this.title = title;
        this.icon = icon;
        this.placeholderIcon = placeholderIcon;
        this.iconVisibility = iconVisibility;
        this.abbreviationVisibility = abbreviationVisibility;
    }

    public String title() {
        return title;
    }

    public String icon() {
        return icon;
    }

    @DrawableRes
    public int placeholderIcon() {
        return placeholderIcon;
    }

    public int iconVisibility() {
        return iconVisibility;
    }

    public int abbreviationVisibility() {
        return abbreviationVisibility;
    }
}
