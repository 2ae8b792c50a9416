// Stand-in for the app's REST backend (the server ServerEnvConfig points at): a plain HTTP server on 127.0.0.1.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.syrabex.libbase.server.interfaces.IServerEncrypt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers each request with the ServerResult put in for its path ("GET /v1/user/app/config" or,
 * for any method, "/v1/user/app/config"): from a data file (a JSON object of those keys) or from
 * {@link #answer}. A path with no answer gets HTTP 404 with a ServerResult whose code is 404.
 * Every request is recorded, with its "params" value decrypted by the app's IServerEncrypt when one
 * is set.
 */
public class StandInBackend {

    /**
     * One request as the app sent it.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        /** The decrypted "params" value (the request's JSON), or the raw value when no IServerEncrypt is set. */
        public final String params;
        public final String body;

        Request(String method, String path, Map<String, String> query, String params, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.params = params;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (params != null ? " params=" + params : "") + (body.isEmpty() ? "" : " body=" + body);
        }
    }

    private final HttpServer server;
    private final Map<String, JsonObject> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile IServerEncrypt encrypt;
    private volatile PrintStream log;

    /**
     * Binds to 127.0.0.1 on the port (0 picks a free one); {@link #start} starts answering.
     */
    public StandInBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The base address to store as the app's custom server ("tagCustomIp"), without a trailing slash.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The app's own encryption, used to read the "params" value of each request.
     */
    public void setEncrypt(IServerEncrypt encrypt) {
        this.encrypt = encrypt;
    }

    /**
     * Each request is printed here as it arrives (none when null).
     */
    public void setLog(PrintStream log) {
        this.log = log;
    }

    /**
     * Puts in the answer for a key ("METHOD /path" or "/path"): a ServerResult as JSON; "time"
     * is filled in when it is missing.
     */
    public void answer(String key, String serverResultJson) {
        answers.put(key, JsonParser.parseString(serverResultJson).getAsJsonObject());
    }

    /**
     * Puts in every answer of a data file: a JSON object from keys as for {@link #answer} to
     * ServerResult objects.
     */
    public void load(File dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            answers.put(entry.getKey(), entry.getValue().getAsJsonObject());
        }
    }

    /**
     * The requests received so far, oldest first.
     */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = readAll(exchange.getRequestBody());
        String params = query.get("params");
        if (params != null && encrypt != null) {
            params = encrypt.decrypt(params);
        }
        Request request = new Request(method, path, query, params, body);
        JsonObject answer = answers.get(method + " " + path);
        if (answer == null) {
            answer = answers.get(path);
        }
        // Recorded once its answer is chosen: an answer put in after a request is seen doesn't reach it.
        requests.add(request);
        PrintStream out = log;
        if (out != null) {
            out.println("[backend] " + request);
        }

        int status = 200;
        if (answer == null) {
            status = 404;
            answer = new JsonObject();
            answer.addProperty("code", 404);
            answer.addProperty("msg", "no answer for " + method + " " + path);
        } else {
            answer = answer.deepCopy();
        }
        if (!answer.has("time")) {
            answer.addProperty("time", System.currentTimeMillis());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Runs on its own: {@code StandInBackend <data file> [port]}; prints its address and each
     * request (the "params" value as sent, since it has no key here).
     */
    public static void main(String[] args) throws IOException {
        StandInBackend backend = new StandInBackend(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        backend.load(new File(args[0]));
        backend.setLog(System.out);
        backend.start();
        System.out.println("backend stand-in at " + backend.url());
    }
}
