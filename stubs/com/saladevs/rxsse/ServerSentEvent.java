// Stand-in for RxSSE's ServerSentEvent: one event of a text/event-stream (its data lines joined by newlines).
package com.saladevs.rxsse;

public final class ServerSentEvent {
    private final String data;

    ServerSentEvent(String data) {
        this.data = data;
    }

    public String getData() { return data; }
}
