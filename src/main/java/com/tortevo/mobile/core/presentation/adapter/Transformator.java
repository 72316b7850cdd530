/*
 * Turns domain items into views for a list. Each implementation supplies a view, maps an item and
 * its position to a view model, and picks the action listener for an item. Injecting gets views
 * from a javax Provider. Trivial passes items through unchanged with one shared listener.
 * Functional hands all three operations to functions given at construction. FunctionalTrivial is
 * Functional with an identity converter and no listener.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.annotation.NonNull;

import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2;

import javax.inject.Provider;

public interface Transformator<Domain, ViewModel, ActionListener>
{
	/**
	 * The wildcards allow a view bound to a narrower view-model type, or to a wider listener type,
	 * to be returned.
	 */
	BaseDataView2<? extends ViewModel, ? super ActionListener> view();

	ActionListener actionListener(@NonNull Domain item);

	/**
	 * The item's position is passed along with the item, so a conversion may depend on where the
	 * item sits.
	 */
	ViewModel convert(@NonNull Domain item, int position);

	abstract class Injecting<Domain, ViewModel, ActionListener> implements Transformator<Domain, ViewModel, ActionListener>
	{
		@NonNull
		private final Provider<? extends BaseDataView2<? extends ViewModel, ? super ActionListener>> viewProvider;

		public Injecting(@NonNull Provider<? extends BaseDataView2<? extends ViewModel, ? super ActionListener>> viewProvider)
		{
			this.viewProvider = viewProvider;
		}

		@Override
		public final BaseDataView2<? extends ViewModel, ? super ActionListener> view()
		{
			// Nothing is cached here, so every call goes to the provider, and its binding decides
			// whether a new view comes back.
			return viewProvider.get();
		}
	}

	class Trivial<Domain, ActionListener> extends Injecting<Domain ,Domain, ActionListener>
	{
		@NonNull
		private final ActionListener actionListener;

		public Trivial(@NonNull Provider<? extends BaseDataView2<? extends Domain, ? super ActionListener>> viewProvider,
					   @NonNull ActionListener actionListener)
		{
			super(viewProvider);
			this.actionListener = actionListener;
		}

		@Override
		public final ActionListener actionListener(@NonNull Domain data)
		{
			// The item is ignored, so every item gets the same listener given to the constructor.
			return actionListener;
		}

		@Override
		public final Domain convert(@NonNull Domain item, int position)
		{
			return item;
		}
	}


	class FunctionalTrivial<Domain, ActionListener> extends Functional<Domain ,Domain, ActionListener>
	{
		public FunctionalTrivial(Supplier<BaseDataView2<? extends Domain, ? super ActionListener>> viewSupplier)
		{
			// The converter returns the item as it is, and the listener function returns null for
			// every item, so actionListener always yields null.
			super(viewSupplier, (item, position) -> item, item -> null);
		}
	}

	class Functional<Domain, ViewModel, ActionListener> implements Transformator<Domain, ViewModel, ActionListener>
	{
		private final Supplier<BaseDataView2<? extends ViewModel, ? super ActionListener>> viewSupplier;
		private final BiFunction<Domain, Integer, ViewModel> converter;
		private final Function<Domain, ActionListener> actionListenerProvider;
		public Functional(Supplier<BaseDataView2<? extends ViewModel, ? super ActionListener>> viewSupplier,
						  BiFunction<Domain, Integer, ViewModel> converter,
						  Function<Domain, ActionListener> actionListenerProvider)
		{
			this.viewSupplier = viewSupplier;
			this.converter = converter;
			this.actionListenerProvider = actionListenerProvider;
		}

		@Override
		public final BaseDataView2<? extends ViewModel, ? super ActionListener> view()
		{
			// Each call asks the supplier again and keeps no reference to the view.
			return viewSupplier.get();
		}

		@Override
		public final ViewModel  convert(@NonNull Domain item, int position)
		{
			return converter.apply(item, position);
		}

		@Override
		public final ActionListener actionListener(@NonNull Domain data)
		{
			return actionListenerProvider.apply(data);
		}
	}

}
