package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in for the app's backend: an in-process HTTPS server on 127.0.0.1:443 that answers
 * every host of the backend (the hosts file in stubs/server maps them here) and routes by path
 * alone. Answers come in the envelope {"code":200,"msg":"","data":…} that ResultCallback parses;
 * they are computed by the handlers in ROUTES from the state in {@link Store}. GET /files/<name>
 * serves back an uploaded file.
 *
 * System properties: stubserver.keystore (default target/stub-server.p12, made by
 * prepare-android.sh, password changeit) and stubserver.data (default stubs/server/data.json).
 */
public class BackendServer {

    /** Path -> handler; start() has each *Endpoints class register its paths here. */
    static final Map<String, Handler> ROUTES = new HashMap<>();

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpsServer server;

    /** Answers one request with the envelope's data, or throws a {@link Refusal}. */
    interface Handler {
        JsonElement handle(Call call);
    }

    /** A request the backend turns down: its code and msg go into the envelope. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A file part of a multipart request. */
    static class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters (query, form or multipart fields), files and token. */
    static class Call {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        String token;
        /** The envelope's msg on success; a handler may set it (getCustomer answers in it). */
        String msg = "";

        /** The parameter's text, "" when absent. */
        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The parameter as a number, or the default when absent or not a number. */
        int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user the token names; a call that needs one is refused with 401. */
        JsonObject user() {
            JsonObject user = Store.userByToken(token);
            if (user == null) {
                throw new Refusal(401, "请重新登录");
            }
            return user;
        }
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            Store.load(System.getProperty("stubserver.data", "stubs/server/data.json"));
            Endpoints.register(ROUTES);
            StartEndpoints.register(ROUTES);
            AccountEndpoints.register(ROUTES);
            MemberEndpoints.register(ROUTES);
            LotteryEndpoints.register(ROUTES);
            ShopEndpoints.register(ROUTES);
            BrowseEndpoints.register(ROUTES);
            ArtistEndpoints.register(ROUTES);
            OrderEndpoints.register(ROUTES);
            MessageEndpoints.register(ROUTES);
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stubserver.keystore", "target/stub-server.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", BackendServer::serve);
            https.start();
            server = https;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** Starts the server and keeps it running until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Backend stand-in listening on https://127.0.0.1:443");
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                Upload file = Store.file(path.substring("/files/".length()));
                if (file == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, file.contentType, file.bytes);
                }
                return;
            }
            Handler handler = ROUTES.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            Call call = readCall(exchange);
            JsonObject envelope = new JsonObject();
            try {
                JsonElement data;
                synchronized (Store.class) {
                    data = handler.handle(call);
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", call.msg);
                envelope.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (Refusal refusal) {
                envelope.addProperty("code", refusal.code);
                envelope.addProperty("msg", refusal.getMessage());
                envelope.add("data", JsonNull.INSTANCE);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Reads the query string, then a form-encoded or multipart body, and the Authorization token. */
    private static Call readCall(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.token = exchange.getRequestHeaders().getFirst("Authorization");
        parseForm(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null) {
            return call;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), call);
        }
        return call;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body into fields (params) and file parts (files), by part name. */
    private static void parseMultipart(byte[] body, String boundary, Call call) {
        // ISO-8859-1 maps each byte to one char, so file bytes survive the round trip.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.replace("\"", "");
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, " name=\"");
            String fileName = headerValue(headers, " filename=\"");
            if (name == null) {
                continue;
            }
            if (fileName == null) {
                call.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String contentType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        contentType = line.substring("content-type:".length()).trim();
                    }
                }
                String decodedName = new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                call.files.put(name, new Upload(decodedName, contentType, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
    }

    /** The quoted value after key in the part's headers, or null. */
    private static String headerValue(String headers, String key) {
        int start = headers.indexOf(key);
        if (start < 0) {
            return null;
        }
        start += key.length();
        return headers.substring(start, headers.indexOf('"', start));
    }
}
