package com.tortevo.mobile.advanced_referrals.ui.listeners;

public interface IContactStateManager {
}
