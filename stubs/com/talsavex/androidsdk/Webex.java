// Stands in for the Webex SDK's Webex client: one signed-in user's phone and messaging, served by
// the in-memory stand-ins in phone/ and message/ instead of the cloud. No media engine is loaded.
package com.talsavex.androidsdk;

import android.app.Application;

import com.talsavex.androidsdk.auth.Authenticator;
import com.talsavex.androidsdk.message.MessageClient;
import com.talsavex.androidsdk.phone.Phone;

public class Webex {
    public enum LogLevel { NO, DEBUG }

    private final Phone phone;
    private final MessageClient messages;
    private LogLevel logLevel = LogLevel.NO;

    public Webex(Application application, Authenticator authenticator) {
        phone = new Phone(authenticator);
        messages = new MessageClient(authenticator);
    }

    public Phone phone() {
        return phone;
    }

    public MessageClient messages() {
        return messages;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
