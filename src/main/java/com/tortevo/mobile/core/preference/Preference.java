/*
 * Binds one key in a SharedPreferences file to a typed value and delegates encoding to an Adapter.
 * Reads return the default while the key is absent and consult the adapter only once it exists.
 * Writing null, or calling delete(), removes the key, so isSet() turns false again and get() falls
 * back to the default.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class Preference<Model> implements IPreference<Model> {
	private final SharedPreferences preferences;
	private final String key;
	private final Adapter<Model> adapter;
	private final Model defaultValue;

	public Preference(SharedPreferences preferences, String key, Adapter<Model> adapter) {
		this(preferences, key, adapter, null);
	}

	public Preference(SharedPreferences preferences, String key, Adapter<Model> adapter, Model defaultValue) {
		this.preferences = preferences;
		this.key = key;
		this.adapter = adapter;
		this.defaultValue = defaultValue;
	}

	@NonNull
	public String key() {
		return key;
	}

	@Override
	@Nullable
	public Model defaultValue() {
		return defaultValue;
	}

	@Override
	@Nullable
	public Model get() {
		if (!preferences.contains(key)) return defaultValue;
		return adapter.get(key, preferences);
	}

	@Override
	public void set(@Nullable Model value) {
		SharedPreferences.Editor editor = preferences.edit();

		if (value == null) {
			editor.remove(key);
		} else {
			adapter.set(key, value, editor);
		}
		// apply() updates the in-memory preferences at once and writes to disk asynchronously, so
		// a following get() already sees the change.
		editor.apply();
	}

	@Override
	public boolean isSet() {
		return preferences.contains(key);
	}

	@Override
	public void delete() {
		set(null);
	}

	/**
	 * Converts between a model and raw preference entries; Preference calls set only with non-null
	 * values.
	 */
	public interface Adapter<T> {
		T get(@NonNull String key, @NonNull SharedPreferences preferences);

		void set(@NonNull String key, @NonNull T value, @NonNull SharedPreferences.Editor editor);
	}
}
