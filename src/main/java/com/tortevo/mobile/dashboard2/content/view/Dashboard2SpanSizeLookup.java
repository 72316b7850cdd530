/*
 * Sets how many grid columns each dashboard tile takes, starting from its feature's declared span
 * and widening it for a single-span last tile or a tile between two double-span tiles.
 */
package com.tortevo.mobile.dashboard2.content.view;

import android.support.v7.widget.GridLayoutManager;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;

public class Dashboard2SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final MVPAdapter2<FeatureWithStats, Dashboard2ItemView> adapter;
    private final int spanCount;

    public Dashboard2SpanSizeLookup(MVPAdapter2<FeatureWithStats, Dashboard2ItemView> adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        int spanSize = adapter.getItem(position).feature().span();

        boolean isLast = position == adapter.getItemCount() - 1;
        if (isLast && spanSize == 1 && position > 0) {
            // the last single-span item fills the rest of its row
            int prevSpanSize = getSpanSize(position - 1);
            // getSpanIndex from the base lookup calls back into getSpanSize, so the previous
            // column follows these same rules; e.g. spanCount 3 and a previous item at index 0
            // with span 1 gives totalSpan 1, so this item gets 2.
            int prevSpanIndex = getSpanIndex(position - 1, spanCount);
            int totalSpan = prevSpanSize + prevSpanIndex;
            spanSize = totalSpan == spanCount ? spanCount : spanCount - totalSpan ;
        } else if (position != 0 && position != adapter.getItemCount() - 1 && spanSize != 2) {
            // an item between two double-span items is widened too
            int prevSpanSize = adapter.getItem(position - 1).feature().span();
            int nextSpanSize = adapter.getItem(position + 1).feature().span();
            if (prevSpanSize == 2 && nextSpanSize == 2)
                spanSize = 2;
        }

        return spanSize;
    }
}
