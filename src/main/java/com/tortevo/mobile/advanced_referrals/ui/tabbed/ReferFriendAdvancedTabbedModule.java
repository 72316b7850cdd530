/*
 * Provides one binding: a use case whose background task fetches the referral configuration from
 * the server. The task saves it in the preference and then returns it, so the tabs can read it
 * from storage and the activity's observer gets it as the result.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import com.tortevo.mobile.advanced_referrals.client.ReferralApi;
import com.tortevo.mobile.advanced_referrals.client.ReferralTask;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import dagger.Module;
import dagger.Provides;

/**
 * The referral screen's bindings.
 */
@Module
public class ReferFriendAdvancedTabbedModule {

    /**
     * Loads the referral configuration from the server and stores it for the tabs.
     */
    @Provides
    ExecutableObservableUseCase<Void, ReferFriendConfig> referralConfigUseCase(TasksObservable tasksObservable, ReferralApi api,
                                                                              Preference<ReferFriendConfig> storage) {
        // The Void input is ignored; each run builds a new task.
        return new TaskDataObservableUseCase<>(tasksObservable, "referral configuration", null, input -> new ReferralTask<>(() -> {
            ReferFriendConfig config = api.config();
            // Saved before returning, so storage holds the configuration by the time success is
            // delivered. If api.config() throws, set is skipped and the stored value is left as it
            // was.
            storage.set(config);
            return config;
        }));
    }
}
