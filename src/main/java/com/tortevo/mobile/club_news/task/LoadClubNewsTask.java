package com.tortevo.mobile.club_news.task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.club_news.loader.ClubNewsLoader;
import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the club's news from the server and stores them for ClubNewsLoader. Its start and its end,
 * with the result, go out on the event bus.
 */
public class LoadClubNewsTask implements UseCaseTask {

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {

        FinishedEvent(TaskExecutionResult executionResult) {
            super(executionResult);
        }
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        EventBusManager.getInstance().post(new StartedEvent());
        TaskExecutionResult result = TaskExecutionResult.GENERAL_ERROR;
        try {
            ClubNewsLoader.storage(application).set(load(application));
            result = TaskExecutionResult.SUCCESS;
        } catch (IOException e) {
            result = TaskExecutionResult.NETWORK_ERROR;
            throw e;
        } finally {
            EventBusManager.getInstance().post(new FinishedEvent(result));
        }
    }

    private static List<ClubNewsItem> load(TortevoApplication application) throws IOException {
        Request request = new Request.Builder().url(TortevoUrl.getUrl(application, "api/club-news")).build();
        try (Response response = TortevoOkHttpClientFactory.getReloginClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Club news not loaded: HTTP " + response.code());
            }
            return TortevoApplication.getComponent().objectMapper().readValue(response.body().string(), new TypeReference<List<ClubNewsItem>>() {
            });
        }
    }

    /**
     * Stored news stay fresh for 15 minutes.
     */
    @Override
    public long getSkipExecutionPeriod() {
        return TimeUnit.MINUTES.toMillis(15);
    }
}
