package com.tortevo.mobile.account_linking.ui;

public class AccountLinkingActivity {
}
