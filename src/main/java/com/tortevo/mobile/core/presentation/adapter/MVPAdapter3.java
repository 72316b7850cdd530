/*
 * Abstract RecyclerView adapter that sends each item to a Subadapter. The subadapter list is built
 * once, on first use, from subadapters(); an index into it serves as the view type, so creating
 * and binding holders look the subadapter up by that index. Items are replaced as a whole by
 * setData.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import java.util.Collections;
import java.util.List;

/**
 * A list of mixed items; each item is shown by the first subadapter that handles its class.
 */
public abstract class MVPAdapter3<T> extends RecyclerView.Adapter<MVPAdapter3.ViewHolder> implements IDataAdapter<List<T>> {

    /**
     * Cached result of subadapters(); it stays null until a view type or holder is first needed.
     */
    private List<Subadapter<?, ?, ?, T>> subadapters;
    @NonNull
    private List<T> items = Collections.emptyList();

    @NonNull
    protected abstract List<Subadapter<?, ?, ?, T>> subadapters();

    @Override
    public void setData(List<T> data) {
        items = data == null ? Collections.<T>emptyList() : data;
        notifyDataSetChanged();
    }

    @Override
    public List<T> getData() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * List order decides overlaps: if index 0 handles a base class and index 1 a subclass, a
     * subclass item gets type 0. An item that no subadapter handles throws, so the list must cover
     * every item class.
     */
    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        List<Subadapter<?, ?, ?, T>> all = getSubadapters();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).handles(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No subadapter for " + item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseDataView2<?, ?> view = getSubadapters().get(viewType).createView();
        return new ViewHolder(view, view.createView(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder's own view type is used, so a row is bound by the same subadapter that
        // created its view.
        getSubadapters().get(holder.getItemViewType()).bind(holder.view, items.get(position), position);
    }

    @NonNull
    private List<Subadapter<?, ?, ?, T>> getSubadapters() {
        // Because the list is filled on first use, subadapters() is not called during
        // construction, when subclass fields may not yet be set. The list must not change
        // afterwards, since view types are its indices.
        if (subadapters == null) {
            subadapters = subadapters();
        }
        return subadapters;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        final BaseDataView2<?, ?> view;

        ViewHolder(@NonNull BaseDataView2<?, ?> view, @NonNull android.view.View itemView) {
            super(itemView);
            this.view = view;
        }
    }
}
