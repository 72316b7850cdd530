/*
 * Keeps each user's check-ins only in memory; a GET, or a body without a numeric latitude and
 * longitude, is answered with 400 and not stored.
 */
package com.tortevo.mobile.stub;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reward check-ins: the signed-in user posts where they are; each check-in is kept per user.
 */
public class CheckInEndpoints {

    private final StubServer server;
    private final Map<String, List<JsonNode>> checkIns = new ConcurrentHashMap<>();

    CheckInEndpoints(StubServer server) {
        this.server = server;
        server.secured("/api/checkin-rewards", this::checkIn);
    }

    /**
     * The check-ins the user sent, oldest first: each with its latitude and longitude.
     */
    public List<JsonNode> of(String username) {
        List<JsonNode> list = checkIns.get(username);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    private void checkIn(StubServer.Request request) throws IOException {
        JsonNode body = "POST".equals(request.method()) ? request.json() : null;
        if (body == null || !body.path("latitude").isNumber() || !body.path("longitude").isNumber()) {
            request.respond(400, server.mapper.createObjectNode().put("message", "A check-in needs a latitude and a longitude."));
            return;
        }
        checkIns.computeIfAbsent(request.user.username, name -> Collections.synchronizedList(new ArrayList<>())).add(body);
        request.respond(200, server.mapper.createObjectNode());
    }
}
