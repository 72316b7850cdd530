/*
 * Base fragment for screens whose data-loading presenter fills an injected adapter. The generic
 * bounds make the adapter's item type D match the presenter's data type. The adapter is handed to
 * the presenter once the activity is created, and the fragment goes to the ref watcher when it is
 * destroyed.
 */
package com.tortevo.mobile.core.presentation.fragments;

import android.os.Bundle;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter2;
import com.tortevo.mobile.core.presentation.view.BaseView;

import javax.inject.Inject;

public abstract class BaseDataFragment2<V extends BaseView, P extends BaseLoadDataPresenter2<D, ?>, A extends IDataAdapter<D>, D> extends BaseFragment<V, P> {

	@Inject
	A adapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// This runs after the superclass's onActivityCreated, so the base setup is finished before
		// the presenter receives the adapter.
		presenter.setDataAdapter(adapter);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// The fragment reaches the application's ref watcher only after the superclass teardown
		// has finished.
		TortevoApplication.getInstance().getRefWatcher().watch(this);
	}
}
