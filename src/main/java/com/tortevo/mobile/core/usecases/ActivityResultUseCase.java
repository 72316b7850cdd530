/*
 * Base for starting an activity through a shadow-activity mechanism and later reading its result,
 * keyed by one string per use case. Subclasses turn the input into an intent and the stored
 * activity result into a typed value. retrieveResult reads back what is stored under the same key
 * that startForResult used.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.util.Consumer;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;

public abstract class ActivityResultUseCase<Input, Result> {

    @NonNull
    private final String useCaseKey;

    @NonNull
    private final ShadowActivityResult shadowActivityResult;


    public ActivityResultUseCase(@NonNull String useCaseKey, @NonNull ShadowActivityResult shadowActivityResult) {
        this.useCaseKey = useCaseKey;
        this.shadowActivityResult = shadowActivityResult;
    }

    public void startForResult(Input inputData) {
        Intent intent = convertModelToIntent(inputData);
        shadowActivityResult.startShadowActivity(useCaseKey, intent);
    }

    public void retrieveResult(@NonNull Consumer<Result> consumer) {
        // When nothing is stored under the key, the consumer is not called at all, so the caller
        // gets no signal.
        ShadowActivityResult.ActivityResult activityResult = shadowActivityResult.getActivityResult(useCaseKey);
        if (activityResult != null) {
            Result result = convertResult(activityResult);
            consumer.accept(result);
        }
    }

    protected abstract Intent convertModelToIntent(@Nullable Input inputData);

    protected abstract Result convertResult(@NonNull ShadowActivityResult.ActivityResult activityResult);
}
