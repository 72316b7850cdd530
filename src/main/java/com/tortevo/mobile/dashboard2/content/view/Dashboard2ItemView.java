package com.tortevo.mobile.dashboard2.content.view;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;

public class Dashboard2ItemView extends BaseDataView2<FeatureWithStats, IDashboardTileActionsListener> {

    public Dashboard2ItemView(int layout) {
        super(layout);
    }

    @Override
    public void displayData(FeatureWithStats data) {
    }
}
