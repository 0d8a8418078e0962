/*
 * Declares the asynchronous operations on webhooks. Each one hands its result or error to a
 * completion handler instead of returning it.
 */
package com.talsavex.androidsdk.webhook;

import com.talsavex.androidsdk.CompletionHandler;

import java.util.List;

/**
 * Interact with {@link Webhook}
 */
public interface WebhookClient {

    void list(int max, CompletionHandler<List<Webhook>> handler);

    void get(String id, CompletionHandler<Webhook> handler);

    void create(String name, String targetUrl, String resource, String event, String filter, String secret, CompletionHandler<Webhook> handler);

    /**
     * Changes only name and target URL; the longer overload below also sends secret and status.
     */
    void update(String id, String name, String targetUrl, CompletionHandler<Webhook> handler);

    void update(String id, String name, String targetUrl, String secret, String status, CompletionHandler<Webhook> handler);

    void delete(String id, CompletionHandler<Void> handler);

}
