/*
 * Binds each ClubNewsItem to the platform's two-line list row: the title on top and its start day
 * below.
 */
package com.tortevo.mobile.club_news.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

/**
 * Each news item's title, with the day it starts.
 */
public class ClubNewsAdapter extends SingleTypeAdapter<ClubNewsItem> {

    public ClubNewsAdapter(@NonNull Context context) {
        // android.R.layout.simple_list_item_2 provides text1 and text2, which update fills.
        super(context, android.R.layout.simple_list_item_2);
    }

    /**
     * Shows the start as a date only, in the device's time zone, so the time of day is dropped.
     */
    @Override
    protected void update(@NonNull View view, ClubNewsItem item) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) view.findViewById(android.R.id.text2)).setText(DateUtils.formatDateTime(getContext(), item.getStartDate(), DateUtils.FORMAT_SHOW_DATE));
    }
}
