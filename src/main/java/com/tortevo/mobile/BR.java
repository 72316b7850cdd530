package com.tortevo.mobile;

/**
 * Ids of the data binding variables, as the binding classes pass them to setVariable and
 * notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 2;
    public static final int viewModel = 6;
}
