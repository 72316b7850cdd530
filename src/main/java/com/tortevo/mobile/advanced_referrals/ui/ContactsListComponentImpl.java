/*
 * Builds the contacts tab's presenter and recycler adapter by hand from ContactsListModule and the
 * application-wide providers; inject then gives both to the fragment, with the adapter placed
 * inside a new view. The presenter needs the adapter through its state manager, and the adapter
 * needs the presenter. A DelegateFactory together with a lazy value breaks this cycle.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import android.support.annotation.NonNull;

import com.tortevo.mobile.advanced_referrals.client.ReferralApi;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.presenters.ContactsListPresenter;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.inject.modules.FragmentComponentImpl;

import javax.inject.Provider;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

/**
 * The contacts tab's graph: ContactsListModule's bindings on top of the fragment graph. The
 * presenter and the adapter are one each per fragment; the presenter reaches the adapter lazily.
 */
public final class ContactsListComponentImpl implements ContactsListComponent {

    private final Provider<ContactsListPresenter> presenterProvider;
    private final Provider<ContactsRecyclerAdapter> adapterProvider;

    public ContactsListComponentImpl(@NonNull FragmentComponentImpl parent, @NonNull ContactsListModule module) {
        ApplicationComponentImpl app = parent.activity.app;
        // A placeholder provider that forwards to adapterProvider only after setDelegatedProvider
        // below. Calling it before then throws.
        DelegateFactory<ContactsRecyclerAdapter> adapterCycle = new DelegateFactory<>();
        // The state manager is lazy, so the adapter is first requested when the presenter uses it,
        // and by then the delegate is set.
        presenterProvider = DoubleCheck.provider(() -> module.presenter(
                module.contactsUseCase(app.tasksObservableProvider.get(), app.application.getContentResolver()),
                module.sendUseCase(app.tasksObservableProvider.get(), new ReferralApi(app.application, app.objectMapperProvider.get())),
                DoubleCheck.lazy(() -> module.stateManager(adapterCycle.get()))));
        // Building the adapter calls presenterProvider, which returns the cached presenter rather
        // than a new one.
        adapterProvider = DoubleCheck.provider(() -> module.adapter(presenterProvider.get(), app.featuresRepositoryProvider.get()));
        // Must come after both assignments, because the delegate refers to adapterProvider.
        adapterCycle.setDelegatedProvider(adapterProvider);
    }

    @Override
    public void inject(ContactsListFragment fragment) {
        // Both providers cache their results, so the fragment, its view and the adapter share one
        // presenter.
        fragment.presenter = presenterProvider.get();
        fragment.viewMVP = new ContactsListView(adapterProvider.get());
    }
}
