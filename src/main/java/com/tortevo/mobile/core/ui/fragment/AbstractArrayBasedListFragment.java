package com.tortevo.mobile.core.ui.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.ui.GlobalEventUIHandler;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list over an array adapter. The loader reads the stored items; the data task, posted by
 * syncData, stores fresh ones and tells its start and end to the event-bus listeners, which are
 * registered while the fragment is resumed and visible. A successful end reloads the stored items,
 * a failed one is shown as an error.
 */
public abstract class AbstractArrayBasedListFragment<T> extends ListFragment implements LoaderManager.LoaderCallbacks<List<T>> {

    private static final int LOADER_ID = 0;

    private SingleTypeAdapter<T> adapter;
    private final Map<EventBusListener, Object> subscribers = new HashMap<>();

    @Nullable
    public abstract EventBusListener[] getEventBusListeners();

    /**
     * Posts the task that loads the data; true when it was started.
     */
    protected abstract boolean postLoadDataTask(boolean force);

    protected abstract SingleTypeAdapter<T> getArrayAdapter();

    @LayoutRes
    protected abstract int getLayoutResource();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = getArrayAdapter();
        setListAdapter(adapter);
        getLoaderManager().initLoader(LOADER_ID, null, this);
    }

    /**
     * Becoming visible while resumed registers the listeners and syncs the data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean listening = isVisibleToUser && isResumed();
        registerListeners(listening);
        if (listening) {
            syncData(false);
        }
    }

    @Override
    public void onPause() {
        registerListeners(false);
        super.onPause();
    }

    /**
     * Loads the data from the server; unless forced, only when the stored data is not fresh.
     */
    protected void syncData(boolean force) {
        postLoadDataTask(force);
    }

    protected void loadDataStarted() {
        showEmptyText(R.string.please_wait);
    }

    protected void loadDataFinished(@NonNull TaskFinishedEvent event) {
        showEmptyText(0);
        if (event.getExecutionResult() == TaskExecutionResult.SUCCESS) {
            getLoaderManager().restartLoader(LOADER_ID, null, this);
        } else {
            new GlobalEventUIHandler(getActivity()).handleNetworkAndGeneralErrors(event.getExecutionResult());
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<T>> loader, List<T> data) {
        adapter.setItems(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<T>> loader) {
        adapter.setItems(null);
    }

    private void showEmptyText(@StringRes int text) {
        TextView empty = getView() == null ? null : getView().findViewById(android.R.id.empty);
        if (empty != null) {
            empty.setText(text == 0 ? null : getString(text));
        }
    }

    private void registerListeners(boolean register) {
        EventBusListener[] listeners = getEventBusListeners();
        if (listeners == null) {
            return;
        }
        for (EventBusListener listener : listeners) {
            if (register) {
                EventBusManager.getInstance().registerListener(subscriber(listener));
            } else {
                EventBusManager.getInstance().unregisterListener(subscriber(listener));
            }
        }
    }

    /**
     * The bus calls onEvent... methods by reflection, which cannot reach those of a class that is
     * not public, such as an anonymous listener; so a public proxy of the listener's interfaces, one
     * per listener, takes the events on its behalf.
     */
    @NonNull
    private Object subscriber(@NonNull EventBusListener listener) {
        Object subscriber = subscribers.get(listener);
        if (subscriber == null) {
            Class<?> type = listener.getClass();
            subscriber = Proxy.newProxyInstance(type.getClassLoader(), type.getInterfaces(), (proxy, method, args) -> method.invoke(listener, args));
            subscribers.put(listener, subscriber);
        }
        return subscriber;
    }
}
