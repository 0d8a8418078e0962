// Stands in for the Webex SDK's Result: the data of a call that succeeded, or its error.
package com.talsavex.androidsdk;

public interface Result<T> {
    boolean isSuccessful();

    T getData();

    WebexError getError();
}
