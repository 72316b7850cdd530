package com.tortevo.mobile.core.util.activity_result;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.inject.modules.ActivityModule;

import javax.inject.Inject;

/**
 * An invisible screen that starts the given intent for a result, hands the result to
 * ShadowActivityResult and closes.
 */
public class ShadowResultActivity extends FragmentActivity {

    private static final int REQUEST_CODE = 1;

    @Inject
    public ShadowActivityResult shadowActivityResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)).inject(this);
        if (savedInstanceState == null) {
            startActivityForResult((Intent) getIntent().getParcelableExtra(ShadowActivityResult.EXTRA_INTENT), REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shadowActivityResult.setActivityResult(getIntent().getStringExtra(ShadowActivityResult.EXTRA_KEY),
                new ShadowActivityResult.ActivityResult(resultCode, data));
        finish();
    }
}
