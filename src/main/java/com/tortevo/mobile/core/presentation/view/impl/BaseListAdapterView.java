/*
 * Abstract list view that owns one adapter for its whole life and gives it to the RecyclerView
 * found in the inflated layout. Subclasses supply the no-data text and the divider. displayData
 * feeds the adapter and switches which of the two views is visible. Each error method builds a
 * GlobalEventUIHandler on the view context, which must be an Activity.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.GlobalEventUIHandler;

import java.util.List;

/**
 * A list shown through its adapter in the layout's recycler_view, one item under another; when
 * there is no data, the layout's empty_view shows the no-data message instead. A failed load shows
 * as the app's list screens show it: the request failure, or the offline notice.
 */
public abstract class BaseListAdapterView<D, L, A extends RecyclerView.Adapter<?> & IDataAdapter<List<D>>>
        extends BaseComponentView<L> implements IDataView2<List<D>>, IErrorView {

    /**
     * Given at construction and set on the recycler again each time the layout is inflated.
     */
    @NonNull
    private final A adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;

    public BaseListAdapterView(@LayoutRes int layout, @NonNull A adapter) {
        super(layout);
        this.adapter = adapter;
    }

    @StringRes
    protected abstract int getNoDataMessage();

    /**
     * Drawn between the items.
     */
    protected abstract RecyclerView.ItemDecoration getRecyclerDividerDecorator();

    @NonNull
    protected A getDataListAdapter() {
        return adapter;
    }

    @Override
    public void initViewComponents(View rootView) {
        // Runs from createView, so both ids must exist in the layout, and displayData must come
        // after createView for the fields to be set.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        recyclerView.addItemDecoration(getRecyclerDividerDecorator());
        recyclerView.setAdapter(adapter);
        emptyView = rootView.findViewById(R.id.empty_view);
        emptyView.setText(getNoDataMessage());
    }

    @Override
    public void displayData(List<D> data) {
        adapter.setData(data);
        // The adapter gets the data as given, null included. An empty list then makes empty_view
        // visible and hides the recycler; a list of two items does the opposite.
        boolean empty = data == null || data.isEmpty();
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showConnectionError(@Nullable RetryCallback retryCallback) {
        // The cast requires the view context to be an Activity, such as the inflater's context or
        // one set through setViewContext.
        new GlobalEventUIHandler((Activity) getViewContext()).showOfflineNotification();
    }

    @Override
    public void showRequestFailedError() {
        // A failed request is reported with the network error result, while showGeneralError
        // passes GENERAL_ERROR.
        new GlobalEventUIHandler((Activity) getViewContext()).handleNetworkAndGeneralErrors(TaskExecutionResult.NETWORK_ERROR);
    }

    @Override
    public void showGeneralError() {
        new GlobalEventUIHandler((Activity) getViewContext()).handleNetworkAndGeneralErrors(TaskExecutionResult.GENERAL_ERROR);
    }
}
