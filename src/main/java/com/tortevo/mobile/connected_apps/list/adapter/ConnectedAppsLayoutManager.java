/*
 * Lays out a two-column grid in which each ConnectableApp takes one column and every other item,
 * such as a header, takes a full row. The last app in a run of apps widens to fill whatever its
 * row has left. It reads the current items from the shared data adapter each time a span is looked
 * up, and it caches child measurements.
 */
package com.tortevo.mobile.connected_apps.list.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.tortevo.mobile.connected_apps.model.ConnectableApp;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

import java.util.List;

public class ConnectedAppsLayoutManager extends GridLayoutManager {

    private static final int SPAN_COUNT = 2;

    ConnectedAppsLayoutManager(final Context context, final IDataAdapter<ConnectedApps> adapter) {
        super(context, SPAN_COUNT);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                List<Object> list = adapter.getData().items();
                if (list.get(position) instanceof ConnectableApp) {
                    // This check comes first so that position + 1 is never read past the end of
                    // the list.
                    boolean lastItem = position == getItemCount() - 1;
                    if (lastItem ||
                            !(list.get(position + 1) instanceof ConnectableApp)) {
                        // fill up the rest of the row started by the previous item
                        int prevSpanSize = this.getSpanSize(position - 1);
                        int prevIndex = this.getSpanIndex(position - 1, SPAN_COUNT);
                        int size = prevSpanSize + prevIndex;
                        // Example: if the previous app sits at index 0 with span 1, size is 1 and
                        // this app takes the remaining column. If the previous item ended its row
                        // (index 1 with span 1, or a header with span 2), size is 2 and this lone
                        // app takes the full row.
                        return size == SPAN_COUNT ? SPAN_COUNT : SPAN_COUNT - size;
                    }
                    return 1;
                }
                return SPAN_COUNT;
            }
        });

        // Keeps measured child sizes across layout passes rather than measuring them again each
        // time.
        setMeasurementCacheEnabled(true);
    }
}
