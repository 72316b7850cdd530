/*
 * Three actions of the expired-pass screen; the presenter routes each one to registration.
 */
package com.tortevo.mobile.guest_pass.expired.view.listeners;

public interface IGuestPassExpiredActionsListener {

    void joinNow();

    void createAccount();

    void onUpdateAccountClicked();
}
