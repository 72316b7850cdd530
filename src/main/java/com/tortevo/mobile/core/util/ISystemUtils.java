package com.tortevo.mobile.core.util;

public interface ISystemUtils {

    /**
     * Milliseconds since the epoch.
     */
    long currentTime();

    /**
     * Puts the text on the device's clipboard under the label.
     */
    void saveToClipboard(String label, String text);
}
