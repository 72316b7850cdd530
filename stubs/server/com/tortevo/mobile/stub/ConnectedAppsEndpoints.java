/*
 * Part of the stand-in for the app's server: each user's partner apps with their link state, and
 * the link and unlink pages that a browser opens, which change that state and go back to the app.
 */
package com.tortevo.mobile.stub;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConnectedAppsEndpoints {

    /**
     * The partner apps that tests or the start add: server code to title. None is linked at first.
     */
    private final Map<String, String> partners = new ConcurrentHashMap<>();
    private final StubServer server;
    /**
     * Per user uuid: the linked partners' codes and when they were linked (the last sync).
     */
    private final Map<String, Map<String, Long>> linked = new ConcurrentHashMap<>();

    ConnectedAppsEndpoints(StubServer server) {
        this.server = server;
        server.secured("/api/connected-apps", this::list);
        server.open("/connected-apps/", this::changeLink);
    }

    public void addApp(String name, String title) {
        partners.put(name, title);
    }

    private Map<String, Long> linkedApps(String uuid) {
        return linked.computeIfAbsent(uuid, key -> new ConcurrentHashMap<>());
    }

    private void list(StubServer.Request request) throws IOException {
        // The pages carry the user, as a browser opens them without the app's session.
        String pages = "http://" + request.exchange.getRequestHeaders().getFirst("Host") + "/connected-apps/";
        Map<String, Long> linkedApps = linkedApps(request.user.uuid);
        ArrayNode apps = server.mapper.createArrayNode();
        for (Map.Entry<String, String> partner : partners.entrySet()) {
            Long syncTime = linkedApps.get(partner.getKey());
            ObjectNode app = apps.addObject().put("title", partner.getValue()).put("name", partner.getKey())
                    .put("iconPath", "images/partners/" + partner.getKey() + ".png");
            if (syncTime != null) {
                app.put("lastSyncTime", syncTime);
            }
            ObjectNode linking = app.putObject("linking");
            linking.putObject("status").put("type", syncTime != null ? "linked" : "unlinked");
            String query = partner.getKey() + "?user=" + request.user.uuid;
            linking.putObject("method").putObject("url")
                    .put("linkUrl", pages + "link/" + query)
                    .put("unlinkUrl", pages + "unlink/" + query);
        }
        request.respond(200, apps);
    }

    /**
     * GET /connected-apps/(link|unlink)/{code}?user={uuid}&redirect_uri={uri}: links or unlinks and
     * redirects to the uri.
     */
    private void changeLink(StubServer.Request request) throws IOException {
        String[] path = request.path().split("/");
        String uuid = request.query("user");
        String redirect = request.query("redirect_uri");
        boolean known = path.length == 4 && redirect != null
                && server.users.values().stream().anyMatch(user -> user.uuid.equals(uuid))
                && partners.containsKey(path[3]);
        if (!known || !(path[2].equals("link") || path[2].equals("unlink"))) {
            request.respond(404, server.mapper.createObjectNode().put("message", "No such page"));
            return;
        }
        if (path[2].equals("link")) {
            linkedApps(uuid).put(path[3], System.currentTimeMillis());
        } else {
            linkedApps(uuid).remove(path[3]);
        }
        request.redirect(redirect);
    }
}
