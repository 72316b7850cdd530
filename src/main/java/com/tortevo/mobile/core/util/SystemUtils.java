/*
 * Implements the system helpers with the wall clock and the device clipboard.
 */
package com.tortevo.mobile.core.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;

public class SystemUtils implements ISystemUtils {

    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void saveToClipboard(String label, String text) {
        // Uses the context held by TortevoApplication, so callers need not pass one.
        ClipboardManager clipboard = (ClipboardManager) TortevoApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held with plain text under the given label.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
