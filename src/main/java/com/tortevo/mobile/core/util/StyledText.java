/*
 * Turns a string into text that shows in one colour resource throughout.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class StyledText {

    private StyledText() {
    }

    @Nullable
    public static CharSequence colored(@Nullable String text, @ColorRes int color, @NonNull Context context) {
        // A null string gives null back, with no span built.
        if (text == null) {
            return null;
        }
        SpannableString styled = new SpannableString(text);
        // The span runs from 0 to the length, so every character is coloured, and an empty string
        // gets a zero-length span.
        styled.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }
}
