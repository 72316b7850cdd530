/*
 * Injection supplies a feature loader and the task runner, and onCreate runs the loader. Only a
 * successful load reaches showPages, which builds the pager and then sets a shown flag keyed to
 * the signed-in user. pages, pager and next are set only in showPages, and the listeners and
 * onPageShown read them, so they hold values only after a non-empty load. The next button steps
 * through the pages and, on the last one, hands off the same way skip does.
 */
package com.tortevo.mobile.app_tour;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.fragment.InAppTourFragment;
import com.tortevo.mobile.app_tour.model.AppTourPage;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.GlobalEventUIHandler;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.inject.modules.ActivityComponentImpl;

import java.util.List;

/**
 * The in-app tour: a page for each of the user's features that has one, shown once to each user
 * after a first sign-in. At its end, or on skip, the dashboard opens; so it does when the user's
 * features give no page or cannot be loaded, and the tour is then not marked as shown.
 */
public class InAppTourActivity extends BaseActivity {

    private static final String KEY_SHOWN = "IN_APP_TOUR_SHOWN_";

    private DashboardFeatureLoader featureLoader;
    private TasksObservable tasks;
    /**
     * Null until a load succeeds; once the pager is built it is never empty.
     */
    private List<AppTourPage> pages;
    private ViewPager pager;
    private Button next;

    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, InAppTourActivity.class);
    }

    /**
     * True after a first sign-in of a user who has not seen the tour.
     */
    public static boolean isDue(@NonNull Context context) {
        // The stored flag defaults to false, so a user with no flag yet counts as not shown.
        // Without a first sign-in the tour is never due.
        return TortevoApplication.getInstance().isFirstLogin()
                && !PreferenceUtils.getAppPreferences(context).getBoolean(shownKey(), false);
    }

    @NonNull
    private static String shownKey() {
        // The key changes with the signed-in user's uuid, so each user's flag is kept apart on the
        // same device.
        return KEY_SHOWN + AppUtils.getUserCredentialsOrEmpty().getUuid();
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        return "In-App Tour";
    }

    @Override
    protected void injectMVPComponents(ActivityComponent component) {
        // ActivityComponent names no tour screen: its graph sets the ActivityBase fields and hands
        // on the dashboard's feature loader, which stores the signed-in user's features from the
        // server for the dashboard.
        ActivityComponentImpl graph = (ActivityComponentImpl) component;
        graph.injectActivityBase(this);
        featureLoader = new DashboardFeatureLoader(graph.app.objectMapperProvider.get(), graph.app.userFeatureConfigsProvider.get(),
                graph.app.brandFeatureConfigsProvider.get()).fromServer(true);
        tasks = graph.app.tasksObservableProvider.get();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set until the load ends, since setContentView happens only in showPages. An
        // error goes straight to the dashboard and leaves the shown flag unset.
        tasks.<DashboardData>execute(DashboardFeatureLoader.class.getSimpleName(), featureLoader)
                .subscribe(this::showPages, error -> startDashboard());
    }

    private void showPages(DashboardData data) {
        pages = AppTourPage.getAppTourPagesByNames(data.features());
        // With no pages the dashboard opens before any layout is set or the flag is written.
        if (pages.isEmpty()) {
            startDashboard();
            return;
        }
        setContentView(R.layout.activity_in_app_tour);
        ActionBarUtils.hide(getSupportActionBar());
        pager = findViewById(R.id.in_app_tour_pager);
        next = findViewById(R.id.in_app_tour_next);
        // FragmentPagerAdapter keeps the fragments it has made and calls getItem only for
        // positions it has no fragment for yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                AppTourPage page = pages.get(position);
                // The first argument is always null; the image and both texts come from the page's
                // resource ids, and the texts are resolved to strings here.
                return InAppTourFragment.newInstance(null, page.image_id, getString(page.title_id), getString(page.text_id));
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // onPageSelected fires only when the page changes, never for the first page shown.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(position);
            }
        });
        // Sets the button label and logs the first page, which the listener does not report; on a
        // fresh pager the position is 0.
        onPageShown(pager.getCurrentItem());
        // Written as soon as pages are on screen, so leaving mid-tour still counts as shown.
        // apply() writes in the background.
        PreferenceUtils.getAppPreferences(this).edit().putBoolean(shownKey(), true).apply();
        findViewById(R.id.in_app_tour_skip).setOnClickListener(v -> startDashboardOrInAppTourIfAppropriate());
        next.setOnClickListener(v -> {
            // With 3 pages, positions 0 and 1 step forward and position 2 ends the tour.
            if (pager.getCurrentItem() < pages.size() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                // The last page hands off the same way the skip button does.
                startDashboardOrInAppTourIfAppropriate();
            }
        });
    }

    private void startDashboard() {
        // Used on load failure and when no page applies. Unlike skip and next, it opens the
        // dashboard directly instead of going through startDashboardOrInAppTourIfAppropriate.
        new GlobalEventUIHandler(this).startAsRootActivity(DashboardActivity.createIntent(this));
    }

    private void onPageShown(int position) {
        // With 3 pages, position 2 fails the test 2 < 2 and shows done; a single page shows done
        // at once.
        next.setText(position < pages.size() - 1 ? R.string.in_app_tour_next : R.string.in_app_tour_done);
        // Logs one event for each page shown, under that page's analytics name, so returning to a
        // page logs it again.
        TortevoApplication.getInstance().getAnalyticsTracker()
                .trackEvent(new AnalyticsEvent("In-App Tour", getString(pages.get(position).analytics_page_name)));
    }
}
