package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view whose image is tinted through CustomBindingsAdapter.tintColor.
 */
public class ColorImageView extends AppCompatImageView {

    public ColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
