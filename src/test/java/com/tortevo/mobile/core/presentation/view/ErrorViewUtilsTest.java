/*
 * Checks how ErrorViewUtils routes errors to an IErrorView. It uses an anonymous view that records
 * each call in order in shown: the retry callback itself for a connection error, or a text label
 * for the other two kinds.
 */
package com.tortevo.mobile.core.presentation.view;

import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ErrorViewUtilsTest {

    private final List<Object> shown = new ArrayList<>();
    private final IErrorView view = new IErrorView() {
        @Override
        public void showConnectionError(RetryCallback retryCallback) {
            shown.add(retryCallback);
        }

        @Override
        public void showRequestFailedError() {
            shown.add("request failed");
        }

        @Override
        public void showGeneralError() {
            shown.add("general");
        }
    };

    @Test
    public void showErrorRoutesNoInternetThenIOExceptionThenTheRest() {
        RetryCallback retry = () -> {
        };
        ErrorViewUtils.showError(view, new NoInternetException(), retry);
        ErrorViewUtils.showError(view, new IOException(), retry);
        ErrorViewUtils.showError(view, new IllegalStateException(), retry);
        // A null error falls to the general case; the next call, with a null view, records
        // nothing.
        ErrorViewUtils.showError(view, null, retry);
        ErrorViewUtils.showError(null, new IOException(), retry);

        assertSame(retry, shown.get(0));
        // Five calls leave four entries: retry, "request failed", "general", "general"; the call
        // with a null view added none.
        assertEquals(asList("request failed", "general", "general"), shown.subList(1, shown.size()));
    }

    @Test
    public void handleNoInternetTakesOnlyNoInternetAndShowsItWithoutData() {
        // With the last argument true the error is still claimed (returns true), but nothing is
        // shown.
        assertTrue(ErrorViewUtils.handleNoInternet(view, new NoInternetException(), null, true));
        assertTrue(shown.isEmpty());
        assertTrue(ErrorViewUtils.handleNoInternet(view, new NoInternetException(), null, false));
        assertEquals(1, shown.size());
        // Only NoInternetException is claimed; an IOException or a null error returns false and
        // shows nothing, so one entry remains.
        assertFalse(ErrorViewUtils.handleNoInternet(view, new IOException(), null, false));
        assertFalse(ErrorViewUtils.handleNoInternet(view, null, null, false));
        assertEquals(1, shown.size());
    }
}
