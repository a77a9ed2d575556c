package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The live part of the backend stand-in: a socket.io server (path /mo_ma, as utils.LiveSocket
 * connects) for socket.io-client 1.0.x. Clients "join", then "subscribe" to events and
 * "subscribeForMarketChanges" to markets. Every few seconds it sends, as Event JSON:
 * eventStarted / eventEnded to everyone when an event of the data goes live or ends, changes (the
 * whole event: clock, score, markets) to the event's subscribers, and marketChanges (the event with
 * the one market whose odds moved) to the market's subscribers. Score and odds moves are kept in
 * the backend's data, so REST answers and the betslip see them too.
 */
class Live {

    private final Backend backend;
    private final Map<Integer, String> states = new HashMap<>();
    private final Random random = new Random(7);
    private SocketIOServer server;

    Live(Backend backend) {
        this.backend = backend;
    }

    void start(int port) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setContext("/mo_ma");
        config.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(config);
        server.addMultiTypeEventListener("join", (client, args, ack) -> client.joinRoom("live"), Object.class, Object.class, Object.class);
        server.addMultiTypeEventListener("subscribe", (client, args, ack) -> {
            for (Object id : (List<?>) args.get(0)) client.joinRoom("event-" + id);
        }, List.class, Object.class, Object.class, Object.class);
        server.addMultiTypeEventListener("unsubscribe", (client, args, ack) -> {
            for (Object id : (List<?>) args.get(0)) client.leaveRoom("event-" + id);
        }, List.class, Object.class, Object.class, Object.class);
        server.addMultiTypeEventListener("subscribeForMarketChanges", (client, args, ack) -> client.joinRoom("market-" + args.get(0) + "-" + args.get(1)),
                Object.class, Object.class, Object.class, Object.class, Object.class);
        server.addMultiTypeEventListener("unSubscribeForMarketChanges", (client, args, ack) -> client.leaveRoom("market-" + args.get(0) + "-" + args.get(1)),
                Object.class, Object.class, Object.class, Object.class, Object.class);
        server.start();
        synchronized (backend) {
            for (ObjectNode e : backend.allEvents()) states.put(e.get("id").asInt(), state(e));
        }
        Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "live-tick");
            t.setDaemon(true);
            return t;
        }).scheduleAtFixedRate(this::tick, 5, 5, TimeUnit.SECONDS);
    }

    private String state(ObjectNode e) {
        return backend.isFinished(e) ? "finished" : backend.isLive(e) ? "live" : "open";
    }

    /** One step of the feed; all of it computed from the backend's events under its lock. */
    void tick() {
        try {
            synchronized (backend) {
                for (ObjectNode e : backend.allEvents()) {
                    int id = e.get("id").asInt();
                    String now = state(e), before = states.put(id, now);
                    if ("open".equals(before) && "live".equals(now)) server.getRoomOperations("live").sendEvent("eventStarted", backend.eventJson(e, Integer.MAX_VALUE));
                    if ("live".equals(before) && "finished".equals(now)) server.getRoomOperations("live").sendEvent("eventEnded", backend.eventJson(e, 0));
                    if (!"live".equals(now)) continue;
                    if (random.nextInt(30) == 0) goal(e);
                    if (random.nextInt(3) == 0) moveOdds(e);
                    server.getRoomOperations("event-" + id).sendEvent("changes", backend.eventJson(e, Integer.MAX_VALUE));
                }
            }
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    private void goal(ObjectNode e) {
        ArrayNode score = e.has("_score") ? (ArrayNode) e.get("_score") : e.putArray("_score").add("0").add("0");
        int side = random.nextInt(2), points = "s-442".equals(e.get("sportID").asText()) ? 2 : 1;
        score.set(side, backend.M.getNodeFactory().textNode(String.valueOf(score.get(side).asInt() + points)));
    }

    private void moveOdds(ObjectNode e) {
        JsonNode markets = e.get("markets");
        if (markets.size() == 0) return;
        ObjectNode market = (ObjectNode) markets.get(random.nextInt(markets.size()));
        for (JsonNode o : market.get("odds")) {
            double price = Math.max(1.01, o.get("odd").asDouble() * (0.92 + random.nextDouble() * 0.16));
            String text = String.format(Locale.US, "%.2f", price);
            ((ObjectNode) o).put("odd", text);
        }
        ObjectNode payload = backend.eventJson(e, 0);
        payload.putArray("markets").add(market.deepCopy().put("isChanged", true));
        server.getRoomOperations("market-" + e.get("id").asText() + "-" + market.get("marketID").asText()).sendEvent("marketChanges", payload);
    }
}
