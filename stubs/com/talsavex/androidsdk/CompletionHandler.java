// Stands in for the Webex SDK's CompletionHandler: receives the Result of an asynchronous call.
package com.talsavex.androidsdk;

public interface CompletionHandler<T> {
    void onComplete(Result<T> result);
}
