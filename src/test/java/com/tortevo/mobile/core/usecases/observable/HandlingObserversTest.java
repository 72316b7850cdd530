/*
 * Checks the observer that HandlingObservers builds from a presenter, a data adapter and an error
 * view, recording every callback in one list so their order shows. Data reaches the adapter first
 * and then the presenter's view. Errors reach the error view only while the presenter reports its
 * view as interactive. An optional has-data check suppresses the connection error.
 */
package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.IErrorView;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class HandlingObserversTest {

    private final List<String> seen = new ArrayList<>();
    private final BasePresenter<IDataView2<String>> presenter = new BasePresenter<>();
    /**
     * The adapter and the error view only record what they receive; getData is not exercised here
     * and returns null.
     */
    private final IDataAdapter<String> adapter = new IDataAdapter<String>() {
        @Override
        public void setData(String data) {
            seen.add("adapter " + data);
        }

        @Override
        public String getData() {
            return null;
        }
    };
    private final IErrorView errorView = new IErrorView() {
        @Override
        public void showConnectionError(RetryCallback retryCallback) {
            seen.add("connection");
        }

        @Override
        public void showRequestFailedError() {
            seen.add("request failed");
        }

        @Override
        public void showGeneralError() {
            seen.add("general");
        }
    };

    @Test
    public void dataGoesToTheAdapterBeforeTheViewAndErrorsOnlyWhileInteractive() {
        presenter.setView(data -> seen.add("view " + data));
        UseCaseObserver<String> observer = HandlingObservers.handlingObserver(presenter, adapter, errorView);

        observer.onData("a");
        // The view is not interactive yet, so this error is dropped. The error after
        // onViewIsAvailableForInteraction shows as request failed, and after unbindView nothing
        // shows.
        observer.onError(new IOException());
        presenter.onViewIsAvailableForInteraction();
        observer.onError(new IOException());
        presenter.unbindView();
        observer.onError(new IllegalStateException());

        assertEquals(asList("adapter a", "view a", "request failed"), seen);
    }

    @Test
    public void withDataOnScreenNoInternetShowsNothing() {
        boolean[] hasData = {true};
        presenter.setView(data -> seen.add("view " + data));
        presenter.onViewIsAvailableForInteraction();
        UseCaseObserver<String> observer = HandlingObservers.handlingObserver(presenter, adapter, errorView, () -> hasData[0]);

        // While the check reports data, a NoInternetException shows nothing, but another error
        // still shows the general error; once the check reports none, the connection error shows.
        observer.onError(new NoInternetException());
        observer.onError(new IllegalStateException());
        hasData[0] = false;
        observer.onError(new NoInternetException());

        assertEquals(asList("general", "connection"), seen);
    }
}
