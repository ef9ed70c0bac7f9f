/*
 * Stand-in for the app maker's content API (it can't be had here), from the JSON files of a data
 * folder: GET /admobs?date=&admin_id= gives the house ads of that admin id that are on for the
 * date (admobs.json, "from" and "to" inclusive), GET /newspapers?admin_id= the news papers of that
 * admin id (newspapers.json), and /images/<name> the files of images/.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class ContentServer extends StubServer {

    private final Path data;

    public ContentServer(int port, Path data) throws IOException {
        super(port);
        this.data = data;
        server.createContext("/admobs", exchange -> {
            Map<String, String> q = query(exchange);
            String date = q.getOrDefault("date", "");
            sendJson(exchange, select("admobs.json", q.get("admin_id"), ad ->
                    ad.get("from").getAsString().compareTo(date) <= 0 && ad.get("to").getAsString().compareTo(date) >= 0));
        });
        server.createContext("/newspapers", exchange ->
                sendJson(exchange, select("newspapers.json", query(exchange).get("admin_id"), paper -> true)));
        server.createContext("/images/", exchange -> {
            Path image = data.resolve("images").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(image)) {
                send(exchange, 200, "image/png", Files.readAllBytes(image));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
    }

    private JsonArray select(String file, String adminId, java.util.function.Predicate<JsonObject> on) throws IOException {
        JsonArray selected = new JsonArray();
        try (Reader reader = Files.newBufferedReader(data.resolve(file))) {
            for (JsonElement element : new Gson().fromJson(reader, JsonArray.class)) {
                JsonObject entry = element.getAsJsonObject();
                if (entry.get("adminId").getAsString().equals(adminId) && on.test(entry)) {
                    selected.add(entry);
                }
            }
        }
        return selected;
    }

    private static void sendJson(HttpExchange exchange, JsonArray body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }
}
