package com.tortevo.mobile.settings;

public interface SettingsComponent {
}
