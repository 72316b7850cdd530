package com.tortevo.mobile.utils;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;

/**
 * Where a grid position lies, by span index and span size.
 */
public final class LayoutManagerUtils {

    private LayoutManagerUtils() {
    }

    public static boolean touchesLeft(@NonNull GridLayoutManager layoutManager, int position) {
        return spanIndex(layoutManager, position) == 0;
    }

    public static boolean touchesRight(@NonNull GridLayoutManager layoutManager, int position) {
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        return spanIndex(layoutManager, position) + lookup.getSpanSize(position) == layoutManager.getSpanCount();
    }

    /**
     * True for the items of the last row: those in the same span group as the last item.
     */
    public static boolean touchesBottom(int position, int itemCount, @NonNull GridLayoutManager layoutManager) {
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        return itemCount > 0 && lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(itemCount - 1, spanCount);
    }

    private static int spanIndex(GridLayoutManager layoutManager, int position) {
        return layoutManager.getSpanSizeLookup().getSpanIndex(position, layoutManager.getSpanCount());
    }
}
