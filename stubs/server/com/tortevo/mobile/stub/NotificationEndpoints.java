/*
 * Stand-in for the server's notifications: each user's list, kept in memory.
 */
package com.tortevo.mobile.stub;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationEndpoints {

    private static final Map<StubServer.User, List<Map<String, Object>>> NOTIFICATIONS = Collections.synchronizedMap(new WeakHashMap<>());

    private NotificationEndpoints() {
    }

    static void register(StubServer server) {
        server.secured("/api/notifications", request -> request.respond(200, of(request.user)));
    }

    /**
     * Gives the user a notification; its id is its number in the user's list.
     */
    public static synchronized void add(StubServer.User user, String title, String message) {
        List<Map<String, Object>> notifications = of(user);
        Map<String, Object> notification = new LinkedHashMap<>();
        notification.put("id", String.valueOf(notifications.size() + 1));
        notification.put("title", title);
        notification.put("message", message);
        notifications.add(notification);
    }

    private static List<Map<String, Object>> of(StubServer.User user) {
        return NOTIFICATIONS.computeIfAbsent(user, key -> new CopyOnWriteArrayList<>());
    }
}
