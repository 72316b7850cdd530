/*
 * Shows a list whose rows all share one layout. setItems swaps the whole item list with a single
 * change notification. getView inflates or reuses a row, then hands it to the subclass's update
 * with the item at that position.
 */
package com.tortevo.mobile.core.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * An array adapter whose rows all have one layout, filled by update.
 */
public abstract class SingleTypeAdapter<T> extends ArrayAdapter<T> {

    @LayoutRes
    private final int layout;

    public SingleTypeAdapter(@NonNull Context context, @LayoutRes int layout) {
        // ArrayAdapter also gets the layout, but rows come from getView below, which inflates it
        // itself.
        super(context, layout);
        this.layout = layout;
    }

    /**
     * Replaces the items; null leaves none.
     */
    public void setItems(@Nullable List<T> items) {
        // With notifications off, clear and addAll do not each notify. notifyDataSetChanged then
        // sends one notification for the whole swap and turns notify-on-change back on.
        setNotifyOnChange(false);
        clear();
        if (items != null) {
            addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused when given, so update must set every field a row shows, or old
        // values stay visible.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        update(view, getItem(position));
        return view;
    }

    protected abstract void update(@NonNull View view, T item);
}
