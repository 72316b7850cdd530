package com.tortevo.mobile.force_update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActivityBase;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.force_update.di.ForceUpdateModule;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * Tells the user that this version of the app is no longer served and leads to the store page.
 */
public class ForceUpdateActivity extends ActivityBase {

    @NonNull
    public static Intent createIntent(@NonNull Activity activity) {
        return new Intent(activity, ForceUpdateActivity.class);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Force Update";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        component.addForceUpdateComponent(new ForceUpdateModule()).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_update);
        findViewById(R.id.force_update_button).setOnClickListener(v -> startActivity(AppUtils.openPlayStore(this, getPackageName())));
    }

    /**
     * The old version can't be used, so there is no way back.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
