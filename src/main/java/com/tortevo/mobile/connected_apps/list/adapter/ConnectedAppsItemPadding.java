/*
 * Sets padding around each grid cell. For the cell at a given layout position, it looks up the
 * backing item and asks LayoutManagerUtils whether the cell touches the left, right or bottom edge
 * of the grid. Left and right padding go only to items that are not a Header, while bottom padding
 * goes to any item on the bottom edge. Each of those three sides is written on every call, either
 * the padding or zero, and the top is never set.
 */
package com.tortevo.mobile.connected_apps.list.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.model.ConnectedApps;
import com.tortevo.mobile.connected_apps.model.Header;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.utils.LayoutManagerUtils;

public class ConnectedAppsItemPadding extends RecyclerView.ItemDecoration {

    private final IDataAdapter<ConnectedApps> dataAdapter;
    private final int space;

    ConnectedAppsItemPadding(IDataAdapter<ConnectedApps> dataAdapter, Resources resources) {
        this.dataAdapter = dataAdapter;
        // Read once, in pixels, and used for every side that gets padding.
        this.space = resources.getDimensionPixelSize(R.dimen.connected_apps_list_padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int position = parent.getChildLayoutPosition(view);
        // The layout position is used directly as an index into the adapter's item list, so the
        // list must be in the same order as the laid-out children.
        Object item = dataAdapter.getData().items().get(position);

        if (LayoutManagerUtils.touchesLeft(layoutManager, position) && !(item instanceof Header)) {
            outRect.left = space;
        } else {
            outRect.left = 0;
        }

        if (LayoutManagerUtils.touchesRight(layoutManager, position) && !(item instanceof Header)) {
            outRect.right = space;
        } else {
            outRect.right = 0;
        }

        // This test has no Header check, so a header in the last row also gets bottom padding.
        if (LayoutManagerUtils.touchesBottom(position, layoutManager.getItemCount(), layoutManager)) {
            outRect.bottom = space;
        } else {
            outRect.bottom = 0;
        }
    }
}
