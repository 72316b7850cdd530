package com.tortevo.mobile.core.util.activity_result;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts a screen for a result without the caller having to be an activity: ShadowResultActivity
 * starts it and keeps the result under the given key, until the result is taken, once.
 */
public class ShadowActivityResult {

    static final String EXTRA_KEY = "EXTRA_SHADOW_RESULT_KEY";
    static final String EXTRA_INTENT = "EXTRA_SHADOW_RESULT_INTENT";

    private static final Map<String, ActivityResult> RESULTS = new HashMap<>();

    @NonNull
    private final Activity activity;

    public ShadowActivityResult(@NonNull Activity activity) {
        this.activity = activity;
    }

    public void startShadowActivity(@NonNull String key, @NonNull Intent intent) {
        activity.startActivity(new Intent(activity, ShadowResultActivity.class)
                .putExtra(EXTRA_KEY, key)
                .putExtra(EXTRA_INTENT, intent));
    }

    /**
     * The result kept under the key, which is then forgotten; null when there is none.
     */
    @Nullable
    public ActivityResult getActivityResult(@NonNull String key) {
        synchronized (RESULTS) {
            return RESULTS.remove(key);
        }
    }

    void setActivityResult(@NonNull String key, @NonNull ActivityResult result) {
        synchronized (RESULTS) {
            RESULTS.put(key, result);
        }
    }

    public static class ActivityResult {

        public final int resultCode;
        @Nullable
        public final Intent data;

        public ActivityResult(int resultCode, @Nullable Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
