/*
 * Stand-in for the deals API server (Constants.CURRENT_SERVER, https://deals.example/api/), which
 * can't be had here. Serves the six routes of com.quavera.model.remote.APICall from the data file
 * deals.json, each answer {"data": ...}, and the images under /images/<name>.png as solid-colour
 * placeholder PNGs drawn here. A list that comes out empty is answered {"data": []}, except a
 * store's offers, which come as {"data": [{"offers": []}]}.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

class DealsServer {
    private final JsonObject data;
    /** device id -> token, made on the first request for that id. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    DealsServer(File dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private interface Answer {
        JsonElement of(HttpExchange exchange) throws IOException;
    }

    void register(HttpServer server) {
        route(server, "git_token_by_device_id", this::token);
        route(server, "get_all_categories", exchange -> holderOrNone("categories", data.getAsJsonArray("categories")));
        route(server, "get_stores_by_category_id/", exchange -> holderOrNone("stores",
                select("stores", store -> store.get("category_id").getAsInt() == lastId(exchange))));
        // A store's offers come in one holder, even when it has none.
        route(server, "get_offers_by_store_id/", exchange -> holder("offers",
                select("offers", offer -> offer.get("store_id").getAsInt() == lastId(exchange))));
        route(server, "get_all_features", exchange -> data.getAsJsonArray("features"));
        route(server, "get_stores_by_search_keywords", exchange -> {
            String keyword = StandIns.fields(exchange).getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
            return holderOrNone("stores", select("stores", store -> store.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)));
        });
        server.createContext("/images/", this::image);
    }

    /** Answers {"data": answer}, or 400 with a message when the request is malformed. */
    private void route(HttpServer server, String path, Answer answer) {
        server.createContext("/api/" + path, exchange -> {
            JsonObject json = new JsonObject();
            try {
                json.add("data", answer.of(exchange));
                StandIns.sendJson(exchange, 200, json);
            } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
                json.addProperty("message", e.getMessage());
                StandIns.sendJson(exchange, 400, json);
            }
        });
    }

    /** Body {"device_id": "..."} -> {"access_token": "..."}, the same token for the same id. */
    private JsonElement token(HttpExchange exchange) throws IOException {
        JsonElement deviceId = JsonParser.parseString(StandIns.body(exchange)).getAsJsonObject().get("device_id");
        if (deviceId == null) {
            throw new IllegalArgumentException("device_id is required");
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", tokens.computeIfAbsent(deviceId.getAsString(), id -> UUID.randomUUID().toString()));
        return token;
    }

    private static int lastId(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
    }

    private JsonArray select(String collection, Predicate<JsonObject> test) {
        JsonArray selected = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(collection)) {
            if (test.test(item.getAsJsonObject())) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** [{name: items}]. */
    private static JsonArray holder(String name, JsonArray items) {
        JsonObject holder = new JsonObject();
        holder.add(name, items);
        JsonArray holders = new JsonArray();
        holders.add(holder);
        return holders;
    }

    /** [{name: items}], or [] when there are no items (the app then shows its no-data state). */
    private static JsonArray holderOrNone(String name, JsonArray items) {
        return items.size() > 0 ? holder(name, items) : new JsonArray();
    }

    /** A 96x96 PNG of one colour, chosen from the image's name. */
    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        if (!name.endsWith(".png")) {
            StandIns.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        graphics.fillRect(0, 0, 96, 96);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        StandIns.send(exchange, 200, "image/png", png.toByteArray());
    }
}
