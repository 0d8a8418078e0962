/*
 * Implements the webhook operations as REST calls built on the shared global service request
 * builder. Each call targets a path under "webhooks", attaches the stored authenticator, delivers
 * on the main queue, and parses the response into a model. It then passes either the error or a
 * success result to the handler. Create and update send their fields as a map body.
 */
package com.talsavex.androidsdk.webhook.internal;

import com.talsavex.androidsdk.CompletionHandler;
import com.talsavex.androidsdk.auth.Authenticator;
import com.talsavex.androidsdk.internal.ResultImpl;
import com.talsavex.androidsdk.internal.Service;
import com.talsavex.androidsdk.internal.model.ItemsModel;
import com.talsavex.androidsdk.internal.queue.Queue;
import com.talsavex.androidsdk.webhook.Webhook;
import com.talsavex.androidsdk.webhook.WebhookClient;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.helloworld.utils.collection.Maps;

public class WebhookClientImpl implements WebhookClient {

    /**
     * Body key shared by create and both update calls.
     */
    private static final String KEY_TARGET_URL = "targetUrl";
    private Authenticator authenticator;

    public WebhookClientImpl(Authenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public void list(int max, CompletionHandler<List<Webhook>> handler) {
        // A max of zero or less passes null instead of a value; max 25 sends "25".
        Service.Hydra.global().get("webhooks")
                .with("max", max <= 0 ? null : String.valueOf(max))
                .auth(authenticator)
                .queue(Queue.main)
                .<ItemsModel<Webhook>>model(new TypeToken<ItemsModel<Webhook>>(){}.getType())
                .error(handler)
                .async(item -> handler.onComplete(ResultImpl.success(item.getItems())));
    }

    @Override
    public void get(String id, CompletionHandler<Webhook> handler) {
        Service.Hydra.global().get("webhooks/" + id)
                .auth(authenticator)
                .queue(Queue.main)
                .model(Webhook.class)
                .error(handler)
                .async(item -> handler.onComplete(ResultImpl.success(item)));
    }

    @Override
    public void create(String name, String targetUrl, String resource, String event, String filter, String secret, CompletionHandler<Webhook> handler) {
        // Sends all six fields in one body, posted to the collection path "webhooks".
        Service.Hydra.global().post(Maps.makeMap("name", name, KEY_TARGET_URL, targetUrl, "filter", filter, "secret", secret, "resource", resource, "event", event))
                .to("webhooks")
                .auth(authenticator)
                .queue(Queue.main)
                .model(Webhook.class)
                .error(handler)
                .async(item -> handler.onComplete(ResultImpl.success(item)));
    }

    @Override
    public void update(String id, String name, String targetUrl, CompletionHandler<Webhook> handler) {
        // Sends only name and target URL to the single webhook's path.
        Service.Hydra.global().put(Maps.makeMap("name", name, KEY_TARGET_URL, targetUrl))
                .to("webhooks/" + id)
                .auth(authenticator)
                .queue(Queue.main)
                .model(Webhook.class)
                .error(handler)
                .async(item -> handler.onComplete(ResultImpl.success(item)));
    }

    @Override
    public void update(String id, String name, String targetUrl, String secret, String status, CompletionHandler<Webhook> handler) {
        // Same path as the shorter update, with secret and status added to the body.
        Service.Hydra.global().put(Maps.makeMap("name", name, KEY_TARGET_URL, targetUrl, "secret", secret, "status", status))
                .to("webhooks/" + id)
                .auth(authenticator)
                .queue(Queue.main)
                .model(Webhook.class)
                .error(handler)
                .async(item -> handler.onComplete(ResultImpl.success(item)));
    }

    @Override
    public void delete(String id, CompletionHandler<Void> handler) {
        // No response model is set, matching the handler's Void result type.
        Service.Hydra.global().delete("webhooks/" + id)
                .auth(authenticator)
                .queue(Queue.main)
                .error(handler)
                .async(item -> handler.onComplete(ResultImpl.success(item)));
    }
}
