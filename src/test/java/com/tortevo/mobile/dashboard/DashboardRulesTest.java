/*
 * Builds a Dashboard2Presenter whose use cases, tracker, navigation and view are dynamic proxies
 * that log each call into one list, so each test can assert the exact order of calls. Boolean
 * answers come from a map keyed by method name. The dashboard use case proxy captures the observer
 * the presenter subscribes, which lets tests push dashboard data directly. Tile spans are read
 * from a span-size lookup over a real adapter, and the interstitial rule is checked on a
 * Dashboard2UseCase built with two preferences.
 */
package com.tortevo.mobile.dashboard;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.module.ApplicationComponentImpl;
import com.tortevo.mobile.core.preference.BooleanMapperAdapter;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.usecases.Subscriptions;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.usecases.RateDialogEventUseCase;
import com.tortevo.mobile.dashboard.view.IDashboardView;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2ItemView;
import com.tortevo.mobile.dashboard2.content.view.Dashboard2SpanSizeLookup;
import com.tortevo.mobile.dashboard2.presenter.Dashboard2Presenter;
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase;
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * The dashboard's rules: what a tap on a feature leads to, when the empty-features dialog and the
 * rate-club-visit prompt show, the tiles' spans and when the interstitial is due.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardRulesTest {

    /**
     * All recorders share this log, and tests clear it before each step.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The answers of the recorders' boolean methods, by method name; false when not given.
     */
    private final Map<String, Boolean> answers = new HashMap<>();
    /**
     * Set only when the presenter subscribes to the dashboard use case, so presenter() must run
     * before a test uses it.
     */
    private UseCaseObserver<DashboardData> dataObserver;

    @Test
    public void featureTaps() throws IOException {
        Dashboard2Presenter presenter = presenter();
        answers.put("goToFeatureActivity", true);
        // The DashboardFirst group with state 0 opens the feature and tracks it as unlocked;
        // DashboardSecond with state 1 is tracked first, as locked, and then opens the
        // locked-feature screen.
        presenter.onFeatureClicked(feature("connectedApps", "DashboardFirst", 0));
        assertEquals(Arrays.asList("goToFeatureActivity", "trackEvent connectedApps {Locked=false}"), calls);

        calls.clear();
        presenter.onFeatureClicked(feature("referAFriendAdvanced", "DashboardSecond", 1));
        assertEquals(Arrays.asList("trackEvent referAFriendAdvanced {Locked=true}", "goToLockedFeatureActivity"), calls);

        calls.clear();
        // When navigation reports that it could not open the feature, the presenter shows the
        // not-implemented message.
        answers.put("goToFeatureActivity", false);
        presenter.onFeatureClicked(feature("clubNews", "DashboardFirst", 0));
        assertEquals(Arrays.asList("goToFeatureActivity", "showNotImplementedMessage"), calls);

        // Sign-out asks first, locked or not; only the confirmation signs out.
        calls.clear();
        presenter.onFeatureClicked(feature("signOut", "SideMenu", 1));
        assertEquals(Arrays.asList("showSignOutConfirmationMessage"), calls);
        presenter.signOut();
        assertTrue(calls.contains("signOut"));
    }

    @Test
    public void emptyFeaturesDialog() throws IOException {
        Dashboard2Presenter presenter = presenter();
        calls.clear();
        // With one dashboard feature and one side-menu feature, the data is displayed and the
        // dialog hidden.
        dataObserver.onData(new DashboardData(Arrays.asList(feature("connectedApps", "DashboardFirst", 0), feature("signOut", "SideMenu", 0))));
        assertEquals(Arrays.asList("displayData", "hideEmptyFeaturesDialog"), calls);

        // Features only in the side menu are shown, and the dialog still comes.
        calls.clear();
        dataObserver.onData(new DashboardData(Arrays.asList(feature("signOut", "SideMenu", 0))));
        assertEquals(Arrays.asList("displayData", "showEmptyFeaturesDialog support@tortevo.example"), calls);

        calls.clear();
        // With no features at all, nothing is displayed and only the dialog shows.
        dataObserver.onData(new DashboardData(new ArrayList<>()));
        assertEquals(Arrays.asList("showEmptyFeaturesDialog support@tortevo.example"), calls);

        // Retrying asks the server.
        calls.clear();
        presenter.retry();
        // The 0 is logged because this execute goes to the dashboard use case proxy, which is the
        // only one whose Integer arguments are appended.
        assertEquals(Arrays.asList("execute 0"), calls);
    }

    @Test
    public void rateClubVisitPrompt() {
        Dashboard2Presenter presenter = presenter();
        calls.clear();
        // With only the check-in-time answer true, the presenter marks the check-in as displayed
        // and does not prompt.
        answers.put("shouldUpdateDashboardCheckInTime", true);
        presenter.onViewIsAvailableForInteraction();
        assertEquals(Arrays.asList("shouldRequestLastCheckInTime", "shouldDisplayFeatureAndUpdateConfigIfNeed",
                "shouldUpdateDashboardCheckInTime", "setDashboardCheckInDisplayed"), calls);
        // Leaving interaction here makes the next onViewIsAvailableForInteraction start a fresh
        // pass.
        presenter.onViewIsUnavailableForInteraction();

        calls.clear();
        answers.put("shouldDisplayFeatureAndUpdateConfigIfNeed", true);
        answers.put("shouldRequestLastCheckInTime", true);
        presenter.onViewIsAvailableForInteraction();
        // With a check-in time requested and the prompt due, the presenter runs the execute use
        // case, opens the rate screen and updates notifications, and it never asks to update the
        // check-in time.
        assertEquals(Arrays.asList("shouldRequestLastCheckInTime", "execute", "shouldDisplayFeatureAndUpdateConfigIfNeed",
                "goToRateClubVisit", "updateNotifications"), calls);

        // A shown prompt leaves the check-in time as it is. The prompt is checked again when the
        // event bus says it may be due, until the screen goes.
        calls.clear();
        EventBusManager.getInstance().post(new RateDialogEventUseCase.Event());
        idleMainLooper();
        assertEquals(Arrays.asList("shouldDisplayFeatureAndUpdateConfigIfNeed", "goToRateClubVisit"), calls);
        presenter.onViewIsUnavailableForInteraction();
        calls.clear();
        EventBusManager.getInstance().post(new RateDialogEventUseCase.Event());
        idleMainLooper();
        assertEquals(new ArrayList<String>(), calls);
    }

    @Test
    public void tileSpans() throws IOException {
        // With two columns, a span-2 tile fills a row and span-1 tiles pair up; a span-1 tile left
        // without a partner, such as the middle of 2,1,2 or the third of 1,1,1, widens to 2.
        assertEquals(Arrays.asList(2, 2, 2), spans(2, 1, 2));
        assertEquals(Arrays.asList(2, 2), spans(2, 1));
        assertEquals(Arrays.asList(1, 1, 2), spans(1, 1, 1));
        assertEquals(Arrays.asList(1, 1), spans(1, 1));
        assertEquals(Arrays.asList(2, 1, 1, 2), spans(2, 1, 1, 2));
    }

    @Test
    public void interstitialIsDueForAReturningUserUntilSeen() {
        TortevoApplication application = TortevoApplication.getInstance();
        IPreference<Boolean> shownFirstTime = new Preference<>(PreferenceUtils.getAppPreferences(application), "first", new BooleanMapperAdapter());
        IPreference<Boolean> canShow = new Preference<>(PreferenceUtils.getAppPreferences(application), "canShow", new BooleanMapperAdapter());
        // The tasks observable comes from the app component, and the remaining collaborators are
        // passed as null.
        ApplicationComponentImpl app = (ApplicationComponentImpl) TortevoApplication.getComponent();
        Dashboard2UseCase useCase = new Dashboard2UseCase(application, null, app.tasksObservableProvider.get(), null, application,
                EventBusManager.getInstance(), null, shownFirstTime, canShow);
        // Of the states checked, only shownFirstTime false together with canShow true makes the
        // interstitial due; unset preferences count as not due.
        assertFalse(useCase.shouldShowInterstitial());
        shownFirstTime.set(false);
        assertFalse(useCase.shouldShowInterstitial());
        canShow.set(true);
        assertTrue(useCase.shouldShowInterstitial());
        shownFirstTime.set(true);
        assertFalse(useCase.shouldShowInterstitial());
        shownFirstTime.set(false);
        canShow.set(false);
        assertFalse(useCase.shouldShowInterstitial());
    }

    private static List<Integer> spans(int... spans) throws IOException {
        List<FeatureWithStats> tiles = new ArrayList<>();
        for (int span : spans) {
            // Each tile is a Feature parsed from JSON with only its span set.
            tiles.add(new FeatureWithStats(new ObjectMapper().readValue("{\"span\": " + span + "}", Feature.class)));
        }
        // The adapter only holds the tiles here; no views are created, so its view factory returns
        // null.
        MVPAdapter2<FeatureWithStats, Dashboard2ItemView> adapter = new MVPAdapter2<>(() -> null, null);
        adapter.setData(tiles);
        Dashboard2SpanSizeLookup lookup = new Dashboard2SpanSizeLookup(adapter, 2);
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < spans.length; i++) {
            result.add(lookup.getSpanSize(i));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private Dashboard2Presenter presenter() {
        ApplicationComponentImpl app = (ApplicationComponentImpl) TortevoApplication.getComponent();
        // Brand config and the config DAO come from the real component. The rest are recorders, an
        // identity lambda, a lambda that logs updateNotifications, and a real
        // RateDialogEventUseCase on the shared event bus, which is what the rate-prompt test posts
        // to.
        Dashboard2Presenter presenter = new Dashboard2Presenter(recorder(IDashboard2UseCase.class), recorder(AnalyticsTracker.class),
                recorder(IDashboardNavigation.class), type -> type, app.brandConfigProvider.get(), app.configDAOProvider.get(),
                recorder(ExecutableObservableUseCase.class), recorder(IRateClubVisitUseCase.class),
                recorder(IClubCheckInDisplayedUseCase.class), () -> calls.add("updateNotifications"),
                new RateDialogEventUseCase(EventBusManager.getInstance()));
        // The view is set once the presenter exists, and its calls go into the same log.
        presenter.setView(recorder(IDashboardView.class));
        return presenter;
    }

    /**
     * Records each call by its method name, with its policy, text or analytics event.
     */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String call = method.getName();
            // subscribe returns an empty subscription and is not logged; only the dashboard use
            // case's observer is kept.
            if ("subscribe".equals(call)) {
                if (type == IDashboard2UseCase.class) {
                    dataObserver = (UseCaseObserver<DashboardData>) args[0];
                }
                return Subscriptions.none();
            }
            Object arg = args == null ? null : args[0];
            // Because && binds tighter than ||, any String argument is appended, but an Integer
            // only for the dashboard use case, so retry logs execute 0 while the other use case
            // logs a bare execute.
            if (arg instanceof String || arg instanceof Integer && type == IDashboard2UseCase.class) {
                call += " " + arg;
            } else if (arg instanceof AnalyticsEvent) {
                call += " " + ((AnalyticsEvent) arg).getAction() + " " + ((AnalyticsEvent) arg).getParams();
            }
            // Calls to execute with 1 and to shouldShowInterstitial are dropped, so the
            // exact-order assertions do not depend on them.
            if (!call.startsWith("execute 1") && !call.equals("shouldShowInterstitial")) {
                calls.add(call);
            }
            // Boolean methods answer from the map and default to false. Every other method returns
            // null, so only methods returning boolean, an object or void can be answered.
            return method.getReturnType() == boolean.class ? answers.getOrDefault(method.getName(), false) : null;
        });
    }

    private static Feature feature(String type, String group, int state) throws IOException {
        // For example, ("signOut", "SideMenu", 1) gives type and id signOut, group SideMenu and a
        // state object whose type is 1.
        return new ObjectMapper().readValue("{\"type\": \"" + type + "\", \"id\": \"" + type + "\", \"group\": \"" + group
                + "\", \"state\": {\"type\": " + state + "}}", Feature.class);
    }
}
