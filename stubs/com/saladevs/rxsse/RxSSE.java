// Stand-in for RxSSE (on RxJava 3): opens a server-sent-events stream over the given OkHttpClient and emits
// each event as it arrives; the stream ends when the server closes it and fails on HTTP or I/O errors.
package com.saladevs.rxsse;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;

public final class RxSSE {
    private final OkHttpClient client;

    public RxSSE(OkHttpClient client) {
        this.client = client;
    }

    public Flowable<ServerSentEvent> connectTo(String url) {
        return Flowable.create(emitter -> {
            Call call = client.newCall(new Request.Builder().url(url).header("Accept", "text/event-stream").build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                BufferedSource source = response.body().source();
                StringBuilder data = null;
                String line;
                while ((line = source.readUtf8Line()) != null && !emitter.isCancelled()) {
                    if (line.isEmpty()) {
                        if (data != null) emitter.onNext(new ServerSentEvent(data.toString()));
                        data = null;
                    } else if (line.equals("data") || line.startsWith("data:")) {
                        String value = line.length() > 5 ? line.substring(line.charAt(5) == ' ' ? 6 : 5) : "";
                        data = data == null ? new StringBuilder(value) : data.append('\n').append(value);
                    }
                }
                emitter.onComplete();
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.BUFFER);
    }
}
