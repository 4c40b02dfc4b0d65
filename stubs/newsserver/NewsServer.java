// Stands in for the app's news server (the backend behind AllNewsApiService): a loopback HTTP server serving stubs/newsserver/news-data.json.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Serves every AllNewsApiService call. Rows come from the data file (news and video times are given
 * as "ageMinutes" and made absolute at load time); uploads are kept in memory and served afterwards.
 * Times: te is epoch millis, tm and the change dates ("ud", the "dt" parameter) are
 * "yyyy-MM-dd HH:mm:ss" in UTC, as util.DateFormatter writes them.
 */
public final class NewsServer {
    public static final String DATA_FILE = "stubs/newsserver/news-data.json";
    public static final String DATA_RESOURCE = "/newsserver/news-data.json";
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US).withZone(ZoneOffset.UTC);

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> newspapers = new ArrayList<>();
    private final List<JsonObject> tabs = new ArrayList<>();
    private final List<JsonObject> districts = new ArrayList<>();
    private final List<JsonObject> ytLive = new ArrayList<>();
    private final List<JsonObject> ytVid = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private NewsServer(int port, JsonObject data) throws IOException {
        long now = System.currentTimeMillis();
        rows(data, "news", news, now);
        rows(data, "newspapers", newspapers, now);
        rows(data, "tabs", tabs, now);
        rows(data, "districts", districts, now);
        rows(data, "ytLive", ytLive, now);
        rows(data, "ytVid", ytVid, now);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "news-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on the loopback address; port 0 takes a free port. The data file is found as {@link #load(Path)} says. */
    public static NewsServer start(int port) throws IOException { return start(port, null); }

    public static NewsServer start(int port, Path dataFile) throws IOException { return new NewsServer(port, load(dataFile)); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Every request so far, as "METHOD /path?query". */
    public List<String> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    /** How many requests so far were for this path (e.g. "/news/a"). */
    public int requestCount(String path) {
        int n = 0;
        for (String r : requests()) if (r.substring(r.indexOf(' ') + 1).split("\\?")[0].equals(path)) n++;
        return n;
    }

    /** Starts the server (port = first argument, default 8080; data file = optional second) and prints its URL. */
    public static void main(String[] args) throws IOException {
        NewsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("News server: " + s.baseUrl());
    }

    /**
     * The data file: the given path, else the system property newsserver.data, else
     * stubs/newsserver/news-data.json under the working directory, else the class path resource
     * /newsserver/news-data.json.
     */
    static JsonObject load(Path dataFile) throws IOException {
        if (dataFile == null && System.getProperty("newsserver.data") != null) dataFile = Paths.get(System.getProperty("newsserver.data"));
        if (dataFile == null && Files.isRegularFile(Paths.get(DATA_FILE))) dataFile = Paths.get(DATA_FILE);
        if (dataFile != null) {
            try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
        }
        InputStream in = NewsServer.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) throw new IOException("news data not found: " + DATA_FILE + " or class path " + DATA_RESOURCE);
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    /** Copies a section's rows; "ageMinutes" becomes te (and tm for news) counted back from now. */
    private static void rows(JsonObject data, String section, List<JsonObject> into, long now) {
        if (!data.has(section)) return;
        for (JsonElement e : data.getAsJsonArray(section)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (row.has("ageMinutes")) {
                long te = now - row.remove("ageMinutes").getAsLong() * 60000L;
                row.addProperty("te", te);
                if (section.equals("news")) row.addProperty("tm", DATE.format(Instant.ofEpochMilli(te)));
            }
            into.add(row);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            requests.add(ex.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
            Map<String, String> q = params(rawQuery);
            if (path.equals("/news/upload")) {
                if (!ex.getRequestMethod().equals("POST")) { send(ex, 405, "{\"ok\":false}"); return; }
                q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                send(ex, 200, upload(q).toString());
                return;
            }
            if (!ex.getRequestMethod().equals("GET")) { send(ex, 405, "{\"ok\":false}"); return; }
            long now = System.currentTimeMillis();
            JsonArray out;
            switch (path) {
                case "/dist": out = select(districts, r -> true, null, 0, Integer.MAX_VALUE); break;
                case "/np": out = changedSince(newspapers, q); break;
                case "/tab": out = changedSince(tabs, q); break;
                case "/news/a": out = recentNews(1, num(q, "mn"), now, r -> true); break;
                case "/news/b": out = recentNews(2, num(q, "mn"), now, r -> true); break;
                case "/news/s": {
                    String ky = q.getOrDefault("ky", ""), kys = q.getOrDefault("kys", "");
                    out = recentNews((int) num(q, "kxn"), num(q, "mn"), now, r -> has(r, ky) && has(r, kys));
                    break;
                }
                case "/news/x": {
                    int ty = (int) num(q, "ty"), pg = (int) num(q, "pg"), mn = (int) num(q, "mn");
                    long from = now - num(q, "rg") * 24L * 60L * 60000L;
                    out = select(news, r -> int_(r, "ty") == ty && long_(r, "te") >= from, byTeDesc(), Math.max(pg, 0) * mn, mn);
                    break;
                }
                case "/yt/live": {
                    long from = now - num(q, "mn") * 60000L;
                    out = select(ytLive, r -> long_(r, "te") >= from, byTeDesc(), 0, Integer.MAX_VALUE);
                    break;
                }
                case "/yt/vid": {
                    long from = now - num(q, "mn") * 60000L;
                    int ci = (int) num(q, "ci");
                    out = select(ytVid, r -> int_(r, "cid") == ci && long_(r, "te") >= from, byTeDesc(), 0, Integer.MAX_VALUE);
                    break;
                }
                default: send(ex, 404, "{\"ok\":false}"); return;
            }
            send(ex, 200, out.toString());
        } catch (IllegalArgumentException e) {
            send(ex, 400, "{\"ok\":false,\"error\":" + new Gson().toJson(String.valueOf(e.getMessage())) + "}");
        } catch (RuntimeException e) {
            send(ex, 500, "{\"ok\":false}");
        } finally {
            ex.close();
        }
    }

    /** Stores an uploaded news item (ty as sent, te = now) and returns its new id. */
    private JsonObject upload(Map<String, String> f) {
        String url = f.getOrDefault("u", "");
        if (url.isEmpty()) throw new IllegalArgumentException("u missing");
        long now = System.currentTimeMillis();
        JsonObject row = new JsonObject();
        synchronized (news) {
            int id = 1;
            for (JsonObject r : news) id = Math.max(id, int_(r, "id") + 1);
            row.addProperty("id", id);
            row.addProperty("ty", (int) num(f, "ty"));
            row.addProperty("te", now);
            row.addProperty("url", url);
            row.addProperty("title", f.getOrDefault("t", ""));
            row.addProperty("des", f.getOrDefault("d", ""));
            row.addProperty("img", f.getOrDefault("i", ""));
            row.addProperty("tm", DATE.format(Instant.ofEpochMilli(now)));
            row.addProperty("k", f.getOrDefault("k", ""));
            news.add(row);
        }
        JsonObject res = new JsonObject();
        res.addProperty("ok", true);
        res.addProperty("id", row.get("id").getAsInt());
        return res;
    }

    /** News of type ty from the last mn minutes, newest first. */
    private JsonArray recentNews(int ty, long mn, long now, Predicate<JsonObject> also) {
        long from = now - mn * 60000L;
        return select(news, r -> int_(r, "ty") == ty && long_(r, "te") >= from && also.test(r), byTeDesc(), 0, Integer.MAX_VALUE);
    }

    /** Rows whose change date "ud" is after the date sent in "dt". */
    private JsonArray changedSince(List<JsonObject> rows, Map<String, String> q) {
        LocalDateTime since = date(q.get("dt"));
        return select(rows, r -> date(r.get("ud").getAsString()).isAfter(since), null, 0, Integer.MAX_VALUE);
    }

    private static JsonArray select(List<JsonObject> rows, Predicate<JsonObject> keep, Comparator<JsonObject> order, int skip, int limit) {
        List<JsonObject> picked = new ArrayList<>();
        synchronized (rows) { for (JsonObject r : rows) if (keep.test(r)) picked.add(r.deepCopy()); }
        if (order != null) picked.sort(order);
        JsonArray out = new JsonArray();
        for (int i = Math.max(skip, 0); i < picked.size() && out.size() < limit; i++) out.add(picked.get(i));
        return out;
    }

    private static Comparator<JsonObject> byTeDesc() { return Comparator.comparingLong((JsonObject r) -> long_(r, "te")).reversed(); }

    private static boolean has(JsonObject r, String word) {
        if (word.isEmpty()) return true;
        String w = word.toLowerCase(Locale.ROOT);
        for (String f : new String[]{"title", "des", "k"}) {
            if (r.has(f) && r.get(f).getAsString().toLowerCase(Locale.ROOT).contains(w)) return true;
        }
        return false;
    }

    private static int int_(JsonObject r, String f) { return r.has(f) ? r.get(f).getAsInt() : 0; }

    private static long long_(JsonObject r, String f) { return r.has(f) ? r.get(f).getAsLong() : 0L; }

    private static long num(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null) throw new IllegalArgumentException(name + " missing");
        try { return Long.parseLong(v.trim()); } catch (NumberFormatException e) { throw new IllegalArgumentException(name + " not a number: " + v); }
    }

    private static LocalDateTime date(String s) {
        if (s == null) throw new IllegalArgumentException("dt missing");
        try { return LocalDateTime.parse(s.trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)); }
        catch (RuntimeException e) { throw new IllegalArgumentException("bad date: " + s); }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
