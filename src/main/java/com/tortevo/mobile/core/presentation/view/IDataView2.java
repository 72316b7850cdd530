/*
 * A view that is handed data of type D to show.
 */
package com.tortevo.mobile.core.presentation.view;

public interface IDataView2<D> {

    void displayData(D data);
}
