package ir.solveno.asrclient.stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the older app's servers, on this machine (JDK HTTP server; for tests and local
 * runs, pointed at by LocalServers):
 * <ul>
 * <li>the dictation REST service (https://asr-host.example/dictation/): ping, time, user POST/PUT,
 * settings, usage, error, word. It keeps users, usage seconds, error reports and suggested words
 * in memory;</li>
 * <li>the recogniser (https://asr.example/asr and /poem): raw 16 kHz 16-bit mono PCM in,
 * {"status", "data":[{"text"}]} out. The text has one word per voiced stretch of the audio (frames
 * of 20 ms louder than a fixed energy threshold, stretches apart by at least 200 ms of quiet);
 * audio without speech gets status "error".</li>
 * </ul>
 */
public class DictationServer {

    private static final String[] WORDS = {"سلام", "دنیا", "امروز", "هوا", "خوب", "است"};
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final AtomicLong nextUserId = new AtomicLong(1);
    public final Map<Long, Map<String, Object>> users = new HashMap<>();
    public final Map<Long, Long> usageSeconds = new HashMap<>();
    public final List<String> usageLogs = new ArrayList<>();
    public final List<String> errorReports = new ArrayList<>();
    public final Map<String, String> suggestedWords = new LinkedHashMap<>();
    public final Map<String, Object> settings = new LinkedHashMap<>();
    /** Added to this machine's clock in the time reply, so the server's day can differ. */
    public volatile long clockOffsetMillis;

    public DictationServer() throws IOException {
        settings.put("maxIdleTimeSec", 5);
        settings.put("maxRecordingDurationSec", 100);
        settings.put("secondsBetweenTwoBackKeys", 3);
        settings.put("freeDictationQuotaMinutes", 120);
        settings.put("minutesBetweenTwoSettingsUpdate", 30);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts serving and points the app's host names here; returns "host:port". */
    public String start() {
        server.start();
        String address = "127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(LocalServers.PROPERTY, address);
        return address;
    }

    public void stop() {
        System.clearProperty(LocalServers.PROPERTY);
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String method = exchange.getRequestMethod();
        try {
            if (path.equals("/asr") || path.equals("/poem")) {
                String text = recognise(body);
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("status", text.isEmpty() ? "error" : "ok");
                List<Map<String, String>> data = new ArrayList<>();
                data.add(java.util.Collections.singletonMap("text", text.isEmpty() ? "no speech" : text));
                reply.put("data", data);
                reply(exchange, 200, reply);
                return;
            }
            String endpoint = path.replaceFirst("^/dictation/", "");
            String text = new String(body, StandardCharsets.UTF_8);
            switch (endpoint) {
                case "ping":
                    reply(exchange, 200, true);
                    return;
                case "time":
                    reply(exchange, 200, System.currentTimeMillis() + clockOffsetMillis);
                    return;
                case "settings":
                    reply(exchange, 200, settings);
                    return;
                case "user": {
                    Map<String, Object> user = GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
                    long id = user.get("id") instanceof Number ? ((Number) user.get("id")).longValue() : 0;
                    if (method.equals("POST") || !users.containsKey(id)) {
                        id = nextUserId.getAndIncrement();
                    }
                    user.put("id", id);
                    users.put(id, user);
                    Map<String, String> reply = new HashMap<>();
                    reply.put("userId", Long.toString(id));
                    reply.put("usage", Long.toString(usageSeconds.getOrDefault(id, 0L)));
                    reply(exchange, 200, reply);
                    return;
                }
                case "usage": {
                    long id = Long.parseLong(query.get("userId"));
                    usageSeconds.merge(id, Long.parseLong(query.get("usageSecond")), Long::sum);
                    usageLogs.add(jsonString(text));
                    reply(exchange, 200, true);
                    return;
                }
                case "error":
                    errorReports.add(jsonString(text));
                    reply(exchange, 200, true);
                    return;
                case "word": {
                    String word = query.get("word");
                    if (word == null || word.isEmpty()) {
                        reply(exchange, 400, java.util.Collections.singletonMap("error", "کلمه خالی است"));
                        return;
                    }
                    suggestedWords.put(word, jsonString(text));
                    reply(exchange, 200, java.util.Collections.singletonMap("message", "کلمه‌ی «" + word + "» ثبت شد"));
                    return;
                }
                default:
                    reply(exchange, 404, java.util.Collections.singletonMap("error", "unknown path " + path));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, java.util.Collections.singletonMap("error", String.valueOf(e.getMessage())));
        }
    }

    /** One word per voiced stretch of 16-bit little-endian PCM at 16 kHz. */
    static String recognise(byte[] pcm) {
        final int frame = 320; // 20 ms
        final double threshold = 500; // RMS
        StringBuilder text = new StringBuilder();
        int words = 0;
        int quietFrames = 10;
        boolean inWord = false;
        for (int start = 0; start + 2 * frame <= pcm.length; start += 2 * frame) {
            double sum = 0;
            for (int i = start; i < start + 2 * frame; i += 2) {
                short sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
                sum += sample * (double) sample;
            }
            boolean voiced = Math.sqrt(sum / frame) > threshold;
            if (voiced) {
                if (!inWord && quietFrames >= 10) {
                    if (words > 0) {
                        text.append(' ');
                    }
                    // Unlike a real recogniser, nothing beyond loudness is read from the audio.
                    // Words come from the fixed list in turn and wrap after six, so a seventh
                    // voiced stretch gives the first word again.
                    text.append(WORDS[words % WORDS.length]);
                    words++;
                }
                inWord = true;
                quietFrames = 0;
            } else {
                quietFrames++;
                if (quietFrames >= 10) {
                    inWord = false;
                }
            }
        }
        return text.toString();
    }

    private static String jsonString(String body) {
        return body.startsWith("\"") ? GSON.fromJson(body, String.class) : body;
    }

    private static void reply(HttpExchange exchange, int code, Object value) throws IOException {
        byte[] bytes = GSON.toJson(value).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(key, value);
        }
        return query;
    }
}
