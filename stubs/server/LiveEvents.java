// Stands in for the backend's live-event channel: server-sent events at /subscribeSSE?access_token=<session token>.
// Each signed-in mobile keeps one stream open; after a command the backend sends each account concerned the events
// the SDK reads (JWWebSocket: one JSON object per event, with its "notification" name and the automation's data).
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class LiveEvents {
    private record Stream(String userId, HttpExchange ex) {
    }

    private final StandInServer s;
    private final List<Stream> streams = new ArrayList<>();
    private long sequence;

    LiveEvents(StandInServer s) {
        this.s = s;
    }

    void register(HttpServer http) {
        http.createContext("/subscribeSSE", this::subscribe);
    }

    /** Opens a stream for the account whose session token is given; the exchange stays open until the mobile drops it. */
    private void subscribe(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String token = null;
        if (query != null) for (String kv : query.split("&"))
            if (kv.startsWith("access_token=")) token = StandInServer.decode(kv.substring(13));
        String userId;
        synchronized (s) {
            JsonObject session = token == null ? null : s.table("sessions").get(token);
            userId = session == null || session.get("expiresAt").getAsLong() < System.currentTimeMillis() ? null : StandInServer.str(session, "userId");
        }
        if (userId == null || s.unavailable) {
            ex.sendResponseHeaders(s.unavailable ? 503 : 401, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        ex.getResponseBody().write(": welcome\n\n".getBytes(StandardCharsets.UTF_8));
        ex.getResponseBody().flush();
        synchronized (streams) {
            streams.add(new Stream(userId, ex));
        }
    }

    /** Sends an event to every open stream of the account; streams the mobile dropped are closed. */
    void emit(String userId, JsonObject event) {
        byte[] frame = ("data: " + s.gson.toJson(event) + "\n\n").getBytes(StandardCharsets.UTF_8);
        synchronized (streams) {
            for (Stream stream : new ArrayList<>(streams)) {
                if (!stream.userId().equals(userId)) continue;
                try {
                    stream.ex().getResponseBody().write(frame);
                    stream.ex().getResponseBody().flush();
                } catch (IOException e) {
                    streams.remove(stream);
                    stream.ex().close();
                }
            }
        }
    }

    /** Sends an event about an automation (its id and name added) to each of its users. */
    void emit(JsonObject accessPoint, String notification, JsonObject data) {
        JsonObject event = StandInServer.merge(s.obj("notification", notification, "accessPointId", accessPoint.get("id"),
                "accessPointName", accessPoint.get("name")), data);
        for (JsonObject w : s.where("whitelist", w -> StandInServer.str(accessPoint, "id").equals(StandInServer.str(w, "accessPointId"))))
            if (StandInServer.str(w, "userId") != null) emit(StandInServer.str(w, "userId"), event);
    }

    /** STATUS_CHANGED: the automation's state as its board reported it, with a timestamp the app orders events by. */
    void statusChanged(JsonObject a) {
        emit(a, "STATUS_CHANGED", s.obj("online", StandInServer.bool(a, "online"), "cyclesNumber", a.get("cyclesNumber"),
                "totalCyclesNumber", a.get("totalCyclesNumber"), "lastConnectionOn", a.get("lastConnectionOn"),
                "timestamp", Instant.now().toString(), "timestampId", ++sequence));
    }
}
