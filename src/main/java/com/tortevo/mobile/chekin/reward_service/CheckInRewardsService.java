/*
 * Android started service that gets its presenter injected on creation and lets the presenter
 * drive the check-in work. It stops itself when the presenter calls finish.
 */
package com.tortevo.mobile.chekin.reward_service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.inject.modules.CheckInRewardServiceModule;
import com.tortevo.mobile.inject.modules.ServiceModule;

import javax.inject.Inject;

public class CheckInRewardsService extends Service implements ICheckInRewardServiceNavigation {

    @Inject CheckInRewardsServicePresenter presenter;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TortevoApplication
                .getComponent()
                .addServiceComponent(new ServiceModule(this))
                .addCheckInRewardServiceComponent(new CheckInRewardServiceModule(this))
                .inject(this);

        // This call must come after inject, because presenter is null until the component fills
        // it.
        presenter.onReadyForInteractions();
    }

    @Override
    public void onDestroy() {
        presenter.onUnavailableForInteractions();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void finish() {
        // stopSelf leads Android to call onDestroy, which unsubscribes the presenter's
        // subscribers.
        stopSelf();
    }
}
