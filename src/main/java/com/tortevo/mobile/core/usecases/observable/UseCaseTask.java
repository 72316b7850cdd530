package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.TortevoApplication;

/**
 * One unit of background work. A task that also holds data hands it on through IDataHolder.
 */
public interface UseCaseTask {

    void execute(TortevoApplication application) throws Exception;

    /**
     * How long, in milliseconds, a successful run stays fresh; within it the task is not run again.
     * By default none: the task runs on each execute.
     */
    default long getSkipExecutionPeriod() {
        return 0;
    }
}
