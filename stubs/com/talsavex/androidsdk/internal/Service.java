// Stands in for the Webex SDK's Service: its REST requests to the Hydra API are served from an
// in-memory resource store (POST adds an item with an id and creation time to a collection, GET
// reads a collection as {"items": [...]} or one item, PUT updates, DELETE removes), as the
// signed-in client.
package com.talsavex.androidsdk.internal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talsavex.androidsdk.CompletionHandler;
import com.talsavex.androidsdk.auth.Authenticator;
import com.talsavex.androidsdk.internal.queue.Queue;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Consumer;

public enum Service {
    Hydra;

    private static final Gson GSON = new Gson();
    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();

    public Request<Object> global() {
        return new Request<>(this);
    }

    private synchronized JsonElement serve(String method, String path, JsonObject body, Map<String, String> query) {
        String[] parts = path.split("/", 2);
        Map<String, JsonObject> items = collections.computeIfAbsent(parts[0], k -> new LinkedHashMap<>());
        if (parts.length == 1) {
            if ("POST".equals(method)) {
                JsonObject item = body.deepCopy();
                item.addProperty("id", UUID.randomUUID().toString());
                SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                item.addProperty("created", iso.format(new Date()));
                items.put(item.get("id").getAsString(), item);
                return item;
            }
            JsonArray list = new JsonArray();
            // Of the query parameters only max is applied here, capping the list length; any other
            // key is ignored, while the Hydra API filters lists by such parameters.
            int max = query.containsKey("max") ? Integer.parseInt(query.get("max")) : Integer.MAX_VALUE;
            for (JsonObject item : items.values()) {
                if (list.size() < max) list.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("items", list);
            return result;
        }
        JsonObject item = items.get(parts[1]);
        if (item == null) {
            throw new IllegalStateException("404 Not Found: " + path);
        }
        switch (method) {
            case "DELETE":
                items.remove(parts[1]);
                return null;
            case "PUT":
                for (Map.Entry<String, JsonElement> field : body.entrySet()) item.add(field.getKey(), field.getValue());
                return item;
            default:
                return item;
        }
    }

    public static class Request<T> {
        private final Service service;
        private final Map<String, String> query = new LinkedHashMap<>();
        private String method;
        private String path;
        private JsonObject body;
        private Authenticator authenticator;
        private Queue queue = Queue.main;
        private Type model;
        private CompletionHandler<?> errorHandler;

        Request(Service service) {
            this.service = service;
        }

        public Request<T> get(String path) {
            return call("GET", path, null);
        }

        public Request<T> post(Map<String, ?> body) {
            return call("POST", null, body);
        }

        public Request<T> put(Map<String, ?> body) {
            return call("PUT", null, body);
        }

        @SuppressWarnings("unchecked")
        public Request<Void> delete(String path) {
            return (Request<Void>) call("DELETE", path, null);
        }

        private Request<T> call(String method, String path, Map<String, ?> body) {
            this.method = method;
            this.path = path;
            this.body = body == null ? null : GSON.toJsonTree(body).getAsJsonObject();
            return this;
        }

        public Request<T> to(String path) {
            this.path = path;
            return this;
        }

        /**
         * A null value sends no parameter.
         */
        public Request<T> with(String key, String value) {
            if (value != null) query.put(key, value);
            return this;
        }

        public Request<T> auth(Authenticator authenticator) {
            this.authenticator = authenticator;
            return this;
        }

        public Request<T> queue(Queue queue) {
            this.queue = queue;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <R> Request<R> model(Type model) {
            this.model = model;
            return (Request<R>) this;
        }

        public <R> Request<R> model(Class<R> model) {
            return model((Type) model);
        }

        public Request<T> error(CompletionHandler<?> handler) {
            this.errorHandler = handler;
            return this;
        }

        @SuppressWarnings("unchecked")
        public void async(Consumer<T> closure) {
            T result;
            try {
                if (authenticator == null || !authenticator.isAuthorized()) {
                    throw new IllegalStateException("401 Unauthorized");
                }
                JsonElement json = service.serve(method, path, body, query);
                result = json == null || model == null ? null : (T) GSON.fromJson(json, model);
            } catch (RuntimeException e) {
                if (errorHandler != null) {
                    queue.run(() -> errorHandler.onComplete(ResultImpl.error(e.getMessage())));
                }
                return;
            }
            queue.run(() -> closure.accept(result));
        }
    }
}
