/*
 * A UseCaseTask that fetches the news list as JSON and stores it. It posts a StartedEvent before
 * the work and a FinishedEvent after it on the event bus. The FinishedEvent carries SUCCESS,
 * NETWORK_ERROR or GENERAL_ERROR, and Listener implementers get both events through its two
 * methods.
 */
package com.tortevo.mobile.club_news.task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.club_news.loader.ClubNewsLoader;
import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ApiCalls;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

        /**
         * Carries the TaskExecutionResult of this run.
         */
        FinishedEvent(TaskExecutionResult executionResult) {
            super(executionResult);
        }
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        EventBusManager.getInstance().post(new StartedEvent());
        // Starts as GENERAL_ERROR, so any failure that is not an IOException reports that.
        TaskExecutionResult result = TaskExecutionResult.GENERAL_ERROR;
        try {
            // Stored only after the whole list has parsed, so a failed load leaves the previous
            // news in place.
            ClubNewsLoader.storage(application).set(load(application));
            result = TaskExecutionResult.SUCCESS;
        } catch (IOException e) {
            // Jackson's parse errors are IOExceptions too, so a malformed body also reports
            // NETWORK_ERROR.
            result = TaskExecutionResult.NETWORK_ERROR;
            // Rethrown so the runner still sees the failure; the finally block posts the finished
            // event before the exception leaves execute.
            throw e;
        } finally {
            // Posted on every path, so each StartedEvent is matched by a FinishedEvent.
            EventBusManager.getInstance().post(new FinishedEvent(result));
        }
    }

    private static List<ClubNewsItem> load(TortevoApplication application) throws IOException {
        // Calls api/club-news with a null body and reads the answer as a list of items.
        return TortevoApplication.getComponent().objectMapper().readValue(ApiCalls.call(application, "api/club-news", null),
                new TypeReference<List<ClubNewsItem>>() {
                });
    }

    /**
     * Stored news stay fresh for 15 minutes.
     */
    @Override
    public long getSkipExecutionPeriod() {
        // 15 minutes is 900,000 ms.
        return TimeUnit.MINUTES.toMillis(15);
    }
}
