package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

/**
 * Loads data for its view: subscribes when the view is set, loads it, and shows what it gets.
 * Errors go to the view when it is an error view; retry loads again from the server.
 */
public abstract class BaseLoadDataPresenter2<D, V extends IDataView2<D>> extends BasePresenter<V> implements RetryCallback {

    /**
     * Load from the server, whatever is stored.
     */
    public static final int POLICY_FORCE = 0;
    /**
     * Load only when nothing usable is stored.
     */
    public static final int POLICY_CACHE = 1;

    @NonNull
    protected final ILoadDataObservableUseCase<D> loadDataUseCase;
    @Nullable
    protected IDataAdapter<D> dataAdapter;
    private Subscription subscription;

    public BaseLoadDataPresenter2(@NonNull ILoadDataObservableUseCase<D> loadDataUseCase) {
        this.loadDataUseCase = loadDataUseCase;
    }

    public void setDataAdapter(@Nullable IDataAdapter<D> dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    @Override
    public void setView(V view) {
        super.setView(view);
        subscription = loadDataUseCase.subscribe(new BaseErrorObserver<D>(this, this) {
            @Override
            public void onStarted() {
            }

            @Override
            public void onData(D data) {
                onLoadDataFinished(data, isViewAvailableForInteractions());
            }
        }, POLICY_CACHE);
        syncData(false);
    }

    public void syncData(boolean forceLoad) {
        loadDataUseCase.execute(forceLoad ? POLICY_FORCE : POLICY_CACHE);
    }

    @Override
    public void retry() {
        syncData(true);
    }

    @Override
    public void unbindView() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.unbindView();
    }

    /**
     * The adapter receives the data before the view displays it.
     */
    protected void onLoadDataFinished(D data, boolean isActive) {
        if (view != null && shouldDisplayData(data)) {
            if (dataAdapter != null) {
                dataAdapter.setData(data);
            }
            view.displayData(data);
        }
    }

    protected boolean shouldDisplayData(D data) {
        return data != null;
    }
}
