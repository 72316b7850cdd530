package com.tortevo.mobile.core.model;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;

/**
 * A member as other members see them.
 */
public final class Participant {

    private Participant() {
    }

    /**
     * The image address of an avatar value: one of the app's numbered avatars on the server, or an
     * address of its own (as a Facebook photo); null stays null.
     */
    @Nullable
    public static String formatUrl(@Nullable String avatar) {
        if (avatar == null || avatar.contains("://")) {
            return avatar;
        }
        return TortevoUrl.getUrl(TortevoApplication.getInstance(), "avatars/" + avatar + ".png");
    }
}
