package com.tortevo.mobile.core.task.event;

import android.support.annotation.NonNull;

import java.util.ArrayList;

/**
 * The links to these outside services have expired and need to be made again.
 */
public class LinkedServiceExpiredEvent {

    @NonNull
    private final ArrayList<String> expiredServicesNames;

    public LinkedServiceExpiredEvent(@NonNull ArrayList<String> expiredServicesNames) {
        this.expiredServicesNames = expiredServicesNames;
    }

    @NonNull
    public ArrayList<String> getExpiredServicesNames() {
        return expiredServicesNames;
    }
}
