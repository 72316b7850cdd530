/*
 * A support Loader that reads the news straight from a JSON preference on the calling thread.
 * LoadClubNewsTask writes that same preference through storage, and that shared preference is how
 * the two connect.
 */
package com.tortevo.mobile.club_news.loader;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.Loader;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.ObjectMapperAdapter;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.util.PreferenceUtils;

import java.util.Collections;
import java.util.List;

/**
 * The club news that LoadClubNewsTask stored last; none before the first load.
 */
public class ClubNewsLoader extends Loader<List<ClubNewsItem>> {

    /**
     * Key used by both the loader and the task, each through storage.
     */
    private static final String KEY_CLUB_NEWS = "CLUB_NEWS";

    public ClubNewsLoader(@NonNull Context context) {
        super(context);
    }

    /**
     * Where the club news are stored: the home club preferences.
     */
    @NonNull
    public static Preference<List<ClubNewsItem>> storage(@NonNull Context context) {
        // Returns a new Preference on each call; the list is read and written as JSON with the
        // app's ObjectMapper.
        return new Preference<>(PreferenceUtils.getHomeClubPreferences(context), KEY_CLUB_NEWS,
                new ObjectMapperAdapter<>(TortevoApplication.getComponent().objectMapper(), new TypeReference<List<ClubNewsItem>>() {
                }));
    }

    @Override
    protected void onStartLoading() {
        // Reloads on every start and keeps no cached result.
        forceLoad();
    }

    @Override
    protected void onForceLoad() {
        List<ClubNewsItem> news = storage(getContext()).get();
        // Missing data yields an empty list, never null.
        deliverResult(news != null ? news : Collections.<ClubNewsItem>emptyList());
    }
}
