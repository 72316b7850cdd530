/*
 * Stand-in for the server's club news: the news of each user's club, kept in memory.
 */
package com.tortevo.mobile.stub;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClubNewsEndpoints {

    private static final Map<StubServer.User, List<Map<String, Object>>> NEWS = Collections.synchronizedMap(new WeakHashMap<>());

    private ClubNewsEndpoints() {
    }

    static void register(StubServer server) {
        server.secured("/api/club-news", request -> request.respond(200, of(request.user)));
    }

    /**
     * Adds a news item for the user's club, active from start to end (milliseconds; an end of 0
     * never ends); its id is its number in the list.
     */
    public static synchronized void add(StubServer.User user, String title, String url, long startDate, long endDate) {
        List<Map<String, Object>> news = of(user);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", news.size() + 1);
        item.put("title", title);
        item.put("url", url);
        item.put("startDate", startDate);
        item.put("endDate", endDate);
        news.add(item);
    }

    private static List<Map<String, Object>> of(StubServer.User user) {
        return NEWS.computeIfAbsent(user, key -> new CopyOnWriteArrayList<>());
    }
}
