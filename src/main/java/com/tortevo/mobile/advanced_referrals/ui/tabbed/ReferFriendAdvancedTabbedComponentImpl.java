/*
 * Builds the referral screen's graph by hand. inject first runs the activity graph's base
 * injection, then builds the configuration use case from the module. That use case gets the
 * application's task runner and config preference and a new ReferralApi on the application's
 * object mapper. Each inject call builds a fresh ReferralApi and a fresh use case.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.client.ReferralApi;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;

/**
 * The referral screen's graph: ReferFriendAdvancedTabbedModule's bindings on top of the activity
 * graph.
 */
public final class ReferFriendAdvancedTabbedComponentImpl implements ReferFriendAdvancedTabbedComponent {

    @NonNull
    private final ActivityComponentImpl parent;
    @NonNull
    private final ReferFriendAdvancedTabbedModule module;

    public ReferFriendAdvancedTabbedComponentImpl(@NonNull ActivityComponentImpl parent, @NonNull ReferFriendAdvancedTabbedModule module) {
        this.parent = parent;
        this.module = module;
    }

    @Override
    public void inject(ReferFriendAdvancedTabbedActivity activity) {
        ApplicationComponentImpl app = parent.app;
        // Fills the fields the activity inherits from ActivityBase before setting the screen's own
        // field.
        parent.injectActivityBase(activity);
        activity.referralConfigUseCase = module.referralConfigUseCase(app.tasksObservableProvider.get(),
                new ReferralApi(app.application, app.objectMapperProvider.get()), app.referFriendConfigProvider.get());
    }
}
