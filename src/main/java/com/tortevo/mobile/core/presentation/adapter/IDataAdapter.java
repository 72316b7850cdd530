package com.tortevo.mobile.core.presentation.adapter;

/**
 * An adapter whose content is replaced as a whole.
 */
public interface IDataAdapter<D> {

    void setData(D data);

    D getData();
}
