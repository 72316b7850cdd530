package com.tortevo.mobile.stub;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app rating feedback endpoint: keeps the feedback each user posts.
 */
public final class AppRatingEndpoints {

    /**
     * The feedback texts posted since the last server was made, by user name.
     */
    public static final Map<String, List<String>> FEEDBACK = new ConcurrentHashMap<>();

    private AppRatingEndpoints() {
    }

    static void register(StubServer server) {
        FEEDBACK.clear();
        server.secured("/api/app-rating/feedback", request -> {
            FEEDBACK.computeIfAbsent(request.user.username, name -> new CopyOnWriteArrayList<>())
                    .add(request.json().path("feedback").asText());
            request.respond(200, server.mapper.createObjectNode());
        });
    }
}
