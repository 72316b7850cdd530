/*
 * Binds the contacts tab's parts: two background use cases, one reading the device's contacts and
 * one posting the chosen referrals through the API, plus a fragment-scoped presenter and adapter.
 * The state manager binding returns that same adapter, so the rows shown and the selection kept
 * are one object. The presenter needs the state manager and the adapter needs the presenter, so
 * the presenter gets the state manager through Lazy.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import android.content.ContentResolver;

import com.tortevo.mobile.advanced_referrals.client.DeviceContacts;
import com.tortevo.mobile.advanced_referrals.client.ReferralApi;
import com.tortevo.mobile.advanced_referrals.client.ReferralTask;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.model.ReferredFriendsList;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import java.util.List;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

/**
 * The contacts tab's bindings: the device's contacts, the selection kept by the adapter and the
 * sending of the referrals.
 */
@Module
public class ContactsListModule {

    /**
     * Its input is Void and ignored. Each run builds a new task that reads the contacts through
     * the content resolver.
     */
    @Provides
    ExecutableObservableUseCase<Void, List<Contact>> contactsUseCase(TasksObservable tasksObservable, ContentResolver resolver) {
        return new TaskDataObservableUseCase<>(tasksObservable, "referral contacts", null,
                input -> new ReferralTask<>(() -> DeviceContacts.read(resolver)));
    }

    @Provides
    ExecutableObservableUseCase<ReferredFriendsList, Void> sendUseCase(TasksObservable tasksObservable, ReferralApi api) {
        // The task's input is the ReferredFriendsList passed to execute. It returns null because
        // the use case's output type is Void.
        return new TaskDataObservableUseCase<>(tasksObservable, "referrals sent", null, referrals -> new ReferralTask<Void>(() -> {
            api.sendReferrals(referrals);
            return null;
        }));
    }

    /**
     * Fragment-scoped, so the fragment and the adapter built from this component get one shared
     * presenter instance.
     */
    @Provides
    @FragmentScope
    ContactsListPresenter presenter(ExecutableObservableUseCase<Void, List<Contact>> contactsUseCase,
                                    ExecutableObservableUseCase<ReferredFriendsList, Void> sendUseCase,
                                    Lazy<IContactStateManager> stateManager) {
        // Lazy defers building the adapter, which is the state manager, until get() is first
        // called, because the adapter itself needs this presenter.
        return new ContactsListPresenter(contactsUseCase, sendUseCase, stateManager);
    }

    /**
     * Scoped so the state manager binding below returns the same adapter the list view shows.
     */
    @Provides
    @FragmentScope
    ContactsRecyclerAdapter adapter(ContactsListPresenter presenter, IFeaturesRepository featuresRepository) {
        return new ContactsRecyclerAdapter(presenter, featuresRepository);
    }

    /**
     * Not scoped itself, but it hands back the scoped adapter, so selection reads and writes reach
     * the instance that draws the rows.
     */
    @Provides
    IContactStateManager stateManager(ContactsRecyclerAdapter adapter) {
        return adapter;
    }
}
