package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Asks the server for the user's notifications again, in the background; a failure is only logged.
 */
public class UpdateNotificationsUseCase implements IUpdateNotificationsUseCase {

    @NonNull
    private final Context context;

    public UpdateNotificationsUseCase(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void execute() {
        Request request = new Request.Builder().url(TortevoUrl.getUrl(context, "api/notifications")).build();
        TortevoOkHttpClientFactory.getReloginClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.w(e, "Notifications not updated");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
            }
        });
    }
}
