package com.tortevo.mobile.advanced_referrals.client;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

import java.util.concurrent.Callable;

/**
 * One call of the referral screens' background work, run each time it is asked for; it keeps the
 * call's answer.
 */
public class ReferralTask<T> implements UseCaseTask, IDataHolder<T> {

    @NonNull
    private final Callable<T> call;
    private T data;

    public ReferralTask(@NonNull Callable<T> call) {
        this.call = call;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        data = call.call();
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public T getData() {
        return data;
    }
}
