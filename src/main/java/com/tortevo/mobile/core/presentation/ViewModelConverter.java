package com.tortevo.mobile.core.presentation;

/**
 * Makes what a view shows from a model.
 */
public interface ViewModelConverter<Model, ViewModel> {

    ViewModel convert(Model model);
}
