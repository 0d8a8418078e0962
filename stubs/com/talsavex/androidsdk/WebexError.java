// Stands in for the Webex SDK's WebexError: why a call failed.
package com.talsavex.androidsdk;

public class WebexError {
    private final String errorMessage;

    public WebexError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
