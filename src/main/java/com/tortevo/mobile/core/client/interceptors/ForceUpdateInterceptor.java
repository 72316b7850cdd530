package com.tortevo.mobile.core.client.interceptors;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.DeprecatedAppVersionEvent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The server answers 426 (Upgrade Required) to an app version it no longer serves; that answer is
 * announced on the bus so the screen in front can ask for an update.
 */
public class ForceUpdateInterceptor implements Interceptor {

    public static final int HTTP_UPGRADE_REQUIRED = 426;

    @NonNull
    private final EventBusManager eventBusManager;

    public ForceUpdateInterceptor(@NonNull EventBusManager eventBusManager) {
        this.eventBusManager = eventBusManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == HTTP_UPGRADE_REQUIRED) {
            eventBusManager.post(new DeprecatedAppVersionEvent());
        }
        return response;
    }
}
