/*
 * Shows a title-only screen on the shared view_title layout and supplies the base activity's
 * analytics and injection hooks.
 */
package com.tortevo.mobile.account_linking.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * Where the user links outside services to the account again once their links have expired.
 */
public class AccountLinkingActivity extends BaseActivity {

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "Account Linking";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // Hands this activity to the activity graph so that its injected fields are filled.
        component.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first so the base activity is set up before the layout goes in. The
        // title view exists only after setContentView, so the text is set after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_title);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.account_linking_title);
    }
}
