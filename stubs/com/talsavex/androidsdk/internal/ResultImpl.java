// Stands in for the Webex SDK's ResultImpl: the Result handed to completion handlers.
package com.talsavex.androidsdk.internal;

import com.talsavex.androidsdk.Result;
import com.talsavex.androidsdk.WebexError;

public class ResultImpl<T> implements Result<T> {
    private final T data;
    private final WebexError error;

    private ResultImpl(T data, WebexError error) {
        this.data = data;
        this.error = error;
    }

    public static <T> ResultImpl<T> success(T data) {
        return new ResultImpl<>(data, null);
    }

    public static <T> ResultImpl<T> error(String message) {
        return new ResultImpl<>(null, new WebexError(message));
    }

    @Override
    public boolean isSuccessful() {
        return error == null;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public WebexError getError() {
        return error;
    }
}
