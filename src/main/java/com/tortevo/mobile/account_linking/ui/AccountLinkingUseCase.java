package com.tortevo.mobile.account_linking.ui;

/**
 * The account linking screen's use case; the activity graph hands it out.
 */
public class AccountLinkingUseCase {
}
