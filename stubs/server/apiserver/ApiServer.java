// Stand-in for the servers the app talks to: the match, news and ad-settings APIs (every path of
// ApiService and AdsService) and FCM's legacy send endpoint. Answers from stubs/data/cricket.json
// (or the file named by the system property cricket.api.data) and from the request's values.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;

public class ApiServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject data;
    private final List<JsonObject> fcmMessages = new CopyOnWriteArrayList<>();
    private final AtomicLong nextMessageId = new AtomicLong(6100000000000000001L);

    private ApiServer(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on port (0 picks a free one), reading the data file first. */
    public static ApiServer start(int port) {
        String file = System.getProperty("cricket.api.data", "stubs/data/cricket.json");
        try {
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            return new ApiServer(port, JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The messages fcm/send accepted, oldest first. */
    public List<JsonObject> fcmMessages() {
        return new ArrayList<>(fcmMessages);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject request = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? form(body) : body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            answer = answer(exchange.getRequestMethod() + " " + path, request);
            if (answer == null) {
                status = 404;
                answer = error("Not found: " + path);
            } else if (answer.isJsonObject() && answer.getAsJsonObject().has("error")) {
                status = 400;
            }
        } catch (Exception e) {
            status = 500;
            answer = error(String.valueOf(e));
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The answer for "METHOD path", or null when no endpoint has that path. */
    private JsonElement answer(String route, JsonObject request) {
        switch (route) {
            case "GET upcomingMatches": {
                JsonObject result = new JsonObject();
                result.addProperty("success", true);
                result.add("allMatch", matches(m -> !live(m) && result(m).isEmpty(), false, this::allMatch));
                return result;
            }
            case "GET LiveLine":
                return matches(m -> day(m) == 0, false, this::multiMatch);
            case "POST LiveLine_Match": {
                JsonArray result = new JsonArray();
                JsonObject m = match(str(request, "MatchId"));
                if (m != null && live(m)) {
                    JsonObject line = new JsonObject();
                    line.add("Appversion", m.getAsJsonObject("jsondata").get("appversion"));
                    line.addProperty("jsondata", wrapped(m, "jsondata"));
                    line.addProperty("jsonruns", wrapped(m, "jsonruns"));
                    result.add(line);
                }
                return result;
            }
            case "POST MatchResults": {
                JsonArray finished = matches(m -> !result(m).isEmpty(), true, this::allMatch);
                int start = Integer.parseInt(str(request, "start"));
                int end = Integer.parseInt(str(request, "end"));
                JsonArray window = new JsonArray();
                for (int i = Math.max(start, 1); i <= Math.min(end, finished.size()); i++) {
                    window.add(finished.get(i - 1));
                }
                JsonObject result = new JsonObject();
                result.add("allMatch", window);
                return result;
            }
            case "POST LiveSeries": {
                JsonArray result = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("series")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.get("end").getAsInt() >= 0) {
                        JsonObject o = new JsonObject();
                        o.add("seriesid", s.get("seriesid"));
                        o.add("seriesname", s.get("seriesname"));
                        o.addProperty("startdate", date(s.get("start").getAsInt()));
                        o.addProperty("enddate", date(s.get("end").getAsInt()));
                        result.add(o);
                    }
                }
                return result;
            }
            case "POST SeriesMatches": {
                String seriesId = str(request, "seriesid");
                return matches(m -> m.get("seriesid").getAsString().equals(seriesId), false, this::seriesMatch);
            }
            case "POST Pointstable": {
                String seriesId = str(request, "seriesid");
                JsonObject result = new JsonObject();
                JsonArray rows = new JsonArray();
                JsonArray table = data.getAsJsonObject("pointstables").getAsJsonArray(seriesId);
                boolean known = series(seriesId) != null;
                if (table != null) {
                    for (JsonElement e : table) {
                        JsonObject row = e.getAsJsonObject().deepCopy();
                        row.addProperty("SeriesId", Integer.parseInt(seriesId));
                        row.addProperty("TeamImage", teamImage(row.get("TeamName").getAsString()));
                        rows.add(row);
                    }
                }
                result.addProperty("success", known);
                result.addProperty("msg", !known ? "No such series" : table == null ? "No points table for this series" : "");
                result.add("pointsst", rows);
                return result;
            }
            case "POST MatchStats": {
                JsonObject result = new JsonObject();
                JsonArray stats = new JsonArray();
                JsonObject entry = data.getAsJsonObject("stats").getAsJsonObject(str(request, "MatchId"));
                if (entry != null) {
                    stats.add(entry);
                }
                result.add("stats", stats);
                return result;
            }
            case "POST GetAllPlayers": {
                String matchId = str(request, "MatchId");
                JsonObject m = match(matchId);
                JsonArray list = new JsonArray();
                JsonArray innings = data.getAsJsonObject("players").getAsJsonArray(matchId);
                for (int i = 0; innings != null && i < innings.size(); i++) {
                    JsonObject side = innings.get(i).getAsJsonObject();
                    for (JsonElement e : side.getAsJsonArray("lines")) {
                        JsonObject p = e.getAsJsonObject().deepCopy();
                        p.addProperty("teamSide", i == 0 ? "Team A" : "Team B");
                        p.addProperty("teamName", str(m, i == 0 ? "teama" : "teamb"));
                        p.add("teamRuns", side.get("runs"));
                        p.addProperty("isnotout", str(p, "outby").equals("not out") ? 1 : 0);
                        list.add(p);
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("success", m != null);
                result.add("playerslist", list);
                return result;
            }
            case "GET app-promo/Cricket/latest_news.php": {
                JsonArray news = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("news")) {
                    JsonObject n = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("id", n.get("id"));
                    item.addProperty("thumb", baseUrl() + str(n, "thumb"));
                    item.add("title", n.get("title"));
                    item.addProperty("date", LONG_DATE.format(LocalDate.now().plusDays(day(n))));
                    news.add(item);
                }
                JsonObject total = new JsonObject();
                total.addProperty("total", String.valueOf(news.size()));
                JsonArray totals = new JsonArray();
                totals.add(total);
                JsonObject result = new JsonObject();
                result.add("news", news);
                result.add("total", totals);
                return result;
            }
            case "POST app-promo/Cricket/full_news.php": {
                JsonObject result = new JsonObject();
                for (JsonElement e : data.getAsJsonArray("news")) {
                    JsonObject n = e.getAsJsonObject();
                    if (str(n, "id").equals(str(request, "news_id"))) {
                        result.addProperty("thumb", baseUrl() + str(n, "thumb"));
                        result.addProperty("fullimg", baseUrl() + str(n, "fullimg"));
                        result.add("fullnews", n.get("fullnews"));
                        result.add("title", n.get("title"));
                        result.addProperty("date", LONG_DATE.format(LocalDate.now().plusDays(day(n))));
                    }
                }
                return result;
            }
            case "POST Application/getAdsSettings": {
                JsonObject settings = data.getAsJsonObject("adsettings").getAsJsonObject(str(request, "package"));
                JsonObject result = new JsonObject();
                result.addProperty("status", settings != null ? "1" : "0");
                if (settings != null) {
                    result.add("data", settings);
                } else {
                    result.addProperty("message", "No settings for this app");
                }
                return result;
            }
            // No Authorization header is read here, whereas FCM's legacy send endpoint answers 401
            // to a request without a valid server key.
            case "POST fcm/send": {
                JsonObject notification = request.has("notification") && request.get("notification").isJsonObject()
                        ? request.getAsJsonObject("notification") : new JsonObject();
                // Only a /topics/ target with a notification title and body passes here; FCM's
                // legacy endpoint also accepts device tokens, registration_ids and data-only
                // messages.
                if (!str(request, "to").matches("/topics/[a-zA-Z0-9-_.~%]+")
                        || str(notification, "title").isEmpty() || str(notification, "body").isEmpty()) {
                    return error("InvalidParameters: needs \"to\" as /topics/NAME and notification title and body");
                }
                fcmMessages.add(request);
                JsonObject result = new JsonObject();
                result.addProperty("message_id", nextMessageId.getAndIncrement());
                return result;
            }
            default:
                return null;
        }
    }

    private static JsonObject form(String body) {
        JsonObject fields = new JsonObject();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                fields.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    /** The value at key as a string, or "" when missing or null. */
    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static int day(JsonObject o) {
        return o.get("day").getAsInt();
    }

    private static String date(int day) {
        return DATE.format(LocalDate.now().plusDays(day));
    }

    private static boolean live(JsonObject m) {
        return m.has("jsondata");
    }

    private static String result(JsonObject m) {
        return str(m, "result");
    }

    /** The stored live-line object wrapped as {"key":{...}} and serialised, or "" for a match that is not live. */
    private static String wrapped(JsonObject m, String key) {
        if (!m.has(key)) {
            return "";
        }
        JsonObject o = new JsonObject();
        o.add(key, m.get(key));
        return new Gson().toJson(o);
    }

    private JsonObject match(String matchId) {
        for (JsonElement e : data.getAsJsonArray("matches")) {
            if (str(e.getAsJsonObject(), "matchid").equals(matchId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject series(String seriesId) {
        for (JsonElement e : data.getAsJsonArray("series")) {
            if (str(e.getAsJsonObject(), "seriesid").equals(seriesId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String teamImage(String team) {
        return str(data.getAsJsonObject("teams"), team);
    }

    /** The matches passing filter in start order (newest first when newestFirst), each in shape. */
    private JsonArray matches(Predicate<JsonObject> filter, boolean newestFirst, Function<JsonObject, JsonObject> shape) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("matches")) {
            if (filter.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        Comparator<JsonObject> order = Comparator.<JsonObject>comparingInt(ApiServer::day).thenComparing(m -> str(m, "time"));
        found.sort(newestFirst ? order.reversed() : order);
        JsonArray out = new JsonArray();
        for (JsonObject m : found) {
            out.add(shape.apply(m));
        }
        return out;
    }

    private String matchTime(JsonObject m) {
        return LONG_DATE.format(LocalDate.now().plusDays(day(m))) + ", " + str(m, "time");
    }

    /** GetUpcomingMatchesPojo.AllMatch and MatchResultModel.AllMatch. */
    private JsonObject allMatch(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("matchId", m.get("matchid"));
        o.add("matchtype", m.get("matchtype"));
        o.add("title", m.get("title"));
        o.add("venue", m.get("venue"));
        o.addProperty("matchtime", matchTime(m));
        o.add("teamA", m.get("teama"));
        o.add("teamB", m.get("teamb"));
        o.add("result", m.get("result"));
        o.addProperty("teamAImage", teamImage(str(m, "teama")));
        o.addProperty("teamBImage", teamImage(str(m, "teamb")));
        o.addProperty("imageUrl", baseUrl());
        return o;
    }

    /** SeriesMatchModel. */
    private JsonObject seriesMatch(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"matchid", "matchtype", "title", "venue", "teama", "teamb", "result"}) {
            o.add(key, m.get(key));
        }
        o.addProperty("matchtime", matchTime(m));
        o.addProperty("teamaimage", teamImage(str(m, "teama")));
        o.addProperty("teambimage", teamImage(str(m, "teamb")));
        return o;
    }

    /** MultimatchPojo, with the live line as JSON strings ("" when the match is not live). */
    private JsonObject multiMatch(JsonObject m) {
        JsonObject o = seriesMatch(m);
        o.addProperty("matchdate", date(day(m)));
        o.addProperty("jsondata", wrapped(m, "jsondata"));
        o.addProperty("jsonruns", wrapped(m, "jsonruns"));
        return o;
    }
}
