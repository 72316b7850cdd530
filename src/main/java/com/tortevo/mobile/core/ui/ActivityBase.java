package com.tortevo.mobile.core.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.tortevo.mobile.apptimize.IApptimizeUseCase;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.UnAuthorizedController;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

/**
 * Every screen of the app: injected on creation, with the session and force-update controllers
 * following its lifecycle, and its screen name tracked each time it is shown.
 */
public abstract class ActivityBase extends AppCompatActivity {

    @Inject
    AnalyticsTracker analytics;
    @Inject
    ControllersManager controllersManager;
    @Inject
    ForceUpdateController forceUpdateController;
    @Inject
    UnAuthorizedController unAuthorizedController;
    @Inject
    IApptimizeUseCase apptimizeUseCase;
    @Inject
    IStaticConfig staticConfig;

    /**
     * The name analytics shows for this screen; null tracks nothing.
     */
    @Nullable
    public abstract String getAnalyticsScreenName();

    /**
     * Injects this activity with its exact class, so that its own fields are set too.
     */
    protected abstract void injectMVPComponents(ActivityComponent component);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectMVPComponents(TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)));
        controllersManager.add(forceUpdateController);
        controllersManager.add(unAuthorizedController);
        controllersManager.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        controllersManager.onAvailableForInteraction(this);
        String screenName = getAnalyticsScreenName();
        if (screenName != null) {
            analytics.trackScreen(screenName);
        }
    }

    @Override
    protected void onPause() {
        controllersManager.onUnavailableForInteraction(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        controllersManager.onDestroy(this);
        super.onDestroy();
    }

    /**
     * Up goes to the declared parent screen, or closes this one when it has none.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            GlobalEventUIHandler handler = new GlobalEventUIHandler(this);
            if (handler.hasParentActivity()) {
                handler.moveUpToParentActivity();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
