package com.tortevo.mobile.core.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;

import javax.inject.Inject;

/**
 * A screen made of an injected view and presenter. The view is shown and given the presenter as
 * its listener before the presenter gets the view; the presenter hears when the screen can take
 * interactions and is unbound when the screen goes.
 */
public abstract class MVPActivityBase<V extends BaseView, P extends BasePresenter> extends ActivityBase {

    @Inject
    protected V viewMVP;
    @Inject
    protected P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(viewMVP.createView(getLayoutInflater(), null));
        if (viewMVP instanceof BaseComponentView) {
            ((BaseComponentView) viewMVP).setActionsListener(presenter);
        }
        presenter.setView(viewMVP);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    protected void onPause() {
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.unbindView();
        super.onDestroy();
    }
}
