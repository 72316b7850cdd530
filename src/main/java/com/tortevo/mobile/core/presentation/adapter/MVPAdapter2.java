/*
 * RecyclerView adapter where each holder pairs a BaseDataView2 from the provider with the View it
 * inflates. setData replaces the whole list and redraws every row, and binding passes the item at
 * the position to the row view's displayData. getItemCount, getItem and binding all read the same
 * list, so that list must not change without a setData call.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

/**
 * A list of items of one kind: each row is a new view from the provider that reports to the
 * adapter's actions listener and shows its item.
 */
public class MVPAdapter2<D, V extends BaseDataView2> extends RecyclerView.Adapter<MVPAdapter2.ViewHolder> implements IDataAdapter<List<D>> {

    @NonNull
    private final Provider<V> viewProvider;
    @Nullable
    private final Object actionsListener;
    @NonNull
    private List<D> items = Collections.emptyList();

    public MVPAdapter2(@NonNull Provider<V> viewProvider, @Nullable Object actionsListener) {
        this.viewProvider = viewProvider;
        this.actionsListener = actionsListener;
    }

    @Override
    public void setData(List<D> data) {
        // Null becomes the empty list, so size and lookups never meet null; a non-null list is
        // kept as given, not copied.
        items = data == null ? Collections.<D>emptyList() : data;
        notifyDataSetChanged();
    }

    @Override
    public List<D> getData() {
        return items;
    }

    /**
     * A position outside 0 to size minus one throws, as List.get does.
     */
    public D getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The provider is asked once per created holder, and each row view gets the same listener
        // after its layout is inflated.
        V view = viewProvider.get();
        View itemView = view.createView(LayoutInflater.from(parent.getContext()), parent);
        view.setActionsListener(actionsListener);
        return new ViewHolder(view, itemView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.view.displayData(items.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @NonNull
        final BaseDataView2 view;

        ViewHolder(@NonNull BaseDataView2 view, @NonNull View itemView) {
            super(itemView);
            this.view = view;
        }
    }
}
