/*
 * Shows club news items in a list fragment whose loading and display flow comes from
 * AbstractArrayBasedListFragment. Data is fetched by LoadClubNewsTask, launched through
 * TaskLauncher, and its started and finished events come back on the main thread into the base
 * class's loadDataStarted and loadDataFinished. The list content is supplied by ClubNewsLoader and
 * drawn by ClubNewsAdapter. Tapping an item opens it in ClubNewsWebActivity and records an
 * analytics event if the item is inside its active period; otherwise the fragment forces a fresh
 * sync instead.
 */
package com.tortevo.mobile.club_news.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.club_news.loader.ClubNewsLoader;
import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.club_news.task.LoadClubNewsTask;
import com.tortevo.mobile.club_news.ui.ClubNewsWebActivity;
import com.tortevo.mobile.club_news.ui.adapter.ClubNewsAdapter;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;

import java.util.List;

public class ClubNewsFragment extends AbstractArrayBasedListFragment<ClubNewsItem> {

    public static final String FRAGMENT_TAG = ClubNewsFragment.class.getSimpleName();

    public static ClubNewsFragment newInstance() {
        return new ClubNewsFragment();
    }

    @Override
    @Nullable
    public EventBusListener[] getEventBusListeners() {
        return eventBusListeners;
    }

    private final EventBusListener[] eventBusListeners = {
        new LoadClubNewsTask.Listener() {
            @Override
            public void onEventMainThread(LoadClubNewsTask.StartedEvent event) {
                loadDataStarted();
            }

            @Override
            public void onEventMainThread(LoadClubNewsTask.FinishedEvent event) {
                loadDataFinished(event);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        setUserVisibleHint(true);
    }

    @Override
    protected boolean postLoadDataTask(boolean force) {
        // The force flag is passed straight to TaskLauncher, and whatever launch() reports is
        // returned to the base class unchanged.
        return TaskLauncher.initTask(getActivity(), new LoadClubNewsTask(), force).launch();
    }

    @Override
    protected SingleTypeAdapter<ClubNewsItem> getArrayAdapter() {
        return new ClubNewsAdapter(getActivity());
    }


    @Override
    public void onListItemClick(ListView l,
                                View v,
                                int position,
                                long id) {
        // The null check below covers positions that hold no ClubNewsItem, in which case a tap
        // does nothing.
        ClubNewsItem item = (ClubNewsItem) l.getItemAtPosition(position);
        final long now = System.currentTimeMillis();

        if (item != null) {
            // An end date of 0 means the item has no end, and both bounds are strict; for example,
            // with start 1000, end 0 and now 5000 the item opens, but with start 6000 or end 4000
            // the list is reloaded.
            if ((item.getStartDate() < now) && ((item.getEndDate() > now) || item.getEndDate() == 0)) {
                String title = item.getTitle();
                String url = item.getUrl();
                startActivity(ClubNewsWebActivity.createIntent(getActivity(), title, url));
                // Tracking runs only after the web activity has been started, so only opened items
                // are recorded.
                trackItemImpression(item);
            } else {
                // item is outside its active period, so the list is reloaded
                syncData(true);
            }
        }
    }

    private void trackItemImpression(ClubNewsItem item) {
        AnalyticsTracker tracker = TortevoApplication.getInstance().getAnalyticsTracker();
        // The id is unboxed and narrowed with intValue(), so it must be non-null here.
        AnalyticsEvent event = AnalyticsEvent.Type.CLUB_NEWS_ITEM_IMPRESSION.newEvent()
                .addParam(getString(R.string.analytics_param_club_news_title), item.getTitle())
                .addParam(getString(R.string.analytics_param_club_news_item_id), item.getId().intValue());

        tracker.trackEvent(event);
    }

    @Override
    public Loader<List<ClubNewsItem>> onCreateLoader(int id, Bundle args) {
        // The loader created here supplies the list contents that the adapter displays.
        return new ClubNewsLoader(getActivity());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_club_news_list;
    }
}
