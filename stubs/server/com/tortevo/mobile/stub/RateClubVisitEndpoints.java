/*
 * Part of the stand-in for the app's server (see StubServer): the club visit feedback that each
 * user sends after rating a visit.
 */
package com.tortevo.mobile.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RateClubVisitEndpoints {

    /**
     * Each user's feedback, oldest first: the rate of the visit (1 to 5) and what they wrote.
     */
    public final Map<StubServer.User, List<ObjectNode>> feedback = new ConcurrentHashMap<>();

    RateClubVisitEndpoints(StubServer server) {
        server.secured("/api/rate-club-visit/feedback", request -> {
            JsonNode sent = request.json();
            int rate = sent.path("rate").asInt();
            if (rate < 1 || rate > 5) {
                request.respond(400, server.mapper.createObjectNode().put("message", "The rate must be 1 to 5."));
                return;
            }
            feedback.computeIfAbsent(request.user, user -> new CopyOnWriteArrayList<>())
                    .add(server.mapper.createObjectNode().put("rate", rate).put("text", sent.path("text").asText()));
            request.respond(200, server.mapper.createObjectNode());
        });
    }
}
