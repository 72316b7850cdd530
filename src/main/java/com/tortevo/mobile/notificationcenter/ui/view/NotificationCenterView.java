/*
 * Shows the notification list through the shared BaseListAdapterView, supplying its layout, its
 * empty-list message and a thin divider between rows. A request to expand or collapse one
 * notification, identified by its id, is forwarded to the list adapter.
 */
package com.tortevo.mobile.notificationcenter.ui.view;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseListAdapterView;
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;

public class NotificationCenterView extends BaseListAdapterView<Notification, INotificationCenterActionListener, NotificationCenterAdapter<INotificationCenterActionListener>>
                                    implements INotificationCenterView {
    public NotificationCenterView(@NonNull NotificationCenterAdapter<INotificationCenterActionListener> adapter) {
        super(R.layout.view_notification_center_list, adapter);
    }

    @Override
    protected int getNoDataMessage() {
        return R.string.notification_empty_data;
    }

    @Override
    public void toggleExpandItem(@NonNull String notificationId) {
        NotificationCenterAdapter<INotificationCenterActionListener> adapter = getDataListAdapter();
        // The adapter accessor can return null; in that case the toggle request is dropped
        // silently.
        if (adapter != null) {
            adapter.toggleExpand(notificationId);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getRecyclerDividerDecorator() {
        // The divider colour comes from the list_divider colour resource. Its height comes from a
        // dimension resource in pixels, which the int cast truncates, e.g. 1.5 becomes 1.
        return new DividerItemDecoration(ContextCompat.getColor(getViewContext(), R.color.list_divider),
                (int) getViewContext().getResources().getDimension(R.dimen.very_thin_divider_height));
    }
}
