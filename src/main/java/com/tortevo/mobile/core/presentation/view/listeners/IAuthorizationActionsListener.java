/*
 * Declares the one action a view can ask of its listener: linking accounts.
 */
package com.tortevo.mobile.core.presentation.view.listeners;

public interface IAuthorizationActionsListener {

    void linkAccounts();
}
