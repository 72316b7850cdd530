package com.tortevo.mobile.utils;

import android.support.annotation.NonNull;

import com.annimon.stream.function.Function;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;

public final class AdapterUtils {

    private AdapterUtils() {
    }

    /**
     * Lets an adapter of parts take the whole: the whole is kept, its parts go to the adapter.
     */
    @NonNull
    public static <D, P> IDataAdapter<D> wrap(@NonNull IDataAdapter<P> adapter, @NonNull Function<D, P> parts) {
        return new IDataAdapter<D>() {
            private D data;

            @Override
            public void setData(D data) {
                this.data = data;
                adapter.setData(data == null ? null : parts.apply(data));
            }

            @Override
            public D getData() {
                return data;
            }
        };
    }
}
