/*
 * Binds a notification list to a RecyclerView and remembers which notifications are expanded as a
 * set of ids, not positions. That state therefore survives setData and reordering as long as the
 * ids stay the same. Taps go to the listener. toggleExpand flips one id in the set and redraws
 * only the rows that carry it. onBindViewHolder then reads the set to show or hide each message.
 */
package com.tortevo.mobile.notificationcenter.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The notifications by title; an expanded one shows its message too. Taps go to the listener.
 */
public class NotificationCenterAdapter<A extends INotificationCenterActionListener>
        extends RecyclerView.Adapter<NotificationCenterAdapter.ViewHolder> implements IDataAdapter<List<Notification>> {

    @NonNull
    private final A listener;
    @NonNull
    private List<Notification> items = Collections.emptyList();
    /**
     * Holds the ids whose message is shown. Only toggleExpand changes it, so ids from an earlier
     * list stay in it after setData.
     */
    private final Set<String> expandedIds = new HashSet<>();

    public NotificationCenterAdapter(@NonNull A listener) {
        this.listener = listener;
    }

    @Override
    public void setData(List<Notification> data) {
        // A null list becomes the empty list, so getItemCount and binding need no null checks. The
        // given list is held by reference, not copied.
        items = data == null ? Collections.<Notification>emptyList() : data;
        notifyDataSetChanged();
    }

    @Override
    public List<Notification> getData() {
        return items;
    }

    public void toggleExpand(@NonNull String notificationId) {
        // remove returns false when the id was absent, so one call collapses an expanded id and
        // otherwise expands it: toggling "a" twice leaves the set as it was.
        if (!expandedIds.remove(notificationId)) {
            expandedIds.add(notificationId);
        }
        // Every row with that id is refreshed, so duplicate ids change together. An id that is not
        // in the list still flips in the set but redraws no row.
        for (int i = 0; i < items.size(); i++) {
            if (notificationId.equals(items.get(i).getId())) {
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_center_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Notification notification = items.get(position);
        holder.title.setText(notification.getTitle());
        holder.message.setText(notification.getMessage());
        // Collapsed rows use GONE, so the hidden message takes no space in the row.
        holder.message.setVisibility(expandedIds.contains(notification.getId()) ? View.VISIBLE : View.GONE);
        // The listener is set again on each bind and captures this position's notification,
        // replacing the one left by a recycled holder.
        holder.itemView.setOnClickListener(v -> listener.onNotificationClicked(notification));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the title and message views once per inflated row, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView message;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            message = itemView.findViewById(R.id.message);
        }
    }
}
