package com.tortevo.mobile.dashboard.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

public class LoadAndSaveLastCheckinTimeTask implements UseCaseTask {

    @Override
    public void execute(TortevoApplication application) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }
}
