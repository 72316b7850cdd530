/*
 * Part of the stand-in for the app's server (see StubServer): the signed-in user's feature
 * configuration, with the brand's support e-mail, and the user's last club check-in.
 */
package com.tortevo.mobile.stub;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DashboardEndpoints {

    public String supportEmail = "members@tortevo-fitness.example";
    /**
     * Each user's last club check-in, in milliseconds since the epoch (UTC).
     */
    public final Map<StubServer.User, Long> lastCheckins = new ConcurrentHashMap<>();
    private final Map<StubServer.User, ArrayNode> features = new ConcurrentHashMap<>();
    private final StubServer server;

    DashboardEndpoints(StubServer server) {
        this.server = server;
        server.secured("/api/features", request -> request.respond(200, configuration(request.user)));
        // A user with no recorded check-in gets a time of 0, not an empty answer or an error.
        server.secured("/api/checkins/last", request -> request.respond(200, server.mapper.createObjectNode()
                .put("checkinTimeUtc", lastCheckins.getOrDefault(request.user, 0L))));
    }

    /**
     * The user's features, which tests may change; a new user has the default list.
     */
    public ArrayNode features(StubServer.User user) {
        // Every user starts from the same fixed list, built on first use; edits a test makes to it
        // stay with that user only.
        return features.computeIfAbsent(user, u -> defaults());
    }

    private ObjectNode configuration(StubServer.User user) {
        ObjectNode answer = server.mapper.createObjectNode();
        answer.putObject("user").putObject("config").set("features", features(user));
        ObjectNode brand = answer.putObject("brand").put("supportEmail", supportEmail);
        brand.putObject("config").putArray("features");
        return answer;
    }

    private ArrayNode defaults() {
        ArrayNode list = server.mapper.createArrayNode();
        list.add(feature("connectedApps", "DashboardFirst", 2, "Connected apps", 0));
        list.add(feature("clubNews", "DashboardFirst", 1, "Club news", 0));
        list.add(feature("notifications", "DashboardFirst", 1, "Notifications", 0));
        list.add(feature("referAFriendAdvanced", "DashboardSecond", 2, "Refer a friend", 1));
        list.add(feature("signOut", "SideMenu", 1, "Sign out", 0));
        list.add(feature("rateClubVisit", null, 1, "Rate your visit", 0)
                .put("introTitle", "How was your visit?")
                .put("introSubtitle", "Tell your club about your last workout.")
                .put("displayPeriodWithBarcode", 120)
                .put("displayPeriodWithoutBarcode", 1440)
                .put("optOutEnabled", true));
        return list;
    }

    private ObjectNode feature(String type, String group, int span, String title, int state) {
        ObjectNode feature = server.mapper.createObjectNode().put("type", type).put("id", type)
                .put("group", group).put("span", span).put("title", title);
        feature.putObject("state").put("type", state);
        return feature;
    }
}
