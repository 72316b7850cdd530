package com.tortevo.mobile.core.util.activity_result;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

/**
 * An invisible screen that starts the given intent for a result, hands the result (or the app's
 * URL that the started page redirects to) to ShadowActivityResult and closes.
 */
public class ShadowResultActivity extends FragmentActivity {

    private static final int REQUEST_CODE = 1;

    @Inject
    public ShadowActivityResult shadowActivityResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)).inject(this);
        if (getIntent().getData() != null) {
            // The app's URL with no screen started here to return from.
            finish();
        } else if (savedInstanceState == null) {
            startActivityForResult(getIntent().getParcelableExtra(ShadowActivityResult.EXTRA_INTENT), REQUEST_CODE);
        }
    }

    /**
     * The app's URL, to which the started page sends the user back, ends that page's step as
     * leaving it does.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onActivityResult(REQUEST_CODE, RESULT_OK, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shadowActivityResult.setActivityResult(getIntent().getStringExtra(ShadowActivityResult.EXTRA_KEY),
                new ShadowActivityResult.ActivityResult(resultCode, data));
        finish();
    }
}
