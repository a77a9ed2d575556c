/*
 * Serves a JSON sportsbook API over plain HTTP on the loopback address, built from one data file,
 * and keeps every change (sessions, betslips, balances, bets, transactions, limits, favourites) in
 * memory only. main reads the file and the optional flags, and the constructor indexes sports,
 * categories, tournaments, users, vouchers and events, keying each odd by its id to its odd,
 * market and event nodes, then seeds each user's settled bets before serve and Live are started.
 * Each request passes through handle, which parses the path, query and body and finds the session
 * from the SESSIONID cookie; then, holding the backend's lock, it either logs in or dispatches
 * through route by method and path. A Fail becomes its own status and one of three error shapes,
 * and any other exception becomes a 400. Kick-off times are offsets from the process start, so
 * live and finished states are computed from the clock on each call, and open bets are settled
 * only when my bets is listed.
 */
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the sportsbook server that the app's utils.Requests calls (REST, JSON in the app's
 * model names) and, through Live, the socket.io live feed that utils.LiveSocket joins. It works on
 * its own data file (stubs/backend/data.json) and keeps everything else in memory: sessions per
 * login cookie, each session's betslip, balances, bets, transactions, limits and preferences.
 *
 * Start: see README (main arguments: [restPort] [livePort] [dataFile] [--gateway-paid]). Listens
 * on 127.0.0.1 only. The payment gateway answers unpaid unless started with --gateway-paid,
 * which only tests pass. The wallet calls (balance, deposit, voucher, withdraw, transactions) carry
 * money in hundredths, as the app sends and reads it; the data file and the rest hold whole DH.
 */
public class Backend {

    static final ObjectMapper M = new ObjectMapper();
    static final String COOKIE = "SESSIONID";

    final JsonNode data;
    final long start = System.currentTimeMillis();
    final boolean gatewayPaid;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, ObjectNode> users = new LinkedHashMap<>();
    final Map<Integer, ObjectNode> events = new LinkedHashMap<>();
    final Map<String, ObjectNode[]> odds = new HashMap<>();   // oddID -> {odd, market, event}
    final Map<String, JsonNode> sports = new LinkedHashMap<>(), categories = new LinkedHashMap<>(), tournaments = new LinkedHashMap<>();
    final Map<String, Double> vouchers = new HashMap<>();
    final Map<String, ObjectNode> transactionsByKey = new HashMap<>();
    int nextId = 1;

    static class Session {
        String id;
        ObjectNode user;
        final LinkedHashMap<String, Double> singles = new LinkedHashMap<>();   // oddID -> stake
        final Map<String, String> prices = new HashMap<>();                    // oddID -> price when added
        final Map<String, Double> systems = new HashMap<>();                   // system id -> stake per column
        final Set<String> bankers = new LinkedHashSet<>();                     // event ids
        boolean useBankers;
    }

    /** An answer other than 200, in one of the app's three error shapes. */
    static class Fail extends RuntimeException {
        final int status;
        final String kind;   // "old" (ErrorResponse), "revised" (revised.ErrorResponse), "reset" (ErrorResponsePasswordReset)
        final int code;
        final boolean login;

        Fail(int status, String kind, int code, String message, boolean login) {
            super(message);
            this.status = status;
            this.kind = kind;
            this.code = code;
            this.login = login;
        }
    }

    public static void main(String[] args) throws Exception {
        int restPort = args.length > 0 && !args[0].startsWith("--") ? Integer.parseInt(args[0]) : 8765;
        int livePort = args.length > 1 && !args[1].startsWith("--") ? Integer.parseInt(args[1]) : 8766;
        String file = args.length > 2 && !args[2].startsWith("--") ? args[2] : "stubs/backend/data.json";
        boolean paid = java.util.Arrays.asList(args).contains("--gateway-paid");
        JsonNode data = M.readTree(new File(file));
        // --min-build=N: the lowest app build the home configuration accepts (tries the forced update)
        for (String a : args) if (a.startsWith("--min-build=")) ((ObjectNode) data.get("config").get("versioning").get("android")).put("minBuild", Integer.parseInt(a.substring(12)));
        Backend backend = new Backend(data, paid);
        // --turnover-in=S: the next event kicks off and the live one nearest its end finishes S seconds from now (tries eventStarted / eventEnded)
        for (String a : args) if (a.startsWith("--turnover-in=")) backend.turnover(Long.parseLong(a.substring(14)) * 1000L);
        backend.serve(restPort);
        new Live(backend).start(livePort);
        System.out.println("backend stand-in: REST http://127.0.0.1:" + restPort + "/ live http://127.0.0.1:" + livePort + "/mo_ma");
    }

    Backend(JsonNode data, boolean gatewayPaid) {
        this.data = data;
        this.gatewayPaid = gatewayPaid;
        for (JsonNode n : data.get("sports")) sports.put(n.get("id").asText(), n);
        for (JsonNode n : data.get("categories")) categories.put(n.get("id").asText(), n);
        for (JsonNode n : data.get("tournaments")) tournaments.put(n.get("id").asText(), n);
        for (JsonNode u : data.get("users")) addUser(((ObjectNode) u).deepCopy());
        data.get("vouchers").fields().forEachRemaining(e -> vouchers.put(e.getKey(), e.getValue().asDouble()));
        for (JsonNode e : data.get("events")) addEvent(e, false);
        for (JsonNode e : data.get("antepost")) addEvent(e, true);
        for (ObjectNode u : users.values()) seedBets(u, u.path("bets"));
    }

    void addUser(ObjectNode u) {
        for (String list : new String[]{"_bets", "_transactions", "_limits", "_teams", "_competitions"}) u.putArray(list);
        users.put(u.get("username").asText().toLowerCase(Locale.ROOT), u);
    }

    /** Builds the static part of an Event (names from its tournament, category and sport) with its markets and odds. */
    void addEvent(JsonNode src, boolean antepost) {
        ObjectNode e = M.createObjectNode();
        JsonNode t = tournaments.get(src.get("tournamentID").asText()), c = categories.get(t.get("categoryID").asText()), s = sports.get(c.get("sportID").asText());
        int id = src.get("id").asInt();
        e.put("id", id).put("code", src.get("code").asInt()).put("matchId", id).put("version", 1);
        e.put("sport", s.get("name").asText()).put("sportID", s.get("id").asText()).put("sportImg", s.get("img").asText()).put("sportColor", s.get("color").asText());
        e.put("category", c.get("name").asText()).put("categoryID", c.get("id").asText()).put("categoryImg", "");
        e.put("tournament", t.get("name").asText()).put("tournamentID", t.get("id").asText());
        if (antepost) {
            e.put("name", src.get("name").asText()).put("homeTeam", "").put("awayTeam", "");
        } else {
            e.put("name", src.get("homeTeam").asText() + " - " + src.get("awayTeam").asText());
            for (String f : new String[]{"homeTeam", "awayTeam", "homeTeamID", "awayTeamID"}) e.put(f, src.get(f).asText());
        }
        e.put("isAntepost", antepost).put("priority", src.path("priority").asInt(9));
        e.put("_start", start + src.get("startIn").asLong() * 60000L);
        if (src.has("score")) e.set("_score", src.get("score"));
        ArrayNode markets = e.putArray("markets");
        List<JsonNode> srcMarkets = new ArrayList<>();
        if (antepost) srcMarkets.add(src); else src.get("markets").forEach(srcMarkets::add);
        int order = 0;
        for (JsonNode sm : srcMarkets) {
            order++;
            ObjectNode m = markets.addObject();
            String marketID = id + "-" + sm.get("marketFixedID").asText();
            m.put("marketID", marketID).put("marketFixedID", sm.get("marketFixedID").asText()).put("marketName", sm.get("marketName").asText()).put("name", sm.get("marketName").asText());
            m.put("status", "open").put("antepost", antepost).put("columnType", sm.get("odds").size()).put("marketOrder", order).put("minimumRestriction", 1);
            m.put("var0", sm.path("var0").floatValue()).put("isHandicap", false).put("isChanged", false);
            m.putArray("marketGroupID").add(sm.path("group").asText("g-1"));
            ArrayNode os = m.putArray("odds");
            int i = 0;
            for (JsonNode row : sm.get("odds")) {
                ObjectNode o = os.addObject();
                o.put("id", id + "_" + sm.get("marketFixedID").asText() + "_" + (++i)).put("name", row.get(0).asText()).put("short", row.get(0).asText()).put("odd", row.get(1).asText()).put("clean", row.get(0).asText()).put("status", "active");
                odds.put(o.get("id").asText(), new ObjectNode[]{o, m, e});
            }
        }
        e.put("availableMarkets", markets.size());
        events.put(id, e);
    }

    // ---------------------------------------------------------------- time and event state

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(ms));
    }

    /** The date my bets reads (Utils.parseDateMyBetsList). */
    static String listDate(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(ms));
    }

    long duration(ObjectNode e) {
        return "s-441".equals(e.get("sportID").asText()) ? 105 : "s-442".equals(e.get("sportID").asText()) ? 100 : 150;
    }

    /** Minutes since the start (negative before it). */
    long minute(ObjectNode e) {
        return Math.floorDiv(System.currentTimeMillis() - e.get("_start").asLong(), 60000L);
    }

    boolean isLive(ObjectNode e) {
        long m = minute(e);
        return !e.get("isAntepost").asBoolean() && m >= 0 && m < duration(e);
    }

    boolean isFinished(ObjectNode e) {
        return !e.get("isAntepost").asBoolean() && minute(e) >= duration(e);
    }

    /** Moves the next event's kick-off, and the end of the live event that ends first, to inMs from now. */
    void turnover(long inMs) {
        ObjectNode next = null, ending = null;
        for (ObjectNode e : allEvents()) {
            if (next == null && minute(e) < 0) next = e;
            if (isLive(e) && (ending == null || e.get("_start").asLong() + duration(e) * 60000L < ending.get("_start").asLong() + duration(ending) * 60000L)) ending = e;
        }
        long at = System.currentTimeMillis() + inMs;
        if (next != null) next.put("_start", at);
        if (ending != null) ending.put("_start", at - duration(ending) * 60000L);
    }

    /** The Event as the app reads it, with its live state computed now and at most marketsLimit markets. */
    ObjectNode eventJson(ObjectNode e, int marketsLimit) {
        ObjectNode out = M.createObjectNode();
        e.fields().forEachRemaining(f -> {
            if (!f.getKey().startsWith("_") && !f.getKey().equals("markets")) out.set(f.getKey(), f.getValue());
        });
        boolean live = isLive(e), finished = isFinished(e);
        out.put("date", date(e.get("_start").asLong())).put("isLive", live).put("isUpcomingLive", !live && !finished && minute(e) > -60);
        out.put("status", finished ? "finished" : live ? "started" : "active");
        if (live || finished) {
            long m = Math.min(minute(e), duration(e));
            boolean second = m >= duration(e) / 2;
            out.set("score", e.has("_score") ? e.get("_score") : M.createArrayNode().add("0").add("0"));
            out.put("time", m + "'").put("periodTime", m + "'").put("currentPeriod", finished ? "end" : second ? "2" : "1");
            out.put("currentPeriodName", finished ? "Ended" : second ? "2nd half" : "1st half");
        }
        ArrayNode ms = out.putArray("markets");
        if (!finished) {
            for (JsonNode m : e.get("markets")) if (ms.size() < marketsLimit) ms.add(m);
        }
        return out;
    }

    List<ObjectNode> allEvents() {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode e : events.values()) if (!e.get("isAntepost").asBoolean()) list.add(e);
        list.sort((a, b) -> Long.compare(a.get("_start").asLong(), b.get("_start").asLong()));
        return list;
    }

    // ---------------------------------------------------------------- HTTP

    void serve(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    void handle(HttpExchange x) throws IOException {
        int status = 200;
        JsonNode answer;
        String setCookie = null;
        try {
            String method = x.getRequestMethod();
            String[] p = x.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Map<String, String> q = params(x.getRequestURI().getRawQuery());
            byte[] raw = x.getRequestBody().readAllBytes();
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            JsonNode body = raw.length == 0 ? M.createObjectNode() : ct.startsWith("application/x-www-form-urlencoded")
                    ? M.valueToTree(params(new String(raw, StandardCharsets.UTF_8))) : M.readTree(raw);
            Session session = sessions.get(cookie(x));
            synchronized (this) {
                if (p[0].equals("login")) {
                    session = login(session, body);
                    setCookie = COOKIE + "=" + session.id + "; Path=/; HttpOnly";
                    answer = wrap(loginJson(session.user));
                } else {
                    if (session == null && p[0].equals("betslip")) {
                        session = newSession();
                        setCookie = COOKIE + "=" + session.id + "; Path=/; HttpOnly";
                    }
                    answer = route(method, p, q, body, session);
                }
            }
        } catch (Fail f) {
            status = f.status;
            answer = error(f);
        } catch (Exception ex) {
            status = 400;
            answer = error(new Fail(400, "old", 400, "Bad request: " + ex, false));
        }
        byte[] out = M.writeValueAsBytes(answer);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (setCookie != null) x.getResponseHeaders().add("Set-Cookie", setCookie);
        x.sendResponseHeaders(status, out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    static String cookie(HttpExchange x) {
        List<String> headers = x.getRequestHeaders().get("Cookie");
        if (headers != null) for (String h : headers) for (String c : h.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
        }
        return null;
    }

    static Map<String, String> params(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            String[] a = kv.split("=", 2);
            map.put(URLDecoder.decode(a[0], StandardCharsets.UTF_8), a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    /** The shape each error model reads: "error" holding ErrorModel, revised Error, or ErrorForgotPassword. */
    static ObjectNode error(Fail f) {
        ObjectNode root = M.createObjectNode(), err = root.putObject("error");
        switch (f.kind) {
            case "revised":
                ObjectNode em = err.putObject("errorMessage");
                em.put("code", f.code).put("error", f.getMessage());
                em.putObject("localized").put("error", f.getMessage());
                err.put("requiredLogin", f.login);
                break;
            case "reset":
                err.put("date", System.currentTimeMillis());
                err.putObject("errorMessage").put("code", f.code).put("error", f.getMessage());
                break;
            default:
                err.put("date", date(System.currentTimeMillis())).put("httpCode", String.valueOf(f.status)).put("errorCode", String.valueOf(f.code));
                err.put("errorMessage", f.getMessage()).put("reqLogin", f.login).putArray("errorData");
        }
        return root;
    }

    static ObjectNode wrap(JsonNode response) {
        ObjectNode root = M.createObjectNode();
        root.put("date", date(System.currentTimeMillis()));
        root.set("response", response);
        return root;
    }

    Session newSession() {
        Session s = new Session();
        s.id = UUID.randomUUID().toString();
        sessions.put(s.id, s);
        return s;
    }

    static ObjectNode user(Session s, String kind) {
        if (s == null || s.user == null) throw new Fail(401, kind, 401, "Please log in first", true);
        return s.user;
    }

    static double num(JsonNode n, String field) {
        String v = n.path(field).asText("").replace(',', '.').trim();
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "old", 400, "Invalid " + field + ": " + v, false);
        }
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Money as the app sends and reads it on the wallet calls: in hundredths (250.00 DH is 25000). */
    static long cents(double v) {
        return Math.round(v * 100.0);
    }

    /** A stored transaction (amounts in DH) as the app reads it, its amounts in hundredths. */
    static ObjectNode centsTransaction(JsonNode t) {
        ObjectNode c = ((ObjectNode) t).deepCopy();
        for (String f : new String[]{"Amount", "AmountAbsolute", "BalanceRealAfter"}) c.put(f, cents(t.get(f).asDouble()));
        return c;
    }

    // ---------------------------------------------------------------- routes

    static final Set<String> FIXED = new LinkedHashSet<>(java.util.Arrays.asList("register/validate", "payment/methods", "withdraw/options", "events/team",
            "results/sports", "betslip/reload", "betslip/add", "betslip/delete", "betslip/stake", "betslip/system", "betslip/banker", "betslip/bankers",
            "betslip/clear", "betslip/play", "pools/active", "pools/draws", "pools/verify", "pools/play"));

    JsonNode route(String method, String[] p, Map<String, String> q, JsonNode body, Session s) {
        String r = method + " " + p[0] + (p.length > 1 && FIXED.contains(p[0] + "/" + p[1]) ? "/" + p[1] : "");
        switch (r) {
            case "POST logout":
                if (s != null) sessions.remove(s.id);
                return wrap(M.createObjectNode());
            case "GET user":
                return wrap(userJson(user(s, "old")));
            case "POST user":
                return wrap(updateUser(user(s, "old"), body));
            case "POST register":
                return register(body, false);
            case "POST register/validate":
                return register(body, true);
            case "GET balance":
                return wrap(balanceJson(user(s, "old")));
            case "POST password":
                if (p.length > 1) return p[1].equals("forgot") ? forgotPassword(body) : changePassword(users.get(body.path("username").asText().toLowerCase(Locale.ROOT)), body);
                return changePassword(user(s, "old"), body);
            case "GET secretquestions":
                return secretQuestions(q.getOrDefault("lang", "fr"));
            case "POST limits":
                return limits(user(s, "revised"), body);
            case "GET limits":
                return wrap(user(s, "revised").get("_limits"));
            case "GET preferences":
                return wrap(preferencesJson(user(s, "old")));
            case "POST preferences":
                return preferences(user(s, "old"), body);
            case "POST mybets":
                return myBets(user(s, "revised"), body);
            case "POST transactions":
                return transactions(user(s, "old"), body);
            case "GET transactions":
                return transactionWithKey(user(s, "old"), p[1]);
            case "GET payment/methods":
                return wrap(data.get("paymentMethods"));
            case "POST deposit":
                return deposit(user(s, "old"), body);
            case "POST voucher":
                return voucher(user(s, "old"), body.path("voucherCode").asText());
            case "GET withdraw/options":
                return withdrawOptions(user(s, "old"));
            case "POST withdraw":
                return withdraw(user(s, "old"), body);
            case "GET barcode":
                return barcode(user(s, "revised"), p[1]);
            case "POST home":
                return home(body);
            case "GET events":
                return event(p[1]);
            case "POST events/team":
                return teamEvents(body.path("teamID").asText());
            case "GET tournaments":
                return tournamentEvents(p[1], q.get("date"));
            case "GET search":
                return search(q.getOrDefault("q", ""));
            case "GET antepost":
                return p.length == 1 ? antepost() : p[1].equals("events") ? antepostEvents(p[2], null, null) : antepostEvents(null, p[2], p[4]);
            case "POST results":
                return results(body);
            case "GET results/sports":
                return resultsSports();
            case "GET stores":
                return stores(num(M.valueToTree(q), "lat"), num(M.valueToTree(q), "lng"), num(M.valueToTree(q), "radius"));
            case "POST promotions":
                return promotions();
            case "GET betslip":
                return betslipJson(s, false);
            case "POST betslip/reload":
                s.prices.replaceAll((odd, price) -> odds.containsKey(odd) ? odds.get(odd)[0].get("odd").asText() : price);
                return betslipJson(s, false);
            case "POST betslip/add":
                return addBet(s, body.path("oddID").asText());
            case "POST betslip/delete":
                s.singles.remove(body.path("oddID").asText());
                s.prices.remove(body.path("oddID").asText());
                dropBankersAndSystems(s);
                return betslipJson(s, false);
            case "POST betslip/stake":
                return stake(s, body, false);
            case "POST betslip/system":
                return stake(s, body, true);
            case "POST betslip/banker":
                if (p.length > 3) s.bankers.remove(p[2]); else s.bankers.add(p[2]);
                s.systems.clear();
                return betslipJson(s, false);
            case "POST betslip/bankers":
                s.useBankers = body.path("useBankers").asBoolean();
                s.systems.clear();
                return betslipJson(s, false);
            case "POST betslip/clear":
                s.singles.clear();
                s.prices.clear();
                s.systems.clear();
                s.bankers.clear();
                return betslipJson(s, false);
            case "POST betslip/play":
                return play(s, body.path("checkOdds").asText("2"));
            case "GET pools/active":
                return poolsActive();
            case "GET pools/draws":
                return p.length > 2 ? poolProgram(p[2]) : poolDraws();
            case "POST pools/verify":
                return poolVerify(body);
            case "POST pools/play":
                return poolPlay(user(s, "old"), body);
            default:
                throw new Fail(404, "old", 404, "No such call: " + r, false);
        }
    }

    // ---------------------------------------------------------------- account

    Session login(Session s, JsonNode body) {
        ObjectNode u = users.get(body.path("username").asText().trim().toLowerCase(Locale.ROOT));
        if (u == null) throw new Fail(404, "revised", 1001, "Unknown user", false);
        if (!u.get("password").asText().equals(body.path("password").asText())) throw new Fail(401, "revised", 1002, "Wrong password", false);
        if (u.path("passwordExpired").asBoolean()) throw new Fail(403, "revised", 1031, "Your password has expired: choose a new one", false);
        if (s == null) s = newSession();
        s.user = u;
        return s;
    }

    ObjectNode loginJson(ObjectNode u) {
        ObjectNode r = M.createObjectNode();
        r.put("Username", u.get("username").asText()).put("ClientID", u.get("customerRefNo").asInt()).put("LoginDate", date(System.currentTimeMillis()));
        return r;
    }

    ObjectNode userJson(ObjectNode u) {
        ObjectNode r = M.createObjectNode();
        for (String f : new String[]{"username", "firstName", "lastName", "email", "mobileNumber", "phoneNumber", "customerRefNo"}) r.put(f, u.path(f).asText());
        r.put("gender", u.path("gender").asInt());
        try {
            r.put("birthdate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(u.get("birthdate").asText()).getTime());
        } catch (Exception e) {
            r.putNull("birthdate");
        }
        r.set("userAddress", u.get("address"));
        r.put("infoDisclosure", u.path("infoDisclosure").asInt(1));
        for (String f : new String[]{"Email", "Mobile", "Phone", "Post", "SMS", "ThirdParty"}) r.put("receivePromotionalBy" + f, u.path("promo" + f).asBoolean(false));
        return r;
    }

    ObjectNode updateUser(ObjectNode u, JsonNode b) {
        for (String f : new String[]{"firstName", "lastName", "email", "mobileNumber", "phoneNumber"}) if (b.hasNonNull(f)) u.put(f, b.get(f).asText());
        if (b.hasNonNull("gender")) u.put("gender", b.get("gender").asInt());
        if (b.path("birthdate").asLong() > 0) u.put("birthdate", day(b.get("birthdate").asLong()));
        if (b.hasNonNull("userAddress")) u.set("address", b.get("userAddress"));
        for (String f : new String[]{"legalIdentity", "legalIdentityType"}) if (b.hasNonNull(f)) u.put(f, b.get(f).asText());
        if (b.hasNonNull("credentialsInfo")) {
            u.put("secretQuestionID", b.get("credentialsInfo").path("SecretQuestionID").asInt());
            u.put("secretAnswer", b.get("credentialsInfo").path("SecretAnswer").asText());
        }
        return userJson(u);
    }

    JsonNode register(JsonNode b, boolean validateOnly) {
        String name = b.path("username").asText().trim();
        boolean exists = users.containsKey(name.toLowerCase(Locale.ROOT))
                || users.values().stream().anyMatch(u -> u.get("email").asText().equalsIgnoreCase(b.path("email").asText()));
        if (validateOnly) return wrap(M.createObjectNode().put("Exists", exists));
        if (exists) throw new Fail(409, "revised", 1003, "This username or e-mail is already registered", false);
        if (name.isEmpty() || b.path("password").asText().isEmpty()) throw new Fail(400, "revised", 1004, "Username and password are required", false);
        ObjectNode u = M.createObjectNode();
        for (String f : new String[]{"username", "password", "firstName", "lastName", "email", "birthdate", "mobileNumber", "phoneNumber", "authenticationPin", "legalIdentity", "legalIdentityType"}) u.put(f, b.path(f).asText());
        u.put("secretQuestionID", b.path("securityQuestion").asInt()).put("secretAnswer", b.path("securityAnswer").asText());
        u.put("gender", b.path("gender").asInt()).put("customerRefNo", String.valueOf(100000 + users.size() + 1)).put("balance", 0.0).put("bonus", 0);
        u.set("address", b.hasNonNull("address") ? b.get("address") : M.createObjectNode());
        u.putArray("paymentAccounts");
        addUser(u);
        ObjectNode r = M.createObjectNode();
        r.put("ClientID", u.get("customerRefNo").asInt()).put("IsActivated", true).put("PlayerAccountStatus", "Active").put("NewPlayerFlag", true);
        r.put("BonusCouponStatus", "").put("bonusCouponUsed", false).put("bonusCouponUsedSuccess", false);
        ObjectNode d = r.putObject("PlayerDetails");
        d.put("Username", name).put("FirstName", u.get("firstName").asText()).put("LastName", u.get("lastName").asText()).put("EmailAddress", u.get("email").asText());
        return wrap(r);
    }

    ObjectNode balanceJson(ObjectNode u) {
        double balance = u.get("balance").asDouble();
        ObjectNode r = M.createObjectNode();
        r.put("balance", cents(balance)).put("withdrawableBalance", cents(balance)).put("nonWithdrawableBalance", u.path("bonus").asInt());
        r.put("bonus", u.path("bonus").asInt()).put("winnings", (int) u.path("winnings").asDouble()).put("onlineDeposits", (int) u.path("deposits").asDouble());
        r.put("terminalDeposits", 0).put("bankDeposits", 0).put("promoWinnings", 0);
        return r;
    }

    JsonNode changePassword(ObjectNode u, JsonNode b) {
        if (u == null) throw new Fail(404, "old", 1001, "Unknown user", false);
        if (!u.get("password").asText().equals(b.path("password").asText())) throw new Fail(400, "old", 1002, "Wrong password", false);
        if (b.path("newPassword").asText().length() < 6) throw new Fail(400, "old", 1005, "The new password is too short", false);
        u.put("password", b.get("newPassword").asText());
        u.put("passwordExpired", false);
        return wrap(M.createObjectNode().put("Success", true));
    }

    JsonNode forgotPassword(JsonNode b) {
        for (ObjectNode u : users.values()) {
            // The log-in screen's form sends the username and the birth date (year-month-day, not
            // zero-padded); the e-mail is checked when one is sent.
            if (u.get("username").asText().equalsIgnoreCase(b.path("username").asText())
                    && (b.path("emailAddress").asText("").isEmpty() || u.get("email").asText().equalsIgnoreCase(b.path("emailAddress").asText()))
                    && (b.path("birthdate").asText("").isEmpty() || sameDay(b.get("birthdate").asText(), u.get("birthdate").asText()))) {
                String code = String.valueOf(100000 + Math.abs(u.get("username").asText().hashCode() % 900000));
                u.put("resetCode", code);
                ObjectNode r = M.createObjectNode().put("Success", true);
                r.putObject("debug").put("ResetPasswordCode", code);
                return wrap(r);
            }
        }
        throw new Fail(404, "reset", 1006, "No account matches these details", false);
    }

    static boolean sameDay(String a, String b) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d", Locale.US);
            return f.parse(a).equals(f.parse(b));
        } catch (Exception e) {
            return false;
        }
    }

    JsonNode secretQuestions(String lang) {
        JsonNode list = data.get("secretQuestions").has(lang) ? data.get("secretQuestions").get(lang) : data.get("secretQuestions").get("en");
        ArrayNode qs = M.createArrayNode();
        int i = 0;
        for (JsonNode text : list) {
            i++;
            qs.addObject().put("ClientSecretQuestionID", i).put("Order", i).put("Question", text.asText());
        }
        return wrap(M.createObjectNode().set("PlayerSecretQuestion", qs));
    }

    JsonNode limits(ObjectNode u, JsonNode b) {
        String type = b.path("limitType").asText(), param = b.path("limitParam").asText();
        double amount;
        try {
            amount = Double.parseDouble(param);
        } catch (NumberFormatException e) {
            throw new Fail(400, "revised", 1007, "Invalid limit: " + param, false);
        }
        if (amount < 0) throw new Fail(400, "revised", 1007, "Invalid limit: " + param, false);
        ArrayNode limits = (ArrayNode) u.get("_limits");
        for (Iterator<JsonNode> it = limits.iterator(); it.hasNext(); ) {
            JsonNode l = it.next();
            if (l.get("limitType").asText().equals(type) && l.get("interval").asText().equals(b.path("interval").asText())) it.remove();
        }
        ObjectNode l = limits.addObject();
        l.put("limitType", type).put("limitParam", param).put("interval", b.path("interval").asText()).put("channel", b.path("channel").asText()).put("licenseType", b.path("licenseType").asText());
        l.put("date", date(System.currentTimeMillis()));
        return wrap(limits);
    }

    ObjectNode preferencesJson(ObjectNode u) {
        ObjectNode r = M.createObjectNode();
        r.set("FavouriteTeams", u.get("_teams"));
        r.set("FavouriteCompetitions", u.get("_competitions"));
        r.put("AutoAcceptOdds", u.path("autoAcceptOdds").asText("2")).put("BetslipType", "standard").put("BetslipNotification", true).put("KeepBetslipSelections", true);
        return r;
    }

    JsonNode preferences(ObjectNode u, JsonNode b) {
        ArrayNode teams = (ArrayNode) u.get("_teams");
        for (JsonNode id : b.path("AddFavouriteTeamsIflex")) {
            boolean known = false;
            for (JsonNode t : teams) known |= t.path("Value").path("ExtTeamId").asText().equals(id.asText());
            for (ObjectNode e : allEvents()) {
                if (known) break;
                for (String side : new String[]{"home", "away"}) {
                    if (!known && e.path(side + "TeamID").asText().equals(id.asText())) {
                        ObjectNode t = teams.addObject();
                        t.put("Key", teams.size());
                        t.putObject("Value").put("ExtTeamId", id.asText()).put("TeamName", e.get(side + "Team").asText()).put("SportName", e.get("sport").asText()).put("GameManufacturer", "SB");
                        known = true;
                    }
                }
            }
        }
        for (JsonNode id : b.path("DeleteFavouriteTeamsIflex")) {
            for (Iterator<JsonNode> it = teams.iterator(); it.hasNext(); ) if (it.next().path("Value").path("ExtTeamId").asText().equals(id.asText())) it.remove();
        }
        ArrayNode comps = (ArrayNode) u.get("_competitions");
        for (JsonNode id : b.path("AddFavouriteCompetitionsIflex")) {
            JsonNode t = tournaments.get(id.asText());
            boolean known = false;
            for (JsonNode c : comps) known |= c.path("Value").path("ExtGroupID").asText().equals(id.asText());
            if (t != null && !known) {
                ObjectNode c = comps.addObject();
                c.put("Key", comps.size());
                c.putObject("Value").put("ExtGroupID", id.asText()).put("GroupName", t.get("name").asText()).put("GameManufacturer", "SB");
            }
        }
        for (JsonNode id : b.path("DeleteFavouriteCompetitionsIflex")) {
            for (Iterator<JsonNode> it = comps.iterator(); it.hasNext(); ) if (it.next().path("Value").path("ExtGroupID").asText().equals(id.asText())) it.remove();
        }
        if (b.hasNonNull("AutoAcceptOdds")) u.put("autoAcceptOdds", b.get("AutoAcceptOdds").asText());
        return wrap(preferencesJson(u));
    }

    // ---------------------------------------------------------------- money

    ObjectNode transaction(ObjectNode u, double amount, String type, String description, String method) {
        u.put("balance", round(u.get("balance").asDouble() + amount));
        ObjectNode t = ((ArrayNode) u.get("_transactions")).addObject();
        String id = "T" + (nextId++);
        t.put("BalanceTransactionID", id).put("GWTransactionKey", id).put("Amount", round(amount)).put("AmountAbsolute", round(Math.abs(amount)));
        t.put("BalanceRealAfter", u.get("balance").asDouble()).put("Classification", type).put("TransactionTypeName", type).put("TransactionTypeNameLabel", type);
        t.put("CurrencyCode", "EUR").put("DescriptionFreeText", description).put("PaymentMethodName", method).put("Platform", "mobile");
        t.put("Timestamp", listDate(System.currentTimeMillis())).put("TransactionStatusName", "Completed").put("BalanceOperationType", amount < 0 ? "Debit" : "Credit");
        transactionsByKey.put(id, t);
        return t;
    }

    JsonNode transactions(ObjectNode u, JsonNode b) {
        String from = b.path("dateFrom").asText(""), to = b.path("dateTo").asText("");
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode t : u.get("_transactions")) {
            String d = t.get("Timestamp").asText().substring(0, 10);
            if ((from.isEmpty() || d.compareTo(normalDay(from)) >= 0) && (to.isEmpty() || d.compareTo(normalDay(to)) <= 0)) list.add(0, centsTransaction(t));
        }
        ObjectNode r = M.createObjectNode();
        r.putObject("transactions").set("StatementOfAccount", M.valueToTree(page(list, b)));
        r.put("total", list.size());
        return wrap(r);
    }

    /** "2026-1-01" to "2026-01-01", so that dates compare as text. */
    static String normalDay(String d) {
        String[] a = d.split("-");
        return a.length < 3 ? d : String.format("%s-%02d-%02d", a[0], Integer.parseInt(a[1]), Integer.parseInt(a[2].substring(0, Math.min(2, a[2].length()))));
    }

    static List<JsonNode> page(List<JsonNode> list, JsonNode b) {
        int per = Math.max(1, b.path("perPage").asInt(20)), no = Math.max(1, b.path("pageNo").asInt(1));
        return list.subList(Math.min(list.size(), (no - 1) * per), Math.min(list.size(), no * per));
    }

    JsonNode transactionWithKey(ObjectNode u, String key) {
        ObjectNode t = transactionsByKey.get(key);
        if (t == null) throw new Fail(404, "old", 1008, "Unknown transaction", false);
        ObjectNode r = M.createObjectNode(), tr = r.putObject("Transaction");
        tr.put("AccountReference", t.path("AccountReference").asText("")).put("Amount", cents(t.get("Amount").asDouble())).put("BalanceAfter", cents(t.get("BalanceRealAfter").asDouble()));
        tr.put("BalanceRealAfter", cents(t.get("BalanceRealAfter").asDouble())).put("CurrencyCode", "EUR").put("PaymentMethodName", t.get("PaymentMethodName").asText()).put("DepositType", t.get("PaymentMethodName").asText());
        tr.put("PaymentGatewayTransactionKey", key).put("UniqueTransactionID", key).put("Timestamp", t.get("Timestamp").asText());
        tr.put("TransactionStatusName", t.get("TransactionStatusName").asText()).put("TransactionTypeName", t.get("TransactionTypeName").asText());
        r.putObject("PaymentAccount").put("PaymentMethod", t.get("PaymentMethodName").asText()).put("PaymentGateway", "stand-in").put("AccountReference", t.path("AccountReference").asText(""));
        return wrap(r);
    }

    JsonNode deposit(ObjectNode u, JsonNode b) {
        double amount = num(b, "amount") / 100.0;
        JsonNode method = null;
        for (JsonNode m : data.get("paymentMethods")) if (m.get("PaymentMethod").asText().equals(b.path("paymentMethod").asText()) || m.get("PaymentMethodID").asText().equals(b.path("paymentMethod").asText())) method = m;
        if (method == null) throw new Fail(400, "old", 1009, "Unknown payment method", false);
        if (amount < method.get("PlayerLowerLimit").asDouble() || amount > method.get("PlayerUpperLimit").asDouble())
            throw new Fail(400, "old", 1010, "The amount must be between " + method.get("PlayerLowerLimit").asText() + " and " + method.get("PlayerUpperLimit").asText(), false);
        if (amount > remaining(u, "Deposit")) throw new Fail(400, "old", 1030, "This deposit is above your deposit limit", false);
        ObjectNode r = M.createObjectNode().put("PaymentGateway", "stand-in").put("InvalidBonusCode", false);
        if (gatewayPaid) {
            ObjectNode t = transaction(u, amount, "Deposit", "Deposit", method.get("PaymentMethodName").asText());
            u.put("deposits", u.path("deposits").asDouble() + amount);
            r.put("IsSuccess", true).put("PaymentTransactionKey", t.get("GWTransactionKey").asText());
        } else {
            r.put("IsSuccess", false).put("Error", "Payment not completed").put("PaymentTransactionKey", "");
        }
        return wrap(r);
    }

    JsonNode voucher(ObjectNode u, String code) {
        Double amount = vouchers.remove(code.trim().toUpperCase(Locale.ROOT));
        if (amount == null) throw new Fail(404, "old", 1011, "Unknown or used voucher", false);
        ObjectNode t = transaction(u, amount, "Voucher", "Prepaid voucher " + code, "Voucher");
        return wrap(M.createObjectNode().put("IsSuccess", true).put("amount", cents(amount)).put("balance", cents(u.get("balance").asDouble())).put("PaymentTransactionKey", t.get("GWTransactionKey").asText()));
    }

    /** The user's payment accounts as WithdrawOption rows; none is an error ("deposit first"). */
    JsonNode withdrawOptions(ObjectNode u) {
        if (u.get("paymentAccounts").size() == 0) throw new Fail(404, "old", 1029, "No account to withdraw to: deposit first", false);
        ArrayNode list = M.createArrayNode();
        for (JsonNode a : u.get("paymentAccounts")) {
            ObjectNode o = list.addObject();
            o.put("AccountReference", a.get("AccountReference").asText()).put("CurrencyISO", "EUR").put("PaymentAccountID", a.get("PaymentAccountID").asInt());
            o.put("PlayerLowerLimit", a.get("PlayerLowerLimit").asInt()).put("PlayerUpperLimit", (int) Math.min(a.get("PlayerUpperLimit").asDouble(), u.get("balance").asDouble()));
            o.putObject("PlayerPaymentAccount").put("PaymentMethod", a.get("PaymentMethod").asText()).put("PaymentMethodSub", "");
            ObjectNode d = o.putObject("paymentAccountDetails");
            d.put("PaymentAccountID", a.get("PaymentAccountID").asInt()).put("AccountReference", a.get("AccountReference").asText()).put("BankName", a.get("BankName").asText());
            d.put("PaymentMethodDisplayName", a.get("PaymentMethod").asText()).put("CanWithdraw", true);
        }
        return wrap(list);
    }

    JsonNode withdraw(ObjectNode u, JsonNode b) {
        double amount = num(b, "amount") / 100.0;
        JsonNode account = null;
        for (JsonNode a : u.get("paymentAccounts")) if (a.get("PaymentAccountID").asText().equals(b.path("paymentAccountID").asText())) account = a;
        if (account == null) throw new Fail(400, "old", 1012, "Unknown payment account", false);
        if (amount < account.get("PlayerLowerLimit").asDouble()) throw new Fail(400, "old", 1013, "The minimum withdrawal is " + account.get("PlayerLowerLimit").asText(), false);
        if (amount > u.get("balance").asDouble()) throw new Fail(400, "old", 1014, "Balance too low", false);
        ObjectNode t = transaction(u, -amount, "Withdrawal", "Withdrawal to " + account.get("AccountReference").asText(), account.get("PaymentMethod").asText());
        t.put("AccountReference", account.get("AccountReference").asText());
        ObjectNode r = M.createObjectNode().put("IsSuccess", true).put("AwaitingKYC", false).put("BalanceWithdrawalRequestId", nextId++);
        r.put("balance", cents(u.get("balance").asDouble())).put("PaymentKey", t.get("GWTransactionKey").asText());
        return wrap(r);
    }

    JsonNode barcode(ObjectNode u, String code) {
        for (JsonNode bet : u.get("_bets")) {
            if (bet.path("UniqueBetReference").asText().equals(code)) {
                String st = bet.get("BetStatus").asText();
                double cost = bet.get("BetTotal").asDouble(), win = st.equals("won") ? bet.get("WinTotal").asDouble() : 0;
                ObjectNode r = M.createObjectNode();
                // constants.TicketStatus codes: 0 winning, 1 not winning, 2 pending; the game id of its kind in the data file
                r.put("status", st.equals("won") ? 0 : st.equals("lost") ? 1 : 2).put("ticketCost", (int) Math.round(cost * 100)).put("gross", (int) Math.round(win * 100));
                r.put("cost", (int) Math.round(cost * 100)).put("gameId", data.get("config").get("ticketGameIds").get(bet.has("CouponSummary") ? "pools" : "sportsbook").asInt());
                r.put("tax", 0).put("net", (int) Math.round(win * 100)).put("refund", 0).put("bonus", 0);
                r.put("startDraw", bet.path("drawNumber").asInt()).put("endDraw", bet.path("drawNumber").asInt()).put("remainingDraws", 0).put("paymentDeadlineDate", day(System.currentTimeMillis() + 90L * 86400000L));
                return wrap(r);
            }
        }
        throw new Fail(404, "revised", 1015, "Unknown ticket " + code, false);
    }

    // ---------------------------------------------------------------- sportsbook

    JsonNode home(JsonNode b) {
        String sportID = b.path("sportID").asText(null);
        int marketsNumber = b.path("marketsNumber").asInt(1), limit = b.path("limit").asInt(100);
        ObjectNode r = M.createObjectNode();
        ObjectNode live = M.createObjectNode(), today = M.createObjectNode(), top = M.createObjectNode();
        String now = day(System.currentTimeMillis());
        int count = 0;
        for (ObjectNode e : allEvents()) {
            if ((sportID != null && !sportID.equals(e.get("sportID").asText())) || isFinished(e) || count >= limit) continue;
            count++;
            String sid = e.get("sportID").asText();
            if (isLive(e)) (live.has(sid) ? (ArrayNode) live.get(sid) : live.putArray(sid)).add(eventJson(e, marketsNumber));
            else if (day(e.get("_start").asLong()).equals(now)) (today.has(sid) ? (ArrayNode) today.get(sid) : today.putArray(sid)).add(eventJson(e, marketsNumber));
            if (e.get("priority").asInt() == 1) (top.has(sid) ? (ArrayNode) top.get(sid) : top.putArray(sid)).add(eventJson(e, marketsNumber));
        }
        r.putArray("live").add(live);
        r.putArray("today").add(today);
        r.putArray("top").add(top);
        r.set("oddsFormats", data.get("config").get("oddsFormats"));
        ArrayNode sportsCarousel = sportsTree(false);
        // The menu lists "Antepost" as one more sport, last, while outright markets are open
        long outrights = events.values().stream().filter(e -> e.get("isAntepost").asBoolean()).count();
        // A home request for one sport answers that sport alone
        if (sportID != null) for (int i = sportsCarousel.size() - 1; i >= 0; i--) if (!sportID.equals(sportsCarousel.get(i).get("id").asText())) sportsCarousel.remove(i);
        if (sportID == null && outrights > 0) sportsCarousel.addObject().put("id", "antepost").put("name", "Antepost").put("img", "").put("categoryOrder", 0).put("numItems", outrights).putArray("categories");
        r.set("sportsCarousel", sportsCarousel);
        r.set("carousel", carousel());
        ObjectNode config = r.putObject("config");
        for (String f : new String[]{"betRadarClientId", "lotteryAppItunes", "lotteryAppAndroid", "versioning", "limitOptions", "promos"}) config.set(f, data.get("config").get(f));
        r.put("geofencing", false);
        return r;
    }

    /** Sports with their categories and tournaments, counting the events not yet finished. */
    ArrayNode sportsTree(boolean withFinishedOnly) {
        ArrayNode list = M.createArrayNode();
        for (JsonNode s : sports.values()) {
            ObjectNode so = list.addObject();
            so.put("id", s.get("id").asText()).put("name", s.get("name").asText()).put("img", s.get("img").asText()).put("categoryOrder", s.get("categoryOrder").asInt());
            ArrayNode cats = so.putArray("categories");
            int sportCount = 0;
            for (JsonNode c : categories.values()) {
                if (!c.get("sportID").asText().equals(s.get("id").asText())) continue;
                ObjectNode co = M.createObjectNode();
                co.put("id", c.get("id").asText()).put("name", c.get("name").asText()).put("sportID", s.get("id").asText()).put("img", "").put("sportImg", s.get("img").asText());
                ArrayNode ts = co.putArray("tournaments");
                for (JsonNode t : tournaments.values()) {
                    if (!t.get("categoryID").asText().equals(c.get("id").asText())) continue;
                    int n = 0;
                    for (ObjectNode e : allEvents()) if (e.get("tournamentID").asText().equals(t.get("id").asText()) && (withFinishedOnly ? isFinished(e) : !isFinished(e))) n++;
                    if (n > 0) ts.addObject().put("id", t.get("id").asText()).put("name", t.get("name").asText()).put("sportID", s.get("id").asText()).put("numItems", n);
                    sportCount += n;
                }
                if (ts.size() > 0) cats.add(co);
            }
            so.put("numItems", sportCount);
        }
        return list;
    }

    ObjectNode carousel() {
        ObjectNode c = M.createObjectNode();
        ArrayNode slides = c.putArray("slides");
        for (ObjectNode e : allEvents()) {
            if (e.get("priority").asInt() != 1 || isFinished(e)) continue;
            ObjectNode s = slides.addObject();
            s.put("type", "Event Banner").put("eventID", e.get("id").asInt()).put("title", e.get("name").asText()).put("description", e.get("tournament").asText()).put("asset", "");
            s.put("date", date(e.get("_start").asLong())).put("homeTeam", e.get("homeTeam").asText()).put("awayTeam", e.get("awayTeam").asText());
            s.put("tournamentName", e.get("tournament").asText()).put("sportName", e.get("sport").asText()).put("sportID", e.get("sportID").asText());
            s.set("market", e.get("markets").get(0));
        }
        for (JsonNode p : activePromotions()) {
            slides.addObject().put("type", "Promo Banner").put("title", p.get("title").asText()).put("description", p.get("description").asText()).put("asset", "").put("sportID", p.get("sportID").asText());
        }
        return c;
    }

    JsonNode event(String id) {
        ObjectNode e = events.get(Integer.parseInt(id.trim()));
        if (e == null) throw new Fail(404, "old", 1016, "Unknown event " + id, false);
        ObjectNode r = M.createObjectNode();
        r.set("event", eventJson(e, Integer.MAX_VALUE));
        ArrayNode groups = r.putArray("marketGroups");
        for (JsonNode g : data.get("marketGroups")) {
            for (JsonNode m : e.get("markets")) {
                if (m.get("marketGroupID").get(0).asText().equals(g.get("id").asText())) {
                    groups.add(g);
                    break;
                }
            }
        }
        return r;
    }

    JsonNode teamEvents(String teamID) {
        ArrayNode list = M.createArrayNode();
        for (ObjectNode e : allEvents()) if (!isFinished(e) && (teamID.equals(e.get("homeTeamID").asText()) || teamID.equals(e.get("awayTeamID").asText()))) list.add(eventJson(e, 1));
        return M.createObjectNode().set("events", list);
    }

    JsonNode tournamentEvents(String tournamentID, String date) {
        if (!tournaments.containsKey(tournamentID)) throw new Fail(404, "old", 1017, "Unknown tournament " + tournamentID, false);
        ArrayNode list = M.createArrayNode();
        Set<String> dates = new LinkedHashSet<>();
        for (ObjectNode e : allEvents()) {
            if (!e.get("tournamentID").asText().equals(tournamentID) || isFinished(e)) continue;
            String d = day(e.get("_start").asLong());
            dates.add(d);
            if (date == null || date.isEmpty() || date.startsWith(d)) list.add(eventJson(e, 1));
        }
        ObjectNode r = M.createObjectNode();
        r.set("events", list);
        r.set("dates", M.valueToTree(dates));
        return r;
    }

    JsonNode search(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        ArrayNode list = M.createArrayNode();
        if (q.length() > 0) {
            // The outright events after the matches
            List<ObjectNode> all = allEvents();
            for (ObjectNode e : events.values()) if (e.get("isAntepost").asBoolean()) all.add(e);
            for (ObjectNode e : all) {
                String text = (e.get("name").asText() + " " + e.get("tournament").asText() + " " + e.get("category").asText()).toLowerCase(Locale.ROOT);
                if (!isFinished(e) && text.contains(q)) list.add(eventJson(e, 1));
            }
        }
        return M.createObjectNode().set("articles", list);
    }

    JsonNode antepost() {
        ObjectNode r = M.createObjectNode();
        r.set("sportsCarousel", sportsTree(false));
        ObjectNode byS = r.putObject("antepost");
        Map<String, ObjectNode> markets = new LinkedHashMap<>();   // sport + fixed market id -> AntepostMarket
        for (ObjectNode e : events.values()) {
            if (!e.get("isAntepost").asBoolean()) continue;
            JsonNode m = e.get("markets").get(0);
            String sid = e.get("sportID").asText(), key = sid + "/" + m.get("marketFixedID").asText();
            ObjectNode am = markets.get(key);
            if (am == null) {
                am = (byS.has(sid) ? (ArrayNode) byS.get(sid) : byS.putArray(sid)).addObject();
                am.put("marketId", m.get("marketFixedID").asText()).put("marketFixedId", m.get("marketFixedID").asText()).put("marketName", m.get("marketName").asText());
                am.put("antepost", true).put("numOfOdds", 0).put("sportID", sid).put("categoryID", e.get("categoryID").asText());
                am.putArray("marketData");
                markets.put(key, am);
            }
            am.put("numOfOdds", am.get("numOfOdds").asInt() + m.get("odds").size());
            ObjectNode cat = null;
            for (JsonNode c : am.get("marketData")) if (c.get("categoryId").asText().equals(e.get("categoryID").asText())) cat = (ObjectNode) c;
            if (cat == null) cat = ((ArrayNode) am.get("marketData")).addObject().put("categoryId", e.get("categoryID").asText());
            cat.put("categoryName", e.get("category").asText()).put("sportID", sid);
            ArrayNode ts = cat.has("tournaments") ? (ArrayNode) cat.get("tournaments") : cat.putArray("tournaments");
            ts.addObject().put("tournamentId", e.get("tournamentID").asText()).put("tournamentName", e.get("tournament").asText())
                    .put("sportID", sid).put("marketID", m.get("marketFixedID").asText()).put("marketName", m.get("marketName").asText())
                    .put("categoryID", e.get("categoryID").asText()).put("eventId", e.get("id").asInt());
        }
        return r;
    }

    JsonNode antepostEvents(String eventID, String tournamentID, String marketFixedID) {
        ArrayNode list = M.createArrayNode(), available = M.createArrayNode();
        for (ObjectNode e : events.values()) {
            if (!e.get("isAntepost").asBoolean()) continue;
            JsonNode m = e.get("markets").get(0);
            boolean match = eventID != null ? e.get("id").asText().equals(eventID)
                    : e.get("tournamentID").asText().equals(tournamentID) && m.get("marketFixedID").asText().equals(marketFixedID);
            if (match) list.add(eventJson(e, Integer.MAX_VALUE));
            if (eventID == null ? e.get("tournamentID").asText().equals(tournamentID) : match) {
                available.addObject().put("marketId", m.get("marketFixedID").asText()).put("marketFixedId", m.get("marketFixedID").asText()).put("marketName", m.get("marketName").asText()).put("antepost", true);
            }
        }
        if (list.size() == 0) throw new Fail(404, "old", 1018, "No such antepost market", false);
        ObjectNode r = M.createObjectNode();
        r.set("events", list);
        r.set("antepostAvailableMarkets", available);
        return r;
    }

    JsonNode results(JsonNode b) {
        String sportID = b.path("sportID").asText(""), tournamentID = b.path("tournamentID").asText("");
        Map<String, ArrayNode> byWeek = new LinkedHashMap<>();
        List<ObjectNode> finished = new ArrayList<>();
        for (ObjectNode e : allEvents()) if (isFinished(e) && (sportID.isEmpty() || sportID.equals(e.get("sportID").asText())) && (tournamentID.isEmpty() || tournamentID.equals(e.get("tournamentID").asText()))) finished.add(0, e);
        ArrayNode ranges = M.createArrayNode();
        for (ObjectNode e : finished) {
            long st = e.get("_start").asLong();
            java.time.LocalDate d = java.time.Instant.ofEpochMilli(st).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            java.time.LocalDate monday = d.minusDays(d.getDayOfWeek().getValue() - 1);
            ArrayNode days = byWeek.get(monday.toString());
            if (days == null) {
                ObjectNode range = ranges.addObject();
                range.put("startOfWeek", monday.toString()).put("endOfWeek", monday.plusDays(6).toString()).put("dateRange", monday + " - " + monday.plusDays(6));
                days = range.putArray("weekDays");
                byWeek.put(monday.toString(), days);
            }
            ObjectNode dayNode = null;
            for (JsonNode dn : days) if (dn.get("date").asText().equals(d.toString())) dayNode = (ObjectNode) dn;
            if (dayNode == null) {
                dayNode = days.addObject().put("date", d.toString());
                dayNode.putArray("results");
            }
            ObjectNode res = ((ArrayNode) dayNode.get("results")).addObject();
            res.put("id", e.get("id").asText()).put("name", e.get("name").asText()).put("homeTeam", e.get("homeTeam").asText()).put("awayTeam", e.get("awayTeam").asText());
            res.put("date", date(st)).put("status", "finished").put("layout", "score");
            res.set("scores", e.has("_score") ? e.get("_score") : M.createArrayNode().add("0").add("0"));
        }
        return wrap(ranges);
    }

    JsonNode resultsSports() {
        ArrayNode list = M.createArrayNode();
        for (JsonNode s : sportsTree(true)) if (s.get("numItems").asInt() > 0) list.add(s);
        return list;
    }

    JsonNode stores(double lat, double lng, double radius) {
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode s : data.get("stores")) {
            double a = Math.toRadians(s.get("latitude").asDouble() - lat) / 2, o = Math.toRadians(s.get("longitude").asDouble() - lng) / 2;
            double h = Math.sin(a) * Math.sin(a) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(s.get("latitude").asDouble())) * Math.sin(o) * Math.sin(o);
            double km = 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
            if (km <= radius) {
                ObjectNode store = ((ObjectNode) s).deepCopy();
                store.put("latitude", s.get("latitude").asText()).put("longitude", s.get("longitude").asText()).put("radius", String.format(Locale.US, "%.1f", km));
                found.add(store);
            }
        }
        found.sort((x, y) -> Double.compare(Double.parseDouble(x.get("radius").asText()), Double.parseDouble(y.get("radius").asText())));
        return wrap(M.valueToTree(found));
    }

    List<JsonNode> activePromotions() {
        List<JsonNode> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonNode p : data.get("promotions")) if (start + p.get("startIn").asLong() * 60000L <= now && start + p.get("expiresIn").asLong() * 60000L > now) list.add(p);
        return list;
    }

    JsonNode promotions() {
        ObjectNode r = M.createObjectNode(), promos = r.putObject("promos");
        ArrayNode carousel = r.putArray("sportsCarousel");
        for (JsonNode p : activePromotions()) {
            String sid = p.get("sportID").asText();
            ObjectNode o = (promos.has(sid) ? (ArrayNode) promos.get(sid) : promos.putArray(sid)).addObject();
            for (String f : new String[]{"title", "summary", "description", "sportID", "promotionType", "deeplink", "deeplinkTitle", "moreinfoTitle"}) o.put(f, p.path(f).asText(""));
            o.put("promotionId", p.get("promotionId").asInt()).put("bonusRuleID", p.get("bonusRuleID").asInt()).put("canOptIn", p.get("canOptIn").asBoolean());
            long expires = start + p.get("expiresIn").asLong() * 60000L;
            // the app reads promotion dates as "yyyy-MM-dd HH:mm"
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            o.put("dateStarted", f.format(new Date(start + p.get("startIn").asLong() * 60000L))).put("dateExpires", f.format(new Date(expires))).put("expiresText", "Until " + day(expires)).put("image", "").put("imageDetails", "");
        }
        promos.fieldNames().forEachRemaining(sid -> {
            JsonNode s = sports.get(sid);
            carousel.addObject().put("id", sid).put("name", s.get("name").asText()).put("img", s.get("img").asText()).put("numItems", promos.get(sid).size());
        });
        return r;
    }

    // ---------------------------------------------------------------- betslip

    JsonNode addBet(Session s, String oddID) {
        ObjectNode[] o = odds.get(oddID);
        if (o == null) throw new Fail(404, "old", 1019, "Unknown selection " + oddID, false);
        if (isFinished(o[2])) throw new Fail(400, "old", 1020, "This event is over", false);
        // one selection per event: a new one replaces the old
        String eventID = o[2].get("id").asText();
        for (Iterator<String> it = s.singles.keySet().iterator(); it.hasNext(); ) {
            String other = it.next();
            if (odds.get(other)[2].get("id").asText().equals(eventID)) {
                it.remove();
                s.prices.remove(other);
            }
        }
        s.singles.put(oddID, 0.0);
        s.prices.put(oddID, o[0].get("odd").asText());
        s.systems.clear();
        return betslipJson(s, false);
    }

    void dropBankersAndSystems(Session s) {
        Set<String> eventIDs = new LinkedHashSet<>();
        for (String odd : s.singles.keySet()) eventIDs.add(odds.get(odd)[2].get("id").asText());
        s.bankers.retainAll(eventIDs);
        s.systems.clear();
    }

    JsonNode stake(Session s, JsonNode body, boolean system) {
        Iterator<Map.Entry<String, JsonNode>> it = body.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> f = it.next();
            double stake = Math.max(0, num(body, f.getKey()));
            if (system) s.systems.put(f.getKey(), round(stake));
            else if (s.singles.containsKey(f.getKey())) s.singles.put(f.getKey(), round(stake));
            else throw new Fail(404, "old", 1019, "Not in the betslip: " + f.getKey(), false);
        }
        return betslipJson(s, false);
    }

    /** System k of n selections (bankers in every column): its columns and the return of one unit per column. */
    static double[] system(List<Double> prices, List<Boolean> banker, int k) {
        double[] r = new double[2];
        int n = prices.size();
        for (int mask = 0; mask < (1 << n); mask++) {
            if (Integer.bitCount(mask) != k) continue;
            double product = 1;
            boolean ok = true;
            for (int i = 0; i < n; i++) {
                if ((mask & (1 << i)) != 0) product *= prices.get(i);
                else if (banker.get(i)) ok = false;
            }
            if (ok) {
                r[0]++;
                r[1] += product;
            }
        }
        return r;
    }

    /** The session's betslip as BetslipResponse: selections with stakes and returns, the systems they allow, totals. */
    ObjectNode betslipJson(Session s, boolean forPlay) {
        ObjectNode r = M.createObjectNode();
        JsonNode cfg = data.get("config").get("betslip");
        ArrayNode list = r.putArray("events");
        ObjectNode results = r.putObject("results");
        List<Double> prices = new ArrayList<>();
        List<Boolean> bankers = new ArrayList<>();
        double stake = 0, winnings = 0;
        int maxRestriction = 1;
        for (Map.Entry<String, Double> single : s.singles.entrySet()) {
            ObjectNode[] o = odds.get(single.getKey());
            ObjectNode odd = o[0], market = o[1], event = o[2];
            double price = odd.get("odd").asDouble();
            boolean banker = s.useBankers && s.bankers.contains(event.get("id").asText());
            ObjectNode b = list.addObject();
            b.put("oddID", odd.get("id").asText()).put("eventID", event.get("id").asText()).put("marketID", market.get("marketID").asText()).put("code", event.get("code").asInt());
            b.put("marketName", market.get("marketName").asText()).put("odd", price).put("oddName", odd.get("name").asText()).put("sport", event.get("sport").asText());
            b.put("tournament", event.get("tournament").asText()).put("event", event.get("name").asText()).put("isLive", isLive(event)).put("banker", s.bankers.contains(event.get("id").asText()));
            String status = isFinished(event) ? "closed" : "open";
            b.put("status", status).put("marketStatus", status).put("oddStatus", status).put("minimumRestriction", market.get("minimumRestriction").asInt());
            b.put("sportImg", event.get("sportImg").asText()).put("var0", market.get("var0").floatValue()).put("isAntepost", event.get("isAntepost").asBoolean());
            b.put("amount", single.getValue()).put("winnings", round(single.getValue() * price));
            stake += single.getValue();
            winnings += single.getValue() * price;
            prices.add(price);
            bankers.add(banker);
            maxRestriction = Math.max(maxRestriction, market.get("minimumRestriction").asInt());
            String before = s.prices.get(single.getKey());
            if (before != null && !before.equals(odd.get("odd").asText())) {
                ObjectNode err = results.putObject(single.getKey()).putObject("error");
                err.put("errorCode", 517).put("errorMessage", "The odds changed from " + before + " to " + odd.get("odd").asText());
            }
            if (status.equals("closed")) results.putObject(single.getKey()).putObject("error").put("errorCode", 518).put("errorMessage", "This event is over");
        }
        ObjectNode system = r.putObject("system");
        ArrayNode systems = system.putArray("systems"), selected = system.putArray("systemsSelected");
        double columns = 0, cost = 0, sysWinnings = 0;
        int n = prices.size(), b = (int) bankers.stream().filter(x -> x).count();
        if (n >= 2) {
            int id = 0;
            for (int k = Math.max(2, b + 1); k <= n; k++) {
                id++;
                double[] sys = system(prices, bankers, k);
                double amount = s.systems.getOrDefault(String.valueOf(id), 0.0);
                ObjectNode e = systems.addObject();
                // named by its size k, as QR reads it; its stake is set by its place in the list (id)
                e.put("name", String.valueOf(k)).put("systemName", k + "/" + n).put("totalColumns", (int) sys[0]).put("amount", amount);
                e.put("blocked", k < maxRestriction || sys[0] == 0).put("special", false).put("winnings", round(amount * sys[1]));
                if (amount > 0) {
                    selected.add(String.valueOf(k));
                    columns += sys[0];
                    cost += amount * sys[0];
                    sysWinnings += amount * sys[1];
                }
            }
        }
        system.put("totalColumns", columns).put("totalCost", round(cost)).put("winnings", round(sysWinnings));
        r.put("totalStake", round(stake + cost)).put("totalWinnings", String.format(Locale.US, "%.2f", winnings + sysWinnings));
        r.putArray("errors");
        r.putArray("warnings");
        r.put("defaultStake", cfg.get("defaultStake").asDouble()).put("minimumBet", cfg.get("minimumBet").asDouble()).put("maximumBet", cfg.get("maximumBet").asDouble());
        r.put("useBankers", s.useBankers).put("instantBet", false);
        return r;
    }

    /** Places the betslip: checks odds changes, limits and balance, takes the stake, records the bets; the betslip empties. */
    JsonNode play(Session s, String checkOdds) {
        ObjectNode u = user(s, "revised");
        ObjectNode slip = betslipJson(s, true);
        double total = slip.get("totalStake").asDouble();
        JsonNode cfg = data.get("config").get("betslip");
        if (total <= 0) throw new Fail(400, "revised", 1021, "Enter a stake first", false);
        // price changes: "0" accepts all, "1" accepts higher prices, "2" none
        boolean refused = false;
        Iterator<Map.Entry<String, JsonNode>> it = slip.get("results").fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> f = it.next();
            int code = f.getValue().path("error").path("errorCode").asInt();
            if (code == 518) refused = true;
            if (code == 517) {
                double before = Double.parseDouble(s.prices.get(f.getKey())), now = odds.get(f.getKey())[0].get("odd").asDouble();
                if (checkOdds.equals("2") || (checkOdds.equals("1") && now < before)) refused = true;
            }
        }
        if (refused) {
            // no bet made: each refused selection answers with an empty transaction id and its error
            slip.get("results").forEach(r -> ((ObjectNode) r).put("transactionId", ""));
            return slip;
        }
        for (Double v : s.singles.values()) if (v > 0 && v < cfg.get("minimumBet").asDouble()) throw new Fail(400, "revised", 1022, "The minimum stake is " + cfg.get("minimumBet").asText(), false);
        if (total > cfg.get("maximumBet").asDouble()) throw new Fail(400, "revised", 1023, "The maximum stake is " + cfg.get("maximumBet").asText(), false);
        if (total > remaining(u, "Bet")) throw new Fail(400, "revised", 1024, "This bet is above your play limit", false);
        if (total > u.get("balance").asDouble()) throw new Fail(400, "revised", 1025, "Balance too low", false);
        ObjectNode results = slip.putObject("results");
        for (JsonNode b : slip.get("events")) {
            if (b.get("amount").asDouble() > 0) {
                List<JsonNode> one = new ArrayList<>();
                one.add(b);
                record(u, results, b.get("oddID").asText(), "Single", b.get("amount").asDouble(), b.get("winnings").asDouble(), one);
            }
        }
        for (JsonNode e : slip.get("system").get("systems")) {
            if (e.get("amount").asDouble() > 0) {
                List<JsonNode> all = new ArrayList<>();
                slip.get("events").forEach(all::add);
                record(u, results, e.get("name").asText(), "System " + e.get("systemName").asText(), e.get("amount").asDouble() * e.get("totalColumns").asInt(), e.get("winnings").asDouble(), all);
            }
        }
        s.singles.clear();
        s.prices.clear();
        s.systems.clear();
        s.bankers.clear();
        return slip;
    }

    /**
     * What the user may still move in this kind ("Bet" or "Deposit") under the limits set: a "bet"
     * limit is in cents, a deposit limit ("deposit" or the product limit) in euros, each over its
     * interval (day, week, month; otherwise for ever) counted back from now.
     */
    double remaining(ObjectNode u, String kind) {
        double left = Double.MAX_VALUE;
        for (JsonNode l : u.get("_limits")) {
            String type = l.get("limitType").asText().toLowerCase(Locale.ROOT), interval = l.get("interval").asText().toLowerCase(Locale.ROOT);
            boolean bet = type.equals("bet");
            if (bet != kind.equals("Bet")) continue;
            double limit = l.get("limitParam").asDouble() / (bet ? 100.0 : 1.0);
            long days = interval.contains("day") || interval.equals("1") ? 1 : interval.contains("week") || interval.equals("7") ? 7 : interval.contains("month") || interval.equals("30") ? 30 : 36500;
            String since = listDate(System.currentTimeMillis() - days * 86400000L);
            double used = 0;
            for (JsonNode t : u.get("_transactions")) {
                if (t.get("Classification").asText().equals(kind) && t.get("Timestamp").asText().compareTo(since) >= 0) used += Math.abs(t.get("Amount").asDouble());
            }
            left = Math.min(left, limit - used);
        }
        return left;
    }

    void record(ObjectNode u, ObjectNode results, String betslipID, String type, double cost, double win, List<JsonNode> selections) {
        ObjectNode t = transaction(u, -cost, "Bet", type + " bet", "Balance");
        String barcode = String.format("%012d", 100000000L + nextId++);
        results.putObject(betslipID).put("transactionId", t.get("BalanceTransactionID").asText()).put("barcode", barcode).put("verifiedStake", round(cost));
        ((ArrayNode) u.get("_bets")).add(sbBet(barcode, t.get("BalanceTransactionID").asText(), type, cost, win, selections, System.currentTimeMillis()));
    }

    /** A sportsbook bet as my bets lists it (amounts in DH; myBets answers them in hundredths). */
    ObjectNode sbBet(String barcode, String trail, String type, double cost, double win, List<JsonNode> selections, long when) {
        ObjectNode bet = M.createObjectNode();
        // an open bet's win total is its possible win, as my bets shows it under estimated returns
        bet.put("BetStatus", "open").put("BetTotal", round(cost)).put("WinTotal", round(win)).put("ChannelType", "mobile").put("GameID", "SB").put("GameName", "Sportsbook");
        bet.put("GameType", "Sportsbook").put("LicenseType", "sportsbook.sportsbook").put("PlatformType", "mobile").put("Timestamp", date(when));
        bet.put("UniqueBetReference", barcode).put("TrailID", trail).put("PossibleWin", round(win));
        ObjectNode sb = bet.putObject("SBSummary");
        sb.put("Barcode", barcode).put("Date", listDate(when)).put("Cost", round(cost)).put("TransactionRef", trail).put("WinAmount", round(win)).put("SBBetID", nextId++);
        ArrayNode details = M.createArrayNode();
        for (JsonNode b : selections) {
            ObjectNode d = details.addObject();
            d.put("BetType", type).put("Cost", b.get("amount").asDouble()).put("Event", b.get("event").asText()).put("ExtEventID", b.get("eventID").asText());
            d.put("ExtMarketID", b.get("marketID").asText()).put("ExtSelectionID", b.get("oddID").asText()).put("ExtSportID", "").put("Group", b.get("tournament").asText());
            d.putObject("Market").put("marketID", b.get("marketID").asText()).put("marketName", b.get("marketName").asText()).put("name", b.get("marketName").asText());
            d.put("Odds", String.format(Locale.US, "%.2f", b.get("odd").asDouble())).put("Selection", b.get("oddName").asText()).put("Sport", b.get("sport").asText());
        }
        if (type.equals("Single")) {
            sb.put("NoSingles", 1).put("NoMultiples", 0);
            sb.putObject("Singles").set("SBBetDetailsSummary", details);
        } else {
            sb.put("NoSingles", 0).put("NoMultiples", 1);
            // the app reads the singles of every bet's summary, none here
            sb.putObject("Singles").putArray("SBBetDetailsSummary");
            ObjectNode multiple = sb.putObject("Multiples").putArray("SBMultipleSummary").addObject();
            multiple.put("Cost", round(cost)).put("MultipleType", type);
            multiple.putObject("Singles").set("SBBetDetailsSummary", details);
        }
        return bet;
    }

    /** The user's settled bets of the data file ("bets": won or lost single bets on finished events, days ago). */
    void seedBets(ObjectNode u, JsonNode seeds) {
        for (JsonNode b : seeds) {
            ObjectNode e = events.get(b.get("eventID").asInt());
            ObjectNode sel = M.createObjectNode();
            sel.put("amount", b.get("stake").asDouble()).put("event", e.get("name").asText()).put("eventID", e.get("id").asText()).put("marketID", e.get("id").asText() + "-1");
            sel.put("oddID", e.get("id").asText() + "_1_1").put("tournament", e.get("tournament").asText()).put("marketName", "1X2").put("odd", b.get("odd").asDouble());
            sel.put("oddName", b.get("oddName").asText()).put("sport", e.get("sport").asText());
            List<JsonNode> one = new ArrayList<>();
            one.add(sel);
            double win = b.get("stake").asDouble() * b.get("odd").asDouble();
            ObjectNode bet = sbBet(b.get("barcode").asText(), "S" + (nextId++), "Single", b.get("stake").asDouble(), win, one, start - b.get("daysAgo").asLong() * 86400000L);
            bet.put("BetStatus", b.get("status").asText()).put("WinTotal", b.get("status").asText().equals("won") ? round(win) : 0.0);
            if (b.get("status").asText().equals("lost")) ((ObjectNode) bet.get("SBSummary")).put("WinAmount", 0.0);
            ((ArrayNode) u.get("_bets")).add(bet);
        }
    }

    /** The CouponStatus code (constants.CouponStatus) of a bet's status, as the app asks for it. */
    static String statusCode(String betStatus) {
        switch (betStatus) {
            case "open":
                return "2";
            case "cancelled":
                return "4";
            case "won":
                return "5";
            case "lost":
                return "8";
            default:
                return "";
        }
    }

    /** A bet as my bets answers it: its money in hundredths, as the app formats it. */
    static ObjectNode centsBet(JsonNode bet) {
        ObjectNode c = ((ObjectNode) bet).deepCopy();
        for (String f : new String[]{"BetTotal", "WinTotal", "PossibleWin"}) if (bet.has(f)) c.put(f, cents(bet.get(f).asDouble()));
        for (String part : new String[]{"SBSummary", "CouponSummary"}) {
            if (c.has(part)) for (String f : new String[]{"Cost", "WinAmount"}) if (c.get(part).has(f)) ((ObjectNode) c.get(part)).put(f, cents(c.get(part).get(f).asDouble()));
        }
        return c;
    }

    JsonNode myBets(ObjectNode u, JsonNode b) {
        String from = b.path("dateFrom").asText(""), to = b.path("dateTo").asText(""), status = b.path("status").asText("");
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode bet : u.get("_bets")) {
            settle((ObjectNode) bet);
            String d = bet.get("Timestamp").asText().substring(0, 10);
            if ((from.isEmpty() || d.compareTo(normalDay(from)) >= 0) && (to.isEmpty() || d.compareTo(normalDay(to)) <= 0)
                    && (status.isEmpty() || status.equals(statusCode(bet.get("BetStatus").asText())))) list.add(0, centsBet(bet));
        }
        ObjectNode r = M.createObjectNode();
        r.set("items", M.valueToTree(page(list, b)));
        r.put("total", list.size());
        return wrap(r);
    }

    /** Settles a sportsbook bet once every event in it is over: winner markets from the final score, others stay open. */
    void settle(ObjectNode bet) {
        if (!bet.get("BetStatus").asText().equals("open") || !bet.has("SBSummary")) return;
        JsonNode sb = bet.get("SBSummary");
        JsonNode details = sb.path("NoSingles").asInt() == 1 ? sb.get("Singles").get("SBBetDetailsSummary") : sb.get("Multiples").get("SBMultipleSummary").get(0).get("Singles").get("SBBetDetailsSummary");
        boolean allWon = true;
        for (JsonNode d : details) {
            ObjectNode e = events.get(Integer.parseInt(d.get("ExtEventID").asText()));
            if (e == null || !isFinished(e) || !e.has("_score") || e.get("isAntepost").asBoolean()) return;
            int h = e.get("_score").get(0).asInt(), a = e.get("_score").get(1).asInt();
            String outcome = h > a ? "1" : h < a ? "2" : "X", sel = d.get("Selection").asText();
            if (!d.get("Market").get("marketName").asText().matches("1X2|Winner|Match winner")) return;
            allWon &= sel.equals(outcome);
        }
        bet.put("BetStatus", allWon ? "won" : "lost");
        // a lost bet wins nothing: my bets shows its summary's win amount as its returns
        if (!allWon) bet.put("WinTotal", 0.0);
        if (!allWon) ((ObjectNode) sb).put("WinAmount", 0.0);
        if (allWon && sb.path("NoSingles").asInt() == 1) {
            bet.put("WinTotal", bet.get("PossibleWin").asDouble());
            ObjectNode u = null;
            for (ObjectNode x : users.values()) for (JsonNode b : x.get("_bets")) if (b == bet) u = x;
            if (u != null) transaction(u, bet.get("PossibleWin").asDouble(), "Win", "Winnings " + bet.get("UniqueBetReference").asText(), "Balance");
        }
    }

    // ---------------------------------------------------------------- pools

    JsonNode poolsActive() {
        JsonNode pools = data.get("pools"), draw = pools.get("activeDraw");
        long deadline = start + draw.get("deadlineIn").asLong() * 60000L;
        ObjectNode r = M.createObjectNode(), d = r.putObject("activeDraw");
        d.put("drawNumber", draw.get("drawNumber").asInt()).put("virtualDrawNumber", draw.get("drawNumber").asInt()).put("name", draw.get("name").asText());
        d.put("active", System.currentTimeMillis() < deadline).put("deadline", deadline).put("originalDeadline", deadline).put("salesStart", start).put("salesEnd", deadline);
        d.put("drawDate", date(deadline)).put("columnPrice", pools.get("columnPrice").asInt()).put("gameCode", 7).put("mainGameCode", 7).put("gameStateId", "1");
        d.put("minAllowedColumns", 1).put("maxAllowedColumns", pools.get("maxColumns").asInt()).put("maxMultiDraws", 1).put("lastUpdated", date(start));
        d.putArray("columnPrices").add(pools.get("columnPrice").asInt());
        r.put("jackpot", pools.get("jackpot").asDouble()).put("allowSingles", pools.get("allowSingles").asBoolean()).put("allowSystem", pools.get("allowSystem").asBoolean()).put("maxColumns", pools.get("maxColumns").asInt());
        r.set("systems", poolSystems());
        ArrayNode program = r.putArray("activeProgram");
        int i = 0;
        for (JsonNode m : draw.get("program")) {
            ObjectNode p = program.addObject();
            p.put("homeDescription", m.get(0).asText()).put("awayDescription", m.get(1).asText()).put("name", m.get(0).asText() + " - " + m.get(1).asText());
            p.put("kickOffTime", date(deadline + 60L * 60000L + (i++) * 15L * 60000L)).put("date", date(deadline + 60L * 60000L));
        }
        return r;
    }

    ArrayNode poolSystems() {
        ArrayNode list = M.createArrayNode();
        int price = data.get("pools").get("columnPrice").asInt();
        for (JsonNode s : data.get("pools").get("systems")) {
            int columns = (int) (Math.pow(2, s.get("double").asInt()) * Math.pow(3, s.get("triple").asInt()));
            list.addObject().put("name", s.get("name").asText()).put("double", s.get("double").asInt()).put("triple", s.get("triple").asInt()).put("columns", columns).put("cost", columns * price);
        }
        return list;
    }

    ObjectNode drawProgram(JsonNode draw, ObjectNode into) {
        ArrayNode program = into.putArray("program");
        long drawDate = start + draw.get("startIn").asLong() * 60000L;
        for (JsonNode m : draw.get("program")) {
            int h = m.get(2).asInt(), a = m.get(3).asInt();
            ObjectNode p = program.addObject();
            p.put("homeDescription", m.get(0).asText()).put("awayDescription", m.get(1).asText()).put("name", m.get(0).asText() + " - " + m.get(1).asText());
            p.put("homeScore", h).put("awayScore", a).put("score", h + "-" + a).put("result", h > a ? "1" : h < a ? "2" : "X").put("resultSymbol", h > a ? "1" : h < a ? "2" : "X");
            p.put("date", date(drawDate)).put("kickOffTime", date(drawDate));
        }
        ArrayNode prizes = into.putArray("prizes");
        for (JsonNode pz : draw.get("prizes")) {
            long amount = pz.get(2).asLong();
            prizes.addObject().put("category", pz.get(0).asText()).put("winners", pz.get(1).asInt()).put("prize", amount).put("amount", amount * pz.get(1).asLong());
        }
        into.put("terminalNumber", draw.get("terminalNumber").asInt());
        return into;
    }

    JsonNode poolDraws() {
        ObjectNode r = M.createObjectNode();
        ArrayNode draws = r.putArray("draws");
        JsonNode last = null;
        for (JsonNode d : data.get("pools").get("draws")) {
            draws.addObject().put("name", d.get("name").asText()).put("drawNumber", d.get("drawNumber").asText()).put("drawDate", date(start + d.get("startIn").asLong() * 60000L));
            if (last == null || d.get("drawNumber").asInt() > last.get("drawNumber").asInt()) last = d;
        }
        if (last != null) drawProgram(last, r.putObject("lastDrawResults")).put("drawNumber", last.get("drawNumber").asText()).put("terminalNumber", last.get("terminalNumber").asText());
        return r;
    }

    JsonNode poolProgram(String drawNumber) {
        // the active draw: its matches, no results yet (a pool bet's detail in my bets asks for it)
        JsonNode active = data.get("pools").get("activeDraw");
        if (active.get("drawNumber").asText().equals(drawNumber.trim())) {
            ObjectNode r = M.createObjectNode();
            ArrayNode program = r.putArray("program");
            for (JsonNode m : active.get("program")) {
                program.addObject().put("homeDescription", m.get(0).asText()).put("awayDescription", m.get(1).asText()).put("name", m.get(0).asText() + " - " + m.get(1).asText());
            }
            return r;
        }
        for (JsonNode d : data.get("pools").get("draws")) if (d.get("drawNumber").asText().equals(drawNumber.trim())) return drawProgram(d, M.createObjectNode());
        throw new Fail(404, "old", 1026, "Unknown draw " + drawNumber, false);
    }

    /** Prices each board: doubles and triples give the columns; a board must match a system the game offers. */
    ArrayNode priceBoards(JsonNode b) {
        ArrayNode boards = M.createArrayNode();
        int matches = data.get("pools").get("activeDraw").get("program").size();
        for (JsonNode board : b.path("boards")) {
            int doubles = 0, triples = 0, empty = 0;
            for (JsonNode n : board.path("numbers")) {
                int picks = (int) n.asText().chars().filter(ch -> ch == '1' || ch == 'X' || ch == '2').distinct().count();
                if (picks == 0) empty++;
                if (picks == 2) doubles++;
                if (picks == 3) triples++;
            }
            ObjectNode out = boards.addObject();
            out.put("double", doubles).put("triple", triples);
            JsonNode system = null;
            for (JsonNode s : poolSystems()) if (s.get("double").asInt() == doubles && s.get("triple").asInt() == triples) system = s;
            if (board.path("numbers").size() != matches || empty > 0) {
                out.put("name", "").put("columns", 0).put("cost", 0).put("debug", "Pick at least one outcome for each of the " + matches + " matches");
            } else if (system == null) {
                out.put("name", "").put("columns", 0).put("cost", 0).put("debug", "No system with " + doubles + " doubles and " + triples + " triples");
            } else {
                out.put("name", system.get("name").asText()).put("columns", system.get("columns").asInt()).put("cost", system.get("cost").asInt()).put("debug", "");
            }
        }
        return boards;
    }

    JsonNode poolVerify(JsonNode b) {
        return M.createObjectNode().set("boards", priceBoards(b));
    }

    JsonNode poolPlay(ObjectNode u, JsonNode b) {
        JsonNode pools = data.get("pools"), draw = pools.get("activeDraw");
        if (System.currentTimeMillis() >= start + draw.get("deadlineIn").asLong() * 60000L) throw new Fail(400, "old", 1027, "Sales for this draw are closed", false);
        double cost = 0;
        for (JsonNode board : priceBoards(b)) {
            if (!board.get("debug").asText().isEmpty()) throw new Fail(400, "old", 1028, board.get("debug").asText(), false);
            cost += board.get("cost").asInt() / 100.0;
        }
        if (cost <= 0) throw new Fail(400, "old", 1028, "No board to play", false);
        if (cost > u.get("balance").asDouble()) throw new Fail(400, "old", 1025, "Balance too low", false);
        ObjectNode t = transaction(u, -cost, "Bet", pools.get("gameName").asText() + " coupon", "Balance");
        String barcode = String.format("%012d", 200000000L + nextId++);
        ObjectNode bet = ((ArrayNode) u.get("_bets")).addObject();
        bet.put("BetStatus", "open").put("BetTotal", cost).put("WinTotal", 0.0).put("GameName", pools.get("gameName").asText()).put("GameType", "Pools").put("GameID", "7").put("LicenseType", "sportspool");
        bet.put("Timestamp", date(System.currentTimeMillis())).put("UniqueBetReference", barcode).put("TrailID", t.get("BalanceTransactionID").asText()).put("drawNumber", draw.get("drawNumber").asInt());
        ObjectNode cs = bet.putObject("CouponSummary");
        bet.putObject("Enhancements").put("drawName", draw.get("name").asText()).put("systemPlayed", b.path("boards").size() + " board(s)");
        cs.put("CouponDate", listDate(System.currentTimeMillis()));
        // the board as my bets' detail shows it: one programme event per match, with its picks and teams
        ArrayNode programEvents = cs.putObject("Tickets").putArray("TicketSummary").addObject().putObject("Columns").putArray("ColumnSummary").addObject()
                .putObject("ProgramEvents").putArray("ProgramEventSummary");
        JsonNode numbers = b.path("boards").path(0).path("numbers");
        for (int i = 0; i < draw.get("program").size(); i++) {
            ObjectNode pe = programEvents.addObject().put("OrderNo", i + 1);
            pe.putObject("OutcomeCodes").put("string", numbers.path(i).asText(""));
            pe.putObject("enhancedInfo").put("homeDescription", draw.get("program").get(i).get(0).asText()).put("awayDescription", draw.get("program").get(i).get(1).asText());
        }
        cs.put("Barcode", barcode).put("Cost", cost).put("CouponStatus", "Open").put("CouponStatusCode", "1").put("Date", date(System.currentTimeMillis()));
        cs.put("FirstDrawNumber", draw.get("drawNumber").asInt()).put("LastDrawNumber", draw.get("drawNumber").asInt()).put("LotteryCouponID", barcode).put("PrimaryGameTitle", pools.get("gameName").asText()).put("NoTickets", b.path("boards").size());
        ObjectNode r = M.createObjectNode();
        r.put("id", barcode).put("barcode", barcode).put("gameName", pools.get("gameName").asText()).put("couponCost", cost).put("couponStatus", "Open").put("couponDate", date(System.currentTimeMillis()));
        r.put("boardCount", String.valueOf(b.path("boards").size())).put("channelType", "mobile");
        r.putObject("transactionRequest").put("id", Integer.parseInt(t.get("BalanceTransactionID").asText().substring(1)));
        return r;
    }
}
