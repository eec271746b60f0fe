package dealserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the deal server a.meidebi.com, which cannot be reached from here; used by the tests
 * and the start example only, never part of the app. It loads the deal records of the bundled
 * 购物*.json assets and answers the app's two calls from them:
 * GET /V2-Share-detail?id= with {"status":1,"data":{"share":{...}}} (no share for an unknown id), and
 * GET /V2-Share-list?siteid= with that merchant's deals in the shape of the asset lists.
 * It listens on 127.0.0.1; the app reaches it through the JVM's http.proxyHost/http.proxyPort.
 */
public class DealServer {

    private final Map<String, JsonObject> mDeals = new LinkedHashMap<>();
    private final HttpServer mServer;

    public DealServer(File assetsDir) throws IOException {
        File[] files = assetsDir.listFiles((dir, name) -> name.startsWith("购物") && name.endsWith(".json"));
        for (File file : files) {
            JsonObject data = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject().getAsJsonObject("data");
            if (data.has("linklist")) {
                for (JsonElement deal : data.getAsJsonArray("linklist")) {
                    mDeals.putIfAbsent(deal.getAsJsonObject().get("id").getAsString(), deal.getAsJsonObject());
                }
            }
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/V2-Share-detail", exchange -> reply(exchange, detail(param(exchange, "id"))));
        mServer.createContext("/V2-Share-list", exchange -> reply(exchange, list(param(exchange, "siteid"))));
        mServer.start();
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private JsonObject detail(String id) {
        JsonObject data = new JsonObject();
        JsonObject deal = mDeals.get(id);
        if (deal != null) {
            JsonObject share = deal.deepCopy();
            share.addProperty("description", "?id=" + id);
            data.add("share", share);
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", deal != null ? 1 : 0);
        result.add("data", data);
        return result;
    }

    private JsonObject list(String siteId) {
        JsonArray linklist = new JsonArray();
        for (JsonObject deal : mDeals.values()) {
            if (deal.get("siteid").getAsString().equals(siteId)) {
                linklist.add(deal);
            }
        }
        JsonObject data = new JsonObject();
        data.add("linklist", linklist);
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.add("data", data);
        return result;
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name) && parts.length == 2) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void reply(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
