/*
 * Binds one FeatureWithStats to a tile. The title text and the root view's opacity come from the
 * feature, and a tap on the root view passes that feature to the actions listener inherited from
 * BaseDataView2.
 */
package com.tortevo.mobile.dashboard2.content.view;

import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;

/**
 * A dashboard tile: the feature's title, dimmed when the feature is locked; a tap opens it.
 */
public class Dashboard2ItemView extends BaseDataView2<FeatureWithStats, IDashboardTileActionsListener> {

    private TextView title;
    /**
     * Kept so the click listener can read it at tap time; displayData must have run before the
     * first tap, since the listener dereferences this field.
     */
    private FeatureWithStats data;

    public Dashboard2ItemView(int layout) {
        super(layout);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);
        title = rootView.findViewById(R.id.dashboard2_item_title);
        rootView.setOnClickListener(v -> getActionsListener().onFeatureClicked(data.feature()));
    }

    @Override
    public void displayData(FeatureWithStats data) {
        this.data = data;
        title.setText(data.feature().title());
        // A state type of 0 gives full opacity (1f), and any other value gives 0.5f; a state type
        // of 3, for example, draws the tile at half opacity.
        getRootView().setAlpha(data.feature().state().type() == 0 ? 1f : 0.5f);
    }
}
