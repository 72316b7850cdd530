package com.tortevo.mobile.stub;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Referrals: the signed-in user's referral link and share texts, the friends the user refers
 * (kept per user) and the user's shares on social networks (counted per user).
 */
public class ReferralEndpoints {

    private final StubServer server;
    private final Map<String, List<JsonNode>> referrals = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> socialPosts = new ConcurrentHashMap<>();

    ReferralEndpoints(StubServer server) {
        this.server = server;
        server.secured("/api/referrals/config", this::config);
        server.secured("/api/referrals/social-posts", this::socialPost);
        server.secured("/api/referrals", this::refer);
    }

    /**
     * The lists of referred friends the user sent, oldest first, each as {"referrals": [...]}.
     */
    public List<JsonNode> of(String username) {
        List<JsonNode> list = referrals.get(username);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public int socialPostsOf(String username) {
        AtomicInteger count = socialPosts.get(username);
        return count == null ? 0 : count.get();
    }

    private void config(StubServer.Request request) throws IOException {
        StubServer.User user = request.user;
        String host = request.exchange.getRequestHeaders().getFirst("Host");
        request.respond(200, server.mapper.createObjectNode()
                .put("link", "http://" + host + "/join/" + user.uuid)
                .put("shareText", "Join me at " + user.clubChainName + "!")
                .put("facebookShareTitle", user.clubChainName)
                .put("facebookShareText", "Work out with me at " + user.clubChainName + "."));
    }

    private void refer(StubServer.Request request) throws IOException {
        JsonNode body = "POST".equals(request.method()) ? request.json() : null;
        if (body == null || !body.path("referrals").isArray() || body.path("referrals").size() == 0) {
            request.respond(400, server.mapper.createObjectNode().put("message", "No friends to refer."));
            return;
        }
        referrals.computeIfAbsent(request.user.username, name -> Collections.synchronizedList(new ArrayList<>())).add(body);
        request.respond(200, server.mapper.createObjectNode());
    }

    private void socialPost(StubServer.Request request) throws IOException {
        if (!"POST".equals(request.method())) {
            request.respond(405, server.mapper.createObjectNode().put("message", "POST a share."));
            return;
        }
        socialPosts.computeIfAbsent(request.user.username, name -> new AtomicInteger()).incrementAndGet();
        request.respond(200, server.mapper.createObjectNode());
    }
}
